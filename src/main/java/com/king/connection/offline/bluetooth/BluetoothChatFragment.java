/*
 * Runs the Bluetooth side of an offline connection screen. It finds the adapter, asks the user to
 * enable Bluetooth, creates a BluetoothChatService, and opens device-picker and discoverability
 * requests. The service reports back through mHandler, which turns state codes into an action-bar
 * subtitle and shows toasts. Results of the enable and picker requests come back through
 * onActivityResult, which either builds a service or connects the existing one. The service is
 * started on resume when Bluetooth is on and the service is idle, and it is stopped in onDestroy.
 */
package com.king.connection.offline.bluetooth;

import android.app.ActionBar;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.king.surbaghi.ActivityGameLogo2;
import com.king.surbaghi.R;

public class BluetoothChatFragment extends Fragment {

    private static final String TAG = "BluetoothChatFragment";

    // Intent request codes
    private static final int REQUEST_CONNECT_DEVICE_SECURE = 1;
    private static final int REQUEST_CONNECT_DEVICE_INSECURE = 2;
    private static final int REQUEST_ENABLE_BT = 3;

    // Name of the connected device
    private String mConnectedDeviceName = null;


    // Bluetooth


    private BluetoothAdapter mBluetoothAdapter = null;


    /**
     * Assigned only by setUpConnection, and replaced each time that method runs; null means no
     * session has been set up.
     */
    private BluetoothChatService mChatService = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);

        // A null adapter means no Bluetooth hardware: the host activity is finished and no service
        // is created.
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter == null) {
            FragmentActivity activity = getActivity();
            Toast.makeText(activity,"Bluetooth is not available", Toast.LENGTH_LONG).show();
            activity.finish();
        }
        else {
            setUpConnection();
         }
    }

    private boolean BluetoothAvailable(){
        if(mBluetoothAdapter!=null){
            return true;
        }else {
            return false;
        }
    }






    @Override
    public void onStart() {
        super.onStart();

        // If Bluetooth is off, the user's answer arrives in onActivityResult under
        // REQUEST_ENABLE_BT; otherwise a service is built here only when none exists.
        if(BluetoothAvailable()){
            if (!mBluetoothAdapter.isEnabled()) {
                Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                startActivityForResult(enableIntent, REQUEST_ENABLE_BT);

            } else if (mChatService == null) {
                setUpConnection();

            }

        }else {
            startActivity(new Intent(getActivity(), ActivityGameLogo2.class));getActivity().finish();
           Toast.makeText(getActivity(),"Sorry! your device does not support Bluetooth",Toast.LENGTH_LONG).show();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mChatService != null){
            mChatService.stop();
        }

    }

    @Override
    public void onResume() {
        super.onResume();

         // Within this class, mChatService is only created after mBluetoothAdapter was checked or
         // used as non-null, and the isEnabled call relies on that.
         if (mChatService != null) {
            if (mBluetoothAdapter.isEnabled()) {

                // 0: service is idle
                if (mChatService.getState() == 0) {

                    mChatService.start();
                }
            }
        }
    }

    /**
     * The Handler that gets information back from the BluetoothChatService
     */
    private final Handler mHandler = new Handler() {
        // Runs on the looper of the thread that built this fragment. getActivity may be null by
        // then, so the toast cases check it. Other message types, such as MESSAGE_READ, are
        // ignored.
        @Override
        public void handleMessage(Message msg) {
            FragmentActivity activity = getActivity();
            switch (msg.what) {
                case Constants.MESSAGE_STATE_CHANGE:
                    switch (msg.arg1) {
                        case 3: // connected
                            // Shows the last name stored by a MESSAGE_DEVICE_NAME message, which
                            // is null until one arrives.
                            setStatus(getString(R.string.title_connected_to, mConnectedDeviceName));
                            break;
                        case 2: // connecting
                            setStatus(R.string.title_connecting);
                            break;
                        case 1: // listening
                        case 0: // idle
                            setStatus(R.string.title_not_connected);
                            break;
                    }
                    break;
                case Constants.MESSAGE_DEVICE_NAME:
                    // save the connected device's name
                    mConnectedDeviceName = msg.getData().getString(Constants.DEVICE_NAME);
                    if (null != activity) {
                        Toast.makeText(activity, "Connected to " + mConnectedDeviceName, Toast.LENGTH_SHORT).show();
                    }
                    break;
                case Constants.MESSAGE_TOAST:
                    if (null != activity) {
                        Toast.makeText(activity, msg.getData().getString(Constants.TOAST), Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }
    };

     void setUpConnection() {

        // The service gets mHandler, so its callbacks reach handleMessage; the new service
        // replaces any earlier reference.
        mChatService = new BluetoothChatService(getActivity(), mHandler);


    }


    private void ensureDiscoverable() {
        // The request is made only when the adapter is not already connectable and discoverable,
        // and it asks for 300 seconds.
        if (mBluetoothAdapter.getScanMode() !=
                BluetoothAdapter.SCAN_MODE_CONNECTABLE_DISCOVERABLE) {
            Intent discoverableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_DISCOVERABLE);
            discoverableIntent.putExtra(BluetoothAdapter.EXTRA_DISCOVERABLE_DURATION, 300);
            startActivity(discoverableIntent);
        }
    }

    /**
     * Both setStatus overloads return quietly when the fragment is detached or the activity has no
     * framework action bar.
     */
    private void setStatus(int resId) {
        FragmentActivity activity = getActivity();
        if (null == activity) {
            return;
        }
        final ActionBar actionBar = activity.getActionBar();
        if (null == actionBar) {
            return;
        }
        actionBar.setSubtitle(resId);
    }


    private void setStatus(CharSequence subTitle) {
        FragmentActivity activity = getActivity();
        if (null == activity) {
            return;
        }
        final ActionBar actionBar = activity.getActionBar();
        if (null == actionBar) {
            return;
        }
        actionBar.setSubtitle(subTitle);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_CONNECT_DEVICE_SECURE:
                // When DeviceListActivity returns with a device to connect
                if (resultCode == Activity.RESULT_OK) {
                    // Any exception from connectDevice, such as a null result intent or a bad
                    // address, is caught and shown as a toast.
                    try {
                        connectDevice(data,true);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(getActivity(), R.string.bt_not_enabled_leaving, Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case REQUEST_CONNECT_DEVICE_INSECURE:
                // When DeviceListActivity returns with a device to connect
                if (resultCode == Activity.RESULT_OK) {
                    try {
                        connectDevice(data, false);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(getActivity(), R.string.bt_not_enabled_leaving, Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            // A successful enable builds a fresh service even though onCreate already made one; a
            // refusal only logs and shows a toast.
            case REQUEST_ENABLE_BT:
                // When the request to enable Bluetooth returns
                if (resultCode == Activity.RESULT_OK) {
                    // Bluetooth is now enabled, so set up a session
                    setUpConnection();
                    Toast.makeText(getActivity(),"Bluetooth turned on!",Toast.LENGTH_SHORT).show();
                } else {
                    // User did not enable Bluetooth or an error occurred
                    Log.d(TAG, "BT not enabled");
                    Toast.makeText(getActivity(), R.string.bt_not_enabled_leaving, Toast.LENGTH_SHORT).show();
                }
        }
    }

    /**
     * The address comes from the picker's result under EXTRA_DEVICE_ADDRESS, and the service
     * connects to it in secure or insecure mode as passed.
     */
    private void connectDevice(Intent data, boolean secure) throws Exception {
        String address = data.getExtras()
                .getString(DeviceListActivity.EXTRA_DEVICE_ADDRESS);
        BluetoothDevice device = mBluetoothAdapter.getRemoteDevice(address);
        mChatService.connect(device, secure);
    }



    /**
     * The device picked in DeviceListActivity comes back to onActivityResult under
     * REQUEST_CONNECT_DEVICE_SECURE.
     */
    public void secureConnection() {
        Intent serverIntent = new Intent(getActivity(), DeviceListActivity.class);
        startActivityForResult(serverIntent, REQUEST_CONNECT_DEVICE_SECURE);

    }

    /**
     * The result returns under REQUEST_CONNECT_DEVICE_INSECURE, so connectDevice is called with
     * secure set to false.
     */
    public void insecureConnection() {
        Intent serverIntent = new Intent(getActivity(), DeviceListActivity.class);
        startActivityForResult(serverIntent, REQUEST_CONNECT_DEVICE_INSECURE);
    }

    public void discovery() {
        ensureDiscoverable();

    }
    /**
     * Repeats the enable check from onStart for a button press; it reads mBluetoothAdapter
     * directly, so it depends on the adapter found in onCreate.
     */
    public void enableBluetooth(){
            if (!mBluetoothAdapter.isEnabled()) {
                Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                startActivityForResult(enableIntent, REQUEST_ENABLE_BT);

            } else if (mChatService == null) {
                setUpConnection();

            }


    }


}
