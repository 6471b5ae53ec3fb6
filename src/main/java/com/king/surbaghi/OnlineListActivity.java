/*
 * Shows the online users passed from ConnectionType: the list arrives as a Serializable extra
 * under "List" and is bound to a ListView through UserListAdaptor.
 */
package com.king.surbaghi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import com.king.connection.online.UserListAdaptor;
import com.king.handler.OnlineUserDataList;

import java.util.ArrayList;

public class OnlineListActivity extends Activity{

    private UserListAdaptor homeAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.online_list);

        Intent intent = getIntent();
        ArrayList<OnlineUserDataList> onlineUserDataList =
                (ArrayList<OnlineUserDataList>)intent.getSerializableExtra("List");
        ListView listView = findViewById(R.id.online_useer_lv);
        homeAdapter= new UserListAdaptor(this, onlineUserDataList);
        listView.setAdapter(homeAdapter);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Redraws rows on each start; the list is not reloaded, only re-shown.
        homeAdapter.notifyDataSetChanged();
    }
}
