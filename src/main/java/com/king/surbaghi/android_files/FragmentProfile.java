/*
 * Lists one player's match records on a profile screen. onCreateView takes the player id from the
 * host activity's intent, fpData walks row ids of the table behind returnCurrentIdTable_8
 * downward, and each record found becomes a FragmentData. The rows go to
 * FragmentProfileListAdaptor along with the app-private profileImgDir folder where the pictures
 * live.
 */
package com.king.surbaghi.android_files;

import android.app.ListFragment;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.king.database.DataBaseSQL;
import com.king.surbaghi.R;

import java.sql.SQLException;
import java.util.ArrayList;

public class FragmentProfile extends ListFragment{

    private DataBaseSQL db;
    private ArrayList<FragmentData> dataList;

    private int playerId;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        db = new DataBaseSQL(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View vi = inflater.inflate(R.layout.fragment_profile_listview,container,false);
        // Created here too because onCreateView runs before onActivityCreated, and fpData below
        // needs it.
        db = new DataBaseSQL(getActivity());
        dataList = new ArrayList<>();
        // The player is the one the hosting screen was opened for, as on the profile page.
        playerId = getActivity().getIntent().getIntExtra("plyrId",0);
        ListView listView = vi.findViewById(android.R.id.list);
        FragmentProfileListAdaptor fragmentProfileListAdaptor =
                new FragmentProfileListAdaptor(getActivity(),dataList,getActivity().getDir("profileImgDir",Context.MODE_PRIVATE));
        listView.setAdapter(fragmentProfileListAdaptor);
        fpData();
        fragmentProfileListAdaptor.notifyDataSetChanged();
        return vi;
    }

    /**
     * Runs synchronously on the calling thread and tries ids from the current id down to 1, so
     * rows appear highest id first; e.g. current id 3 tries 3, 2, 1. If the id is 0 or can't be
     * read, the loop doesn't run and the list stays empty.
     */
    private void fpData(){
        int rowId =0;
        try{
            rowId = db.returnCurrentIdTable_8();
        }catch(SQLException e){
            e.printStackTrace();
        }
        String[] fd = null;
        for(int i=rowId ; i>0 ; i--){
            try{
                fd = db.returnRecordFromTable_8(i,playerId);
            }catch(SQLException e){
                e.printStackTrace();
            }
            if(fd != null){
                // fd[3] and fd[4] are the two status candidates chosen between by FragmentData;
                // the date is passed empty, so that column shows blank.
                FragmentData data = new FragmentData(fd[0],fd[1],fd[2],fd[3],fd[4],"");
                dataList.add(data);
            }
        }
    }

    /**
     * Repeats fpData's walk inside doInBackground, off the main thread.
     */
    private class NewThreadForListDb extends AsyncTask{

        @Override
        protected Object doInBackground(Object[] objects) {


            int rowId =0;
            try{
                rowId = db.returnCurrentIdTable_8();
            }catch(SQLException e){
                e.printStackTrace();
            }
            String[] fd = null;
            for(int i=rowId ; i>0 ; i--){
                try{
                    fd = db.returnRecordFromTable_8(i,playerId);
                }catch(SQLException e){
                    e.printStackTrace();
                }
                if(fd != null){
                    FragmentData data = new FragmentData(fd[0],fd[1],fd[2],fd[3],fd[4],"");
                    dataList.add(data);
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
        }
    }
}
