/*
 * Discovery results arrive through the receiver: a peers-changed broadcast asks for the peer list,
 * which refills the on-screen list, and a connection change asks for connection info. Tapping a
 * row asks the framework to connect to that device, and the result arrives only as a broadcast.
 * onConnectionInfoAvailable then opens the two sockets on a background thread, and the connecting
 * flag stops repeated broadcasts from starting a second handshake.
 */
package com.king.connection.offline.wifi;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.p2p.WifiP2pConfig;
import android.net.wifi.p2p.WifiP2pDevice;
import android.net.wifi.p2p.WifiP2pInfo;
import android.net.wifi.p2p.WifiP2pManager;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.king.handler.connection.ClientSeason2;
import com.king.handler.connection.ServerSeason2;
import com.king.handler.connection.WifiClient;
import com.king.handler.connection.WifiServer;
import com.king.surbaghi.ConnectionType;
import com.king.surbaghi.R;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * Finds a peer over Wi-Fi Direct and connects to it. Once the group forms, the group owner listens
 * on PORT and the other side connects to the owner's address, twice: one connection for the moves
 * and one for the players' data. Both are then handed over to the game.
 */
public class WiFiDirectActivity extends Activity implements WifiP2pManager.PeerListListener, WifiP2pManager.ConnectionInfoListener
{
    public static final int PORT = 8988;

    private WifiP2pManager manager;
    private WifiP2pManager.Channel channel;
    private ArrayAdapter<String> peers;
    /**
     * Set when a handshake starts and cleared only when it fails, so a later connection broadcast
     * can retry.
     */
    private boolean connecting;

    private final BroadcastReceiver receiver = new BroadcastReceiver()
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            // Only two actions are registered in onCreate, so the else branch handles connection
            // changes.
            if (WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION.equals(intent.getAction()))
                manager.requestPeers(channel, WiFiDirectActivity.this);
            else
                manager.requestConnectionInfo(channel, WiFiDirectActivity.this);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        manager = (WifiP2pManager) getSystemService(Context.WIFI_P2P_SERVICE);
        channel = manager.initialize(this, getMainLooper(), null);
        peers = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        ListView list = new ListView(this);
        list.setAdapter(peers);
        list.setOnItemClickListener((parent, view, position, id) -> {
            // Each row ends with the 17-character device address.
            String row = peers.getItem(position);
            WifiP2pConfig config = new WifiP2pConfig();
            config.deviceAddress = row.substring(row.length() - 17);
            // No listener is passed, so success or failure shows up only as a connection-changed
            // broadcast.
            manager.connect(channel, config, null);
        });
        setContentView(list);
        IntentFilter filter = new IntentFilter(WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION);
        filter.addAction(WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION);
        registerReceiver(receiver, filter);
        manager.discoverPeers(channel, null);
    }

    @Override
    public void onPeersAvailable(android.net.wifi.p2p.WifiP2pDeviceList list)
    {
        // The list is rebuilt from each new peer set, so devices that have gone away drop out.
        peers.clear();
        for (WifiP2pDevice device : list.getDeviceList()) peers.add(device.deviceName + "\n" + device.deviceAddress);
    }

    @Override
    public synchronized void onConnectionInfoAvailable(WifiP2pInfo info)
    {
        // Nothing happens until a group exists, or while a handshake is already under way.
        if (!info.groupFormed || connecting) return;
        connecting = true;
        new Thread(() -> {
            try
            {
                Socket game, profile;
                // The owner accepts twice on one server socket. The client's second connect starts
                // only after its first one completes, so the first accepted socket is the moves
                // connection on both sides.
                if (info.isGroupOwner)
                {
                    // Try-with-resources closes the server socket after both accepts, which frees
                    // PORT and leaves the accepted sockets open.
                    try (ServerSocket server = new ServerSocket(PORT))
                    {
                        game = server.accept();
                        profile = server.accept();
                    }
                }
                else
                {
                    game = join(info);
                    profile = join(info);
                }
                // The moves socket is wrapped as WifiServer on the owner and as WifiClient on the
                // other side, and the data socket is passed to both ServerSeason2 and
                // ClientSeason2.
                ConnectionType.handOver(this, info.isGroupOwner ? new WifiServer(game) : new WifiClient(game), new ServerSeason2(profile), new ClientSeason2(profile));
            }
            catch (IOException e)
            {
                connecting = false;
                // A toast must be shown on the UI thread, so this worker posts it with
                // runOnUiThread.
                runOnUiThread(() -> Toast.makeText(this, R.string.unable_to_connect, Toast.LENGTH_SHORT).show());
            }
        }).start();
    }

    private static Socket join(WifiP2pInfo info) throws IOException
    {
        Socket socket = new Socket();
        // The connect waits at most 5000 ms. If the owner is not listening yet, it fails and the
        // handshake ends with the toast.
        socket.connect(new InetSocketAddress(info.groupOwnerAddress, PORT), 5000);
        return socket;
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        unregisterReceiver(receiver);
    }
}
