/*
 * Shows the tutorial layout full screen without a title bar; its one handled button opens the
 * Privacy screen, and back returns to ActivityGameLogo2.
 */
package com.king.surbaghi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class ActivityTutorial extends Activity
{


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN ,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);

        super.setContentView(R.layout.activity_tutorial);
    }



    @Override
    public void onBackPressed()
    {
        startActivity(new Intent(this, ActivityGameLogo2.class));
        finish();
    }


    /**
     * Only the tc view is handled; other ids fall through the switch and do nothing. This screen
     * isn't finished, so it stays beneath Privacy.
     */
    public void onClick(View view)
    {

        switch (view.getId())
        {
            case R.id.tc:
            {
                Intent intent = new Intent(this, Privacy.class);
                startActivity(intent);
                break;
            }


        }



    }


}
