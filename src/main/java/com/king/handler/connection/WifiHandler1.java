/*
 * Lets one thread wait for another to report whether the client connected. setClientConnect stores
 * the flag and wakes every thread blocked in waitingForClient, which then returns that flag.
 * serverConnect is only stored and read, with no signalling.
 */
package com.king.handler.connection;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Class which signals the connection state of the client
 * between threads
 *
 **/
public class WifiHandler1 {

	private static boolean serverConnect;
	private static boolean clientConnect;
	private static Lock lock1;
	private static Condition condition1;

	static {
        lock1 = new ReentrantLock();
        condition1 = lock1.newCondition();
	}

 	public static boolean isServerConnect() {
		return serverConnect;
	}

	public static void setServerConnect(boolean serverConnect) {
		WifiHandler1.serverConnect = serverConnect;
	}

	public static boolean isClientConnect() {
		return clientConnect;
	}

	public static void setClientConnect(boolean clientConnect) {
		WifiHandler1.clientConnect = clientConnect;
		lock1.lock();
		try{
			condition1.signalAll();
		} finally {
			lock1.unlock();
		}
	}

	public static boolean waitingForClient(){
		lock1.lock();
		try {
			// If the wait is interrupted, the exception is printed and the method still returns
			// the current flag.
			condition1.await();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}finally{
			lock1.unlock();
		}
		return clientConnect; 
	}
	
}
