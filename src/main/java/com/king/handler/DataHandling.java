package com.king.handler;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * All state is static, so the whole process shares one board, one move and one set of locks.
 */
public class DataHandling {
//variable use for the innitalizing board
private static int[][] data;
private static int dataChange;
private static int[] dataArray;
private static int[] dataArrayCpu;

public static void setData(int[][] data) {
    // Only the reference is stored, so later writes by the caller to the array are seen through
    // getData().
    DataHandling.data = data;
    // A new game starts with no signal kept from the last one.
    bgSignalled = false;
    cpuSignalled = false;
}

public static int[][] getData() {
    return data;
}

//from the data-Change want to lock from algo this thread
private static Lock lock1;
private static Condition condition1;
//set the lock from algo
public static void setLock1(Lock lock, Condition condition1) {
    // Must be called before setDataChange. Until then lock1 is null and setDataChange throws a
    // NullPointerException.
    DataHandling.lock1 = lock;
    DataHandling.condition1 = condition1;
}

//variable used for computer get the information from players
private static int startI;
private static int startJ;
private static int endI;
private static int endJ;

public static int getI() {
    return startI;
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

//I J FI FJ
public static void setIJFiFj(int i, int j, int fi, int fj) {
    startI = i;
    startJ = j;
    endI = fi;
    endJ = fj;
}

//I J
public static void setIandJ(int i, int j) {
    startI = i;
    startJ = j;
}

/**
 * True only when the cell holds 0. Needs setData first, and indices outside the array throw
 * ArrayIndexOutOfBoundsException.
 */
public static boolean nextMove(int i, int j) {

    return data[i][j] == 0;
}

/**
 * True only when the cell holds 2.
 */
public static boolean firstMove(int i, int j) {
    return data[i][j] == 2;
}

//for remove PlayerMove
private static boolean enableData = false;

public static boolean isEnableData() {
    return enableData;
}

//USE FOR controller PLAYER and update mouse press
public static void setEnableData(boolean enableData) {
    DataHandling.enableData = enableData;
}

public static int getDataChange() {
    return dataChange;
}

public static void setDataArray(int[] _dataArray) {
    dataArray = _dataArray;
}

public static int[] getDataArray() {
    return dataArray;
}

public static void setDataArrayCpu(int[] _dataArrayCpu) {
    dataArrayCpu = _dataArrayCpu;
}

public static int[] getDataArrayCpu() {
    return dataArrayCpu;
}

//addPlayer when move for bullets1 is empty
private static boolean bulletsAddPlayer = false;
public static void setBulletsAddPlayer(boolean value) {
    bulletsAddPlayer=value;
}
public static boolean getBulletsAddPlayer() {
    return bulletsAddPlayer;
}
//-------------------------------------------------------
//MULTI THREADING CLASS USED FOR RUNNING
//-------------------------------------------------------
private static final Lock lock4=new ReentrantLock();
private static final Condition condition4=lock4.newCondition();
// Set by a signal and cleared by the wait that takes it, so a signal sent early is not lost.
private static volatile boolean bgSignalled, cpuSignalled;
public static void setDataChange(int dataChange) {
    // The value is written before the signal, so a thread woken by it reads the new value.
    DataHandling.dataChange = dataChange;
    lock1.lock();
    try{
        condition1.signalAll();
    }finally {
        lock1.unlock();
    }
}

/**
 * managing background THREAD
 */
    public static void awaitBg() {
        // Blocks until signalBg, or returns at once when one came since the last wait. On
        // interrupt the trace is printed and the method returns as if signalled.
        lock4.lock();
        try {
            while (!bgSignalled) condition4.await();
            bgSignalled = false;
        } catch (InterruptedException e) {
            e.printStackTrace();
        } finally {
            lock4.unlock();
        }
    }
    public static void signalBg() {
        lock4.lock();
        try {
            bgSignalled = true;
            condition4.signalAll();
        } finally {
            lock4.unlock();
        }

    }
//--------------INITIALLY CPU SHOW TO THE PLAYER
private static final Lock lock2=new ReentrantLock();
private static final Condition condition2=lock2.newCondition();

    /**
     * Same pattern as awaitBg, but on its own lock. signalBg never wakes this wait, and
     * signalCpuForUI never wakes awaitBg.
     */
    public static void awaitCpuForUI() {
        lock2.lock();
        try {
            while (!cpuSignalled) condition2.await();
            cpuSignalled = false;
        } catch (InterruptedException e) {
            e.printStackTrace();
        } finally {
            lock2.unlock();
        }
    }
    public static void signalCpuForUI() {
    lock2.lock();
    try{
        cpuSignalled = true;
        condition2.signalAll();
    }finally {
        lock2.unlock();
    }
}
private static Thread algoThread;
    public static Thread getAlgoThread() {
        return algoThread;
    }
    public static void setAlgoThread(Thread algoThread) {
        DataHandling.algoThread = algoThread;
    }
}
