/*
 * Receives the other player's season-two profile over a TCP or Bluetooth socket on a background
 * thread and hands it to OfflineDataHandleSeason2. The reads must follow the order
 * ServerSeason2.run writes in: an int amount, the name and team name as UTF strings, an int flag,
 * an optional serialized byte array holding a picture, then an int quit code. Any IOException,
 * including a rejected class in the picture stream, ends in quit(2).
 */
package com.king.handler.connection;

import android.bluetooth.BluetoothSocket;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.king.handler.OfflineDataHandleSeason2;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.net.Socket;

/**
 * CLass to receive player data for season2 offline 2 players
 */
public class ClientSeason2 implements Runnable{

    private BluetoothSocket socketBt;
    private Socket socket;
    private DataInputStream fromServer;
    ObjectInputStream obj;

    public ClientSeason2(BluetoothSocket socketBt) {
        this.socketBt=socketBt;
    }

    public ClientSeason2(Socket socket){this.socket=socket;}

    @Override
    public void run() {

        try {
            if(socket!=null){
                fromServer=new DataInputStream(new BufferedInputStream(socket.getInputStream()));
            }
            else if(socketBt!=null){
                fromServer=new DataInputStream(new BufferedInputStream(socketBt.getInputStream()));
            }
            int rand=fromServer.readInt();
            String plyName=fromServer.readUTF();
            String teamName=fromServer.readUTF();
            int pi=fromServer.readInt(); //pi = pic or non
            byte[] _temp = null;
            Bitmap _bt = null;
            // Only flag 1 means a picture follows. ServerSeason2 sends 2 when there is none, and
            // any value other than 1 is treated the same way, leaving _bt null.
            if(pi==1) { //PIC
                // Read through fromServer: its buffer may already hold the picture's bytes.
                obj = openPictureStream(fromServer);
                try {
                    _temp = (byte[]) obj.readObject();
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
                _bt = BitmapFactory.decodeByteArray(_temp, 0, _temp.length);
            }
            OfflineDataHandleSeason2.setPlyer_data_2(plyName,teamName,rand,_bt);

            //notify about the quiting to quitHandler
            int _q=fromServer.readInt();
            // The quit code is passed on unchanged: -2 when the sender asked to quit, 2 otherwise.
            OfflineDataHandleSeason2.quit(_q);

        } catch (IOException e) {
            e.printStackTrace();
            OfflineDataHandleSeason2.quit(2);
        }
    }

    /**
     * Wraps the stream so that deserialization resolves only byte[]. Any other class descriptor
     * raises InvalidClassException, which is an IOException, so run turns it into quit(2).
     */
    private static ObjectInputStream openPictureStream(InputStream in) throws IOException {
        return new ObjectInputStream(in) {
            @Override
            protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                if (!byte[].class.getName().equals(desc.getName())) {
                    throw new InvalidClassException(desc.getName(), "Unexpected class in picture stream");
                }
                return super.resolveClass(desc);
            }
        };
    }
}
