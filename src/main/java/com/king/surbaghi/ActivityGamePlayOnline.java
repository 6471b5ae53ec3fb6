package com.king.surbaghi;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.king.handler.OnlineUserDataList;

/**
 * Online game against the player chosen in OnlineListActivity (extra "OnlineUserDataList").
 * Online play is not open yet, so the screen says so.
 */
public class ActivityGamePlayOnline extends Activity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        OnlineUserDataList opponent = (OnlineUserDataList) getIntent().getSerializableExtra("OnlineUserDataList");
        TextView text = new TextView(this);
        text.setText(getString(R.string.comming_soon) + (opponent == null ? "" : ": " + opponent.getUserName()));
        setContentView(text);
    }
}
