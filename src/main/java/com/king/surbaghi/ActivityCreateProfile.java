/*
 * The picture button opens the gallery picker, and onActivityResult decodes the result and keeps
 * it in picture for the preview. Save checks the two fields and then writes the profile.
 * saveProfile adds the primary row first, then uses the id that returnCurrentId gives as the key
 * for the picture, coin and ninth-table rows, so that order must stay.
 */
package com.king.surbaghi;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.king.database.DataBaseSQL;
import com.king.database.HandlingData;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.sql.SQLException;

/**
 * New profile: a name and a team name, both required, and an optional picture from the gallery,
 * kept in the private "profileImgDir" under a new picture id ("N/A" for none). The new profile
 * becomes the current one, and the hub opens.
 */
public class ActivityCreateProfile extends Activity
{
    private static final int PICK_PICTURE = 1;
    private Bitmap picture;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Window features must be requested before the content view is set, so these calls come
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_create_profile);
    }

    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.profile_pic:
            {
                startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), PICK_PICTURE);
                break;
            }
            case R.id.save_profile:
            {
                String name = ((EditText) findViewById(R.id.profile_name)).getText().toString().trim();
                String teamName = ((EditText) findViewById(R.id.profile_team_name)).getText().toString().trim();
                // Both columns are not null: an empty one would save no profile.
                if (name.isEmpty() || teamName.isEmpty())
                {
                    Toast.makeText(this, getResources().getString(R.string.name_and_team_required), Toast.LENGTH_SHORT).show();
                    break;
                }
                saveProfile(name, teamName);
                // finish keeps this screen off the back stack, so Back in the hub does not return
                // to a saved form.
                startActivity(new Intent(this, ActivityPlayList3.class));
                finish();
                break;
            }
        }
    }

    private void saveProfile(String name, String teamName)
    {
        DataBaseSQL db = new DataBaseSQL(this);
        db.addDataInto_PrimaryTb_1(new HandlingData(name, teamName));
        int plyrId;
        // If the id cannot be read, no picture is written and none of the later rows is added, but
        // the primary row remains.
        try {plyrId = db.returnCurrentId();}
        catch (SQLException e) {e.printStackTrace(); return;}
        String picId = "N/A";
        if (picture != null)
        {
            // For player 3 this gives img_3_ followed by the current milliseconds, so pictures
            // saved at different times get different names.
            picId = "img_" + plyrId + "_" + System.currentTimeMillis();
            File imageDir = new ContextWrapper(getApplicationContext()).getDir("profileImgDir", Context.MODE_PRIVATE);
            try (FileOutputStream out = new FileOutputStream(new File(imageDir, picId)))
            {
                // PNG is lossless, so the quality value of 100 does not change the output.
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            catch (IOException e)
            {
                e.printStackTrace();
                // If the write fails, no picture is recorded, rather than a name that may not
                // point at a complete file.
                picId = "N/A";
            }
        }
        db.addDataInto_Seventh_7(new HandlingData(plyrId, picId));
        // A new profile starts with no coins and no gooti.
        db.addDataInto_Forth_4(new HandlingData(plyrId, 0, 0));
        db.addDataInto_Ninth_9(new HandlingData(plyrId));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Other requests, a cancelled pick or a result with no URI leave the current picture
        // unchanged.
        if (requestCode != PICK_PICTURE || resultCode != RESULT_OK || data == null || data.getData() == null) return;
        try (InputStream in = getContentResolver().openInputStream(data.getData()))
        {
            // decodeStream gives null for data it cannot decode, and that also drops any picture
            // picked earlier.
            picture = BitmapFactory.decodeStream(in);
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        if (picture != null) ((ImageView) findViewById(R.id.profile_pic)).setImageBitmap(picture);
    }

    @Override
    public void onBackPressed()
    {
        // Back goes to the hub without saving anything.
        startActivity(new Intent(this, ActivityPlayList3.class));
        finish();
    }
}
