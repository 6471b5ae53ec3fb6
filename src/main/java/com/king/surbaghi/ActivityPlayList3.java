/*
 * Shows the profile hub: the selected profile's name, team and picture at the top, and a list of
 * stored profiles below, all read from DataBaseSQL. onCreate reads the current profile id and
 * fills the header through setProfileData when that id is positive. It then fills the pfData list,
 * which the ProfileListAdaptor already holds, and tells the adaptor the data changed. onClick
 * sends the buttons to viewing or creating a profile, the shop, or a game; the game buttons start
 * a Surbaghi runnable on a new thread and add a row through addDataInto_Ninth_9. Pictures come
 * from the private profileImgDir directory and are shrunk by decodeFile.
 */
package com.king.surbaghi;

import KinG.surbaghi.Surbaghi;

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
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.king.database.DataBaseSQL;
import com.king.database.HandlingData;
import com.king.handler.InitialisingGame;
import com.king.surbaghi.android_files.ProfileData;
import com.king.surbaghi.android_files.ProfileListAdaptor;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;

public class ActivityPlayList3 extends Activity
{
    /**
     * Id of the selected profile; stays 0 when the query fails, and is passed on as the plyrId
     * extra to the profile and shop screens.
     */
    private int currentId;
    /**
     * Backing list shared with the ProfileListAdaptor; the adaptor is built over this same list,
     * so pfData fills it in place and notifyDataSetChanged shows the rows.
     */
    private ArrayList<ProfileData> pfData;
    private DataBaseSQL db;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // The title feature has to be requested before a content view is set, so this comes ahead
        // of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity3);
        db = new DataBaseSQL(this);


        // get DB data
        try
        {
            currentId = db.getCurrentProfileID();
            // A non-positive id means no profile is selected, so the header keeps the layout's
            // defaults.
            if (currentId>0)
                setProfileData();
        }
        catch (SQLException e) {e.printStackTrace();}

        File imageDir = new ContextWrapper(getApplicationContext()).getDir("profileImgDir",Context.MODE_PRIVATE);
        pfData = new ArrayList<>();
        ListView listView = (ListView) findViewById(R.id.list_view_profile);
        final ProfileListAdaptor adaptor = new ProfileListAdaptor(this,pfData,imageDir);
        listView.setAdapter(adaptor);
        // The list is filled after the adaptor is attached, so the adaptor must be told the data
        // changed before it redraws.
        pfData();
        adaptor.notifyDataSetChanged();
    }

    /**
     * Fills the header for currentId. getCurrentProfileData gives the name at [0] and the team at
     * [1], and getPlyrPicId names the picture file. The face drawable is used when that id is
     * "N/A" or the query throws.
     */
    private void setProfileData()
    {
        final ImageView imageView = (ImageView) findViewById(R.id.profile_pic);
        TextView plyr_name = (TextView) findViewById(R.id.plyr_name);
        TextView plyr_team_name = (TextView) findViewById(R.id.plyr_team_name);
        String[] plyrNameTeamName = null;
        String plyrPicId = "N/A";
        try
        {
            plyrNameTeamName = db.getCurrentProfileData(currentId);
            plyrPicId = db.getPlyrPicId(currentId);
        }
        catch (SQLException e) {e.printStackTrace();}

        final String finalSPicId = plyrPicId;
        try
        {
            // Called from onCreate on the UI thread, so runOnUiThread runs the block at once
            // rather than posting it.
            runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    if (! finalSPicId.equals("N/A"))
                    {
                        File imageDir = new ContextWrapper(getApplicationContext()).getDir("profileImgDir",Context.MODE_PRIVATE);
                        Bitmap myBitmap = BitmapFactory.decodeFile(imageDir+"/"+finalSPicId);
                        File file = new File(imageDir+"/"+finalSPicId);
                        Bitmap bitmap = decodeFile(file);
                        if (bitmap != null)
                            myBitmap = decodeFile(file);
                        BitmapDrawable ob = new BitmapDrawable(getResources(),myBitmap);
                        // setBackground exists from API 16; older devices go through
                        // setBackgroundDrawable.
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
            });
        }
        catch (Exception e) {e.printStackTrace();}

        // Stays null when the query throws, and the text views are then left unchanged.
        if (plyrNameTeamName != null)
        {
            plyr_name.setText(plyrNameTeamName[0]);
            plyr_team_name.setText(plyrNameTeamName[1]);
        }
    }


    /**
     * Collects one ProfileData per stored profile by walking ids from returnCurrentId down to 1,
     * skipping ids whose name reads "N/A". Example: a current id of 3, with id 2 reading "N/A",
     * yields entries for 3 and then 1, highest id first.
     */
    private void pfData()
    {
        int id = 0;
        String plyrName = "N/A";
        String plyrPicId = "N/A";
        // If the query fails, id stays 0, the loop never runs and the list stays empty.
        try {id = db.returnCurrentId();}
        catch (SQLException e) {e.printStackTrace();}

        while (id>0)
        {
            try
            {
                plyrName = db.getCurrentProfileName(id);
                plyrPicId = db.getPlyrPicId(id);
            }
            catch (SQLException e) {e.printStackTrace();}

            if (!plyrName.equals("N/A"))
            {
                ProfileData profileData = new ProfileData(plyrName,plyrPicId,id);
                pfData.add(profileData);
            }
            id--;
        }
    }




    /**
     * Dispatches on the clicked view's id. Every branch except the shop finishes this screen after
     * starting the next one, so going back from there doesn't land here.
     */
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.view_profile:
            {
                Intent intent = new Intent(this,ActivityViewProfile.class);
                intent.putExtra("plyrId",currentId);
                startActivity(intent);
                finish();
                break;
            }
            case R.id.new_profile:
            {
                startActivity(new Intent(this,ActivityCreateProfile.class));
                finish();
                break;
            }
            case R.id.shop_now:
            {
                // Stays -1 when the query throws, so a failed lookup is handled like having no
                // profile: only the no_profile toast appears.
                int playerId = -1;
                try { playerId = db.returnCurrentId(); }
                catch (SQLException e) {e.printStackTrace();}
                if (playerId<1)
                {
                    Toast.makeText(this,getResources().getString(R.string.no_profile),Toast.LENGTH_SHORT).show();
                    break;
                }
                Intent intent = new Intent(this, ActivityPurchase_1.class);
                intent.putExtra("plyrId",currentId);
                startActivity(intent);
                break;
            }
            // The game mode is set before the Surbaghi runnable starts on its own thread, and
            // setLock is called after that start. The betting screen follows. A row for the
            // selected profile is then added through addDataInto_Ninth_9, but only when that id is
            // positive.
            case R.id.plyr_vs_c:
            {
                InitialisingGame.playerVsCpu();
                Surbaghi surbaghi = new Surbaghi();
                Thread thread = new Thread(surbaghi);
                thread.start();
                InitialisingGame.setLock();
                startActivity(new Intent(this, ActivityBetting.class));
                finish();
                try
                {
                    int idTable9 = db.getCurrentProfileID();
                    if (idTable9>0)
                    {
                        HandlingData data = new HandlingData(idTable9);
                        db.addDataInto_Ninth_9(data);
                    }
                }
                catch (SQLException e) {e.printStackTrace();}
                break;
            }
            // Same sequence as the computer game, but in player-versus-player mode and moving on
            // to ConnectionType.
            case R.id.plyr_vs_p:
            {
                InitialisingGame.playerVsPlayer();
                Surbaghi surbaghi = new Surbaghi();
                Thread thread = new Thread(surbaghi);
                thread.start();
                InitialisingGame.setLock();

                startActivity(new Intent(this, ConnectionType.class));
                finish();
                try
                {
                    int idTable9 = db.getCurrentProfileID();
                    if (idTable9>0)
                    {
                        HandlingData data = new HandlingData(idTable9);
                        db.addDataInto_Ninth_9(data);
                    }
                }
                catch (SQLException e) {e.printStackTrace();}
                break;
            }
        }
    }


    /**
     * Decodes the image shrunk by a power of two so that both sides stay at least 70 pixels. A
     * first pass reads only the bounds; the loop then halves the size while both halves are still
     * 70 or more. Example: 300x200 halves once to 150x100 (scale 2); another halving would give a
     * height of 50, so it stops there. Returns null when the file can't be opened or read.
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
     * Back returns to ActivityGameLogo2 and finishes this screen instead of the default back step.
     */
    @Override
    public void onBackPressed()
    {
        startActivity(new Intent(this, ActivityGameLogo2.class));
        finish();
    }



    @Override
    protected void onDestroy()
    {
        super.onDestroy();
    }
}
