/*
 * Runs the client end of a two-player move exchange with WifiServer over a TCP or Bluetooth
 * socket, relaying moves between OfflineDataHandle and the peer. It first receives its colour, and
 * if it is black it waits for the server's opening move. It then loops: block until a local move
 * is ready, send it, block until the opponent's reply arrives, store it and call signalBg. Both
 * sides must alternate strictly, because each read expects the next field of the peer's message.
 * terminateServer is static, so it can close the sockets and stop the loop from another thread.
 */
package com.king.handler.connection;

import android.bluetooth.BluetoothSocket;

import com.king.handler.InitialisingGame;
import com.king.handler.OfflineDataHandle;
import com.king.handler.OfflineDataHandleSeason2;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;

/**
 * Class to handle the client side of 2 player offline game
 *
 */
public class WifiClient implements Runnable{

    /**
     * Static so that the static terminateServer can reach it without an instance. Constructing a
     * second WifiClient replaces the socket that terminateServer would close.
     */
    private static Socket socket;
    private int startI;
    private int startJ;
    private DataOutputStream toServer;
    private DataInputStream fromServer;
    private boolean newData;
    private int endI;
    private int endJ;
    /**
     * Cleared by terminateServer and checked again after each wait, so the loop stops without
     * sending a move.
     */
    private static boolean loopIt;
    private static BluetoothSocket socketBt;

    public WifiClient(Socket socket) {
        WifiClient.socket=socket;
        newData=false;
    }

    public WifiClient(BluetoothSocket socketBt) {
        WifiClient.socketBt = socketBt;
        newData=false;
    }

    @Override
    public void run() {

        loopIt=true;
        // Passes 2 where WifiServer passes 1, which separates the client role from the server
        // role.
        InitialisingGame.serverOrClient(2);

        try {
            if(socket!=null){
                fromServer=new DataInputStream(new BufferedInputStream(socket.getInputStream()));
                toServer=new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
            }
            else if(socketBt!=null){
                fromServer=new DataInputStream(new BufferedInputStream(socketBt.getInputStream()));
                toServer=new DataOutputStream(new BufferedOutputStream(socketBt.getOutputStream()));
            }

            //get color signal
			int col=fromServer.readInt();
			// col is the opposite of the colour WifiServer drew at random, so it is 1 or 2.
			InitialisingGame.setColorAndSignal(col);
            //users color is black, so waiting before whites moves
			if(col==2){
				// Black moves second, so the first message here is the server's opening move. Its
				// first int is the move type: 0 is a boat move carrying start and end positions,
				// and any other value is a tank move carrying only a start position.
				int pread=fromServer.readInt();
                //boat
                if(pread==0){
                    // read the positions and set the signal to start
                    startI=fromServer.readInt();
                    startJ=fromServer.readInt();
                    endI=fromServer.readInt();
                    endJ=fromServer.readInt();
                    // Every move message ends with a boolean. Both senders always write true, and
                    // the move is stored only when it is true.
                    newData = fromServer.readBoolean();
                    if(newData == true){
                        OfflineDataHandle.setMi(pread, startI, startJ, endI, endJ);
                        OfflineDataHandle.signalBg();
                    }
                }
                //tank
                else{
                    // read the positions and set the signal to start
                    startI=fromServer.readInt();
                    startJ=fromServer.readInt();
                    newData = fromServer.readBoolean();
                    if(newData == true){
                        OfflineDataHandle.setMiBullets(pread, startI, startJ);
                        OfflineDataHandle.signalBg();
                    }
                }
			}
            //repeat
            newData=false;
            // Each pass sends one local move and then reads one remote move. White therefore sends
            // first, while black's first remote move was already consumed above.
            while(loopIt) {
                // await thread
                OfflineDataHandle.awaitThread();
                if (!loopIt) {
                    break;
                } else {
                    int pread = OfflineDataHandle.getMoveType();
                    //boat
                    if (pread == 0) {
                        startI = OfflineDataHandle.getMi();
                        startJ = OfflineDataHandle.getMj();
                        endI = OfflineDataHandle.getMfi();
                        endJ = OfflineDataHandle.getMfj();

                        // The field order must match the reader in WifiServer: type, startI,
                        // startJ, endI, endJ, then the true marker. A tank move below sends only
                        // the type, the start pair and the marker.
                        toServer.writeInt(pread);
                        toServer.flush();
                        toServer.writeInt(startI);
                        toServer.flush();
                        toServer.writeInt(startJ);
                        toServer.flush();
                        toServer.writeInt(endI);
                        toServer.flush();
                        toServer.writeInt(endJ);
                        toServer.flush();
                        toServer.writeBoolean(true);
                        toServer.flush();
                    }
                    //tank
                    else {
                        startI = OfflineDataHandle.getMi();
                        startJ = OfflineDataHandle.getMj();
                        toServer.writeInt(pread);
                        toServer.flush();
                        toServer.writeInt(startI);
                        toServer.flush();
                        toServer.writeInt(startJ);
                        toServer.flush();
                        toServer.writeBoolean(true);
                        toServer.flush();

                    }
                    //read the opponent's move from server
                    // so the UI can be updated
                    int s = fromServer.readInt();
                    //boat
                    if (s == 0) {
                        startI = fromServer.readInt();
                        startJ = fromServer.readInt();
                        endI = fromServer.readInt();
                        endJ = fromServer.readInt();
                        newData = fromServer.readBoolean();
                        if (newData) {
                            // The move is stored through setMi before signalBg is called, so
                            // whatever signalBg notifies can already read it. newData is then
                            // cleared for the next round.
                            OfflineDataHandle.setMi(s, startI, startJ, endI, endJ);
                            OfflineDataHandle.signalBg();
                            newData = false;
                        }
                    }
                    //tank
                    else {
                        startI = fromServer.readInt();
                        startJ = fromServer.readInt();
                        newData = fromServer.readBoolean();
                        if (newData) {
                            OfflineDataHandle.setMiBullets(s, startI, startJ);
                            OfflineDataHandle.signalBg();
                            newData = false;
                        }
                    }
                }
            }

        } catch (IOException e) {
            // Any read or write failure, including a blocked read failing because terminateServer
            // closed the socket, closes both sockets, drops the streams and reports quit code 3.
            e.printStackTrace();
            try {
                terminateServer();
                toServer=null;
                fromServer=null;
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            //notify the thread about disconnection
            OfflineDataHandleSeason2.quit(3);
        }

    }

    /**
     * stop the thread by closing the socket
     */
    public static void terminateServer() {
        // Each close has its own try, so a failure on one socket does not skip the other. Closing
        // a socket makes a read blocked in run fail with IOException, and clearing loopIt ends the
        // loop at its next check.
        try {
            if(socketBt!=null){
                socketBt.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            if(socket!=null){
                socket.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        loopIt=false;
        socket=null;
        socketBt=null;
    }


}
