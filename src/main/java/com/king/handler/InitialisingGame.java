package com.king.handler;

import KinG.surbaghi.StartTheGame;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

//this handler class is use for to declear particular value which will be use in initialisation of game.
public class InitialisingGame {
//for locking background to UI
    private static final Lock lock=new ReentrantLock();
    private static final Condition condition=lock.newCondition();

//COMPUTER OR PLAYER ONLY
private static int gameMode = -1;

/**
 * Passes this class's lock and condition to StartTheGame.lock.
 */
public static void setLock() {
    StartTheGame.lock(lock,condition);
}

//MAKE RED or BLACK
private static int redBlackColor = -1;

public static int getColor() {
    return redBlackColor;
}

//USE FOR DECIDING GAME MODE
public static void playerVsPlayer() {
    // gameMode is -1 until a mode is chosen, then 1 for player vs cpu or 2 for player vs
    // player.
    gameMode = 2;
}

public static void playerVsCpu() {
    gameMode = 1;
}


//for multiplayer
private static int serverOrClient=-1;
public static void serverOrClient(int _serverOrClient) {
    serverOrClient=_serverOrClient;
}
//ALTER PLAYER Game ---1-cpu
//ALTER PLAYER Game ---2-player
public static int getGameMode() {
    return gameMode;
}

//got the random number for the Red or black
public static int getRedBlackColor() {
    // Math.random() is in [0, 1). Times 2 and truncated, that gives 0 or 1, plus 1 gives 1 or 2.
    // Every call rerolls and overwrites, while getColor and getRedBlackColorAgain read without
    // rerolling.
    redBlackColor = (int) (Math.random() * 2) + 1;
    return redBlackColor;
}
//show the players with new color
public static int getRedBlackColorAgain(){
    return redBlackColor;
}
//-----------------------------------------------------------------------
private static final Lock lock2=new ReentrantLock();
private static final Condition condition2=lock2.newCondition();
// Set by setColorAndSignal and cleared by the wait that takes it, so an early colour is not lost.
private static boolean colorSet;

public static int getColorAndWaits() {
    // Blocks until setColorAndSignal has run, before or during the wait, then returns the color
    // it stored.
    lock2.lock();
    try{
        while (!colorSet) condition2.await();
        colorSet = false;
    } catch (InterruptedException e) {
        e.printStackTrace();
    }finally {
        lock2.unlock();
    }
    return redBlackColor;
}

public static void setColorAndSignal(int color) {
//using lock and signal for multiThreading
    redBlackColor=color;
    lock2.lock();
    try{
        colorSet = true;
        condition2.signalAll();
    }finally {
        lock2.unlock();
    }
}
}
