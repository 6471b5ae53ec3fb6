package com.king.handler;

import com.king.handler.connection.WifiClient;
import com.king.handler.connection.WifiServer;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

//this class is use for the background algo class get the data from thread and put data in bound's
//class and that is use for put variable  in bound's class is based on locking mechanism.
public class OfflineDataHandle {

    private static Thread algoThread;

//variable use for the innitalizing board
    private static int[][] data;
    private static int dataChange;
    /**
     * The lock and condition used only by awaitBg and signalBg.
     */
    private static Lock lock = new ReentrantLock();
    private static Condition condition=lock.newCondition();
    // Set by signalBg and cleared by the awaitBg that takes it, so a signal sent early is not lost.
    private static volatile boolean bgSignalled;

//from the data-Change want to lock from bg this thread
    private static Lock lock2;
    private static Condition condition2;

    private static Lock lock3 = new ReentrantLock();
    private static Condition condition3=lock3.newCondition();

    private static int dataArray[];
// for the background thread when both players are add in the thread
    public static void lock(Lock lock,Condition condition) {
        // The lock and condition are supplied by the caller. setDataChange throws a
        // NullPointerException if this has not been called first.
        lock2=lock;
        condition2=condition;
    }

//variable used for computer get the information from players
    private static int startI;
    private static int startJ;
    private static int endI, endJ;

    public static int getI() {
        return startI;
    }
    public static void setI(int innI) {
        startI = innI;
    }
    public static void setJ(int innJ) {
        startJ = innJ;
    }
    public static int getJ() {
        return startJ;
    }
    public static int getFi() {
        return endI;
    }
    public static int getFj() {
        return endJ;

    }
    /**
     * Only the start cell and move type change. getFi and getFj keep returning the end cell from
     * an earlier setIJFiFj.
     */
    public static void setIandJ(int _moveType,int i, int j) {
        startI = i;
        startJ = j;
        moveType = _moveType;

    }
    public static void setIJFiFj(int _moveType,int i, int j, int fi, int fj) {
        startI = i;
        startJ = j;
        endI = fi;
        endJ = fj;
        moveType = _moveType;

    }
    //for remove player move
    private static boolean enableData=false;
    //for enabling the data
    public static boolean isEnableData() {
        return enableData;
    }
    public static void setData(int[][] data) {
        OfflineDataHandle.data = data;
        // A new game starts with no signal kept from the last one.
        bgSignalled = false;
    }
    public static int[][] getData() {
        return data;
    }
    public static void setEnableData(boolean enableData) {
        OfflineDataHandle.enableData = enableData;
    }
    public static boolean nextMove(int i, int j) {
        return data[i][j] == 0;
    }
    public static boolean firstMove(int i, int j) {
        // colorSide is 0 until setColor runs, so before then firstMove matches exactly the cells
        // nextMove matches.
        return data[i][j] == colorSide;
    }
    public static void setDataChange(int dataChange) {
        // Stored before signalling, so a woken waiter reads the new value.
        OfflineDataHandle.dataChange = dataChange;
        lock2.lock();
        try{
            condition2.signalAll();
        }finally {
            lock2.unlock();
        }
    }
    public static void setDataArray(int[] _dataArray) {
        dataArray=_dataArray;
    }
    public static int[] getDataArray() {
        return dataArray;
    }
    public static int getDataChange() {
        return dataChange;
    }
    // VARIABLE USED FOR THE BACKGROUND ALGO
    private static int moveStartI;
    private static int moveStartJ;
    private static int moveEndI;private static int moveEndJ;
    private static int column1,row1;
    private static int moveType;
    public static int getMi() {
        return moveStartI;
    }
    /**
     * setMi, setMiBullets, setIandJ and setIJFiFj all write moveType. getMoveType reports
     * whichever ran last.
     */
    public static void setMi(int _moveType,int i, int j, int fi, int fj) {

        moveType=_moveType;
        moveStartI = i;
        moveStartJ = j;
        moveEndI = fi;
        moveEndJ = fj;
    }
    /**
     * The end cell is not touched, so getMfi and getMfj keep their previous values.
     */
    public static void setMiBullets(int _moveType,int i, int j) {
        moveType=_moveType;
        moveStartI = i;
        moveStartJ = j;
    }
    public static int getMj() {
        return moveStartJ;
    }
    public static int getMfi() {
        return moveEndI;
    }
    public static int getMfj() {
        return moveEndJ;
    }
    //USE FOR ALGORITHMS
    public static int getMoveType() {
        return moveType;
    }
    //variable use for the checking purpose that is which pieces have been selected from the particular movement
    private static int colorSide;
    public static void setColor(int _colorSide) {
        colorSide=_colorSide;
    }
    //addPlayer when move for bullets1 is empty

    private static boolean bulletsAddPlayer = false;

    public static void setBulletsAddPlayer(boolean value) {
        bulletsAddPlayer=value;
    }

    public static boolean getBulletsAddPlayer() {
        return bulletsAddPlayer;
    }

    /**
     * Stops both the server loop and the client loop whichever role this device had.
     */
    public static void terminateLoop() {
        WifiServer.terminateServer();
        WifiClient.terminateServer();
    }
    /**
     * managing background THREAD
     */
    public static void awaitBg() {
        // awaitBg and awaitThread use separate locks. signalBg wakes only awaitBg, and
        // signalThread wakes only awaitThread.
        lock.lock();
        try {
            while (!bgSignalled) condition.await();
            bgSignalled = false;
        } catch (InterruptedException e) {
            e.printStackTrace();
        } finally {
            lock.unlock();
        }
    }
    public static void signalBg() {
        lock.lock();
        try {
            bgSignalled = true;
            condition.signalAll();
        } finally {
            lock.unlock();
        }

    }
    public static void awaitThread() {
        lock3.lock();
        try {
            condition3.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } finally {
            lock3.unlock();
        }
    }
    public static void signalThread() {
        lock3.lock();
        try {
            condition3.signalAll();
        } finally {
            lock3.unlock();
        }
    }
}
