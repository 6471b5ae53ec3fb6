package com.king.connection.offline.bluetooth;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.BluetoothSocket;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.king.handler.connection.ClientSeason2;
import com.king.handler.connection.ServerSeason2;
import com.king.handler.connection.WifiClient;
import com.king.handler.connection.WifiServer;
import com.king.surbaghi.ConnectionType;
import com.king.surbaghi.R;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Makes the Bluetooth connection for a two-player game: it listens for the other device, or joins
 * it, over two RFCOMM connections, one for the moves and one for the players' data, then hands
 * both over to the game. States: 0 idle, 1 listening, 2 connecting, 3 connected; each change is
 * sent to the handler.
 */
public class BluetoothChatService
{
    private static final String NAME = "Surbaghi";
    private static final UUID GAME = UUID.fromString("6b1f3a52-5c1e-4d0a-9a8e-2f1c7e5b9d01");
    private static final UUID PROFILE = UUID.fromString("6b1f3a52-5c1e-4d0a-9a8e-2f1c7e5b9d02");

    private final Activity activity;
    private final Handler handler;
    private final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
    /** Server sockets and sockets still connecting, closed by stop. */
    private final List<Closeable> pending = new ArrayList<>();
    private int state;

    public BluetoothChatService(Activity activity, Handler handler)
    {
        this.activity = activity;
        this.handler = handler;
    }

    public synchronized int getState()
    {
        return state;
    }

    private synchronized void setState(int state)
    {
        this.state = state;
        handler.obtainMessage(Constants.MESSAGE_STATE_CHANGE, state, -1).sendToTarget();
    }

    /** Listens, secure and insecure, for a device that joins. */
    public synchronized void start()
    {
        stop();
        try
        {
            listen(adapter.listenUsingRfcommWithServiceRecord(NAME, GAME), adapter.listenUsingRfcommWithServiceRecord(NAME, PROFILE));
            listen(adapter.listenUsingInsecureRfcommWithServiceRecord(NAME, GAME), adapter.listenUsingInsecureRfcommWithServiceRecord(NAME, PROFILE));
            setState(1);
        }
        catch (IOException e)
        {
            toast(R.string.unable_to_connect);
        }
    }

    private void listen(BluetoothServerSocket game, BluetoothServerSocket profile)
    {
        pending.add(game);
        pending.add(profile);
        new Thread(() -> {
            try
            {
                BluetoothSocket gameSocket = game.accept();
                connected(gameSocket, profile.accept(), true);
            }
            catch (IOException e)
            {
                // closed by stop, or by the other listener's connection
            }
        }).start();
    }

    /** Joins the device, which must be listening. */
    public synchronized void connect(BluetoothDevice device, boolean secure)
    {
        stop();
        setState(2);
        new Thread(() -> {
            adapter.cancelDiscovery();
            try
            {
                BluetoothSocket game = join(device, GAME, secure);
                connected(game, join(device, PROFILE, secure), false);
            }
            catch (IOException e)
            {
                stop();
                toast(R.string.unable_to_connect);
            }
        }).start();
    }

    private BluetoothSocket join(BluetoothDevice device, UUID uuid, boolean secure) throws IOException
    {
        BluetoothSocket socket = secure ? device.createRfcommSocketToServiceRecord(uuid) : device.createInsecureRfcommSocketToServiceRecord(uuid);
        synchronized (this) { pending.add(socket); }
        socket.connect();
        return socket;
    }

    private synchronized void connected(BluetoothSocket game, BluetoothSocket profile, boolean listened)
    {
        pending.remove(game);
        pending.remove(profile);
        send(Constants.MESSAGE_DEVICE_NAME, Constants.DEVICE_NAME, game.getRemoteDevice().getName());
        setState(3);
        // Closes the other listener; state 3 stays.
        stop();
        ConnectionType.handOver(activity, listened ? new WifiServer(game) : new WifiClient(game), new ServerSeason2(profile), new ClientSeason2(profile));
    }

    /** Stops listening and connecting; a connection already handed over stays open. */
    public synchronized void stop()
    {
        for (Closeable closeable : pending)
        {
            try
            {
                closeable.close();
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
        }
        pending.clear();
        if (state != 3) setState(0);
    }

    private void toast(int text)
    {
        send(Constants.MESSAGE_TOAST, Constants.TOAST, activity.getString(text));
    }

    private void send(int what, String key, String value)
    {
        Message message = handler.obtainMessage(what);
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        message.setData(bundle);
        handler.sendMessage(message);
    }
}
