package com.king.surbaghi;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

/**
 * The second device: speaks the protocol of WifiServer and WifiClient on the game connection and
 * of ServerSeason2 and ClientSeason2 on the profile connection.
 */
final class Peer
{
    private final DataInputStream gameIn;
    private final DataOutputStream gameOut;
    private final DataOutputStream profileOut;

    Peer(InputStream gameIn, OutputStream gameOut, OutputStream profileOut)
    {
        this.gameIn = new DataInputStream(gameIn);
        this.gameOut = new DataOutputStream(gameOut);
        this.profileOut = new DataOutputStream(profileOut);
    }

    /** Sends this player's bet, name, team and picture (a PNG, or null for none), and no quit. */
    void sendProfile(int bet, String name, String team, byte[] picture) throws IOException
    {
        profileOut.writeInt(bet);
        profileOut.writeUTF(name);
        profileOut.writeUTF(team);
        profileOut.writeInt(picture == null ? 2 : 1);
        if (picture != null) new ObjectOutputStream(profileOut).writeObject(picture);
        profileOut.writeInt(2);
        profileOut.flush();
    }

    int readColour() throws IOException
    {
        return gameIn.readInt();
    }

    void sendColour(int colour) throws IOException
    {
        gameOut.writeInt(colour);
        gameOut.flush();
    }

    /** Sends a step, as the other device sees its own board. */
    void send(int i, int j, int fi, int fj) throws IOException
    {
        gameOut.writeInt(0);
        for (int value : new int[] {i, j, fi, fj}) gameOut.writeInt(value);
        gameOut.writeBoolean(true);
        gameOut.flush();
    }

    /** Reads a step of the app's player. */
    int[] read() throws IOException
    {
        int[] move = new int[] {gameIn.readInt(), gameIn.readInt(), gameIn.readInt(), gameIn.readInt(), gameIn.readInt()};
        gameIn.readBoolean();
        return move;
    }
}
