/*
 * Lets the player pick the Bluetooth device to join. Paired devices are listed at once, and each
 * device that discovery reports is added as it arrives. Each row holds the device name, a newline
 * and the address, and a tap sends the address back to the caller and closes the screen.
 */
package com.king.connection.offline.bluetooth;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * Lists the paired devices and those that discovery finds. Choosing one returns RESULT_OK with
 * its address under EXTRA_DEVICE_ADDRESS; Back returns RESULT_CANCELED.
 */
public class DeviceListActivity extends Activity
{
    public static final String EXTRA_DEVICE_ADDRESS = "device_address";

    private BluetoothAdapter adapter;
    private ArrayAdapter<String> devices;

    private final BroadcastReceiver found = new BroadcastReceiver()
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            add((BluetoothDevice) intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        adapter = BluetoothAdapter.getDefaultAdapter();
        devices = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        ListView list = new ListView(this);
        list.setAdapter(devices);
        list.setOnItemClickListener((parent, view, position, id) -> {
            // Discovery is stopped first so it is no longer scanning when the caller uses the
            // returned address.
            adapter.cancelDiscovery();
            // Each row ends with the 17-character address.
            String row = devices.getItem(position);
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_DEVICE_ADDRESS, row.substring(row.length() - 17)));
            finish();
        });
        setContentView(list);
        // Paired devices are added before discovery starts, so they appear at the top of the list.
        for (BluetoothDevice device : adapter.getBondedDevices()) add(device);
        // The receiver is registered before discovery starts so that no found device is missed.
        registerReceiver(found, new IntentFilter(BluetoothDevice.ACTION_FOUND));
        adapter.startDiscovery();
    }

    private void add(BluetoothDevice device)
    {
        devices.add(device.getName() + "\n" + device.getAddress());
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Discovery may still be running if the screen is left with Back, and the receiver
        // registered in onCreate must be dropped here.
        adapter.cancelDiscovery();
        unregisterReceiver(found);
    }
}
