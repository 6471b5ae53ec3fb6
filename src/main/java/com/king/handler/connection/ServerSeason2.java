/*
 * Sends this device's player-one profile from OfflineDataHandleSeason2 to the peer over a TCP or
 * Bluetooth socket on a background thread. The writes form the protocol that ClientSeason2 reads:
 * amount, name, team name, a picture flag, the optional picture, and then a quit code. Each write
 * is flushed at once because the DataOutputStream is buffered, so every field reaches the peer
 * without waiting for the buffer to fill.
 */
package com.king.handler.connection;

import android.bluetooth.BluetoothSocket;
import android.graphics.Bitmap;

import com.king.handler.OfflineDataHandleSeason2;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.net.Socket;

/**
 * CLass to sent player data for season2 offline 2 players
 */
public class ServerSeason2 implements Runnable{
    private BluetoothSocket socketBt;
    private Socket socket;
    private DataOutputStream toClient;
    private ObjectOutputStream obj;

    public ServerSeason2(BluetoothSocket socketBt) {
        this.socketBt=socketBt;
    }

    public ServerSeason2(Socket socket){this.socket=socket;}

    @Override
    public void run() {

        int rand = OfflineDataHandleSeason2.getAmt();
        String plName=OfflineDataHandleSeason2.getPlyr_1_Name();
        String plTeamName=OfflineDataHandleSeason2.getPlyr_1_teamName();
        // A picture id of "N/A" means there is no profile picture. In that case the flag sent
        // below is 2 instead of 1, and no byte array follows.
        String pi=OfflineDataHandleSeason2.getPic_id();
        try {
            if(socket!=null){
                toClient=new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
            }
            else if(socketBt!=null){
                toClient=new DataOutputStream(new BufferedOutputStream(socketBt.getOutputStream()));
            }
            //amt allocated for Game
            toClient.writeInt(rand);
            toClient.flush();
            //name of player 1
            toClient.writeUTF(plName);
            toClient.flush();
            //team name of player 1
            toClient.writeUTF(plTeamName);
            toClient.flush();

            //send if profile pic avlbl or not
            if(!pi.equals("N/A")){
                //profile pic avlbl
                toClient.writeInt(1);
                toClient.flush();

                Bitmap _b = OfflineDataHandleSeason2.getProfile_pic_1();
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // PNG is lossless, so the quality argument 0 is ignored and the whole bitmap is
                // sent as PNG bytes.
                _b.compress(Bitmap.CompressFormat.PNG, 0, stream);
                byte[] byteArray = stream.toByteArray();
                if(socket!=null){
                    // This ObjectOutputStream writes directly to the socket stream, not through
                    // toClient. The flag was flushed from toClient just before, so its bytes reach
                    // the peer ahead of the object stream header.
                    obj=new ObjectOutputStream(socket.getOutputStream());
                }
                else if(socketBt!=null){
                    obj=new ObjectOutputStream(socketBt.getOutputStream());
                }
                obj.writeObject(byteArray);
                obj.flush();
            }
            else{ //no profile pic

                toClient.writeInt(2);
                toClient.flush();
            }

            //check quit signal
            int _q=OfflineDataHandleSeason2.sQuit();
            // Only -2 is sent as a quit request. Any other value goes out as 2, and the receiver
            // passes either value to quit unchanged.
            if(_q==-2) { //quit request
                toClient.writeInt(_q);
                toClient.flush();
            }
            //no quit request
            else {
                toClient.writeInt(2);
                toClient.flush();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
