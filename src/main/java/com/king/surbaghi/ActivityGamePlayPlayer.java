/*
 * Runs one betting match on a 9-by-5 board whose live cells are image views named img_row_col,
 * with each cell coloured from the int grid held by OfflineDataHandle. A worker thread waits on a
 * shared lock condition, reads a change code and data array after each signal, and then either
 * repaints cells, hands moves back to OfflineDataHandle, or ends the match by writing results to
 * DataBaseSQL and opening a win or lose screen. A second thread loads both players' names,
 * pictures and bets, settles the stake and records the opponent. A third thread waits on
 * OfflineDataHandleSeason2.sQuit and settles coins when someone quits. Board taps go through
 * onClick, setRowColume and setTimes, and the bullet buttons spend bullets on placing, reviving or
 * hinting.
 */
package com.king.surbaghi;

import KinG.surbaghi.playerVsCpu.AlgorithmForP2;
import KinG.surbaghi.playerVsPlayer.GameBeginsPlayerVsPlayer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.king.database.DataBaseSQL;
import com.king.database.HandlingData;
import com.king.handler.InitialisingGame;
import com.king.handler.OfflineDataHandle;
import com.king.handler.OfflineDataHandleSeason2;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.sql.SQLException;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Fields here are read and written by the UI thread, the worker thread and the loading thread
 * without extra locking. The class registers itself as listener of the blink animation so the end
 * callback can clear the hint marker.
 */
public class ActivityGamePlayPlayer extends Activity implements Animation.AnimationListener {

	/**
	 * Both are static, so they are shared by every instance of this screen. onCreate passes them
	 * to OfflineDataHandle.lock so that side can signal the worker, and onDestroy and gameQuit
	 * signal them to release a waiting worker.
	 */
	private static Lock lock1 = new ReentrantLock();
	private static Condition condition1 = lock1.newCondition();
	/**
	 * colorSide decides which board value is drawn white. dataExchange holds the last change code
	 * the worker read. plyr_Id_1 stays 0 until the loading thread sets it, and every database
	 * write uses it. row1/col1 hold the currently selected piece, and row2/col2 hold the target of
	 * the last accepted move.
	 */
	private int colorSide,dataExchange, plyr_Id_1,row1,col1,row2,col2;
	/**
	 * Controls the worker loop. The worker, onDestroy and gameQuit all set it to false, and the
	 * worker checks it after every wake-up.
	 */
	private boolean gameLoop;
	/**
	 * coins is the stake both sides play for. It stays 0 if no opponent bet arrives. bullets is
	 * loaded from the database, goes down with each power-up and goes up by one on every win path.
	 */
	private  int coins,bullets;
	/**
	 * Latest array from OfflineDataHandle.getDataArray. Index 0 and 1 are flags tested before
	 * acting, 2 is how many ints of captured cells follow index 7, 3-4 is the old cell, 5-6 is the
	 * new cell, and 7 onward holds captured row/column pairs.
	 */
	private int[] dataArray ;
	/**
	 * Counts power-ups paid for with the place, revive and alive-position buttons. Hints are not
	 * counted. It is stored in the secondary table at game end.
	 */
	private int bulletsTriggered=0;
	/**
	 * Counts the worker events with code 25 or 26 whose first flag is 1. It is stored next to
	 * bulletsTriggered at game end.
	 */
	private int bulletsFired=0;
	/**
	 * table_id_8 stays -1 until the loading thread inserts an opponent row, and the end-of-game
	 * updates skip table 8 unless it is positive. times is 0 while waiting for a first tap and 1
	 * once a piece is selected.
	 */
	private int table_id_8=-1,times = 0;
	/**
	 * Board grid of 9 rows by 5 columns. 0 means empty, and 1 and 2 are the two sides. It is
	 * replaced by OfflineDataHandle.getData() on every repaint.
	 */
	private int[][] data;
	/**
	 * Loaded once in onCreate. The hint button starts it on the source cell and attaches it to the
	 * target cell.
	 */
	private Animation animBlink;
	/**
	 * Target cell of the last hint. Its marker image is cleared in onAnimationEnd.
	 */
	private ImageView hintImg;
	/**
	 * alivePos becomes true after paying for the alive-position power-up, so the next tap on an
	 * empty cell places a piece instead of selecting one. enableData caches
	 * OfflineDataHandle.isEnableData() and is re-read before every action.
	 */
	private boolean alivePos=false,enableData;
	/**
	 * Last captured cell reported by codes 8 and 18. It stays -1 until then, and the revive button
	 * refuses to act while either index is negative.
	 */
	private int killedI=-1,killedJ=-1;

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The no-title feature has to be requested before setContentView, and so before any view
		// exists.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		super.onCreate(savedInstanceState);	
		setContentView(R.layout.game_main_1);	
		
		
		colorSide= InitialisingGame.getColor();
		// The board may not be ready yet. The loop below polls every 100 ms on the UI thread and
		// holds onCreate until it is non-null.
		this.data = OfflineDataHandle.getData();
		
		while(this.data == null)
		{
			try 
			{
				Thread.sleep(100);
			} catch (InterruptedException e) 
			{
				e.printStackTrace();
			}
			
			this.data=OfflineDataHandle.getData();
		}
		
		// Posts a full repaint. The lock is then handed over, and gameLoop is set before the
		// worker starts so the worker's first loop check passes.
		initialingGameData();
		OfflineDataHandle.lock(lock1, condition1);
		gameLoop = true;
		Button button = (Button)findViewById(R.id.shop_now_g);

		
		
		// Worker thread. Each pass blocks for one signal, then acts on the change code
		// OfflineDataHandle exposes at that moment.
		new Thread(new Runnable()
		{

			@Override
			public void run() 
			{
				// The worker opens its own database helper and uses it for every end-of-game
				// write.
				DataBaseSQL db=new DataBaseSQL(ActivityGamePlayPlayer.this);
				
				// Shared scratch values for the end-of-game cases. coinsS is only reset in the
				// loss paths, so a win path whose coin read fails sends its previous value, which
				// starts at 0.
				int coinsS = 0, total = 0, wins = 0, losses = 0;
				
				while(gameLoop)
				{
					// await must be called while holding the lock. An interrupt is only printed,
					// and the pass then goes on to read the current code.
					lock1.lock();
					
					try {
						condition1.await();
					} catch (InterruptedException e) 
					{
						e.printStackTrace();
					}
					finally
					{
						lock1.unlock();
					}
					
					// A false flag means onDestroy or gameQuit woke the worker to stop it, so no
					// code is read.
					if(!gameLoop)
					{
						break;
					}
					
					dataExchange = OfflineDataHandle.getDataChange();
					switch(dataExchange)
					{
					// Codes 25 and 26: when flag 0 is 1, the cell in elements 3-4 is repainted and
					// bulletsFired goes up.
					case 26:
					case 25:
	
						dataArray = OfflineDataHandle.getDataArray();
						
						if((dataArray[0] == 1))
						{	
							refreshingGameDataBullets();
							bulletsFired++;
						}
									
		
						break;
					// Codes 27 and 28: when the flags are 1 and 0, the cell in elements 3-4 goes
					// to setMiBullets with 1 as first argument, and the other side is signalled.
					// Nothing is repainted here.
					case 28:
					case 27:
						
						
						dataArray = OfflineDataHandle.getDataArray();
						
						if((dataArray[0] == 1) && (dataArray[1] == 0))
						{
							OfflineDataHandle.setMiBullets(1,dataArray[3],dataArray[4]);
							OfflineDataHandle.signalThread();
						}
		
						break;
					// Code 23 ends the match as a loss. It writes the table 8 row, a secondary row
					// with coins as the third value, the reduced coin total and a loss, then opens
					// ActivityLose and finishes this screen.
					case 23:
						showMsg(getResources().getString(R.string.no_move_lose));
						
						// Clearing the flag first means the worker leaves the loop after this
						// pass, even though finish() follows.
						gameLoop = false;
						
						// table_id_8 is positive only when the loading thread inserted an opponent
						// row.
						if(table_id_8 > 0)
						{
							db.updateForLoseTable_8(new HandlingData("W"),table_id_8);
						}
						db.addDataInto_Secondary_2(new HandlingData(table_id_8,0,coins,bulletsTriggered,bulletsFired));
						
						coinsS = 0;
						
						
						try 
						{
							// The bet is taken off the stored total and floored at zero. For
							// example, a total of 30 with a bet of 50 gives -20, which is stored
							// as 0. Bullets are stored unchanged.
							coinsS=db.getTotalCoins(plyr_Id_1);
							int remaining = coinsS - coins;
							if(remaining < 0)
							{
								remaining = 0;
							}
							db.addDataInto_Forth_4(new HandlingData(plyr_Id_1,remaining,bullets));
						} catch (SQLException e) 
						{
							e.printStackTrace();
						}
						
						total = 0;
						wins = 0;
						losses = 0;
						
						try 
						{
							total = db.getTotalMatchCountTable_5(plyr_Id_1);
							wins = db.getTotalMatchWinsTable_6(plyr_Id_1);
							losses = db.getTotalMatchLoseTable_6(plyr_Id_1);
							
							// A negative win or loss count from the getters is treated as 0. For
							// example, a losses value of -1 is stored as 0+1.
							if(wins < 0)
							{
								wins = 0;
							}
							
							if(losses < 0)
							{
								losses = 0;
							}
						} catch (SQLException e) 
						{
							e.printStackTrace();
						}
						
						// Match count and loss count each go up by one, and wins are written back
						// as read.
						db.addDataInto_Fifth_5(new HandlingData(plyr_Id_1,total+1));
						db.addDataInto_Sixth_6(new HandlingData(plyr_Id_1,wins,losses+1,""));
						
						// totalCoins carries the balance read before the bet was deducted, not the
						// value just stored.
						Intent looseActivity = new Intent(ActivityGamePlayPlayer.this,ActivityLose.class);
						looseActivity.putExtra("betCoins", coins);
						looseActivity.putExtra("bullets", bullets);
						looseActivity.putExtra("totalCoins", coinsS);
						looseActivity.putExtra("plyr_ID", plyr_Id_1);
						startActivity(looseActivity);
						finish();	
						
		
						break;
					// Code 24 ends the match as a win. The table 8 row is updated with "L", the
					// secondary row gets coins as its second value, and wins and match count go
					// up.
					case 24:
						showMsg(getResources().getString(R.string.you_win));
						
						gameLoop = false;
						
						if(table_id_8 > 0)
						{
							db.updateForWinTable_8(new HandlingData("L"),table_id_8);
						}
						
						db.addDataInto_Secondary_2(new HandlingData(table_id_8,coins,0,bulletsTriggered,bulletsFired));
						
						try 
						{
							// On a win the bet is added and the bullet count is pre-incremented
							// before being stored. For example, a total of 120, a bet of 40 and 6
							// bullets store 160 and 7. If the coin read throws, the increment
							// never runs.
							coinsS=db.getTotalCoins(plyr_Id_1);
							db.addDataInto_Forth_4(new HandlingData(plyr_Id_1,coins+coinsS,++bullets));
						} catch (SQLException e) 
						{
							e.printStackTrace();
						}
						
						total = 0;
						wins = 0;
						losses = 0;
						
						try 
						{
							total = db.getTotalMatchCountTable_5(plyr_Id_1);
							wins = db.getTotalMatchWinsTable_6(plyr_Id_1);
							losses = db.getTotalMatchLoseTable_6(plyr_Id_1);
							
							if(wins < 0)
							{
								wins = 0;
							}
							
							if(losses < 0)
							{
								losses = 0;
							}
						} catch (SQLException e1) 
						{
							e1.printStackTrace();
						}
						
						db.addDataInto_Fifth_5(new HandlingData(plyr_Id_1,total+1));
						db.addDataInto_Sixth_6(new HandlingData(plyr_Id_1,wins+1,losses,""));
						
						// totalCoins carries the balance read before the bet was added, while
						// bullets already includes the extra one.
						Intent winActivity = new Intent(ActivityGamePlayPlayer.this,ActivityWins.class);
						winActivity.putExtra("betCoins", coins);
						winActivity.putExtra("bullets", bullets);
						winActivity.putExtra("totalCoins", coinsS);
						winActivity.putExtra("plyr_ID", plyr_Id_1);
						startActivity(winActivity);
						finish();
		
		
						break;
					// Code 22 follows the same win sequence as code 24.
					case 22:
						showMsg(getResources().getString(R.string.you_win));
						
						gameLoop = false;
						
						if(table_id_8 > 0)
						{
							db.updateForWinTable_8(new HandlingData("L"),table_id_8);
						}
						
						db.addDataInto_Secondary_2(new HandlingData(table_id_8,coins,0,bulletsTriggered,bulletsFired));
						
						try 
						{
							coinsS=db.getTotalCoins(plyr_Id_1);
							db.addDataInto_Forth_4(new HandlingData(plyr_Id_1,coins+coinsS,++bullets));
						} catch (SQLException e) 
						{
							e.printStackTrace();
						}
						
						total = 0;
						wins = 0;
						losses = 0;
						
						try 
						{
							total = db.getTotalMatchCountTable_5(plyr_Id_1);
							wins = db.getTotalMatchWinsTable_6(plyr_Id_1);
							losses = db.getTotalMatchLoseTable_6(plyr_Id_1);
							
							if(wins < 0)
							{
								wins = 0;
							}
							
							if(losses < 0)
							{
								losses = 0;
							}
						} catch (SQLException e) 
						{
							e.printStackTrace();
						}
						
						db.addDataInto_Fifth_5(new HandlingData(plyr_Id_1,total+1));
						db.addDataInto_Sixth_6(new HandlingData(plyr_Id_1,wins+1,losses,""));
						
						winActivity = new Intent(ActivityGamePlayPlayer.this,ActivityWins.class);
						winActivity.putExtra("betCoins", coins);
						winActivity.putExtra("bullets", bullets);
						winActivity.putExtra("totalCoins", coinsS);
						winActivity.putExtra("plyr_ID", plyr_Id_1);
						startActivity(winActivity);
						finish();
						
						
						break;
					// Code 21 follows the same loss sequence as code 23: the table 8 row is
					// updated with "W", the bet is deducted, a loss is recorded and ActivityLose
					// opens.
					case 21:
						showMsg(getResources().getString(R.string.no_move_lose));
						
						gameLoop = false;
						
						if(table_id_8 > 0)
						{
							db.updateForLoseTable_8(new HandlingData("W"),table_id_8);
						}
						db.addDataInto_Secondary_2(new HandlingData(table_id_8,0,coins,bulletsTriggered,bulletsFired));
						
						coinsS = 0;
						
						
						try 
						{
							coinsS=db.getTotalCoins(plyr_Id_1);
							int remaining = coinsS - coins;
							if(remaining < 0)
							{
								remaining = 0;
							}
							db.addDataInto_Forth_4(new HandlingData(plyr_Id_1,remaining,bullets));
						} catch (SQLException e) 
						{
							e.printStackTrace();
						}
						
						total = 0;
						wins = 0;
						losses = 0;
						
						try 
						{
							total = db.getTotalMatchCountTable_5(plyr_Id_1);
							wins = db.getTotalMatchWinsTable_6(plyr_Id_1);
							losses = db.getTotalMatchLoseTable_6(plyr_Id_1);
							
							if(wins < 0)
							{
								wins = 0;
							}
							
							if(losses < 0)
							{
								losses = 0;
							}
						} catch (SQLException e) 
						{
							e.printStackTrace();
						}
						
						db.addDataInto_Fifth_5(new HandlingData(plyr_Id_1,total+1));
						db.addDataInto_Sixth_6(new HandlingData(plyr_Id_1,wins,losses+1,""));
						
						looseActivity = new Intent(ActivityGamePlayPlayer.this,ActivityLose.class);
						looseActivity.putExtra("betCoins", coins);
						looseActivity.putExtra("bullets", bullets);
						looseActivity.putExtra("totalCoins", coinsS);
						looseActivity.putExtra("plyr_ID", plyr_Id_1);
						startActivity(looseActivity);
						finish();	
						
						
						break;
					// Code 20 follows the same win sequence as code 24.
					case 20:
						showMsg(getResources().getString(R.string.you_win));
						
						gameLoop = false;
						
						if(table_id_8 > 0)
						{
							db.updateForWinTable_8(new HandlingData("L"),table_id_8);
						}
						
						db.addDataInto_Secondary_2(new HandlingData(table_id_8,coins,0,bulletsTriggered,bulletsFired));
						
						
						try 
						{
							coinsS=db.getTotalCoins(plyr_Id_1);
							db.addDataInto_Forth_4(new HandlingData(plyr_Id_1,coins+coinsS,++bullets));
						} catch (SQLException e) 
						{
							e.printStackTrace();
						}
						
						total = 0;
						wins = 0;
						losses = 0;
						
						try 
						{
							total = db.getTotalMatchCountTable_5(plyr_Id_1);
							wins = db.getTotalMatchWinsTable_6(plyr_Id_1);
							losses = db.getTotalMatchLoseTable_6(plyr_Id_1);
							
							if(wins < 0)
							{
								wins = 0;
							}
							
							if(losses < 0)
							{
								losses = 0;
							}
						} catch (SQLException e1) 
						{
							e1.printStackTrace();
						}
						
						db.addDataInto_Fifth_5(new HandlingData(plyr_Id_1,total+1));
						db.addDataInto_Sixth_6(new HandlingData(plyr_Id_1,wins+1,losses,""));
						
						winActivity = new Intent(ActivityGamePlayPlayer.this,ActivityWins.class);
						winActivity.putExtra("betCoins", coins);
						winActivity.putExtra("bullets", bullets);
						winActivity.putExtra("totalCoins", coinsS);
						winActivity.putExtra("plyr_ID", plyr_Id_1);
						startActivity(winActivity);
						finish();
						
		
						break;
					// Code 19 is a loss: the table 8 row (if any) is written with "W", the bet is
					// deducted with a floor of zero, a loss is added and ActivityLose opens.
					case 19:
						showMsg(getResources().getString(R.string.you_lose));
						
						gameLoop = false;
						
						if(table_id_8 > 0)
						{
							db.updateForWinTable_8(new HandlingData("W"),table_id_8);
						}
						
						db.addDataInto_Secondary_2(new HandlingData(table_id_8,0,coins,bulletsTriggered,bulletsFired));
						
						coinsS = 0;
						
						
						try 
						{
							coinsS=db.getTotalCoins(plyr_Id_1);
							int remaining = coinsS - coins;
							if(remaining < 0)
							{
								remaining = 0;
							}
							db.addDataInto_Forth_4(new HandlingData(plyr_Id_1,remaining,bullets));
						} catch (SQLException e) 
						{
							e.printStackTrace();
						}
						
						total = 0;
						wins = 0;
						losses = 0;
						
						try 
						{
							total = db.getTotalMatchCountTable_5(plyr_Id_1);
							wins = db.getTotalMatchWinsTable_6(plyr_Id_1);
							losses = db.getTotalMatchLoseTable_6(plyr_Id_1);
							
							if(wins < 0)
							{
								wins = 0;
							}
							
							if(losses < 0)
							{
								losses = 0;
							}
						} catch (SQLException e) 
						{
							e.printStackTrace();
						}
						
						db.addDataInto_Fifth_5(new HandlingData(plyr_Id_1,total+1));
						db.addDataInto_Sixth_6(new HandlingData(plyr_Id_1,wins,losses+1,""));
						
						looseActivity = new Intent(ActivityGamePlayPlayer.this,ActivityLose.class);
						looseActivity.putExtra("betCoins", coins);
						looseActivity.putExtra("bullets", bullets);
						looseActivity.putExtra("totalCoins", coinsS);
						looseActivity.putExtra("plyr_ID", plyr_Id_1);
						startActivity(looseActivity);
						finish();	
						
		
						break;
					// Code 18: when both flags are 1, the captured cell in elements 7-8 is
					// remembered for the revive button, and then the move is repainted.
					case 18:
	
						dataArray = OfflineDataHandle.getDataArray();
						
						if((dataArray[0] == 1) && (dataArray[1] == 1))
						{
							killedI = dataArray[7];
							killedJ = dataArray[8];
							
							refreshingGameData();
						}
						
	
						break;
					// Code 17: when the flags are 1 and 0, the move is only repainted.
					case 17:
	
						dataArray = OfflineDataHandle.getDataArray();
						
						if((dataArray[0] == 1) && (dataArray[1] == 0))
						{	
							refreshingGameData();
						}
						
	
						break;
					// Codes 16, 15 and 5 only show a message. The board and the loop state stay as
					// they are.
					case 16:
						showMsg(getResources().getString(R.string.no_inside_move));
	
						break;
					case 15:
						showMsg(getResources().getString(R.string.no_inside_move));
	
						break;
					// Code 14 is a loss. The table 8 row (if any) is written with "W", the bet is
					// deducted with a floor of zero, a loss is counted, and then ActivityLose
					// opens.
					case 14:
						showMsg(getResources().getString(R.string.you_lose));
						
						gameLoop = false;
						
						if(table_id_8 > 0)
						{
							db.updateForWinTable_8(new HandlingData("W"),table_id_8);
						}
						
						db.addDataInto_Secondary_2(new HandlingData(table_id_8,0,coins,bulletsTriggered,bulletsFired));
						
						coinsS = 0;
						
						
						try 
						{
							coinsS=db.getTotalCoins(plyr_Id_1);
							int remaining = coinsS - coins;
							if(remaining < 0)
							{
								remaining = 0;
							}
							db.addDataInto_Forth_4(new HandlingData(plyr_Id_1,remaining,bullets));
						} catch (SQLException e) 
						{
							e.printStackTrace();
						}
						
						total = 0;
						wins = 0;
						losses = 0;
						
						try 
						{
							total = db.getTotalMatchCountTable_5(plyr_Id_1);
							wins = db.getTotalMatchWinsTable_6(plyr_Id_1);
							losses = db.getTotalMatchLoseTable_6(plyr_Id_1);
							
							if(wins < 0)
							{
								wins = 0;
							}
							
							if(losses < 0)
							{
								losses = 0;
							}
						} catch (SQLException e) 
						{
							e.printStackTrace();
						}
						
						db.addDataInto_Fifth_5(new HandlingData(plyr_Id_1,total+1));
						db.addDataInto_Sixth_6(new HandlingData(plyr_Id_1,wins,losses+1,""));
						looseActivity = new Intent(ActivityGamePlayPlayer.this,ActivityLose.class);
						looseActivity.putExtra("betCoins", coins);
						looseActivity.putExtra("bullets", bullets);
						looseActivity.putExtra("totalCoins", coinsS);
						looseActivity.putExtra("plyr_ID", plyr_Id_1);
						startActivity(looseActivity);
						finish();	
						
		
						break;
					// Code 13 follows the same win sequence as code 24.
					case 13:
						showMsg(getResources().getString(R.string.you_win));
						
						gameLoop = false;
						
						if(table_id_8 > 0)
						{
							db.updateForWinTable_8(new HandlingData("L"),table_id_8);
						}
						
						db.addDataInto_Secondary_2(new HandlingData(table_id_8,coins,0,bulletsTriggered,bulletsFired));
						
						
						try 
						{
							coinsS=db.getTotalCoins(plyr_Id_1);
							db.addDataInto_Forth_4(new HandlingData(plyr_Id_1,coins+coinsS,++bullets));
						} catch (SQLException e) 
						{
							e.printStackTrace();
						}
						
						total = 0;
						wins = 0;
						losses = 0;
						
						try 
						{
							total = db.getTotalMatchCountTable_5(plyr_Id_1);
							wins = db.getTotalMatchWinsTable_6(plyr_Id_1);
							losses = db.getTotalMatchLoseTable_6(plyr_Id_1);
							
							if(wins < 0)
							{
								wins = 0;
							}
							
							if(losses < 0)
							{
								losses = 0;
							}
						} catch (SQLException e) 
						{
							e.printStackTrace();
						}
						
						db.addDataInto_Fifth_5(new HandlingData(plyr_Id_1,total+1));
						db.addDataInto_Sixth_6(new HandlingData(plyr_Id_1,wins+1,losses,""));
						winActivity = new Intent(ActivityGamePlayPlayer.this,ActivityWins.class);
						winActivity.putExtra("betCoins", coins);
						winActivity.putExtra("bullets", bullets);
						winActivity.putExtra("totalCoins", coinsS);
						winActivity.putExtra("plyr_ID", plyr_Id_1);
						startActivity(winActivity);
						finish();	
						
						
		
						break;
					// Code 12: when both flags are 1, the old and new cells go to setMi with 0 as
					// first argument. The other side is signalled before the local repaint.
					case 12:
	
						dataArray = OfflineDataHandle.getDataArray();
						
						if((dataArray[0] == 1) && (dataArray[1] == 1))
						{
							OfflineDataHandle.setMi(0,dataArray[3],dataArray[4],dataArray[5],dataArray[6]);
							OfflineDataHandle.signalThread();
							
							refreshingGameData();
						}
						
	
						break;
					// Code 11: the same hand-off as code 12, but only when the flags are 1 and 0.
					case 11:
	
						dataArray = OfflineDataHandle.getDataArray();
						
						if((dataArray[0] == 1) && (dataArray[1] == 0))
						{
							OfflineDataHandle.setMi(0,dataArray[3],dataArray[4],dataArray[5],dataArray[6]);
							OfflineDataHandle.signalThread();
							
							refreshingGameData();
						}
						
	
						break;
					// Code 10 follows the same win sequence as code 24.
					case 10:
						showMsg(getResources().getString(R.string.you_win));
						
						gameLoop = false;
						
						if(table_id_8 > 0)
						{
							db.updateForWinTable_8(new HandlingData("L"),table_id_8);
						}
						
						db.addDataInto_Secondary_2(new HandlingData(table_id_8,coins,0,bulletsTriggered,bulletsFired));
						
						
						try 
						{
							coinsS=db.getTotalCoins(plyr_Id_1);
							db.addDataInto_Forth_4(new HandlingData(plyr_Id_1,coins+coinsS,++bullets));
						} catch (SQLException e) 
						{
							e.printStackTrace();
						}
						
						total = 0;
						wins = 0;
						losses = 0;
						
						try 
						{
							total = db.getTotalMatchCountTable_5(plyr_Id_1);
							wins = db.getTotalMatchWinsTable_6(plyr_Id_1);
							losses = db.getTotalMatchLoseTable_6(plyr_Id_1);
							
							if(wins < 0)
							{
								wins = 0;
							}
							
							if(losses < 0)
							{
								losses = 0;
							}
						} catch (SQLException e1) 
						{
							e1.printStackTrace();
						}
						
						db.addDataInto_Fifth_5(new HandlingData(plyr_Id_1,total+1));
						db.addDataInto_Sixth_6(new HandlingData(plyr_Id_1,wins+1,losses,""));
						
						winActivity = new Intent(ActivityGamePlayPlayer.this,ActivityWins.class);
						winActivity.putExtra("betCoins", coins);
						winActivity.putExtra("bullets", bullets);
						winActivity.putExtra("totalCoins", coinsS);
						winActivity.putExtra("plyr_ID", plyr_Id_1);
						startActivity(winActivity);
						finish();
						
						
		
						break;
					// Code 9 is a loss. The table 8 row (if any) is written with "W", the bet is
					// deducted with a floor of zero and a loss is recorded, and then ActivityLose
					// is started.
					case 9:
						showMsg(getResources().getString(R.string.you_lose));
						
						gameLoop = false;
						
						if(table_id_8 > 0)
						{
							db.updateForWinTable_8(new HandlingData("W"),table_id_8);
						}
						
						db.addDataInto_Secondary_2(new HandlingData(table_id_8,0,coins,bulletsTriggered,bulletsFired));
						
						coinsS = 0;
						
						
						try 
						{
							coinsS=db.getTotalCoins(plyr_Id_1);
							int remaining = coinsS - coins;
							if(remaining < 0)
							{
								remaining = 0;
							}
							db.addDataInto_Forth_4(new HandlingData(plyr_Id_1,remaining,bullets));
						} catch (SQLException e) 
						{
							e.printStackTrace();
						}
						
						total = 0;
						wins = 0;
						losses = 0;
						
						try 
						{
							total = db.getTotalMatchCountTable_5(plyr_Id_1);
							wins = db.getTotalMatchWinsTable_6(plyr_Id_1);
							losses = db.getTotalMatchLoseTable_6(plyr_Id_1);
							
							if(wins < 0)
							{
								wins = 0;
							}
							
							if(losses < 0)
							{
								losses = 0;
							}
						} catch (SQLException e) 
						{
							e.printStackTrace();
						}
						
						db.addDataInto_Fifth_5(new HandlingData(plyr_Id_1,total+1));
						db.addDataInto_Sixth_6(new HandlingData(plyr_Id_1,wins,losses+1,""));
						looseActivity = new Intent(ActivityGamePlayPlayer.this,ActivityLose.class);
						looseActivity.putExtra("betCoins", coins);
						looseActivity.putExtra("bullets", bullets);
						looseActivity.putExtra("totalCoins", coinsS);
						looseActivity.putExtra("plyr_ID", plyr_Id_1);
						startActivity(looseActivity);
						finish();	
						
		
						break;
					// Code 8 matches code 18: it remembers the captured cell in elements 7-8 and
					// repaints.
					case 8:
	
						dataArray = OfflineDataHandle.getDataArray();
						
						if((dataArray[0] == 1) && (dataArray[1] == 1))
						{
							killedI = dataArray[7];
							killedJ = dataArray[8];
							
							refreshingGameData();
						}
						
	
						break;
					// Code 7 matches code 17: it repaints only when the flags are 1 and 0.
					case 7:
	
						dataArray = OfflineDataHandle.getDataArray();
						
						if((dataArray[0] == 1) && (dataArray[1] == 0))
						{	
							refreshingGameData();
						}
						
	
						break;
					// Code 6 shows the no-move message and changes nothing else.
					case 6:
						showMsg(getResources().getString(R.string.no_move));
	
						break;
					case 5:
						showMsg(getResources().getString(R.string.no_inside_move));
	
						break;
					// Code 4 is a loss. The table 8 row (if any) is updated with "W", the bet is
					// deducted with a floor of zero and a loss is recorded, and then ActivityLose
					// opens.
					case 4:
						showMsg(getResources().getString(R.string.you_lose));
						
						gameLoop = false;
						
						if(table_id_8 > 0)
						{
							db.updateForLoseTable_8(new HandlingData("W"),table_id_8);
						}
						
						db.addDataInto_Secondary_2(new HandlingData(table_id_8,0,coins,bulletsTriggered,bulletsFired));
						
						coinsS = 0;
						
						
						try 
						{
							coinsS=db.getTotalCoins(plyr_Id_1);
							int remaining = coinsS - coins;
							if(remaining < 0)
							{
								remaining = 0;
							}
							db.addDataInto_Forth_4(new HandlingData(plyr_Id_1,remaining,bullets));
						} catch (SQLException e) 
						{
							e.printStackTrace();
						}
						
						total = 0;
						wins = 0;
						losses = 0;
						
						try 
						{
							total = db.getTotalMatchCountTable_5(plyr_Id_1);
							wins = db.getTotalMatchWinsTable_6(plyr_Id_1);
							losses = db.getTotalMatchLoseTable_6(plyr_Id_1);
							
							if(wins < 0)
							{
								wins = 0;
							}
							
							if(losses < 0)
							{
								losses = 0;
							}
						} catch (SQLException e) 
						{
							e.printStackTrace();
						}
						
						db.addDataInto_Fifth_5(new HandlingData(plyr_Id_1,total+1));
						db.addDataInto_Sixth_6(new HandlingData(plyr_Id_1,wins,losses+1,""));
						looseActivity = new Intent(ActivityGamePlayPlayer.this,ActivityLose.class);
						looseActivity.putExtra("betCoins", coins);
						looseActivity.putExtra("bullets", bullets);
						looseActivity.putExtra("totalCoins", coinsS);
						looseActivity.putExtra("plyr_ID", plyr_Id_1);
						startActivity(looseActivity);
						finish();	
						
		
						break;
					// Code 3 follows the same win sequence as code 24.
					case 3:
						showMsg(getResources().getString(R.string.you_win));
						
						gameLoop = false;
						
						if(table_id_8 > 0)
						{
							db.updateForWinTable_8(new HandlingData("L"),table_id_8);
						}
						
						db.addDataInto_Secondary_2(new HandlingData(table_id_8,coins,0,bulletsTriggered,bulletsFired));
						
						
						try 
						{
							coinsS=db.getTotalCoins(plyr_Id_1);
							db.addDataInto_Forth_4(new HandlingData(plyr_Id_1,coins+coinsS,++bullets));
						} catch (SQLException e) 
						{
							e.printStackTrace();
						}
						
						total = 0;
						wins = 0;
						losses = 0;
						
						try 
						{
							total = db.getTotalMatchCountTable_5(plyr_Id_1);
							wins = db.getTotalMatchWinsTable_6(plyr_Id_1);
							losses = db.getTotalMatchLoseTable_6(plyr_Id_1);
							
							if(wins < 0)
							{
								wins = 0;
							}
							
							if(losses < 0)
							{
								losses = 0;
							}
						} catch (SQLException e) 
						{
							e.printStackTrace();
						}
						
						db.addDataInto_Fifth_5(new HandlingData(plyr_Id_1,total+1));
						db.addDataInto_Sixth_6(new HandlingData(plyr_Id_1,wins+1,losses,""));
						
						winActivity = new Intent(ActivityGamePlayPlayer.this,ActivityWins.class);
						winActivity.putExtra("betCoins", coins);
						winActivity.putExtra("bullets", bullets);
						winActivity.putExtra("totalCoins", coinsS);
						winActivity.putExtra("plyr_ID", plyr_Id_1);
						startActivity(winActivity);
						finish();	
						
		
						break;
					// Code 2: the same hand-off and repaint as code 12, when both flags are 1.
					case 2:
	
						dataArray = OfflineDataHandle.getDataArray();						
						
						if((dataArray[0] == 1) && (dataArray[1] == 1))
						{
							OfflineDataHandle.setMi(0,dataArray[3],dataArray[4],dataArray[5],dataArray[6]);
							OfflineDataHandle.signalThread();
							
							refreshingGameData();
						}
						

						break;
					// Code 1: the same hand-off and repaint as code 11, when the flags are 1 and
					// 0.
					case 1:
	
						dataArray = OfflineDataHandle.getDataArray();						
						
						if((dataArray[0] == 1) && (dataArray[1] == 0))
						{	
							OfflineDataHandle.setMi(0,dataArray[3],dataArray[4],dataArray[5],dataArray[6]);
							OfflineDataHandle.signalThread();
							
							refreshingGameData();
						}
						

						break;
					// Code 0, and any code not listed, does nothing, so the worker goes back to
					// waiting.
					case 0:
						
						break;
					}
				}
					
			}
			
		}).start();
		
		// The listener is this activity, so onAnimationEnd runs after each hint blink.
		animBlink = AnimationUtils.loadAnimation(this, R.anim.blink_it);
		animBlink.setAnimationListener(this);
		
		// Loading thread. It reads both players' details and settles the stake, fills the player
		// panels on the UI thread, then saves the opponent to the database.
		new Thread(new Runnable()
		{

			@Override
			public void run() 
			{
				DataBaseSQL db=new DataBaseSQL(ActivityGamePlayPlayer.this);
				
				String plyr_Name_1,plyr_Team_Name_1,plyr_Name_2,plyr_Team_Name_2,imgPath;
				Bitmap picture_1,picture_2;
				int plyr_Id_1,plyr_Amt_1,plyr_Amt_2;
				
				// This local shadows the field of the same name and limits the bet wait to 50
				// polls of 5 s, about 250 s.
				int times = 50;
				
				plyr_Id_1 = OfflineDataHandleSeason2.getPlyr_Id_1();
				plyr_Name_1 = OfflineDataHandleSeason2.getPlyr_1_Name();
				plyr_Team_Name_1 = OfflineDataHandleSeason2.getPlyr_1_teamName();
				picture_1 = OfflineDataHandleSeason2.getProfile_pic_1();
				plyr_Amt_1 = OfflineDataHandleSeason2.getPlyr_amt_1();
				
				
				try 
				{
					// If the read throws, bullets keeps its current value, which starts at 0.
					// Negative results are floored at zero below.
					bullets = db.getTotalBullets(plyr_Id_1);
				} catch (SQLException e) 
				{
					e.printStackTrace();
				}
				
				if(bullets < 0)
				{
					bullets = 0;
				}
				
				if(picture_1 == null)
				{
					picture_1 = BitmapFactory.decodeResource(ActivityGamePlayPlayer.this.getResources(),
							R.drawable.face);
				}
				
				// The worker, the quit path and the shop button all use the field, so it is only
				// valid after this line runs.
				ActivityGamePlayPlayer.this.plyr_Id_1 = plyr_Id_1;
				plyr_Amt_2 = OfflineDataHandleSeason2.getPlyr_amt_2();
				
				
				// Polls every 5 s until the opponent bet is at least 1 or the polls run out.
				while((plyr_Amt_2 < 1) && times > 0)
				{
					
					try 
					{
						Thread.sleep(5000);
					} catch (InterruptedException e) 
					{
						
						e.printStackTrace();
					}
					
					times--;
					plyr_Amt_2 = OfflineDataHandleSeason2.getPlyr_amt_2();
				}
				
				// With no opponent bet, a toast is shown, coins stays 0 and the name fields are
				// null, so no opponent row is inserted later.
				if(plyr_Amt_2 < 1)
				{
					ActivityGamePlayPlayer.this.runOnUiThread(new Runnable(){
	
						@Override
						public void run() {
							Toast.makeText(ActivityGamePlayPlayer.this, getResources().getText(R.string.bet_not_set),
									Toast.LENGTH_SHORT).show();
							
						}
						
					});
					
					plyr_Name_2=plyr_Team_Name_2=null;
					picture_2=null;
				}
				else
				{
				
				
					// The bet has been read, so -1 is written back, which keeps the stored value
					// below 1.
					OfflineDataHandleSeason2.setPlyr_amt_2(-1);
					
					// both sides play for the lower of the two bets
					int plyr_Amt_3 = plyr_Amt_2;
					
					// The result is the smaller bet. For example, 30 against 50 sets both to 30,
					// and 50 against 50 sets both to 50. When player 1 bet more, say 80 against
					// 50, this branch is skipped and both stay 50.
					if(plyr_Amt_1 <= plyr_Amt_2)
					{
						if(plyr_Amt_1 < plyr_Amt_2)
						{
							plyr_Amt_2 = plyr_Amt_1;
							plyr_Amt_3 = plyr_Amt_2;
						}
						else
						{
							plyr_Amt_2 = plyr_Amt_1;
							plyr_Amt_3 = plyr_Amt_1;
						}
					}
					
					// The settled stake becomes the coins every end-of-game path uses.
					ActivityGamePlayPlayer.this.coins = plyr_Amt_2;
					plyr_Name_2 = OfflineDataHandleSeason2.getPlyr_2_name();
					plyr_Team_Name_2 = OfflineDataHandleSeason2.getPlyr_2_team_name();
					picture_2 = OfflineDataHandleSeason2.getBitmap_plyr_2();
					
					final String plyr_Name_2_LC = plyr_Name_2;
					final String plyr_Team_Name_2_LC = plyr_Team_Name_2;
					// Both panels show the settled stake, because the first value is the lowered
					// plyr_Amt_2.
					final int plyr_Amt_1_LC = plyr_Amt_2;
					final int plyr_Amt_2_LC = plyr_Amt_3;
					
					
					{
						final Bitmap picture_1LC = picture_1;
						final Bitmap picture_2LC = picture_2;
						final String plyr_Name_1_LC = plyr_Name_1;
						final String plyr_Team_Name_1_LC = plyr_Team_Name_1;
					
					
						Runnable updatingUiThread;
						
						// The instance initializer below runs on this loading thread when the
						// Runnable is built, so the views are looked up before the post, and only
						// run() executes on the UI thread.
						ActivityGamePlayPlayer.this.runOnUiThread(updatingUiThread = new Runnable(){
	
						
							TextView plyrName1,plyrName2,plyrTeamName1,plyrTeamName2,plyrAmtCoin_1,plyrBullets_1,
							plyrAmtCoin_2,plyrBullets_2;
							ImageView plyrPic1,plyrPic2;
							
							{
								plyrName1 = (TextView)findViewById(R.id.plyr_name_1);
								plyrName2 = (TextView)findViewById(R.id.plyr_name_2);
								plyrTeamName1 = (TextView)findViewById(R.id.plyr_team_name_1);
								plyrTeamName2 = (TextView)findViewById(R.id.plyr_team_name_2);
								plyrPic1 = (ImageView)findViewById(R.id.plyr_pic_1);
								plyrPic2 = (ImageView)findViewById(R.id.plyr_pic_2);
								plyrAmtCoin_1 = (TextView)findViewById(R.id.coins_set_p_1);
								plyrBullets_1=(TextView)findViewById(R.id.bullets_set_p_1);
								plyrAmtCoin_2 = (TextView)findViewById(R.id.coins_set_p_2);
								plyrBullets_2=(TextView)findViewById(R.id.bullets_set_p_2);
							}
							@Override
							public void run() 
							{
								plyrName1.setText(plyr_Name_1_LC);
								plyrTeamName1.setText(plyr_Team_Name_1_LC);
								
								plyrPic1.setImageBitmap(picture_1LC);
								plyrAmtCoin_1.setText(String.valueOf(plyr_Amt_1_LC));
								// bullets is read when run() executes, so it shows the value
								// loaded above.
								plyrBullets_1.setText(String.valueOf(bullets));
								
								plyrName2.setText(plyr_Name_2_LC);
								plyrTeamName2.setText(plyr_Team_Name_2_LC);
								plyrAmtCoin_2.setText(String.valueOf(plyr_Amt_2_LC));
								// Bullet counts are shown only for the local player.
								plyrBullets_2.setText("N/A");
								
								if(picture_2LC != null)
								{
									plyrPic2.setImageBitmap(picture_2LC);
								}
								else
								{
									// setBackground exists from API 16, and older devices take the
									// deprecated setBackgroundDrawable. Every sdk < 16 branch in
									// this file follows the same split.
									if(Build.VERSION.SDK_INT >= 16)
									{
										plyrPic2.setBackground(getResources().getDrawable(R.drawable.face));
									}
									else
									{
										plyrPic2.setBackgroundDrawable(getResources().getDrawable(R.drawable.face));
									}
								}
							}
							
						});
					}
					
				}
					
				
				// Saves the opponent picture as a PNG in the app-private profileImgDir. Its name
				// has three random parts in the ranges 0-99, 100-599 and 700-1699, for example
				// img_42_317_1203.png.
				if(picture_2 != null)
				{
					ContextWrapper cw = new ContextWrapper(ActivityGamePlayPlayer.this.getApplicationContext());
			         File directory = cw.getDir("profileImgDir", Context.MODE_PRIVATE);
			         
			         imgPath = "img_"+(int)(Math.random()*100)+"_"+((int)(Math.random()*500)+100)+"_"+
			         ((int)(Math.random()*1000)+700)+".png";
			         
			         File myImgPath = new File(directory,imgPath);
			         
			         FileOutputStream fos = null;
			         
			         try 
			         {
							// If opening the file fails, imgPath is still set, so the path is
							// recorded even though no file was written.
							fos = new FileOutputStream(myImgPath);
							picture_2.compress(Bitmap.CompressFormat.PNG, 100, fos);
					}catch (FileNotFoundException e) {
						e.printStackTrace();
					}
					finally
					{
						if(fos != null)
						{
							try 
							{
								fos.close();
							} catch (IOException e) {
								e.printStackTrace();
							}
						}
					}
				}
				else
				{
					imgPath = "";
				}
				
				// Three ways to store the opponent: with name, team and image, with name and team
				// but image "N/A", or with name and image but team "N/A". With no name, nothing is
				// stored and table_id_8 stays -1.
				if((plyr_Name_2 != null) && (plyr_Team_Name_2 != null) && !imgPath.equals(""))
				{
					db.addDataInto_Eighth_8(new HandlingData(plyr_Id_1,plyr_Name_2,plyr_Team_Name_2,imgPath,"",""));
					
					try 
					{
						 // The id of the newest table 8 row is taken as this match's row and also
						 // added to table 11. This relies on no other insert happening in between.
						 ActivityGamePlayPlayer.this.table_id_8 = db.returnCurrentIdTable_8();						
						db.addDataInto_Eleventh_11(table_id_8);
					} catch (SQLException e) 
					{
						e.printStackTrace();
					}
				}
				else if((plyr_Name_2 != null) && (plyr_Team_Name_2 != null))
				{
					db.addDataInto_Eighth_8(new HandlingData(plyr_Id_1,plyr_Name_2,plyr_Team_Name_2,"N/A","",""));
					
					try 
					{
						 ActivityGamePlayPlayer.this.table_id_8 = db.returnCurrentIdTable_8();
						db.addDataInto_Eleventh_11(table_id_8);
					} catch (SQLException e) 
					{
						e.printStackTrace();
					}
				}
				else if((plyr_Name_2 != null) && !imgPath.equals(""))
				{
					db.addDataInto_Eighth_8(new HandlingData(plyr_Id_1,plyr_Name_2,"N/A",imgPath,"",""));
					
					try 
					{
						 ActivityGamePlayPlayer.this.table_id_8 = db.returnCurrentIdTable_8();

						db.addDataInto_Eleventh_11(table_id_8);
					} catch (SQLException e) 
					{
						e.printStackTrace();
					}
				}
				
			}
			
		}).start();
		
		// Created on the UI thread and captured by the shop button listener below.
		DataBaseSQL db = new DataBaseSQL(this);
		button.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				// The shop opens only when a profile id of at least 1 is found. A failed query
				// counts as -1, and then a no-profile toast is shown.
				int id = -1;
				
				try
				{
					id = db.returnCurrentId();
				}
				catch(SQLException e)
				{
					id = -1;
					e.printStackTrace();
				}
				
				if(id < 1)
				{
					Toast.makeText(ActivityGamePlayPlayer.this,getResources().getString(R.string.no_profile)
							, Toast.LENGTH_SHORT).show();
				}
				else	
				{
					ActivityGamePlayPlayer.this.startActivity(new Intent
							(ActivityGamePlayPlayer.this,ActivityPurchase_1.class).putExtra("plyrId", 
								ActivityGamePlayPlayer.this.plyr_Id_1));
				}
			}
			
		});
		
		// Quit watcher. sQuit's result goes to gameQuit, which runs on this thread.
		new Thread(new Runnable()
		{

			@Override
			public void run() 
			{
				int result = OfflineDataHandleSeason2.sQuit();
				
				gameQuit(result);
				
			}
			
		}).start();

	}

	/**
	 * Posts a toast to the UI thread, so the worker and other background threads can call it. Any
	 * exception from posting is printed.
	 */
	private void showMsg(final String msg)
	{
		
		try
		{
			ActivityGamePlayPlayer.this.runOnUiThread(new Runnable(){
            	
		            @Override
		            public void run()
		            {
		               Toast.makeText(ActivityGamePlayPlayer.this, msg, Toast.LENGTH_SHORT).show();
		            }
            
			});
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}


	/**
	 * Stops the match when the screen is destroyed. gameLoop is cleared before signalAll, so the
	 * woken worker sees false and leaves its loop instead of reading a code.
	 */
	@Override
	protected void onDestroy() 
	{
		
		super.onDestroy();

		data = null;
		dataArray = null;
		gameLoop = false;
		
		GameBeginsPlayerVsPlayer.quitGame();
		
		OfflineDataHandle.terminateLoop();
		
		lock1.lock();
		
		try
		{
			condition1.signalAll();				
		}finally{lock1.unlock();}
		
		// Both OfflineDataHandle waits are signalled as well, and this side reports -2 through
		// OfflineDataHandleSeason2.quit.
		OfflineDataHandle.signalBg();
		OfflineDataHandle.signalThread();
		
		hintImg = null;
		animBlink = null;
		
		OfflineDataHandleSeason2.quit(-2);
		
		
		System.gc();
	}
	
	/**
	 * Settles coins for a quit result and then runs the same shutdown steps as onDestroy. Results
	 * other than 1, 2 and 3 only run the shutdown. It runs on the quit thread, so toasts are
	 * posted to the UI thread.
	 */
	private void gameQuit(int result)
	{
		DataBaseSQL db=new DataBaseSQL(ActivityGamePlayPlayer.this);
		
		// Result 1 costs the local player the bet, floored at zero. For example, a total of 25
		// with a bet of 40 stores 0.
		if(result == 1)
		{
		
			ActivityGamePlayPlayer.this.runOnUiThread(new Runnable(){

				@Override
				public void run() {
					Toast.makeText(ActivityGamePlayPlayer.this, "You Qut, you lose your bet coins",
									Toast.LENGTH_SHORT).show();
					
				}
				
			});
			
			
			try
			{
				int totalCoins = db.getTotalCoins(plyr_Id_1);
				
				totalCoins -= coins;
				
				if(totalCoins < 0)
				{
					totalCoins = 0;
				}
				
				db.addDataInto_Forth_4(new HandlingData(plyr_Id_1,totalCoins,bullets));
			}
			catch(SQLException e)
			{
				e.printStackTrace();
			}
			
			ActivityGamePlayPlayer.this.startActivity(new Intent(ActivityGamePlayPlayer.this,
					ActivityGameLogo2.class));
			finish();
		}
		else if(result == 2)
		{
			
			ActivityGamePlayPlayer.this.runOnUiThread(new Runnable(){

				@Override
				public void run() {
					Toast.makeText(ActivityGamePlayPlayer.this, "Your opponent had quit. \n You wins some coins"
									, Toast.LENGTH_SHORT).show();
					
				}
				
			});
			
			// Result 2 credits half the bet, rounded up. A bet of 8 adds 4 and a bet of 7 adds 4.
			// The logo screen opens whether or not the write succeeds.
			try {
				int coinst;
				if((coins % 2) == 0)
				{
					coinst = coins/2;
				}
				else
				{
					coinst = (coins+1)/2;
				}
				
				int totalCoins = db.getTotalCoins(plyr_Id_1) + coinst;
				
				db.addDataInto_Forth_4(new HandlingData(plyr_Id_1,totalCoins,bullets));
				
				ActivityGamePlayPlayer.this.startActivity(new Intent(ActivityGamePlayPlayer.this,
						ActivityGameLogo2.class));
				finish();
				
			} catch (SQLException e) 
			{
				e.printStackTrace();
				ActivityGamePlayPlayer.this.startActivity(new Intent(ActivityGamePlayPlayer.this,
						ActivityGameLogo2.class));
				finish();
			}
		}
		else if(result == 3)
		{
			// Result 3 rewrites the unchanged coin total together with the current bullet count,
			// so bullets spent during the match are still saved.
			ActivityGamePlayPlayer.this.runOnUiThread(new Runnable(){

				@Override
				public void run() {
					Toast.makeText(ActivityGamePlayPlayer.this, "Connection terminated"
									, Toast.LENGTH_SHORT).show();
					
				}
				
			});
			
			try {
				
				int totalCoins = db.getTotalCoins(plyr_Id_1);
				
				db.addDataInto_Forth_4(new HandlingData(plyr_Id_1,totalCoins,bullets));
			} catch (SQLException e) 
			{
				e.printStackTrace();
			}
			
			ActivityGamePlayPlayer.this.startActivity(new Intent(ActivityGamePlayPlayer.this,
					ActivityGameLogo2.class));
			finish();
		}
		
		// The same order as onDestroy: clear the flag, then wake the worker and both
		// OfflineDataHandle waits.
		gameLoop = false;
		
		GameBeginsPlayerVsPlayer.quitGame();
		
		OfflineDataHandle.terminateLoop();
		
		lock1.lock();
		
		try
		{
			condition1.signalAll();				
		}finally{lock1.unlock();}
		
		OfflineDataHandle.signalBg();
		OfflineDataHandle.signalThread();
		
		
		System.gc();
	}
	
	/**
	 * Handles the power-up buttons. Every button except hint and quit first checks that
	 * OfflineDataHandle reports input enabled, and the price is taken only after the action is
	 * accepted.
	 */
	public void onClickBullets(View x)
	{
		switch(x.getId())
		{
		
		// Costs 5 bullets. A random empty board cell gets a value-2 piece, the cell is sent with
		// setIandJ(1, i, j) and the background side is signalled.
		case R.id.plyr_add:
			
			enableData = OfflineDataHandle.isEnableData();
			
			if(enableData)
			{
				if(bullets >= 5)
				{
					enableData = false;
					
					int i = 0,j = 0;
					
					boolean control=false;

					// i is drawn from 0-8 and j from 0-4. The eight skipped pairs are the same
					// off-board positions as in initialingGameData. The loop needs at least one
					// empty board cell to end.
					while(!control)
					{
						i=(int)(Math.random()*9);
						j=(int)(Math.random()*5);
						
						if((((i == 0) && ((j == 1) || (j == 3))) || 
								((i == 1) && ((j == 0) || (j == 4))) || 
								((i == 8) && ((j == 1) || (j == 3))) ||
								((i == 7) && ((j == 0) || (j == 4)))))
						{
							continue;
						}
						
						if(data[i][j] == 0)
						{
							data[i][j]=2;
							OfflineDataHandle.setIandJ(1, i, j);
							
							control=true;
						}
					}
					OfflineDataHandle.signalBg();
					
					String s ="img_"+i+"_"+j;
					
					final ImageView randomImg = (ImageView)ActivityGamePlayPlayer.this
							.findViewById(ActivityGamePlayPlayer.this
									.getResources().getIdentifier(s, "id", 
											ActivityGamePlayPlayer.this.getPackageName()));
					
					final int sdk=Build.VERSION.SDK_INT;
					
					final TextView bulletsTxt = (TextView)findViewById(R.id.bullets_set_p_1);
					
					bullets -= 5;
					bulletsTriggered++;
					
					final int rowi=i,colj=j;
					
					// This handler already runs on the UI thread, so the Runnable runs at once.
					// The new piece is always value 2, which shows white when colorSide is 1 and
					// black otherwise.
					ActivityGamePlayPlayer.this.runOnUiThread(new Runnable(){
					
						@Override
						public void run() 
						{
							if((colorSide == 1))
							{
								if(data[rowi][colj] == 2)
								{
									if(sdk < 16)
									{
										randomImg.setBackgroundDrawable(ActivityGamePlayPlayer.this.getResources()
												.getDrawable(R.drawable.img_white));
									}
									else
									{
										randomImg.setBackground(ActivityGamePlayPlayer.this.getResources()
												.getDrawable(R.drawable.img_white));
									}
								}
								else if(data[rowi][colj] == 1)
								{
									if(sdk < 16)
									{
										randomImg.setBackgroundDrawable(ActivityGamePlayPlayer.this.getResources()
												.getDrawable(R.drawable.img_black));
									}
									else
									{
										randomImg.setBackground(ActivityGamePlayPlayer.this.getResources()
												.getDrawable(R.drawable.img_black));
									}
								}
							}
							else
							{
								if(data[rowi][colj] == 1)
								{
									if(sdk < 16)
									{
										randomImg.setBackgroundDrawable(ActivityGamePlayPlayer.this.getResources()
												.getDrawable(R.drawable.img_white));
									}
									else
									{
										randomImg.setBackground(ActivityGamePlayPlayer.this.getResources()
												.getDrawable(R.drawable.img_white));
									}
								}
								else if(data[rowi][colj] == 2)
								{
									if(sdk < 16)
									{
										randomImg.setBackgroundDrawable(ActivityGamePlayPlayer.this.getResources()
												.getDrawable(R.drawable.img_black));
									}
									else
									{
										randomImg.setBackground(ActivityGamePlayPlayer.this.getResources()
												.getDrawable(R.drawable.img_black));
									}
								}
							}
							bulletsTxt.setText(String.valueOf(bullets));
						}
						
					});
					
				}
				else
				{
					Toast.makeText(this, getResources().getText(R.string.not_enough_gooti), Toast.LENGTH_SHORT).show();
				}
			}
			else
			{
				Toast.makeText(this, getResources().getText(R.string.wait), Toast.LENGTH_SHORT).show();
			}
			
			
			break;
		// Costs 7 bullets up front and only arms alivePos. The piece itself is placed by the next
		// tap on an empty cell in setTimes.
		case R.id.alive_plyr_pos:
			
			enableData = OfflineDataHandle.isEnableData();
			
			if(enableData)
			{
				
				if(bullets >= 7)
				{
					alivePos = true;
					enableData = true;
					Toast.makeText(this, getResources().getText(R.string.click_empty_space), Toast.LENGTH_SHORT).show();
					bullets -= 7;
					bulletsTriggered++;
					
					final TextView bulletsTxt = (TextView)findViewById(R.id.bullets_set_p_1);
					ActivityGamePlayPlayer.this.runOnUiThread(new Runnable(){

						@Override
						public void run() 
						{
							bulletsTxt.setText(String.valueOf(bullets));
						}
						
					});
				}
				else
				{
					
					Toast.makeText(this, getResources().getText(R.string.not_enough_gooti), Toast.LENGTH_SHORT).show();
				}
			}
			else
			{
				Toast.makeText(this, getResources().getText(R.string.wait), Toast.LENGTH_SHORT).show();
			}
			
			
			break;
		// Costs 4 bullets. A value-2 piece is put back on the last captured cell, which must be
		// known and still empty. Otherwise a not-available toast is shown and nothing is charged.
		case R.id.alive_plyr:
			
			enableData = OfflineDataHandle.isEnableData();
			
			if(enableData)
			{
				
				if(bullets >= 4)
				{
					final int posI = killedI, posJ = killedJ;
					if((posJ > -1) && (posI > -1))
					{
						if(data[posI][posJ] == 0)
						{
							data[posI][posJ] = 2;
							enableData = false;
							bullets -= 4;
							bulletsTriggered++;
							
							String s ="img_"+posI+"_"+posJ;
							
							final ImageView killedImg = (ImageView)ActivityGamePlayPlayer.this
									.findViewById(ActivityGamePlayPlayer.this
											.getResources().getIdentifier(s, "id", 
													ActivityGamePlayPlayer.this.getPackageName()));
							
							final int sdk = android.os.Build.VERSION.SDK_INT;
							
							final TextView bulletsTxt = (TextView)findViewById(R.id.bullets_set_p_1);
							
							ActivityGamePlayPlayer.this.runOnUiThread(new Runnable(){
							

								@Override
								public void run() {
									if((colorSide == 1))
									{
										if(data[posI][posJ] == 2)
										{
											if(sdk < 16)
											{
												killedImg.setBackgroundDrawable(ActivityGamePlayPlayer.this.getResources()
														.getDrawable(R.drawable.img_white));
											}
											else
											{
												killedImg.setBackground(ActivityGamePlayPlayer.this.getResources()
														.getDrawable(R.drawable.img_white));
											}
										}
										else if(data[posI][posJ] == 1)
										{
											if(sdk < 16)
											{
												killedImg.setBackgroundDrawable(ActivityGamePlayPlayer.this.getResources()
														.getDrawable(R.drawable.img_black));
											}
											else
											{
												killedImg.setBackground(ActivityGamePlayPlayer.this.getResources()
														.getDrawable(R.drawable.img_black));
											}
										}
									}
									else
									{
										
											if(data[posI][posJ] == 1)
											{
												if(sdk < 16)
												{
													killedImg.setBackgroundDrawable(ActivityGamePlayPlayer.this.getResources()
															.getDrawable(R.drawable.img_white));
												}
												else
												{
													killedImg.setBackground(ActivityGamePlayPlayer.this.getResources()
															.getDrawable(R.drawable.img_white));
												}
											}
											else if(data[posI][posJ] == 2)
											{
												if(sdk < 16)
												{
													killedImg.setBackgroundDrawable(ActivityGamePlayPlayer.this.getResources()
															.getDrawable(R.drawable.img_black));
												}
												else
												{
													killedImg.setBackground(ActivityGamePlayPlayer.this.getResources()
															.getDrawable(R.drawable.img_black));
												}
											}
										
									}
									
									bulletsTxt.setText(String.valueOf(bullets));
								}
								
							});
							
							// The board is changed and the UI is posted before the background side
							// is told which cell was restored.
							OfflineDataHandle.setIandJ(1, killedI, killedJ);
							OfflineDataHandle.signalBg();
						}
						else
						{
							Toast.makeText(this, getResources().getText(R.string.yet_not_aval), Toast.LENGTH_SHORT).show();
						}
					}
					else
					{
						Toast.makeText(this, getResources().getText(R.string.yet_not_aval), Toast.LENGTH_SHORT).show();
					}
					
				}
				else
				{
					
					Toast.makeText(this, getResources().getText(R.string.not_enough_gooti), Toast.LENGTH_SHORT).show();
				}
			}
			else
			{
				Toast.makeText(this, getResources().getText(R.string.wait), Toast.LENGTH_SHORT).show();
			}
			
			
			break;
		// Costs 2 bullets and does not check enableData or count toward bulletsTriggered. When no
		// hint is found, nothing is charged.
		case R.id.hint:
			if(bullets >= 2)
			{
				AlgorithmForP2 algo = new AlgorithmForP2();
				
				// The returned array holds the source cell in elements 0-1 and the target cell in
				// elements 2-3.
				int[] possibleMove = algo.algorithmForHints(data,2,1);
				
				if(possibleMove != null)
				{
					String s ="img_"+possibleMove[0]+"_"+possibleMove[1];
					
					ImageView selectedImg = (ImageView)ActivityGamePlayPlayer.this
							.findViewById(ActivityGamePlayPlayer.this
									.getResources().getIdentifier(s, "id", 
											ActivityGamePlayPlayer.this.getPackageName()));
					
					selectedImg.startAnimation(animBlink);
					
					
					s ="img_"+possibleMove[2]+"_"+possibleMove[3];
					
					hintImg = (ImageView)ActivityGamePlayPlayer.this
							.findViewById(ActivityGamePlayPlayer.this
									.getResources().getIdentifier(s, "id", 
											ActivityGamePlayPlayer.this.getPackageName()));
					
					bullets -= 2;
					
					
					final TextView bulletsTxt = (TextView)findViewById(R.id.bullets_set_p_1);
					final ImageView hintTarget = hintImg;
					
					
					ActivityGamePlayPlayer.this.runOnUiThread(new Runnable(){

						@Override
						public void run() {
							
							// The target shows the after_move marker while it blinks, and
							// onAnimationEnd clears it through hintImg.
							hintTarget.setImageResource(R.drawable.after_move);
							bulletsTxt.setText(String.valueOf(bullets));
						}
						
					});
					
					hintTarget.setAnimation(animBlink);
				}
			}
			else
			{
				Toast.makeText(this, getResources().getText(R.string.not_enough_gooti), Toast.LENGTH_SHORT).show();
			}
			
			
			break;
		case R.id.step_back:
			
			
			Toast.makeText(this, getResources().getText(R.string.yet_not_aval), Toast.LENGTH_SHORT).show();
			
			
			break;
		// Only reports quit code 1 to OfflineDataHandleSeason2. Coin settlement and cleanup happen
		// in gameQuit on the quit thread.
		case R.id.quit_game:
			
			OfflineDataHandleSeason2.quit(1);
			
			break;
		}
	}
	
	
	/**
	 * Elements 3 and 4 give the placed cell: its image, and the board value that picks the colour.
	 */
	private void refreshingGameDataBullets()
	{
		// The view lookup happens now, but dataArray and data are read again when the Runnable
		// runs, so a newer array from the worker would be used for the colour test. A board value
		// of 0 leaves the view unchanged.
		final int sdk = Build.VERSION.SDK_INT;
		
		String s ="img_"+dataArray[3]+"_"+dataArray[4];
		
		final ImageView changedImg = (ImageView)ActivityGamePlayPlayer.this
				.findViewById(ActivityGamePlayPlayer.this
						.getResources().getIdentifier(s, "id",  ActivityGamePlayPlayer.this.getPackageName()));
						
		
		ActivityGamePlayPlayer.this.runOnUiThread(new Runnable(){
			
			@Override
			public void run() {
				if((colorSide == 1))
				{
					if(data[dataArray[3]][dataArray[4]] == 2)
					{
						if(sdk < 16)
						{
							changedImg.setBackgroundDrawable(ActivityGamePlayPlayer.this.getResources()
									.getDrawable(R.drawable.img_white));
						}
						else
						{
							changedImg.setBackground(ActivityGamePlayPlayer.this.getResources()
									.getDrawable(R.drawable.img_white));
						}
					}
					else if(data[dataArray[3]][dataArray[4]] == 1)
					{
						if(sdk < 16)
						{
							changedImg.setBackgroundDrawable(ActivityGamePlayPlayer.this.getResources()
									.getDrawable(R.drawable.img_black));
						}
						else
						{
							changedImg.setBackground(ActivityGamePlayPlayer.this.getResources()
									.getDrawable(R.drawable.img_black));
						}
					}
				}
				else
				{
					if(data[dataArray[3]][dataArray[4]] == 1)
					{
						if(sdk < 16)
						{
							changedImg.setBackgroundDrawable(ActivityGamePlayPlayer.this.getResources()
									.getDrawable(R.drawable.img_white));
						}
						else
						{
							changedImg.setBackground(ActivityGamePlayPlayer.this.getResources()
									.getDrawable(R.drawable.img_white));
						}
					}
					else if(data[dataArray[3]][dataArray[4]] == 2)
					{
						if(sdk < 16)
						{
							changedImg.setBackgroundDrawable(ActivityGamePlayPlayer.this.getResources()
									.getDrawable(R.drawable.img_black));
						}
						else
						{
							changedImg.setBackground(ActivityGamePlayPlayer.this.getResources()
									.getDrawable(R.drawable.img_black));
						}
					}
				}
			}
		});
	}
	
	/**
	 * Repaints one move on the UI thread: the new cell takes its side's colour, the old cell and
	 * any captured cells go back to the empty image if the board shows 0 there.
	 */
	private void refreshingGameData()
	{
		// Captured pairs run from index 7 up to index 7+dataArray[2]. For example, dataArray[2] =
		// 4 gives c = 11, so t takes 7 and 9 and clears two cells.
		final int c = dataArray[2]+7;
		final int sdk = android.os.Build.VERSION.SDK_INT;
		String s ="img_"+dataArray[5]+"_"+dataArray[6];
		
		final ImageView newPosImg = (ImageView)ActivityGamePlayPlayer.this
				.findViewById(ActivityGamePlayPlayer.this
						.getResources().getIdentifier(s, "id", ActivityGamePlayPlayer.this.getPackageName()));
		
		s ="img_"+dataArray[3]+"_"+dataArray[4];
		
		final ImageView oldPosImg = (ImageView)ActivityGamePlayPlayer.this
				.findViewById(ActivityGamePlayPlayer.this
						.getResources().getIdentifier(s, "id", ActivityGamePlayPlayer.this.getPackageName()));
		
		ActivityGamePlayPlayer.this.runOnUiThread(new Runnable(){
			
			@Override
			public void run() {
				
				// The board is fetched again on the UI thread, so colours follow
				// OfflineDataHandle's current grid, not the copy held when the move arrived.
				data=OfflineDataHandle.getData();
				
				int resID;
				
				if((colorSide == 1))
				{
					if(data[dataArray[5]][dataArray[6]] == 2)
					{
						if(sdk < 16)
						{
							newPosImg.setBackgroundDrawable(ActivityGamePlayPlayer.this.getResources()
									.getDrawable(R.drawable.img_white));
						}
						else
						{
							newPosImg.setBackground(ActivityGamePlayPlayer.this.getResources()
									.getDrawable(R.drawable.img_white));
						}
					}
					else if(data[dataArray[5]][dataArray[6]] == 1)
					{
						if(sdk < 16)
						{
							newPosImg.setBackgroundDrawable(ActivityGamePlayPlayer.this.getResources()
									.getDrawable(R.drawable.img_black));
						}
						else
						{
							newPosImg.setBackground(ActivityGamePlayPlayer.this.getResources()
									.getDrawable(R.drawable.img_black));
						}
					}
				}
				else
				{
					if(data[dataArray[5]][dataArray[6]] == 1)
					{
						if(sdk < 16)
						{
							newPosImg.setBackgroundDrawable(ActivityGamePlayPlayer.this.getResources()
									.getDrawable(R.drawable.img_white));
						}
						else
						{
							newPosImg.setBackground(ActivityGamePlayPlayer.this.getResources()
									.getDrawable(R.drawable.img_white));
						}
					}
					else if(data[dataArray[5]][dataArray[6]] == 2)
					{
						if(sdk < 16)
						{
							newPosImg.setBackgroundDrawable(ActivityGamePlayPlayer.this.getResources()
									.getDrawable(R.drawable.img_black));
						}
						else
						{
							newPosImg.setBackground(ActivityGamePlayPlayer.this.getResources()
									.getDrawable(R.drawable.img_black));
						}
					}
				}
				// The old cell is reset only if it is now empty, so a cell that was filled again
				// keeps its piece.
				if(data[dataArray[3]][dataArray[4]] == 0)
				{
					if(sdk < 16)
					{
						oldPosImg.setBackgroundDrawable(ActivityGamePlayPlayer.this.getResources()
								.getDrawable(R.drawable.fix_img));
					}
					else
					{
						oldPosImg.setBackground(ActivityGamePlayPlayer.this.getResources()
								.getDrawable(R.drawable.fix_img));
					}
				}
				
				// clear the captured positions listed from index 7 on
				for(int t=7;t<c;t+=2)
				{
					resID=ActivityGamePlayPlayer.this.getResources()
							.getIdentifier("img_"+dataArray[t]+"_"+dataArray[t+1], 
									"id", ActivityGamePlayPlayer.this.getPackageName());
					
					ImageView z=(ImageView)ActivityGamePlayPlayer.this.findViewById(resID);
					
					if(data[dataArray[t]][dataArray[t+1]] == 0)
					{
						if(sdk < 16)
						{
							z.setBackgroundDrawable(ActivityGamePlayPlayer.this.getResources()
									.getDrawable(R.drawable.fix_img));
						}
						else
						{
							z.setBackground(ActivityGamePlayPlayer.this.getResources()
									.getDrawable(R.drawable.fix_img));
						}
					}
				}
			}
			
		});
		
	}
	
	/**
	 * Posts a full repaint of the 37 board cells from a fresh copy of the grid. Empty cells are
	 * not touched and keep their layout image.
	 */
	void initialingGameData()
	{
		ActivityGamePlayPlayer.this.runOnUiThread(new Runnable(){
			
			int row,col,resID;
			
			int sdk = android.os.Build.VERSION.SDK_INT;
			
			@Override
			public void run() {
				data=OfflineDataHandle.getData();
				
				for(row=0; row < 9; row++)
				{
					for(col=0; col < 5; col++)
					{
						// these positions are not part of the board
						if(((row == 0) && ((col == 1) || (col == 3))) || ((row == 1) && ((col == 0) ||
								(col == 4))) ||
								((row == 7) && ((col == 0) || (col == 4))) ||
								((row == 8) && ((col == 1) || (col == 3))))
						{
							continue;
						}
						
						resID=ActivityGamePlayPlayer.this.getResources().getIdentifier("img_"+row+"_"+col, "id", 
								ActivityGamePlayPlayer.this.getPackageName());
						
						ImageView z=(ImageView)ActivityGamePlayPlayer.this.findViewById(resID);
						
						// When colorSide is 1, value 2 is drawn white and value 1 black. Otherwise
						// value 1 is white and value 2 black. Every colour branch in this file
						// uses this mapping.
						if((colorSide == 1))
						{
							if(data[row][col] == 2)
							{
								if(sdk < 16)
								{
									z.setBackgroundDrawable(ActivityGamePlayPlayer.this.getResources()
											.getDrawable(R.drawable.img_white));
								}
								else
								{
									z.setBackground(ActivityGamePlayPlayer.this.getResources()
											.getDrawable(R.drawable.img_white));
								}
							}
							else if(data[row][col] == 1)
							{
								if(sdk < 16)
								{
									z.setBackgroundDrawable(ActivityGamePlayPlayer.this.getResources()
											.getDrawable(R.drawable.img_black));
								}
								else
								{
									z.setBackground(ActivityGamePlayPlayer.this.getResources()
											.getDrawable(R.drawable.img_black));
								}
							}
						}
						else
						{
							if(data[row][col] == 1)
							{
								if(sdk < 16)
								{
									z.setBackgroundDrawable(ActivityGamePlayPlayer.this.getResources()
											.getDrawable(R.drawable.img_white));
								}
								else
								{
									z.setBackground(ActivityGamePlayPlayer.this.getResources()
											.getDrawable(R.drawable.img_white));
								}
							}
							else if(data[row][col] == 2)
							{
								if(sdk < 16)
								{
									z.setBackgroundDrawable(ActivityGamePlayPlayer.this.getResources()
											.getDrawable(R.drawable.img_black));
								}
								else
								{
									z.setBackground(ActivityGamePlayPlayer.this.getResources()
											.getDrawable(R.drawable.img_black));
								}
							}
						}
					}
				}
				
			}
			
		});
	}
	
	/**
	 * Two-tap move selection, called only from setRowColume. With times at 0, a tap either selects
	 * a piece that OfflineDataHandle.firstMove accepts, or places the alive-position piece. With
	 * times at 1, a tap either completes the move or selects another piece.
	 */
	public void setTimes(int row,int col)
    {
    	if(times == 0)
    	{
    		
    		// A tap on a piece OfflineDataHandle rejects does nothing, and times stays 0.
    		if(!alivePos)
    		{
		    	if(OfflineDataHandle.firstMove(row, col))
		    	{	
		    		times++;
		    		row1 = row;
		    		col1 = col;
		    		
		    		ActivityGamePlayPlayer.this.runOnUiThread(new Runnable(){

						@Override
						public void run() {
							String s ="img_"+row1+"_"+col1;
							int resID = ActivityGamePlayPlayer.this
									.getResources().getIdentifier(s, "id", 
											ActivityGamePlayPlayer.this.getPackageName());
							
							ImageView z = (ImageView)ActivityGamePlayPlayer.this.findViewById(resID);
							
							z.setImageResource(R.drawable.select_img);
						}
			    		
			    	});
		    	}
    		}
    		else if(data[row][col] == 0)
    		{
    			// Both colour sides store value 2, the same value the other power-ups place.
    			if(colorSide == 1)
    			{
    				data[row][col] = 2;
    			}
    			else
    			{
    				data[row][col] = 2;
    			}
    			
    			alivePos = false;
    			enableData = false;
    			// The cell is sent with flag 1 and the background side is woken. Input is then
    			// treated as disabled until OfflineDataHandle is read again.
    			OfflineDataHandle.setIandJ(1, row, col);
    			OfflineDataHandle.signalBg();
    			
    			String s ="img_"+row+"_"+col;
    			
    			final ImageView targetImg = (ImageView)ActivityGamePlayPlayer.this
						.findViewById(ActivityGamePlayPlayer.this.getResources().getIdentifier(s, "id", 
    										ActivityGamePlayPlayer.this.getPackageName()));
    			
    			final int sdk=Build.VERSION.SDK_INT,rowx=row,colx=col;				    			
    			
    			ActivityGamePlayPlayer.this.runOnUiThread(new Runnable(){
					
					@Override
					public void run() 
					{
						if((colorSide == 1))
						{
							if(data[rowx][colx] == 2)
							{
								if(sdk < 16)
								{
									targetImg.setBackgroundDrawable(ActivityGamePlayPlayer.this.getResources()
											.getDrawable(R.drawable.img_white));
								}
								else
								{
									targetImg.setBackground(ActivityGamePlayPlayer.this.getResources()
											.getDrawable(R.drawable.img_white));
								}
							}
							else if(data[rowx][colx] == 1)
							{
								if(sdk < 16)
								{
									targetImg.setBackgroundDrawable(ActivityGamePlayPlayer.this.getResources()
											.getDrawable(R.drawable.img_black));
								}
								else
								{
									targetImg.setBackground(ActivityGamePlayPlayer.this.getResources()
											.getDrawable(R.drawable.img_black));
								}
							}
						}
						else
						{
							if(data[rowx][colx] == 1)
							{
								if(sdk < 16)
								{
									targetImg.setBackgroundDrawable(ActivityGamePlayPlayer.this.getResources()
											.getDrawable(R.drawable.img_white));
								}
								else
								{
									targetImg.setBackground(ActivityGamePlayPlayer.this.getResources()
											.getDrawable(R.drawable.img_white));
								}
							}
							else if(data[rowx][colx] == 2)
							{
								if(sdk < 16)
								{
									targetImg.setBackgroundDrawable(ActivityGamePlayPlayer.this.getResources()
											.getDrawable(R.drawable.img_black));
								}
								else
								{
									targetImg.setBackground(ActivityGamePlayPlayer.this.getResources()
											.getDrawable(R.drawable.img_black));
								}
							}
						}
					}
    			});
    		}
    	}
    	else if(times == 1)
    	{
    		
    		// nextMove is checked first, so a valid target wins over reselecting.
    		if(OfflineDataHandle.nextMove(row, col))
    		{
    			times = 0;
    			
        		row2 = row;
        		col2 = col;
        		
        		// The move goes out with flag 0, the source and the target. The selection marker
        		// is cleared afterwards and times goes back to 0.
        		OfflineDataHandle.setIJFiFj(0, row1, col1, row, col);
        		OfflineDataHandle.signalBg();
        		
        		ActivityGamePlayPlayer.this.runOnUiThread(new Runnable(){

					@Override
					public void run() {
						String s ="img_"+row1+"_"+col1;
		        		int resID = ActivityGamePlayPlayer.this
		        				.getResources().getIdentifier(s, "id", 
		        						ActivityGamePlayPlayer.this.getPackageName());
		        		
		        		ImageView z = (ImageView)ActivityGamePlayPlayer.this.findViewById(resID);
		        		
		        		z.setImageDrawable(null);
		        		z.setImageResource(0);	
					}
		    		
		    	});
    			
				
    			
    		}
    		else if(OfflineDataHandle.firstMove(row, col))
    		{
    			String s ="img_"+row1+"_"+col1;
			
				int resID = ActivityGamePlayPlayer.this.getResources().getIdentifier(s, "id", 
		    				ActivityGamePlayPlayer.this.getPackageName());
				
				ImageView z = (ImageView)ActivityGamePlayPlayer.this.findViewById(resID);
				
				z.setImageResource(0);	

    			times = 1;
		    	row1 = row;
		    	col1 = col;
    			
    			ActivityGamePlayPlayer.this.runOnUiThread(new Runnable(){

					@Override
					public void run() {
						String s ="img_"+row1+"_"+col1;
		        		int resID = ActivityGamePlayPlayer.this
		        				.getResources().getIdentifier(s, "id", 
		        						ActivityGamePlayPlayer.this.getPackageName());
		        		
		        		ImageView z = (ImageView)ActivityGamePlayPlayer.this.findViewById(resID);
		        		
		        		z.setImageResource(R.drawable.select_img);
					}
		    		
		    	});
    		}
    	}
    	
    }
	
	/**
	 * Board taps are dropped while OfflineDataHandle reports input disabled.
	 */
	private void setRowColume(int i,int j)
    {
		enableData = OfflineDataHandle.isEnableData();
		
		if(enableData)
    	{
	    	setTimes(i, j);
    	}
    }
	
	/**
	 * Maps each of the 37 cell views to its row and column. The eight off-board positions have no
	 * case, and any other view falls to the empty default.
	 */
	public void onClick(View x)
	{
		
		switch(x.getId())
		{
		
		case R.id.img_0_0: 
			
			setRowColume(0,0);
			
			break;
			
		case R.id.img_0_2: 
			
			setRowColume(0,2);
			
						
			break;
			
		case R.id.img_0_4: 
			
			setRowColume(0,4);
			
			
			break;
		
		case R.id.img_1_1: 
			
			setRowColume(1,1);
			
			
			break;
			
		case R.id.img_1_2: 
			
			setRowColume(1,2);
			
			
			break;
			
		case R.id.img_1_3: 
			
			setRowColume(1,3);
			
			
			break;
			
		case R.id.img_2_0: 
			
			setRowColume(2,0);
			
			
			break;
			
		case R.id.img_2_1: 
			
			setRowColume(2,1);
			
			
			break;
			
		case R.id.img_2_2: 
			
			setRowColume(2,2);
			
			
			break;
			
		case R.id.img_2_3: 
			
			setRowColume(2,3);
			
			
			break;
			
		case R.id.img_2_4: 
			
			setRowColume(2,4);
			
			
			break;
			
		case R.id.img_3_0: 
			
			setRowColume(3,0);
			
			
			break;
			
		case R.id.img_3_1: 
			
			setRowColume(3,1);
			
			
			break;
			
		case R.id.img_3_2: 
			
			setRowColume(3,2);
			
			
			break;
			
		case R.id.img_3_3: 
			
			setRowColume(3,3);
			
			
			break;
			
		case R.id.img_3_4: 
			
			setRowColume(3,4);
			
			
			break;
			
		case R.id.img_4_0:
			
			setRowColume(4,0);
			
			
			break;
			
		case R.id.img_4_1: 
			
			setRowColume(4,1);
			
			
			break;
			
		case R.id.img_4_2: 
			
			setRowColume(4,2);
			
			
			break;
			
		case R.id.img_4_3: 
			
			setRowColume(4,3);
			
			
			break;
			
		case R.id.img_4_4: 
			
			setRowColume(4,4);
			
			
			break;
			
		case R.id.img_5_0: 
			
			setRowColume(5,0);
			
			
			break;
			
		case R.id.img_5_1: 
				
			setRowColume(5,1);
			
			
			break;
			
		case R.id.img_5_2: 
			
			setRowColume(5,2);
			
			
			break;
			
		case R.id.img_5_3: 
			
			setRowColume(5,3);
			
			
			break;
			
		case R.id.img_5_4: 
			
			setRowColume(5,4);
			
			
			break;
			
		case R.id.img_6_0: 
			
			setRowColume(6,0);
			
			
			break;
			
		case R.id.img_6_1:
			
			setRowColume(6,1);
			
			
			break;
			
		case R.id.img_6_2:
			
			setRowColume(6,2);
			
			
			break;
			
		case R.id.img_6_3:
			
			setRowColume(6,3);
			
			
			break;
			
		case R.id.img_6_4: 
			
			setRowColume(6,4);
			
			
			break;
			
		case R.id.img_7_1: 
			
			setRowColume(7,1);
			
			
			break;
			
		case R.id.img_7_2: 
			
			setRowColume(7,2);
			
			
			break;
			
		case R.id.img_7_3: 
			
			setRowColume(7,3);
			
			
			break;
		
		case R.id.img_8_0: 
			
			setRowColume(8,0);
			
			
			break;
		
		case R.id.img_8_2: 
			
			setRowColume(8,2);
			
			
			break;
			
		
		case R.id.img_8_4:
			
			setRowColume(8,4);
			
			
			break;
		default :
		}
	}

	/**
	 * Runs after the hint blink ends. It removes the after_move marker from the hint target.
	 */
	@Override
	public void onAnimationEnd(Animation animation) {
		
		hintImg.setImageResource(0);
		
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
		
		
	}

	@Override
	public void onAnimationStart(Animation animation) {
		
		
	}
	
	@Override
	public void onBackPressed() // the back button is ignored during a game
	{
		
	}


}
