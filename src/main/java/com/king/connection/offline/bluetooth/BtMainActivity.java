/*
 * Hosts BluetoothChatFragment full-screen and forwards button presses to it. On first creation it
 * adds a new fragment to the content container; after recreation it looks up the fragment the
 * manager restored, so fragment refers to the live instance either way. Both the back_out button
 * and the back key open ConnectionType and finish this activity.
 */
package com.king.connection.offline.bluetooth;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.king.surbaghi.ConnectionType;
import com.king.surbaghi.R;

public class BtMainActivity extends FragmentActivity {

    /**
     * Tag for Log
     */
    public static final String TAG = "MainActivity";


    BluetoothChatFragment fragment;
    private boolean mLogShown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is set, so these calls come before
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bt_activity_main);

        if (savedInstanceState == null) {
            FragmentTransaction  transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.sample_content_fragment ,
                    fragment = new BluetoothChatFragment());
            transaction.commit();
        } else {
            // the fragment was restored by the fragment manager
            fragment = (BluetoothChatFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.sample_content_fragment);
        }
    }

    /**
     * Each listed button id maps to one fragment call, which relies on fragment having been set in
     * onCreate; unlisted ids do nothing.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.secure_connect_scan: {
                // Launch the DeviceListActivity to see devices and do scan
                fragment.secureConnection();
                return;
            }
            case R.id.insecure_connect_scan: {
                // Launch the DeviceListActivity to see devices and do scan
               fragment.insecureConnection();
                return;
            }
            case R.id.discoverable: {
                // Ensure this device is discoverable by others
                fragment.discovery();
                return;
            }
            case R.id.btn_enable_bt: {
                // Turn Bluetooth on if it is off
                fragment.enableBluetooth();
                return;
            }
            case R.id.back_out:{
                startActivity(new Intent(BtMainActivity.this, ConnectionType.class));
                BtMainActivity.this.finish(); return;
            }

        }
    }

    /**
     * super.onBackPressed is not called, so the back key always goes to ConnectionType rather than
     * the previous screen.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(BtMainActivity.this, ConnectionType.class));
        BtMainActivity.this.finish(); return;
    }
}
