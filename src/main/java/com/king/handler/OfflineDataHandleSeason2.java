/*
 * Holds static data shared between the UI and background threads for the second offline mode: each
 * player's id, names, picture and coin amount. Two lock and condition pairs give hand-offs:
 * setAmount wakes threads blocked in getAmt, and quit wakes threads blocked in sQuit. No flag
 * records that a signal was sent, so a waiter must already be blocked when the matching setter
 * runs. A signal sent with no thread waiting is dropped, and a later wait blocks until the next
 * call.
 */
package com.king.handler;

import android.graphics.Bitmap;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

//this class is use for the offline season2 changing the dynamic UI.
public class OfflineDataHandleSeason2 {
//-----------------------------------------------------------------------
    private static final Lock lock1=new ReentrantLock();
    private static final Condition condition1=lock1.newCondition();

// COIN SHARE PLAYER AND CPU FOR BACKGROUND THREAD
    private static int amt;

    /**
     * Both values are stored before locking, so a thread woken by the signal reads the new amount;
     * plyr_amt_1 keeps the value for readers that do not wait.
     */
    public static void setAmount(int ind) {
    amt=ind;
    plyr_amt_1=ind;
    lock1.lock();
    try{
        condition1.signalAll();
    }finally {
        lock1.unlock();
    }
}

    //Selection PART of the Player1 Data
    private static int plyr_amt_1;private static int plyr_Id_1;
    private static String plyr_1_Name,plyr_1_teamName;
    private static String pic_id;
    //waits until an amount is set
    public static int getAmt() {
        // Blocks until the next setAmount call. If the wait is interrupted, the stack trace is
        // printed and whatever amt holds at that moment is returned.
        lock1.lock();
        try{
            condition1.await();
        }catch (InterruptedException e) {
            e.printStackTrace();
        }finally {
            lock1.unlock();
        }
        return amt;
    }
    /**
     * Returns the last amount given to setAmount without waiting; it is 0 until the first call.
     */
    public static int getPlyr_amt_1() {
        return plyr_amt_1;
    }
    /**
     * Stores the four values with no locking, so they should be set before any thread reads player
     * 1's data.
     */
    public static void setPlyr_1_Data(int id, String _plyr_name, String _plyr_team_name, String _pic_id) {
     plyr_1_Name=_plyr_name;
     plyr_1_teamName=_plyr_team_name;
     pic_id=_pic_id;
     plyr_Id_1=id;
    }
    public static int getPlyr_Id_1() {
        return plyr_Id_1;
    }
    public static String getPlyr_1_Name() {
        return plyr_1_Name;
    }
    public static String getPlyr_1_teamName() {
        return plyr_1_teamName;
    }
    public static String getPic_id() {
        return pic_id;
    }
    private static Bitmap profile_pic_1;
    public static void setProfile_pic_1(Bitmap pic){
        profile_pic_1=pic;
    }
    public static Bitmap getProfile_pic_1() {
        return profile_pic_1;
    }

//Selection part of the Player2 data
    private static String plyr_2_name,plyr_2_team_name;
    /**
     * Stays -1 until setPlyer_data_2 or setPlyr_amt_2 gives player 2 an amount.
     */
    private static int plyr_amt_2 = -1;
    private static Bitmap bitmap_plyr_2;
    public static void setPlyer_data_2(String plyr_2_name,
                                       String plyr_2_team_name, int plyr_amt_2,
                                       Bitmap bitmap_plyr_2) {
        OfflineDataHandleSeason2.plyr_2_name=plyr_2_name;
        OfflineDataHandleSeason2.plyr_2_team_name=plyr_2_team_name;
        OfflineDataHandleSeason2.plyr_amt_2=plyr_amt_2;
        OfflineDataHandleSeason2.bitmap_plyr_2=bitmap_plyr_2;
    }

    public static int getPlyr_amt_2() {
        return plyr_amt_2;
    }
    public static Bitmap getBitmap_plyr_2() {
        return bitmap_plyr_2;
    }
    public static String getPlyr_2_name() {
        return plyr_2_name;
    }
    public static String getPlyr_2_team_name() {
        return plyr_2_team_name;
    }
    /**
     * Changes only the amount and leaves player 2's names and bitmap as they were.
     */
    public static void setPlyr_amt_2(int plyr_amt_2) {
        OfflineDataHandleSeason2.plyr_amt_2 = plyr_amt_2;
    }

//quit condition
    private static final Lock lock2=new ReentrantLock();
    private static final Condition condition2=lock2.newCondition();

    private static int quit;
    /**
     * The code is stored before the signal, so a woken sQuit returns this value.
     */
    public static void quit(int ind) {
      quit=ind;
        lock2.lock();
        try {
            condition2.signalAll();
        } finally {
            lock2.unlock();
        }
    }
//waits until quit is signalled
    public static int sQuit() {
        // Waits for the next quit call in the same way that getAmt waits for setAmount. An
        // interrupt prints the trace and returns the current quit value.
        lock2.lock();
        try {
            condition2.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } finally {
            lock2.unlock();
        }
       return quit;
    }
}
