package com.king.connection.offline.bluetooth;

/**
 * Constants for Bluetooth
 */
public interface Constants {

    // Message types sent from the BluetoothChatService Handler
    int MESSAGE_STATE_CHANGE = 1;
    /**
     * Values must match those sent by the service; state-change messages carry state 0 to 3 in
     * arg1.
     */
    int MESSAGE_READ = 2;
    int MESSAGE_WRITE = 3;
    int MESSAGE_DEVICE_NAME = 4;
    int MESSAGE_TOAST = 5;

    // Key names received from the BluetoothChatService Handler

    String DEVICE_NAME = "device_name";
    String TOAST = "toast";
}
