/*
 * Shows one profile's details for the plyrId passed in the intent: name, team, coin, gooti and
 * match totals, the picture, and a list of its stored match records. onCreate reads the totals on
 * the UI thread. It also starts a worker thread that attaches a FragmentProfileListAdaptor, loads
 * records through fpData, refreshes the list and installs a click listener. fpData adds entries to
 * dataList on the UI thread and record ids to arrayList in the same order, so a clicked position
 * maps to its record id for the per-match coin and gooti reports.
 */
package com.king.surbaghi;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.king.database.DataBaseSQL;
import com.king.surbaghi.android_files.FragmentData;
import com.king.surbaghi.android_files.FragmentProfileListAdaptor;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;

public class ActivityViewProfile extends Activity
{
    /**
     * Entries shown by the list adapter; they are only added on the UI thread.
     */
    private ArrayList<FragmentData> dataList;
    private int plyrId;
    /**
     * Table_8 record ids, kept index-aligned with dataList so the item click listener can turn a
     * list position into a record id.
     */
    private ArrayList<Integer> arrayList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.view_profile);

        // Becomes 0 when the extra is absent.
        plyrId = getIntent().getIntExtra("plyrId",0);
        final DataBaseSQL db = new DataBaseSQL(this);
        dataList = new ArrayList<>();
        TextView textView_4,textView_5,textView_6,textView_7, textView_8, textView_9, textView_10;
        textView_4 = (TextView) findViewById(R.id.plyr_name);
        textView_5 = (TextView) findViewById(R.id.plyr_team_name);
        textView_6 = (TextView) findViewById(R.id.total_coins);
        textView_7 = (TextView) findViewById(R.id.total_match_played);
        textView_8 = (TextView) findViewById(R.id.total_match_wins);
        textView_9 = (TextView) findViewById(R.id.total_match_lose);
        textView_10 = (TextView) findViewById(R.id.total_gooti_left);
        final ImageView imageView = (ImageView) findViewById(R.id.profile_pic_v);
        final TextView status = (TextView) findViewById(R.id.status);



        // The list is loaded off the UI thread. Each view change is posted back with runOnUiThread
        // in order: attach the adapter, load the records, notify the adapter, then install the
        // click listener.
        new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                File imageDir = new ContextWrapper(getApplicationContext()).getDir("profileImgDir",Context.MODE_PRIVATE);
                ListView listView = (ListView) findViewById(R.id.list_view_data_profile);
                final FragmentProfileListAdaptor adapter = new FragmentProfileListAdaptor(ActivityViewProfile.this,dataList,imageDir);
                runOnUiThread(new Runnable()
                {
                    @Override
                    public void run() {listView.setAdapter(adapter);}
                });

                fpData();
                runOnUiThread(new Runnable()
                {
                    @Override
                    public void run() {adapter.notifyDataSetChanged();}
                });
                runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        // display coins game gooti report
                        listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
                        {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
                            {
                                // Each report is looked up separately, so one record can show both
                                // toasts, one of them, or none.
                                int[] d2 = null;
                                int[] d3 = null;

                                try
                                {
                                    d2 = db.getDataFromTable_2(arrayList.get(position));
                                    if (d2!=null)
                                    {
                                        // The fifth element is a flag, and the report shows only
                                        // when it equals 1; the first four elements are coins won,
                                        // coins lost and the gooti hit by each side.
                                        if (d2[4] == 1)
                                        {
                                            Toast.makeText(ActivityViewProfile.this, "Coins wins : "+ d2[0]
                                                            + "\nCoins lose : " + d2[1]
                                                            + "\nYour hit Gooti : " + d2[2]
                                                            + "\nOpponent hit Gooti : " + d2[3]
                                                    , Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                }
                                catch (SQLException e) {e.printStackTrace();}
                                try
                                {
                                    d3 = db.getDataFromTable_3(arrayList.get(position));
                                    if (d3!=null)
                                    {
                                        // Here the flag is the fourth element, after coins won,
                                        // coins lost and the player's gooti hits.
                                        if (d3[3] == 1)
                                        {
                                            Toast.makeText(ActivityViewProfile.this, "coins wins : " + d3[0]
                                                            + "\ncoins lose : " + d3[1]
                                                            + "\nYour hit Gooti : " + d3[2]
                                                    , Toast.LENGTH_SHORT).show();

                                        }
                                    }
                                }
                                catch (SQLException e) {e.printStackTrace();}

                            }
                        });
                    }
                });
            }
        }).start();




        try
        {
            String[] plyrNameTeamName = db.getCurrentProfileData(plyrId);
            if (plyrNameTeamName!=null)
            {
                if (plyrNameTeamName[0]!=null && plyrNameTeamName[1]!=null)
                {
                    textView_4.setText(plyrNameTeamName[0]);
                    textView_5.setText(plyrNameTeamName[1]);
                }
            }
        }
        catch (SQLException e) {e.printStackTrace();}
        try
        {
            int totalCoins = db.getTotalCoins(plyrId);
            // -1 means no value, so the layout's text is kept.
            if (totalCoins > -1)
                textView_6.setText(String.valueOf(totalCoins));
        }
        catch (SQLException e) {e.printStackTrace();}

        try
        {
            int totalGooti = db.getTotalBullets(plyrId);
            if (totalGooti > -1)
                textView_10.setText(String.valueOf(totalGooti));
        }
        catch (SQLException e) {e.printStackTrace();}

        try
        {
            int totalMatchPlayed = db.getTotalMatch(plyrId);
            if (totalMatchPlayed > -1)
                textView_7.setText(String.valueOf(totalMatchPlayed));
        }
        catch (SQLException e) {e.printStackTrace();}
        try
        {
            // ([0] = YN , [1] = total_win , [2] = total_lose )
            int[] totalWinLose = db.getTotalMatchWinLose(plyrId);
            if (totalWinLose[0] == 1)
            {
                textView_8.setText(String.valueOf(totalWinLose[1]));
                textView_9.setText(String.valueOf(totalWinLose[2]));
            }

        }
        catch (SQLException e) {e.printStackTrace();}

        // Same picture handling as the profile list screen: the face drawable for "N/A", otherwise
        // the stored file shrunk by decodeFile.
        String plyrPicId = db.getPlyrPicId(plyrId);
        if (! plyrPicId.equals("N/A"))
        {
            File imageDir = new ContextWrapper(getApplicationContext()).getDir("profileImgDir", Context.MODE_PRIVATE);
            Bitmap myBitmap = BitmapFactory.decodeFile(imageDir+"/"+plyrPicId);
            File file = new File(imageDir+"/"+plyrPicId);
            Bitmap bitmap = decodeFile(file);
            if (bitmap != null)
                myBitmap = decodeFile(file);
            BitmapDrawable ob = new BitmapDrawable(getResources(),myBitmap);
            if(android.os.Build.VERSION.SDK_INT >= 16)
            {
                imageView.setBackground(ob);
            }
            else
            {
                imageView.setBackgroundDrawable(ob);
            }
        }
        else
        {
            if(android.os.Build.VERSION.SDK_INT >= 16)
            {
                imageView.setBackground(getResources().getDrawable(R.drawable.face));
            }
            else
            {
                imageView.setBackgroundDrawable(getResources().getDrawable(R.drawable.face));
            }
        }


    }

    /**
     * Walks table_8 ids from returnCurrentIdTable_8 down to 1 and keeps the records for plyrId
     * whose first two fields are present. A missing third field becomes "N/A", and so does an
     * empty date from getDateFromTable_11. Example: with ids 5 to 1, where only 4 and 2 return
     * usable records, dataList gets entries for 4 then 2, and arrayList holds 4 then 2.
     */
    private void fpData()
    {
        DataBaseSQL db = new DataBaseSQL(this);
        // A one-slot array lets the posted Runnable assign the entry, since captured locals must
        // be effectively final.
        FragmentData fmData[] = new FragmentData[1];

        int lastColm = 0;
        try {lastColm  = db.returnCurrentIdTable_8();} catch (SQLException e) {e.printStackTrace();}
        String[] strArray = null;
        String date = "";

        // Loading stops once the screen finishes, as onDestroy clears the lists.
        while (lastColm > 0 && !isFinishing())
        {
            // Reset on each pass so a failed query doesn't reuse the previous record.
            strArray = null;
            try {strArray = db.returnRecordFromTable_8(lastColm,plyrId);}
            catch (SQLException e) {e.printStackTrace();}

            try
            {
                date = db.getDateFromTable_11(lastColm);
                if (date.equals(""))
                    date = "N/A";
            }
            catch (SQLException e) {e.printStackTrace();}

            if (strArray !=null)
            {
                if (strArray[0]!=null &&  strArray[1]!=null)
                {
                    if(strArray[2] == null)
                        strArray[2] = "N/A";

                    final String[] finalStrArray = strArray;
                    final String finalDate = date;
                    // Entries are added on the UI thread, where the adapter reads dataList. Posted
                    // runnables run in posting order, so dataList stays aligned with arrayList.
                    runOnUiThread(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            fmData[0] = new FragmentData(finalStrArray[0],finalStrArray[1],finalStrArray[2],finalStrArray[3],finalStrArray[4], finalDate);
                            dataList.add(fmData[0]);

                        }
                    });
                   arrayList.add(lastColm);
                }
            }
            lastColm--;
        }
    }








    /**
     * Same power-of-two shrinking as the profile list screen: bounds first, then halve while both
     * halves stay at least 70. Example: 1000x800 becomes 500x400, 250x200 and then 125x100 (scale
     * 8), and stops because 100/2 is 50, under 70.
     */
    private Bitmap decodeFile(File file)
    {
        try
        {
            //Decode image size
            BitmapFactory.Options option = new BitmapFactory.Options();
            option.inJustDecodeBounds = true;
            try (FileInputStream in = new FileInputStream(file)) {BitmapFactory.decodeStream(in, null, option);}

            //The new size we want to scale to pixel
            final int REQUIRED_WIDTH = 70;
            final int REQUIRED_HEIGHT = 70;

            //Find the correct scale value , power of 2
            int width_temp = option.outWidth, height_temp = option.outHeight, scale = 1;
            while (true)
            {
                if (width_temp / 2 < REQUIRED_WIDTH || height_temp / 2 < REQUIRED_HEIGHT)
                {
                    break;
                }
                width_temp /= 2;
                height_temp /= 2;
                scale *= 2;
            }

            // decode with inSampleSize
            BitmapFactory.Options options1 = new BitmapFactory.Options();
            options1.inSampleSize = scale;

            try (FileInputStream in = new FileInputStream(file)) {return BitmapFactory.decodeStream(in, null, options1);}
        }
        catch (IOException e) {e.printStackTrace();}
        return null;
    }




    /**
     * Back goes to the profile list and finishes this screen.
     */
    @Override
    public void onBackPressed()
    {
        startActivity(new Intent(this,ActivityPlayList3.class));
        finish();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        dataList = null;
        arrayList = null;
        // This only asks the runtime for a collection.
        System.gc();
    }
}
