/*
 * Runs the server end of the two-player move exchange with WifiClient over a TCP or Bluetooth
 * socket. It draws its colour at random, sends the other colour to the client, and reads the
 * client's opening move first if it drew black. It then loops like the client: wait for a local
 * move from OfflineDataHandle, send it, block for the client's reply, store it and call signalBg.
 * The static socket fields and loopIt let terminateServer stop it from another thread.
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
 * Class to handle the server side of 2 player offline game
 *
 */
public class WifiServer implements Runnable {

    /**
     * Static so that terminateServer can reach it without an instance. Constructing a second
     * WifiServer replaces the socket that terminateServer would close.
     */
    private static Socket socket;
    private int startI;
    private int startJ;
    private DataOutputStream toClient;
    private DataInputStream fromClient;
    private boolean newData;
    private int endI;
    private int endJ;
    private static boolean loopIt;
    private static BluetoothSocket socketBt;

    public WifiServer(Socket socket) {
        WifiServer.socket = socket;
        newData = false;
    }

    public WifiServer(BluetoothSocket socketBt) {
        WifiServer.socketBt = socketBt;
        newData = false;
    }

    @Override
    public void run() {
        loopIt = true;
        int c;
        // Passes 1, against 2 in WifiClient, which separates the server role from the client role.
        InitialisingGame.serverOrClient(1);
        try {
            if(socket!=null){
                toClient=new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
                fromClient=new DataInputStream(new BufferedInputStream(socket.getInputStream()));
            }
            else if(socketBt!=null){
                toClient=new DataOutputStream(new BufferedOutputStream(socketBt.getOutputStream()));
                fromClient=new DataInputStream(new BufferedInputStream(socketBt.getInputStream()));

            }

            //set the color to the client
            double d=Math.random()*2;
            // Math.random() lies in [0,1), so d lies in [0,2) and the cast gives 0 or 1. For
            // example, d=1.37 gives c=2, so cl=1 goes to the client and this side, as black, waits
            // for the client's first move.
            c=(int)d+1;
            int cl;
            if(c==1){
                cl=2;
            }
            else{
                cl=1;
            }
            // Sent before anything else, because the first thing WifiClient reads is this colour
            // int.
            toClient.writeInt(cl);
            toClient.flush();
            InitialisingGame.setColorAndSignal(c);

            //users color is black, so waiting before whites moves
            if(c==2) {
                //waiting for a move by client
                int s = fromClient.readInt();
                //boat
                if(s==0){
                    // read the positions and set the signal to start
                    startI=fromClient.readInt();
                    startJ=fromClient.readInt();
                    endI=fromClient.readInt();
                    endJ=fromClient.readInt();
                    newData = fromClient.readBoolean();
                    // The trailing boolean decides whether the move is stored. WifiClient always
                    // sends true, so the move is stored and signalled.
                    if(newData == true){
                        OfflineDataHandle.setMi(s, startI, startJ, endI, endJ);
                        OfflineDataHandle.signalBg();
                    }
                }
                //tank
                else{
                    // read the positions and set the signal to start
                    startI=fromClient.readInt();
                    startJ=fromClient.readInt();
                    newData = fromClient.readBoolean();
                    if(newData == true){
                        OfflineDataHandle.setMiBullets(s, startI, startJ);
                        OfflineDataHandle.signalBg();
                    }
                }

            }
            //repeat
            newData=false;
            // From here the order is fixed. With c==1 the server sends first, and with c==2 its
            // first local move answers the move just read. After every send it blocks until the
            // client's move arrives.
            while(loopIt){
                //await thread
                OfflineDataHandle.awaitThread();
                // terminateServer clears loopIt, so checking it after the wait lets a stop
                // requested during the wait exit without writing to a closed socket.
                if(!loopIt){
                    break;
                }
                else{
                    int pread=OfflineDataHandle.getMoveType();
                    //boat
                    if(pread==0){
                        startI=OfflineDataHandle.getMi();
                        startJ=OfflineDataHandle.getMj();
                        endI=OfflineDataHandle.getMfi();
                        endJ=OfflineDataHandle.getMfj();

                        // A boat move is type 0, startI, startJ, endI and endJ followed by the
                        // true marker. WifiClient reads this same layout, so a change on either
                        // side needs the matching change on the other.
                        toClient.writeInt(pread);
                        toClient.flush();
                        // move
                        toClient.writeInt(startI);
                        toClient.flush();
                        toClient.writeInt(startJ);
                        toClient.flush();
                        toClient.writeInt(endI);
                        toClient.flush();
                        toClient.writeInt(endJ);
                        toClient.flush();
                        toClient.writeBoolean(true);
                        toClient.flush();
                    }
                    //tank
                    else{
                        startI=OfflineDataHandle.getMi();
                        startJ=OfflineDataHandle.getMj();

                        toClient.writeInt(pread);
                        toClient.flush();
                        // move
                        toClient.writeInt(startI);
                        toClient.flush();
                        toClient.writeInt(startJ);
                        toClient.flush();
                        toClient.writeBoolean(true);
                        toClient.flush();

                    }

                    // waiting for a move by client
                    int s=fromClient.readInt();
                    //boat
                    if(s==0){
                        // read the positions and set the signal to start
                        startI=fromClient.readInt();
                        startJ=fromClient.readInt();
                        endI=fromClient.readInt();
                        endJ=fromClient.readInt();
                        newData=fromClient.readBoolean();
                        if(newData==true){
                            // The move is stored with setMi before signalBg is called, and newData
                            // is cleared so the next round starts from false.
                            OfflineDataHandle.setMi(s, startI, startJ, endI, endJ);
                            OfflineDataHandle.signalBg();
                            newData=false;
                        }
                    }
                    //tank
                    else{
                        // read the positions and set the signal to start
                        startI=fromClient.readInt();
                        startJ=fromClient.readInt();

                        newData=fromClient.readBoolean();
                        if(newData==true){
                            OfflineDataHandle.setMiBullets(s, startI, startJ);
                            OfflineDataHandle.signalBg();
                            newData=false;
                        }  
                    }
                }
            }
        } catch (IOException e) {
            // On any IO failure both sockets are closed, the streams dropped and quit code 3
            // reported, the same path WifiClient takes.
            e.printStackTrace();
            try {
                terminateServer();
                toClient=null;
                fromClient=null;
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            OfflineDataHandleSeason2.quit(3);
        }
        catch (NullPointerException e1){
            // A NullPointerException, such as when neither socket was set and the streams stay
            // null, is only printed and no quit code is reported.
            e1.printStackTrace();
        }


    }

    /**
     * stop the thread by closing the socket
     */
    public static void terminateServer() {

        // Each close has its own try, so a failure on one socket still lets the other close.
        // Closing makes a read blocked in run fail with IOException, and clearing loopIt ends the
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
