/*
 * Plays whole two-player games over Bluetooth and Wi-Fi Direct under Robolectric, with Peer acting
 * as the second device. connectionType saves a profile, opens the connection choice from the hub
 * and waits for the engine thread. Each transport test then joins Peer to the app's sockets:
 * shadowed Bluetooth sockets in memory, or real TCP sockets on the loopback address. It hands the
 * betting screen to play, which checks the agreed colour, sends a profile, trades steps, makes a
 * winning move and checks the saved totals. OnePeerNearby stands in for the Wi-Fi P2P manager, so
 * discovery finds one device and the group owner's address is this machine.
 */
package com.king.surbaghi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.wifi.p2p.WifiP2pDevice;
import android.net.wifi.p2p.WifiP2pDeviceList;
import android.net.wifi.p2p.WifiP2pInfo;
import android.net.wifi.p2p.WifiP2pManager;
import android.widget.ListView;
import android.widget.EditText;

import KinG.surbaghi.Engine;

import com.king.connection.offline.bluetooth.BtMainActivity;
import com.king.connection.offline.wifi.WiFiDirectActivity;
import com.king.database.DataBaseSQL;
import com.king.handler.InitialisingGame;
import com.king.handler.OfflineDataHandle;
import com.king.handler.OfflineDataHandleSeason2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWifiP2pManager;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowBluetoothServerSocket;
import org.robolectric.shadows.ShadowBluetoothSocket;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlayerGameTest
{
    @After
    public void endGames() throws InterruptedException
    {
        App.endGames();
    }

    /** From the hub: play against a player, and choose the connection. */
    private static Activity connectionType(int connection) throws Exception
    {
        App.profile("Asha", "Tigers", 50, 3);
        Activity hub = App.hub();
        hub.findViewById(R.id.plyr_vs_p).performClick();
        // The next screen is the choice of connection; the engine must be waiting before a choice
        // is made.
        Activity type = App.next(hub, 0);
        // The engine waits for the colour that the connection agrees.
        App.engineWaiting();
        type.findViewById(connection).performClick();
        return type;
    }

    private static Object field(Object owner, String name) throws Exception
    {
        // getDeclaredField looks only at the owner's own class, so the field must be declared
        // there and not inherited.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    @Test
    public void withoutBluetoothThePlayerIsSentToTheMenu() throws Exception
    {
        // With no Bluetooth support the Bluetooth screen finishes at once, sends the user to the
        // logo screen and shows a toast.
        ShadowBluetoothAdapter.setIsBluetoothSupported(false);
        Activity bluetooth = App.next(connectionType(R.id.bluetooth_icon), 0);
        assertTrue(bluetooth.isFinishing());
        assertTrue(App.next(bluetooth, 0) instanceof ActivityGameLogo2);
        assertTrue(ShadowToast.showedToast("Bluetooth is not available"));
    }

    @Test
    public void onlinePlayIsComingSoon() throws Exception
    {
        Activity type = connectionType(R.id.online_icon);
        // The online choice only shows a coming-soon toast.
        assertEquals(type.getString(R.string.comming_soon), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aGameOverBluetooth() throws Exception
    {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        Activity bluetooth = App.next(connectionType(R.id.bluetooth_icon), 0);
        // This device listens; the other one joins it, securely.
        @SuppressWarnings("unchecked")
        List<BluetoothServerSocket> listening = (List<BluetoothServerSocket>) field(field(((BtMainActivity) bluetooth).getSupportFragmentManager().findFragmentById(R.id.sample_content_fragment), "mChatService"), "pending");
        // Any address serves as the other device; both accepted connections come from it.
        BluetoothDevice other = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:AA:BB");
        // The first listening socket becomes the game connection and the second the profile
        // connection, in the order Peer expects.
        ShadowBluetoothSocket game = Shadow.extract(((ShadowBluetoothServerSocket) Shadow.extract(listening.get(0))).deviceConnected(other));
        ShadowBluetoothSocket profile = Shadow.extract(((ShadowBluetoothServerSocket) Shadow.extract(listening.get(1))).deviceConnected(other));
        // The streams cross: what the app writes to the game socket is Peer's input, and Peer's
        // output is fed to the app.
        Peer peer = new Peer(game.getOutputStreamSink(), game.getInputStreamFeeder(), profile.getInputStreamFeeder());
        // Reading 1 gives 2 and reading 2 gives 1; play expects the app's
        // InitialisingGame.getColor to report this value.
        int colour = 3 - peer.readColour();
        ByteArrayOutputStream picture = new ByteArrayOutputStream();
        // An 80×80 PNG is sent as the picture, so the received bitmap's width can be checked
        // afterwards.
        Bitmap.createBitmap(80, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, picture);
        play(App.next(bluetooth, 5000), peer, colour, picture.toByteArray());
        assertEquals(80, OfflineDataHandleSeason2.getBitmap_plyr_2().getWidth());
    }

    /** The Wi-Fi Direct radio: one peer nearby, whose group this device joins on this machine. */
    @Implements(WifiP2pManager.class)
    public static class OnePeerNearby extends ShadowWifiP2pManager
    {
        /**
         * Left empty, so discovery starts nothing; the peer list comes only from requestPeers.
         */
        @Implementation
        protected void discoverPeers(WifiP2pManager.Channel channel, WifiP2pManager.ActionListener listener) {}

        @Implementation
        protected void requestPeers(WifiP2pManager.Channel channel, WifiP2pManager.PeerListListener listener)
        {
            WifiP2pDevice peer = new WifiP2pDevice();
            peer.deviceName = "Ravi";
            peer.deviceAddress = "aa:bb:cc:dd:ee:ff";
            WifiP2pDeviceList peers = new WifiP2pDeviceList();
            // The device list has no public way to add an entry, so its hidden update method is
            // called by reflection.
            ReflectionHelpers.callInstanceMethod(peers, "update", ReflectionHelpers.ClassParameter.from(WifiP2pDevice.class, peer));
            listener.onPeersAvailable(peers);
        }

        @Implementation
        protected void requestConnectionInfo(WifiP2pManager.Channel channel, WifiP2pManager.ConnectionInfoListener listener)
        {
            WifiP2pInfo info = new WifiP2pInfo();
            info.groupFormed = true;
            // The group reports itself as formed with the owner at the loopback address, so the
            // app connects to the ServerSocket opened in the test.
            info.groupOwnerAddress = InetAddress.getLoopbackAddress();
            listener.onConnectionInfoAvailable(info);
        }
    }

    @Test
    @Config(shadows = OnePeerNearby.class)
    public void aGameOverWiFiDirect() throws Exception
    {
        Activity wifi = App.next(connectionType(R.id.wifi_icon), 0);
        // The other device owns the group and listens on this machine.
        try (ServerSocket owner = new ServerSocket(WiFiDirectActivity.PORT, 2, InetAddress.getLoopbackAddress()))
        {
            // The peers-changed broadcast makes the app request peers and fill its list with the
            // one device.
            wifi.sendBroadcast(new Intent(WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION));
            // An empty check passes at once, so this only idles the main looper once to deliver
            // the broadcast.
            App.eventually(() -> {});
            // The device list is the first child of the activity's content view.
            ListView list = (ListView) ((android.view.ViewGroup) wifi.findViewById(android.R.id.content)).getChildAt(0);
            shadowOf(list).populateItems();
            shadowOf(list).performItemClick(0);
            // The connection broadcast leads the app to ask for connection info and connect twice;
            // the first accepted socket carries the game, the second the profile.
            wifi.sendBroadcast(new Intent(WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION));
            App.eventually(() -> {});
            Socket game = owner.accept();
            Socket profile = owner.accept();
            Peer peer = new Peer(game.getInputStream(), game.getOutputStream(), profile.getOutputStream());
            // Here the colour is chosen by this side; play then expects the app to hold 2.
            peer.sendColour(2);
            play(App.next(wifi, 5000), peer, 2, null);
        }
    }

    /** Bets, plays a step each way and wins, with the other device as the peer. */
    private static void play(Activity betting, Peer peer, int colour, byte[] picture) throws Exception
    {
        assertTrue(betting instanceof ActivityBetting);
        // Waits until the app has stored the colour agreed over the connection.
        App.eventually(() -> assertEquals(colour, InitialisingGame.getColor()));
        peer.sendProfile(20, "Ravi", "Kings", picture);
        // Betting starts only once the profile thread is parked in a wait.
        App.waitingIn("com.king.handler.connection.ServerSeason2");
        ((EditText) betting.findViewById(R.id.set_bet_amt)).setText("10");
        betting.findViewById(R.id.continue_game).performClick();
        Activity board = App.next(betting, 0);
        assertTrue(board instanceof ActivityGamePlayPlayer);
        int[][] data = OfflineDataHandle.getData();
        // Only when the app holds colour 1 does it step first; its step reaches Peer prefixed with
        // 0.
        if (colour == 1)
        {
            App.tap(board, 5, 0, 4, 0);
            assertArrayEquals(new int[] {0, 5, 0, 4, 0}, peer.read());
        }
        // The other device steps from (5,0) to (4,0) on its board: (3,4) to (4,4) here.
        App.waitingIn("KinG.surbaghi.playerVsPlayer.GameBeginsPlayerVsPlayer");
        peer.send(5, 0, 4, 0);
        // The other player's piece, stored as 1, must leave (3,4) and appear at (4,4), drawn black
        // when the app holds colour 1 and white otherwise.
        App.eventually(() -> {
            assertEquals(0, data[3][4]);
            assertEquals(1, data[4][4]);
            assertEquals(colour == 1 ? R.drawable.img_black : R.drawable.img_white,
                    shadowOf(App.cell(board, 4, 4).getBackground()).getCreatedFromResId());
        });
        // After this device's next step the other player's last piece is shut in.
        App.playersTurn(OfflineDataHandle::isEnableData);
        // The app's pieces (2) are at (0,2), (0,4), (1,1), (2,2) and (8,0), and the rival's only
        // piece (1) is at (0,0).
        Engine.set(data, "1-2-2", "-200-", "00200", "00000", "00000", "00000", "00000", "-000-", "2-0-0");
        App.tap(board, 8, 0, 8, 2);
        // The winning step is sent to the other device in the same form as the first step.
        assertArrayEquals(new int[] {0, 8, 0, 8, 2}, peer.read());
        Activity wins = App.next(board, 20000);
        assertTrue(wins instanceof ActivityWins);
        DataBaseSQL db = new DataBaseSQL(wins);
        int id = db.getCurrentProfileID();
        assertEquals(1, db.getTotalMatchWinsTable_6(id));
        assertEquals(0, db.getTotalMatchLoseTable_6(id));
        // A won bet of 10 lifts the balance from 50 to 60, with one win and no loss recorded.
        assertEquals(60, db.getTotalCoins(id));
    }
}
