/*
 * Shows a list of online user records as rows and opens an online game with the record the user
 * taps. The list is kept by reference, so getCount and getView always read its current contents.
 * getView inflates a row only when no recycled view is offered, caching the row's child views in a
 * DataHolder stored as the view's tag. Each bind fills the texts and sets a click listener that
 * starts ActivityGamePlayOnline with a copy of the record, then finishes the list activity.
 */
package com.king.connection.online;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.king.handler.OnlineUserDataList;
import com.king.surbaghi.ActivityGamePlayOnline;
import com.king.surbaghi.OnlineListActivity;
import com.king.surbaghi.R;

import java.util.ArrayList;

public class UserListAdaptor extends BaseAdapter {

    private final OnlineListActivity activity;
    private final ArrayList<OnlineUserDataList> dataLists;

    public UserListAdaptor(OnlineListActivity mainActivity, ArrayList<OnlineUserDataList> dataLists) {
        this.activity = mainActivity;
        this.dataLists = dataLists;
    }

    @Override
    public int getCount() {
        return dataLists.size();
    }

    @Override
    public Object getItem(int position) {
        return dataLists.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is returned as the id, so an id belongs to a slot rather than to a user and
        // changes when the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup container) {
        DataHolder holder;
        // A null convertView means there is no recycled row to reuse, so one is inflated and its
        // views are looked up once; otherwise the holder stored in the tag skips the findViewById
        // calls.
        if (convertView == null) {

            LayoutInflater vi = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Passing false keeps the row unattached so the container can add it itself, while
            // still using the container's layout parameters.
            convertView = vi.inflate(R.layout.online_list_adopter, container,
                    false);
            holder = new DataHolder();
            holder.layout = convertView.findViewById(R.id.layout);
            holder.playerName = convertView.findViewById(R.id.plyr_name);
            holder.playerTeamName = convertView.findViewById(R.id.plyr_team_name);
            holder.totalMatch = convertView.findViewById(R.id.total_match_player);
            holder.matchWin = convertView.findViewById(R.id.win);
            holder.matchLose =convertView.findViewById(R.id.lose);
            convertView.setTag(holder);
        } else {
            holder = (DataHolder) convertView.getTag();
        }

        // Declared final so the anonymous click listener can capture the record for this position.
        final OnlineUserDataList item = dataLists.get(position);
        holder.playerName.setText(item.getUserName());
        holder.playerTeamName.setText(item.getTeamName());
        // The counts are Strings, so this uses the CharSequence overload of setText rather than
        // the one that takes a resource id.
        holder.totalMatch.setText(item.getTotalMatch());
        holder.matchWin.setText(item.getMatchWin());
        holder.matchLose.setText(item.getMatchLose());

        // The listener is replaced on every bind, so a recycled row opens the user now shown in it
        // rather than the one shown earlier.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent in=new Intent(activity,ActivityGamePlayOnline.class);
                // The receiving activity must read the extra under this same key; the record can
                // be put in the Intent because OnlineUserDataList is Serializable.
                in.putExtra("OnlineUserDataList"
                        ,new OnlineUserDataList(item.getUserID2(), item.getUserName(),
                                item.getTeamName(),item.getTotalMatch(), item.getMatchWin(), item.getMatchLose()
                        ));
                activity.startActivity(in);
                // Finishing removes the list screen, so pressing back from the game does not
                // return to it.
                activity.finish();
            }
        });
        return convertView;
    }

    private class DataHolder {
        private LinearLayout layout;
        private TextView playerName;
        private TextView playerTeamName;
        private TextView totalMatch;private TextView matchWin;
        private TextView matchLose;
    }
}
