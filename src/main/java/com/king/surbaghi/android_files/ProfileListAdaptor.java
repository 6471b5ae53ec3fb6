/*
 * Binds ProfileData entries to profile_list_view rows, each with a name, a picture and three
 * buttons. The picture is a file in the given directory named by the entry's picture id,
 * downsampled by decodeFile, or the face drawable when the id is N/A. The view button opens
 * ActivityViewProfile for that player. The two play buttons set the game mode in InitialisingGame,
 * start a Surbaghi thread, store the player id through DataBaseSQL, and move on: through
 * ConnectionType against a player, straight to ActivityBetting against the CPU. Every button also
 * finishes the list screen.
 */
package com.king.surbaghi.android_files;

import KinG.surbaghi.Surbaghi;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.king.database.DataBaseSQL;
import com.king.database.HandlingData;
import com.king.handler.InitialisingGame;
import com.king.surbaghi.ActivityBetting;
import com.king.surbaghi.ActivityPlayList3;
import com.king.surbaghi.ActivityViewProfile;
import com.king.surbaghi.ConnectionType;
import com.king.surbaghi.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;

public class ProfileListAdaptor extends BaseAdapter {

    private final Activity activity;
    private final ArrayList<ProfileData> pfData;
    private final File directory;
    private class DataHolder{
        TextView plyrName;
        ImageView picId;
        ImageView viewId;
        ImageView play_plyr_v_p, play_plyr_v_c;
    }

    /**
     * Takes only ActivityPlayList3 but stores it as a plain Activity, which is all inflating and
     * starting screens need.
     */
    public ProfileListAdaptor(ActivityPlayList3 activity,
                              ArrayList<ProfileData> pfData,File directory){

        this.activity = activity;
        this.pfData = pfData;
        this.directory = directory;
    }

    @Override
    public int getCount() {
        return pfData.size();
    }

    @Override
    public Object getItem(int position) {
        return pfData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater=activity.getLayoutInflater();
        final ProfileListAdaptor.DataHolder view;

        // A null convertView means a fresh row is inflated and its holder stored on the tag; a
        // recycled row returns its holder from the tag.
        if(convertView==null) {

            convertView = inflater.inflate(R.layout.profile_list_view, null);
            view = new ProfileListAdaptor.DataHolder();
            view.plyrName = (TextView) convertView.findViewById(R.id.plyr_name);
            view.picId = (ImageView) convertView.findViewById(R.id.plyr_pic);
            view.viewId = (ImageView) convertView.findViewById(R.id.view_profile);
            view.play_plyr_v_c = convertView.findViewById(R.id.plyr_V_cpu);
            view.play_plyr_v_p = convertView.findViewById(R.id.plry_V_P);
            convertView.setTag(view);
        }

        else
            view = (ProfileListAdaptor.DataHolder) convertView.getTag();

        // The buttons below act for the player of the row being bound, in whatever order rows are bound.
        ProfileData profileData= pfData.get(position);
        view.plyrName.setText(profileData.getPlyrName());

        // The id N/A means no picture file, so the built-in face drawable is used.
        if(profileData.getPlyr_pic_id().equals("N/A")){

            // setBackground exists only from API 16 (Jelly Bean); older devices use
            // setBackgroundDrawable.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                view.picId.setBackground(convertView.getResources().getDrawable(R.drawable.face));
            else
                view.picId.setBackgroundDrawable(convertView.getResources().getDrawable(R.drawable.face));

        }
        else{
            Bitmap imageBt = BitmapFactory.decodeFile(directory+"/"
                    +profileData.getPlyr_pic_id());

            File imgFile = new  File(directory+"/"+profileData.getPlyr_pic_id());
            // prefer the downsampled bitmap, fall back to the full decode
            Bitmap myBitmap = decodeFile(imgFile);
            if(myBitmap != null)
                imageBt = myBitmap;
            BitmapDrawable background = new BitmapDrawable(convertView.getResources(), imageBt);

            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                view.picId.setBackground(background);
            else
                view.picId.setBackgroundDrawable(background);
        }

        // setOnClickListener replaces any listener a recycled row still carries, so each bind
        // rewires all three buttons.
        view.viewId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(activity, ActivityViewProfile.class);
                // The key plyrId matches the one FragmentProfile reads from its host activity's
                // intent, where a missing value becomes 0.
                intent.putExtra("plyrId",profileData.getPlyrId());
                activity.startActivity(intent);
                activity.finish();
            }
        });

        view.play_plyr_v_p.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The mode is set, the Surbaghi runnable starts on its own thread, then setLock
                // runs; this path opens ConnectionType, whose handOver leads on to ActivityBetting
                // once a link exists.
                InitialisingGame.playerVsPlayer();
                Thread thread = new Thread(new Surbaghi());
                thread.start();
                InitialisingGame.setLock();

                activity.startActivity(new Intent(activity,ConnectionType.class));
                DataBaseSQL db = new DataBaseSQL(activity);
                // Written after startActivity, but the new screen is only created once this click
                // handler returns to the main thread.
                db.addDataInto_Ninth_9(new HandlingData(profileData.getPlyrId()));
                activity.finish();
            }
        });

        view.play_plyr_v_c.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Against the CPU no link is needed, so the flow skips ConnectionType and opens
                // ActivityBetting directly.
                InitialisingGame.playerVsCpu();
                Thread thread = new Thread(new Surbaghi());
                thread.start();
                InitialisingGame.setLock();
                activity.startActivity(new Intent(activity,ActivityBetting.class));
                DataBaseSQL db = new DataBaseSQL(activity);
                db.addDataInto_Ninth_9(new HandlingData(profileData.getPlyrId()));
                activity.finish();
            }
        });
        return convertView;
    }

    /**
     * Same two-pass downsampling toward 70 px as the fragment adapter; e.g. 300×300 halves to 150
     * and then 75, the next halving gives 37, which is too small, so scale is 4 and the result is
     * about 75×75.
     */
    private Bitmap decodeFile(File f){
        try {
            //decode image size
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            try (FileInputStream in = new FileInputStream(f)) {BitmapFactory.decodeStream(in, null, o);}
            //Find the correct scale value. It should be the power of 2.
            final int REQUIRED_SIZE=70;
            int width_tmp=o.outWidth, height_tmp=o.outHeight;
            int scale=1;
            while(true){
                // Integer division, so a 139-px side stops at scale 1 because 139/2 is 69.
                if(width_tmp/scale/2<REQUIRED_SIZE || height_tmp/scale/2<REQUIRED_SIZE)
                    break;
                scale*=2;
            }
            //decode with inSampleSize
            BitmapFactory.Options o2 = new BitmapFactory.Options();
            o2.inSampleSize=scale;
            // Returns whatever the second decode gives, which is null if the data can't be
            // decoded.
            try (FileInputStream in = new FileInputStream(f)) {return BitmapFactory.decodeStream(in, null, o2);}
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

}
