/*
 * Runs one match of a board game between the player and the CPU on a 9 by 5 grid of image cells,
 * 37 of which are playable. onCreate hands a lock and condition to DataHandling and waits until
 * DataHandling has board data. It paints the board and starts a listener thread that wakes on each
 * signal, reads a change code and either repaints cells or ends the match by writing results
 * through DataBaseSQL and opening a result screen. A second thread loads the player's profile,
 * bullets and coins and records a new match row. Cell taps go through onClick, setRowColume and
 * setTimes, which report a two-tap move to DataHandling. The power-up buttons in onClickBullets
 * spend bullets to change the shared board array before signalling DataHandling.
 */
package com.king.surbaghi;

import KinG.surbaghi.playerVsCpu.AlgorithmForP2;
import KinG.surbaghi.playerVsCpu.GameBeginsPlayerVsCpu;

import android.app.Activity;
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
import com.king.handler.DataHandling;
import com.king.handler.InitialisingGame;
import com.king.handler.OfflineDataHandleSeason2;

import java.sql.SQLException;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Listens to the blink animation so that onAnimationEnd can clear the hint marker.
 */
public class ActivityGamePlay extends Activity implements Animation.AnimationListener {
	/**
	 * times is the tap stage (0 means nothing selected, 1 means a piece is selected at row1/col1).
	 * coins holds the amount read from OfflineDataHandleSeason2 and is added or deducted at the
	 * end of the match. bulletsTriggered counts the power-ups used and is stored with the match.
	 * table_id_8 stays 0 until the profile thread reads it back.
	 */
	private int times = 0, bullets, col1, row1, colorSide, coins,
			table_id_8,bulletsTriggered;
	/**
	 * alivePos is set once alive_plyr_pos has been paid for, so the next empty-cell tap places a
	 * piece. gameLoop keeps the listener thread running and is cleared on every end-of-game path,
	 * on quit and in onDestroy.
	 */
	private boolean alivePos = false, enableData, gameLoop;
	private ImageView imgVforP1, imgVforC1, imgVforP2, imgVforC2,
			imgVInitialise, hintImg;
	private Animation animBlink;
	/**
	 * Static and replaced on every onCreate, then passed to DataHandling, so the listener thread
	 * and DataHandling always share the pair created last.
	 */
	private static Lock lock1; private static Condition condition1;
	/**
	 * data is the board read from DataHandling: 0 is empty, and 1 and 2 are the two sides' pieces.
	 * The power-ups always place a 2. killedI and killedJ stay -1 until a code 10 CPU move reports
	 * a captured cell.
	 */
	private int[][] data; private int killedI = -1;
	/**
	 * dataArray and dataArrayCpu hold the latest player and CPU move records. dataExchange is the
	 * last change code, and plyr_Id_1 stays 0 until the profile thread sets it.
	 */
	private int killedJ = -1; private int[] dataArray, dataArrayCpu; private int dataExchange, plyr_Id_1;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The title and fullscreen flags are set before setContentView, because Android rejects
		// requestWindowFeature once content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.game_main_1);
		// The lock and condition must reach DataHandling before the listener thread starts waiting
		// on them.
		lock1 = new ReentrantLock();
		condition1 = lock1.newCondition();
		DataHandling.setLock1(lock1,condition1);
		// When colorSide is 1, value 2 is drawn white and value 1 black. Any other value swaps the
		// two, and every painting method in this class follows that rule.
		colorSide = InitialisingGame.getRedBlackColorAgain();
		data = DataHandling.getData();
		
		Button bulletsBtn = (Button) findViewById(R.id.shop_now_g);
		
		// Blocks the UI thread in 100 ms sleeps until DataHandling returns a board, since painting
		// and the power-ups index into data without null checks.
		while (data == null) {
			try {
				Thread.sleep(100);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			data = DataHandling.getData();
		}
		// Posts the first paint of all 37 cells to the UI thread.
		initialingGameData();
		gameLoop = true;
		// Listener thread: each loop waits on condition1, then acts on
		// DataHandling.getDataChange(). It uses its own DataBaseSQL instance.
		new Thread(new Runnable() {

			@Override
			public void run() {
				DataBaseSQL db_1 = new DataBaseSQL(ActivityGamePlay.this);
				while (gameLoop) {
					lock1.lock();
					try {
						// The wait returns on a signal from DataHandling or on the signalAll in
						// onDestroy or quit_game.
						condition1.await();
					} catch (InterruptedException e) {
						e.printStackTrace();
					} finally {
						lock1.unlock();
					}
					// Rechecked after waking, because onDestroy and quit_game clear gameLoop
					// before signalling, and the thread must then exit without handling a code.
					if (gameLoop) {
						dataExchange = DataHandling.getDataChange();
						switch (dataExchange) {
						case 9:// CPU move, data is in dataArrayCpu
							dataArrayCpu = DataHandling.getDataArrayCpu();
							// A CPU record counts only when its first two entries are 1 and 0. The
							// short sleep comes before the repaint reads the board.
							if (dataArrayCpu[0] == 1 && dataArrayCpu[1] == 0) {
								try {
									Thread.sleep(100);
								} catch (InterruptedException e) {
									e.printStackTrace();
								}
								refreshingGameDataCpu();
							}
							break;
						// Indexes 7 and 8 hold the first cell listed for clearing. They are saved
						// so that alive_plyr can later put a player piece back on that cell.
						case 10:// CPU move, remembering the killed position
							dataArrayCpu = DataHandling.getDataArrayCpu();
							if (dataArrayCpu[0] == 1 && dataArrayCpu[1] == 1) {
								killedI = dataArrayCpu[7];
								killedJ = dataArrayCpu[8];
								try {
									Thread.sleep(100);
								} catch (InterruptedException e) {
									e.printStackTrace();
								}
								refreshingGameDataCpu();
							}
							break;
						// Codes 4, 7 and 11 end the match as a loss and codes 3, 8 and 12 as a
						// win. They share one pattern: write the result rows when a profile id
						// exists, otherwise return to ActivityGameLogo2.
						case 11:// No move left (player lose)

							showMsg(getResources().getString(
									R.string.no_move_lose));
							gameLoop = false;
							// plyr_Id_1 is 0 until the profile thread has run, so a match ending
							// before then skips every database write.
							if (plyr_Id_1 > 0) {
								int total_Coins = 0,match_Count = 0, match_Win = 0, match_Lose = 0;
								if (table_id_8 > 0) {
									db_1.updateForLoseTable_8(new HandlingData("W"),table_id_8);
								}
								//Putting data in Table game bullets table
								db_1.addDataInto_Third_3(new HandlingData(table_id_8,0,coins, bulletsTriggered));
							
								try {
									total_Coins = db_1.getTotalCoins(plyr_Id_1);
									int remaining_Coins;
									// The balance is floored at zero. For example, a total of 200
									// with coins 80 stores 120, while a total of 50 with coins 80
									// stores 0. If getTotalCoins throws, total_Coins stays 0 and
									// no coin row is written.
									if (total_Coins >= coins) {
										remaining_Coins = total_Coins - coins;
									} else {
										remaining_Coins = 0;
									}
									//Updating Table game coin table
									db_1.addDataInto_Forth_4(new HandlingData(plyr_Id_1,remaining_Coins, bullets));
								} catch (SQLException e) {
									e.printStackTrace();
								}
								// Table count match
								try {
									match_Count = db_1.getTotalMatchCountTable_5(plyr_Id_1);
									match_Win = db_1.getTotalMatchWinsTable_6(plyr_Id_1);
									match_Lose = db_1.getTotalMatchLoseTable_6(plyr_Id_1);
									// Counts below zero are clamped to 0 before the loss is added,
									// so a negative reading from the database stores 0 wins and 1
									// loss.
									if(match_Win < 0){
										match_Win = 0;
									}
									if(match_Lose < 0){
										match_Lose = 0;
									}
								} catch (SQLException e) {
									e.printStackTrace();
								}
								//updating Table game match count
								db_1.addDataInto_Fifth_5(new HandlingData(plyr_Id_1, match_Count+1));//Total Match_count Increased by 1
								db_1.addDataInto_Sixth_6(new HandlingData(plyr_Id_1,match_Win, match_Lose+1,""));//adding new Lose by 1
								
								// Table result page
								Intent Win = new Intent(ActivityGamePlay.this, ActivityLose.class);
								Win.putExtra("betCoins", coins);
								Win.putExtra("bullets", bullets);
								// totalCoins carries the balance read before this match's
								// deduction, not the stored result.
								Win.putExtra("totalCoins", total_Coins);
								Win.putExtra("plyr_ID", plyr_Id_1);
								startActivity(Win);
								finish();
							} else {
								Intent intentLogo = new Intent(ActivityGamePlay.this, ActivityGameLogo2.class);
								startActivity(intentLogo);
								finish();
							}	
							break;
						// Informational only: the toast shows and the loop keeps waiting.
						case 6:// no inside move is available
							showMsg(getResources().getString(
									R.string.no_inside_move));
							break;
						// On a win the bet goes into the second slot of the bullets row and 0 into
						// the third, the reverse of the loss rows.
						case 3: // Player win case
							showMsg(getResources().getString(R.string.you_win));
							gameLoop = false;
							if (plyr_Id_1 > 0) {
								int total_Coins = 0,match_Count = 0, match_Win = 0, match_Lose = 0;
								if (table_id_8 > 0) {
									db_1.updateForWinTable_8(new HandlingData("L"),table_id_8);
								}
								//Putting data in Table game bullets table
								db_1.addDataInto_Third_3(new HandlingData(table_id_8,coins, 0, bulletsTriggered));
								
								try {
									total_Coins = db_1.getTotalCoins(plyr_Id_1);
									// A win also grants one bullet. The coin row stores the
									// balance read plus coins, for example 200 + 80 = 280.
									bullets++;
									//Updating Table game coin table
									db_1.addDataInto_Forth_4(new HandlingData(plyr_Id_1,total_Coins + coins, bullets));
								} catch (SQLException e) {
									e.printStackTrace();
								}
								// Table count match
								try {
									match_Count = db_1.getTotalMatchCountTable_5(plyr_Id_1);
									match_Win = db_1.getTotalMatchWinsTable_6(plyr_Id_1);
									match_Lose = db_1.getTotalMatchLoseTable_6(plyr_Id_1);
									if(match_Win < 0){
										match_Win = 0;
									}
									if(match_Lose < 0){
										match_Lose = 0;
									}
								} catch (SQLException e) {
									e.printStackTrace();
								}
								//updating Table game match count
								db_1.addDataInto_Fifth_5(new HandlingData(plyr_Id_1, match_Count+1));//Total Match_count Increased by 1
								db_1.addDataInto_Sixth_6(new HandlingData(plyr_Id_1,match_Win+1, match_Lose,""));//adding new Win by 1
								
								// Table result page
								Intent Win = new Intent(ActivityGamePlay.this, ActivityWins.class);
								Win.putExtra("betCoins", coins);
								Win.putExtra("bullets", bullets);
								Win.putExtra("totalCoins", total_Coins);
								Win.putExtra("plyr_ID", plyr_Id_1);
								startActivity(Win);
								finish();
							} else {
								Intent intentLogo = new Intent(ActivityGamePlay.this, ActivityGameLogo2.class);
								startActivity(intentLogo);
								finish();
							}		
							break;
						case 12:// Player win
							showMsg(getResources().getString(R.string.you_win));
							gameLoop = false;
							if (plyr_Id_1 > 0) {
								int total_Coins = 0,match_Count = 0, match_Win = 0, match_Lose = 0;
								if (table_id_8 > 0) {
									db_1.updateForWinTable_8(new HandlingData("L"),table_id_8);
								}
								//Putting data in Table game bullets table
								db_1.addDataInto_Third_3(new HandlingData(table_id_8,coins, 0, bulletsTriggered));
								
								try {
									total_Coins = db_1.getTotalCoins(plyr_Id_1);
									bullets++;
									//Updating Table game coin table
									db_1.addDataInto_Forth_4(new HandlingData(plyr_Id_1,total_Coins + coins, bullets));
								} catch (SQLException e) {
									e.printStackTrace();
								}
								// Table count match
								try {
									match_Count = db_1.getTotalMatchCountTable_5(plyr_Id_1);
									match_Win = db_1.getTotalMatchWinsTable_6(plyr_Id_1);
									match_Lose = db_1.getTotalMatchLoseTable_6(plyr_Id_1);
									if(match_Win < 0){
										match_Win = 0;
									}
									if(match_Lose < 0){
										match_Lose = 0;
									}
								} catch (SQLException e) {
									e.printStackTrace();
								}
								//updating Table game match count
								db_1.addDataInto_Fifth_5(new HandlingData(plyr_Id_1, match_Count+1));//Total Match_count Increased by 1
								db_1.addDataInto_Sixth_6(new HandlingData(plyr_Id_1,match_Win+1, match_Lose,""));//adding new Win by 1
								
								// Table result page
								Intent Win = new Intent(ActivityGamePlay.this, ActivityWins.class);
								Win.putExtra("betCoins", coins);
								Win.putExtra("bullets", bullets);
								Win.putExtra("totalCoins", total_Coins);
								Win.putExtra("plyr_ID", plyr_Id_1);
								startActivity(Win);
								finish();
							} else {
								Intent intentLogo = new Intent(ActivityGamePlay.this, ActivityGameLogo2.class);
								startActivity(intentLogo);
								finish();
							}

							break;
						// Player move records: code 1 needs entries 1,0 and code 5 needs 1,1. Any
						// other record is ignored.
						case 1: // Move data is in dataArray
							dataArray = DataHandling.getDataArray();
							if (dataArray[0] == 1 && dataArray[1] == 0) {
								refreshingGameData();
							}
							break;
						case 5: // Move data is in dataArray
							dataArray = DataHandling.getDataArray();
							if (dataArray[0] == 1 && dataArray[1] == 1) {
								refreshingGameData();
							}
							break;
						// Informational only, like code 6.
						case 2:// No move available
							showMsg(getResources().getString(R.string.no_move));
							break;
						case 7: // Player lose
							showMsg(getResources().getString(R.string.you_lose));
							gameLoop = false;
							if (plyr_Id_1 > 0) {
								int total_Coins = 0,match_Count = 0, match_Win = 0, match_Lose = 0;
								if (table_id_8 > 0) {
									db_1.updateForLoseTable_8(new HandlingData(
											"W"), table_id_8);
								}
								//Putting data in Table game bullets table
								db_1.addDataInto_Third_3(new HandlingData(table_id_8, 0, coins, bulletsTriggered));
								try {
									total_Coins = db_1.getTotalCoins(plyr_Id_1);
									int remaining_Coins;
									if (total_Coins >= coins) {
										remaining_Coins = total_Coins - coins;
									} else {
										remaining_Coins = 0;
									}
									//Updating Table game coin table
									db_1.addDataInto_Forth_4(new HandlingData(plyr_Id_1,remaining_Coins, bullets));
								} catch (SQLException e) {
									e.printStackTrace();
								}
								// Table count match
								try {
									match_Count = db_1.getTotalMatchCountTable_5(plyr_Id_1);
									match_Win = db_1.getTotalMatchWinsTable_6(plyr_Id_1);
									match_Lose = db_1.getTotalMatchLoseTable_6(plyr_Id_1);
									if(match_Win < 0){
										match_Win = 0;
									}
									if(match_Lose < 0){
										match_Lose = 0;
									}
								} catch (SQLException e) {
									e.printStackTrace();
								}
								
								//updating Table game match count
								db_1.addDataInto_Fifth_5(new HandlingData(plyr_Id_1, match_Count+1));//Total Match_count Increased by 1
								db_1.addDataInto_Sixth_6(new HandlingData(plyr_Id_1,match_Win, match_Lose+1,""));//adding new Lose by 1
								// Table result page
								Intent Win = new Intent(ActivityGamePlay.this,
										ActivityLose.class);
								Win.putExtra("betCoins", coins);
								Win.putExtra("bullets", bullets);
								Win.putExtra("totalCoins", total_Coins);
								Win.putExtra("plyr_ID", plyr_Id_1);
								startActivity(Win);
								finish();
							} else {
								Intent intentLogo = new Intent(
										ActivityGamePlay.this,
										ActivityGameLogo2.class);
								startActivity(intentLogo);
								finish();
							}
							break;
						case 4: // Player lose
							showMsg(getResources().getString(R.string.you_lose));
							gameLoop = false;
							if (plyr_Id_1 > 0) {
								int total_Coins = 0,match_Count = 0, match_Win = 0, match_Lose = 0;
								if (table_id_8 > 0) {
									db_1.updateForLoseTable_8(new HandlingData("W"), table_id_8);
								}
								//Putting data in Table game bullets table
								db_1.addDataInto_Third_3(new HandlingData(table_id_8, 0, coins, bulletsTriggered));
								try {
									total_Coins = db_1.getTotalCoins(plyr_Id_1);
									int remaining_Coins;
									if (total_Coins >= coins) {
										remaining_Coins = total_Coins - coins;
									} else {
										remaining_Coins = 0;
									}
									//Updating Table game coin table
									db_1.addDataInto_Forth_4(new HandlingData(plyr_Id_1,remaining_Coins, bullets));
								} catch (SQLException e) {
									e.printStackTrace();
								}
								// Table count match
								try {
									match_Count = db_1.getTotalMatchCountTable_5(plyr_Id_1);
									match_Win = db_1.getTotalMatchWinsTable_6(plyr_Id_1);
									match_Lose = db_1.getTotalMatchLoseTable_6(plyr_Id_1);
									if(match_Win < 0){
										match_Win = 0;
									}
									if(match_Lose < 0){
										match_Lose = 0;
									}
								} catch (SQLException e) {
									e.printStackTrace();
								}
								
								//updating Table game match count
								db_1.addDataInto_Fifth_5(new HandlingData(plyr_Id_1, match_Count+1));//Total Match_count Increased by 1
								db_1.addDataInto_Sixth_6(new HandlingData(plyr_Id_1,match_Win, match_Lose+1,""));//adding new Lose by 1
								// Table result page
								Intent Win = new Intent(ActivityGamePlay.this,
										ActivityLose.class);
								Win.putExtra("betCoins", coins);
								Win.putExtra("bullets", bullets);
								Win.putExtra("totalCoins", total_Coins);
								Win.putExtra("plyr_ID", plyr_Id_1);
								startActivity(Win);
								finish();
							} else {
								Intent intentLogo = new Intent(
										ActivityGamePlay.this,
										ActivityGameLogo2.class);
								startActivity(intentLogo);
								finish();
							}
							break;
						case 8: // Player win
							showMsg(getResources().getString(R.string.you_win));
							gameLoop = false;

							// Same write sequence as codes 3 and 12: bet credited, one bullet
							// added, match count and wins each raised by one.
							if (plyr_Id_1 > 0) {
								int total_Coins = 0,match_Count = 0, match_Win = 0, match_Lose = 0;
								if (table_id_8 > 0) {
									db_1.updateForWinTable_8(new HandlingData("L"),table_id_8);
								}
								//Putting data in Table game bullets table
								db_1.addDataInto_Third_3(new HandlingData(table_id_8,coins, 0, bulletsTriggered));
								try {
									total_Coins = db_1.getTotalCoins(plyr_Id_1);
									bullets++;
									//Updating Table game coin table
									db_1.addDataInto_Forth_4(new HandlingData(plyr_Id_1,total_Coins + coins, bullets));
								} catch (SQLException e) {
									e.printStackTrace();
								}
								// Table count match
								try {
									match_Count = db_1.getTotalMatchCountTable_5(plyr_Id_1);
									match_Win = db_1.getTotalMatchWinsTable_6(plyr_Id_1);
									match_Lose = db_1.getTotalMatchLoseTable_6(plyr_Id_1);
									if(match_Win < 0){
										match_Win = 0;
									}
									if(match_Lose < 0){
										match_Lose = 0;
									}
								} catch (SQLException e) {
									e.printStackTrace();
								}
								
								//updating Table game match count
								db_1.addDataInto_Fifth_5(new HandlingData(plyr_Id_1, match_Count+1));//Total Match_count Increased by 1
								db_1.addDataInto_Sixth_6(new HandlingData(plyr_Id_1,match_Win+1, match_Lose,""));//adding new Win by 1
								// Table result page
								Intent Win = new Intent(ActivityGamePlay.this,
										ActivityWins.class);
								Win.putExtra("betCoins", coins);
								Win.putExtra("bullets", bullets);
								Win.putExtra("totalCoins", total_Coins);
								Win.putExtra("plyr_ID", plyr_Id_1);
								startActivity(Win);
								finish();
							} else {
								Intent intentLogo = new Intent(
										ActivityGamePlay.this,
										ActivityGameLogo2.class);
								startActivity(intentLogo);
								finish();
							}
							break;
						// Unknown codes are ignored and the thread waits for the next signal.
						default:
							break;
						}
					}
				}
			}
		}).start();
		
		// Called only after the listener thread has been started and has begun waiting on
		// condition1.
		DataHandling.signalCpuForUI();
		animBlink = AnimationUtils.loadAnimation(this, R.anim.blink_it);
		animBlink.setAnimationListener(this);
		
		// Profile thread: loads the player's details off the UI thread, fills the header views,
		// then creates the match row whose id becomes table_id_8.
		new Thread(new Runnable() {
			@Override
			public void run() {
				DataBaseSQL db_1 = new DataBaseSQL(ActivityGamePlay.this);
				final int plyr_id_1 = OfflineDataHandleSeason2.getPlyr_Id_1();
				final String plyr_name_1 = OfflineDataHandleSeason2.getPlyr_1_Name();
				final String plyr_Team_name_1 = OfflineDataHandleSeason2.getPlyr_1_teamName();
				Bitmap profile_pic_1 = OfflineDataHandleSeason2.getProfile_pic_1();
				final int finalPlyr_amt_1 = OfflineDataHandleSeason2.getPlyr_amt_1();
			
				try {
					bullets = db_1.getTotalBullets(plyr_id_1);
				} catch (SQLException e1) {
					e1.printStackTrace();
				}
				// A negative or unreadable bullet count is treated as 0, so no power-up can be
				// bought.
				if (bullets < 0) {
					bullets = 0;
				}
				final Bitmap finalPlyr_pic_;

				// Falls back to the bundled face image when no profile picture is stored.
				if (profile_pic_1 == null) {
					finalPlyr_pic_ = BitmapFactory.decodeResource(
							getResources(), R.drawable.face);
				} else {
					finalPlyr_pic_ = profile_pic_1;
				}
				// These fields are read later by the listener thread and the button handlers, so
				// an early tap sees 0 until this line has run.
				plyr_Id_1 = plyr_id_1;
				coins = finalPlyr_amt_1;
				runOnUiThread(new Runnable() {
					// These field initialisers run when the Runnable is constructed on this
					// background thread. Only the setText and image calls in run() happen on the
					// UI thread.
					TextView plyrName1 = (TextView) findViewById(R.id.plyr_name_1);
					TextView plyrName2 = (TextView) findViewById(R.id.plyr_name_2);
					TextView plyrTeamName1 = (TextView) findViewById(R.id.plyr_team_name_1);
					TextView plyrTeamName2 = (TextView) findViewById(R.id.plyr_team_name_2);
					ImageView plyrPic1 = (ImageView) findViewById(R.id.plyr_pic_1);
					ImageView plyrPic2 = (ImageView) findViewById(R.id.plyr_pic_2);
					TextView plyrAmtCoin_1 = (TextView) findViewById(R.id.coins_set_p_1);
					TextView plyrBullets_1 = (TextView) findViewById(R.id.bullets_set_p_1);
					TextView plyrAmtCoin_2 = (TextView) findViewById(R.id.coins_set_p_2);
					TextView plyrBullets_2 = (TextView) findViewById(R.id.bullets_set_p_2);

					@Override
					public void run() {
						plyrName1.setText(plyr_name_1);
						plyrTeamName1.setText(plyr_Team_name_1);
						plyrPic1.setImageBitmap(finalPlyr_pic_);
						plyrAmtCoin_1.setText(String.valueOf(finalPlyr_amt_1));
						plyrBullets_1.setText(String.valueOf(bullets));
						plyrName2.setText(getResources().getText(R.string.king));
						plyrTeamName2.setText(getResources().getText(R.string.cpu));
						// The CPU side shows the same coin amount as the player, and its bullets
						// show the na string.
						plyrAmtCoin_2.setText(String.valueOf(finalPlyr_amt_1));
						plyrBullets_2.setText(getResources().getText(R.string.na));
						if (android.os.Build.VERSION.SDK_INT >= 16) {
							plyrPic2.setBackground(getResources().getDrawable(R.drawable.face));
						} else {
							plyrPic2.setBackgroundDrawable(getResources().getDrawable(R.drawable.face));
						}
					}
				});
				// New match row for the player against the CPU
				db_1.addDataInto_Eighth_8(new HandlingData(plyr_id_1, "KinG","CPU", "N/A", "", ""));
				// Reads back the id of the row just inserted and passes it to
				// addDataInto_Eleventh_11. If this throws, table_id_8 stays 0 and the end-of-game
				// updateFor calls are skipped.
				try {
					table_id_8 = db_1.returnCurrentIdTable_8();
					db_1.addDataInto_Eleventh_11(table_id_8);
				} catch (SQLException e1) {
					e1.printStackTrace();
				}
			}
		}).start();
		
		// Declared final so the click listener below can use it.
		final DataBaseSQL db_1 = new DataBaseSQL(ActivityGamePlay.this);
		bulletsBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				int countT = 0;
				try {
					countT = db_1.returnCurrentId();
				} catch (SQLException e) {
					e.printStackTrace();
				}
				// A count below 1 is taken to mean that no profile exists, and a toast replaces
				// the purchase screen.
				if(countT < 1){
					Toast.makeText(ActivityGamePlay.this, getResources().getString(R.string.no_profile), Toast.LENGTH_SHORT).show();
				}else{
					Intent get_bullets = new Intent(ActivityGamePlay.this,
							ActivityPurchase_1.class);
					get_bullets.putExtra("plyrId",plyr_Id_1);
					startActivity(get_bullets);
				}
			}
		});
	}
	
	
	/**
	 * Lets the listener thread show toasts by posting them to the UI thread.
	 */
	private void showMsg(final String string) {
		try {
			runOnUiThread(new Runnable() {
				
				@Override
				public void run() {
					Toast.makeText(ActivityGamePlay.this, string, Toast.LENGTH_SHORT).show();
					
				}
			});
		
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void onPause() {
		super.onPause();
	}

	public void onResume() {
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		// Shutdown order matters: the match is quit and gameLoop cleared before the signal, so the
		// woken listener sees false and leaves its loop.
		super.onDestroy();
		data	= null;
		dataArray = null;
		GameBeginsPlayerVsCpu.quitGame();
		gameLoop = false;
		// signalAll must be called while lock1 is held, or ReentrantLock's condition throws
		// IllegalMonitorStateException.
		lock1.lock();
		try {
			condition1.signalAll();
		} finally {
			lock1.unlock();
		}
		try {
			// Gives the listener thread a moment to exit before DataHandling's other waiters are
			// released.
			Thread.sleep(100);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		DataHandling.signalBg();
		DataHandling.signalCpuForUI();
		hintImg = null;
		imgVInitialise = null; imgVforP1 = null; imgVforP2 = null;
		imgVforC1 = null; imgVforC2 = null; animBlink = null;
		// Dropping the view and animation references and requesting a collection are the last
		// steps of teardown.
		System.gc();
	}

	/**
	 * Handles the quit button and the four bullet power-ups. It runs on the UI thread, so each
	 * runOnUiThread call inside it executes at once.
	 */
	public void onClickBullets(View v) {
		switch (v.getId()) {
		case R.id.quit_game:
			// Leaving the game settles coins as a loss: the balance is reduced by coins and
			// floored at 0. Unlike the end-of-game paths, no match row is updated.
			Intent intentLogo = new Intent(ActivityGamePlay.this,ActivityGameLogo2.class);
			startActivity(intentLogo);
			finish();
			GameBeginsPlayerVsCpu.quitGame();
			gameLoop = false;
			try {
				DataBaseSQL db_1 = new DataBaseSQL(ActivityGamePlay.this);
				int total_Coins = db_1.getTotalCoins(plyr_Id_1);
				
				if (total_Coins >= coins) {
					total_Coins = total_Coins - coins;
				} else {
					total_Coins = 0;
				}
				//Updating Table game coin table
				db_1.addDataInto_Forth_4(new HandlingData(plyr_Id_1,total_Coins, bullets));
			} catch (SQLException e) {
				e.printStackTrace();
			}
			// Releases the listener thread with the same lock, signal and sleep steps as
			// onDestroy.
			lock1.lock();
			try {
				condition1.signalAll();
			} finally {
				lock1.unlock();
			}
			try {
				Thread.sleep(100);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			DataHandling.signalBg();
			DataHandling.signalCpuForUI();
			System.gc();
			break;

		case R.id.plyr_add:

			// Costs 5 bullets. The piece goes on a random empty playable cell and the turn is
			// handed to DataHandling.
			int row = 0, colume = 0;
			if (bullets >= 5) {
				enableData = false;
				boolean result = false;
				// Keeps drawing until it hits a playable cell whose value is 0. Math.random()*9
				// and *5 truncate to rows 0 to 8 and columns 0 to 4.
				while (result == false) {
					row = (int) (Math.random() * 9);
					colume = (int) (Math.random() * 5);

					// Skip the cells that are not part of the board
					if ((row == 0 && (colume == 1 || colume == 3))
							|| (row == 1 && (colume == 0 || colume == 4))
							|| (row == 8 && (colume == 1 || colume == 3))
							|| (row == 7 && (colume == 0 || colume == 4))) {
					} else {
						if (data[row][colume] == 0) {
							data[row][colume] = 2;
							DataHandling.setIandJ(row, colume);
							result = true;
						}
					}
				}
				final int posI = row;
				final int posJ = colume;
				String p1CellName = "img_" + row + "_" + colume;
				final ImageView imgVforP1 = (ImageView) findViewById(getResources().getIdentifier(p1CellName,"id", getPackageName()));
				final int sdkVersion = Build.VERSION.SDK_INT;
				final TextView bulletsTxt = (TextView) findViewById(R.id.bullets_set_p_1);
				// Bullets are spent only after a cell has been found. For example, 12 bullets
				// leave 7.
				bullets = bullets - 5;
				bulletsTriggered++;
				runOnUiThread(new Runnable() {

					@Override
					public void run() {
						if (colorSide == 1) {
							if (data[posI][posJ] == 2) {
								if (sdkVersion < 16) {
									imgVforP1.setBackgroundDrawable(getResources().getDrawable(R.drawable.img_white));
								} else {
									imgVforP1.setBackground(getResources().getDrawable(R.drawable.img_white));
								}
							} else if (data[posI][posJ] == 1) {
								if (sdkVersion < 16) {
									imgVforP1.setBackgroundDrawable(getResources().getDrawable(R.drawable.img_black));
								} else {
									imgVforP1.setBackground(getResources().getDrawable(R.drawable.img_black));
								}
							}
						} else {
							if (data[posI][posJ] == 1) {
								if (sdkVersion < 16) {
									imgVforP1.setBackgroundDrawable(getResources().getDrawable(R.drawable.img_white));
								} else {
									imgVforP1.setBackground(getResources().getDrawable(R.drawable.img_white));
								}
							} else if (data[posI][posJ] == 2) {
								if (sdkVersion < 16) {
									imgVforP1.setBackgroundDrawable(getResources().getDrawable(R.drawable.img_black));
								} else {
									imgVforP1.setBackground(getResources().getDrawable(R.drawable.img_black));
								}
							}
						}
						bulletsTxt.setText(String.valueOf(bullets));
					}
				});

				// Flags the added piece and wakes DataHandling's background side so it can take
				// the new cell into account.
				DataHandling.setBulletsAddPlayer(true);
				DataHandling.signalBg();
			} else {
				Toast.makeText(this, "Not enough Bullets", Toast.LENGTH_SHORT).show();
			}
			break;

		case R.id.hint:
			// Costs 2 bullets, charged only when AlgorithmForP2 returns a suggestion.
			if (bullets >= 2) {
				AlgorithmForP2 algoFhint = new AlgorithmForP2();
				// The returned array holds the from cell in indexes 0 and 1 and the to cell in
				// indexes 2 and 3. A null result means no hint, and no bullets are charged.
				int[] numsNew = algoFhint.algorithmForHints(data, 2, 1);
				if (numsNew != null) {
					String cellOld = "img_" + numsNew[0] + "_" + numsNew[1];
					int resIDOld = getResources().getIdentifier(cellOld, "id",getPackageName());
					ImageView imgVOld = (ImageView) findViewById(resIDOld);
					imgVOld.startAnimation(animBlink);

					String cellAfter = "img_" + numsNew[2] + "_" + numsNew[3];
					int resIDAfter = getResources().getIdentifier(cellAfter,"id", getPackageName());
					final ImageView imgVAfter = (ImageView) findViewById(resIDAfter);
					// Saved so that onAnimationEnd can remove the after_move image when the blink
					// finishes.
					hintImg = imgVAfter;
					bullets = bullets - 2;
					bulletsTriggered++;
					final TextView bulletsTxt = (TextView) findViewById(R.id.bullets_set_p_1);
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							imgVAfter.setImageResource(R.drawable.after_move);
							bulletsTxt.setText(String.valueOf(bullets));
						}
					});
					imgVAfter.setAnimation(animBlink);
				}
			} else {
				Toast.makeText(this, getResources().getText(R.string.not_enough_gooti), Toast.LENGTH_SHORT).show();
			}
			break;

		case R.id.alive_plyr:
			// Costs 4 bullets and brings a player piece back on the cell captured in the last code
			// 10 CPU move. It is refused while killedI and killedJ are still -1 or the cell is
			// occupied.
			if (bullets >= 4) {
				int posI = killedI;
				int posJ = killedJ;
				if (posJ > -1 && posI > -1) {
					if (data[posI][posJ] == 0) {
						data[posI][posJ] = 2;
						DataHandling.setIandJ(posI, posJ);
						enableData = false;
						// The charge follows the success checks, so a refused request costs
						// nothing.
						bullets -= 4;
						bulletsTriggered++;
						String p1CellName = "img_" + posI + "_" + posJ;
						final ImageView imgVforP1 = (ImageView) findViewById(getResources().getIdentifier(p1CellName,"id", getPackageName()));
						final int sdkVersion = Build.VERSION.SDK_INT;
						final TextView bulletsTxt = (TextView) findViewById(R.id.bullets_set_p_1);
						runOnUiThread(new Runnable() {

							@Override
							public void run() {
								if (colorSide == 1) {
									if (data[posI][posJ] == 2) {
										if (sdkVersion < 16) {
											imgVforP1.setBackgroundDrawable(getResources().getDrawable(R.drawable.img_white));
										} else {
											imgVforP1.setBackground(getResources().getDrawable(R.drawable.img_white));
										}
									} else if (data[posI][posJ] == 1) {
										if (sdkVersion < 16) {
											imgVforP1.setBackgroundDrawable(getResources().getDrawable(R.drawable.img_black));
										} else {
											imgVforP1.setBackground(getResources().getDrawable(R.drawable.img_black));
										}
									}
								} else {
									if (data[posI][posJ] == 1) {
										if (sdkVersion < 16) {
											imgVforP1.setBackgroundDrawable(getResources().getDrawable(R.drawable.img_white));
										} else {
											imgVforP1.setBackground(getResources().getDrawable(R.drawable.img_white));
										}
									} else if (data[posI][posJ] == 2) {
										if (sdkVersion < 16) {
											imgVforP1.setBackgroundDrawable(getResources().getDrawable(R.drawable.img_black));
										} else {
											imgVforP1.setBackground(getResources().getDrawable(R.drawable.img_black));
										}
									}
								}
								bulletsTxt.setText(String.valueOf(bullets));
							}
						});
						DataHandling.setBulletsAddPlayer(true);
						DataHandling.signalBg();
					} else {
						Toast.makeText(this,getResources().getText(R.string.yet_not_aval),Toast.LENGTH_SHORT).show();
					}
				} else {
					Toast.makeText(this,getResources().getText(R.string.yet_not_aval),Toast.LENGTH_SHORT).show();
				}
			} else {
				Toast.makeText(this, getResources().getText(R.string.not_enough_gooti),Toast.LENGTH_SHORT).show();
			}
			break;
		case R.id.alive_plyr_pos:
			// Costs 7 bullets at once. The piece is only placed by the next empty-cell tap seen by
			// setTimes while times is 0.
			if (bullets >= 7) {
				alivePos = true;
				enableData = true;
				Toast.makeText(
						this,
						getResources().getText(R.string.click_empty_space),
						Toast.LENGTH_SHORT).show();
				bullets -= 7;
				bulletsTriggered++;
				final TextView bulletsTxt = (TextView) findViewById(R.id.bullets_set_p_1);
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						bulletsTxt.setText(String.valueOf(bullets));
					}
				});
			} else {
				Toast.makeText(this, getResources().getText(R.string.not_enough_gooti), Toast.LENGTH_SHORT).show();
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Repaints after a player move using dataArray: indexes 5 and 6 are the destination, 3 and 4
	 * the source, and from index 7 on come row and column pairs, with index 2 giving how many
	 * entries follow. It runs on the listener thread.
	 */
	void refreshingGameData() {
		int[] resID = new int[1]; int[] counter = new int[1];
		// Index 2 counts entries, not pairs. For example, a value of 4 gives end 11, so the loop
		// visits the pairs at 7,8 and 9,10.
		final int end = 7 + dataArray[2];
		final int[] resIds = new int[1];
		final int sdkVersion = Build.VERSION.SDK_INT;
		// Refreshed from DataHandling so the colours reflect the board after the move.
		data = DataHandling.getData();
		String p2CellName = "img_" + dataArray[5] + "_" + dataArray[6];
		resID[0] = getResources().getIdentifier(p2CellName, "id",getPackageName());
		imgVforP2 = (ImageView) findViewById(resID[0]);
		String c2CellName = "img_" + dataArray[3] + "_" + dataArray[4];
		resIds[0] = getResources().getIdentifier(c2CellName, "id",getPackageName());
		imgVforC2 = (ImageView) findViewById(resIds[0]);
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (colorSide == 1) {
					if (data[dataArray[5]][dataArray[6]] == 2) {
						if (sdkVersion < 16) {
							imgVforP2.setBackgroundDrawable(getResources().getDrawable(R.drawable.img_white));
						} else {
							imgVforP2.setBackground(getResources().getDrawable(R.drawable.img_white));
						}
					} else if (data[dataArray[5]][dataArray[6]] == 1) {
						if (sdkVersion < 16) {
							imgVforP2.setBackgroundDrawable(getResources().getDrawable(R.drawable.img_black));
						} else {
							imgVforP2.setBackground(getResources().getDrawable(R.drawable.img_black));
						}
					}
				} else {
					if (data[dataArray[5]][dataArray[6]] == 1) {
						if (sdkVersion < 16) {
							imgVforP2.setBackgroundDrawable(getResources().getDrawable(R.drawable.img_white));
						} else {
							imgVforP2.setBackground(getResources().getDrawable(R.drawable.img_white));
						}
					} else if (data[dataArray[5]][dataArray[6]] == 2) {
						if (sdkVersion < 16) {
							imgVforP2.setBackgroundDrawable(getResources().getDrawable(R.drawable.img_black));
						} else {
							imgVforP2.setBackground(getResources().getDrawable(R.drawable.img_black));
						}
					}
				}
				// The source cell is cleared only if it is now empty. Otherwise its old image
				// remains.
				if (data[dataArray[3]][dataArray[4]] == 0) {
					if (sdkVersion < 16) {
						imgVforC2.setBackgroundResource(R.drawable.fix_img);
					} else {
						imgVforC2.setBackground(getResources().getDrawable(R.drawable.fix_img));
					}
				}
				// Clear every emptied cell listed from index 7 on
				for (counter[0] = 7; counter[0] < end; counter[0] += 2) {
					String cellMuti = "img_"
							+ dataArray[counter[0]] + "_"
							+ dataArray[counter[0] + 1];
					resIds[0] = getResources().getIdentifier(cellMuti, "id",getPackageName());
					ImageView imgVMulti = (ImageView) findViewById(resIds[0]);
					// Each listed cell is reset to the empty image only when its board value has
					// become 0.
					if (data[dataArray[counter[0]]][dataArray[counter[0] + 1]] == 0) {
						if (sdkVersion < 16) {
							imgVMulti.setBackgroundDrawable(getResources().getDrawable(R.drawable.fix_img));
						} else {
							imgVMulti.setBackground(getResources().getDrawable(R.drawable.fix_img));
						}
					}
				}
			}
		});
	}

	/**
	 * The same repaint as refreshingGameData, applied to the CPU's move record in dataArrayCpu.
	 * The destination colour follows the same colorSide rule.
	 */
	void refreshingGameDataCpu() {
		int[] resID = new int[1]; int[] counter = new int[1];
		// As for the player record, end is 7 plus the entry count in index 2.
		final int end = 7 + dataArrayCpu[2];
		final int[] resIds = new int[1];
		final int sdkVersion = Build.VERSION.SDK_INT;
		data = DataHandling.getData();
		String p1CellName = "img_" + dataArrayCpu[5] + "_"	+ dataArrayCpu[6];
		resID[0] = getResources().getIdentifier(p1CellName, "id",getPackageName());
		imgVforP1 = (ImageView) findViewById(resID[0]);
		String c1CellName = "img_" + dataArrayCpu[3] + "_"	+ dataArrayCpu[4];
		resIds[0] = getResources().getIdentifier(c1CellName, "id",getPackageName());
		imgVforC1 = (ImageView) findViewById(resIds[0]);
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (colorSide == 1) {
					if (data[dataArrayCpu[5]][dataArrayCpu[6]] == 1) {
						if (sdkVersion < 16) {
							imgVforP1.setBackgroundDrawable(getResources().getDrawable(R.drawable.img_black));
						} else {
							imgVforP1.setBackground(getResources().getDrawable(R.drawable.img_black));
						}
					} else if (data[dataArrayCpu[5]][dataArrayCpu[6]] == 2) {
						if (sdkVersion < 16) {
							imgVforP1.setBackgroundDrawable(getResources().getDrawable(R.drawable.img_white));
						} else {
							imgVforP1.setBackground(getResources().getDrawable(R.drawable.img_white));
						}
					}
				} else {
					if (data[dataArrayCpu[5]][dataArrayCpu[6]] == 2) {
						if (sdkVersion < 16) {
							imgVforP1.setBackgroundDrawable(getResources().getDrawable(R.drawable.img_black));
						} else {
							imgVforP1.setBackground(getResources().getDrawable(R.drawable.img_black));
						}
					} else if (data[dataArrayCpu[5]][dataArrayCpu[6]] == 1) {
						if (sdkVersion < 16) {
							imgVforP1.setBackgroundDrawable(getResources().getDrawable(R.drawable.img_white));
						} else {
							imgVforP1.setBackground(getResources().getDrawable(R.drawable.img_white));
						}
					}
				}
				if (data[dataArrayCpu[3]][dataArrayCpu[4]] == 0) {
					if (sdkVersion < 16) {
						imgVforC1.setBackgroundResource(R.drawable.fix_img);
					} else {
						imgVforC1.setBackground(getResources().getDrawable(R.drawable.fix_img));
					}
				}
				// Clear every emptied cell listed from index 7 on
				for (counter[0] = 7; counter[0] < end; counter[0] += 2) {
					String cellMuti = "img_"
							+ dataArrayCpu[counter[0]] + "_"
							+ dataArrayCpu[counter[0] + 1];
					resIds[0] = getResources().getIdentifier(cellMuti, "id",getPackageName());
					ImageView imgVMulti = (ImageView) findViewById(resIds[0]);
					if (data[dataArrayCpu[counter[0]]][dataArrayCpu[counter[0] + 1]] == 0) {
						if (sdkVersion < 16) {
							imgVMulti.setBackgroundDrawable(getResources().getDrawable(R.drawable.fix_img));
						} else {
							imgVMulti.setBackground(getResources().getDrawable(R.drawable.fix_img));
						}
					}
				}
			}
		});
	}

	/**
	 * Paints every playable cell from the board on the UI thread. Empty cells keep their layout
	 * image.
	 */
	void initialingGameData() {
		runOnUiThread(new Runnable() {
			int row, col, resID; final int sdkVersion = Build.VERSION.SDK_INT;
			@Override
			public void run() {
				data = DataHandling.getData();
				// Walks all 45 grid positions and skips the 8 that have no view, leaving the 37
				// cells that onClick handles.
				for (row = 0; row < 9; row++) {
					for (col = 0; col < 5; col++) {
						// Skip the cells that are not part of the board
						if ((row == 0 && (col == 1 || col == 3))
								|| (row == 1 && (col == 0 || col == 4))
								|| (row == 7 && (col == 0 || col == 4))
								|| (row == 8 && (col == 1 || col == 3))) {

						} else {
							// Cell views are found by the id name img_row_col. For example, row 3
							// and column 2 give img_3_2.
							String cellName = "img_" + row + "_" + col;
							resID = getResources().getIdentifier(cellName,"id", getPackageName());
							imgVInitialise = (ImageView) findViewById(resID);
							if (colorSide == 1) {
								if (data[row][col] == 2) {
									if (sdkVersion < 16) {
										imgVInitialise.setBackgroundDrawable(getResources().getDrawable(R.drawable.img_white));
									} else {
										imgVInitialise.setBackground(getResources().getDrawable(R.drawable.img_white));
									}
								} else if (data[row][col] == 1) {
									if (sdkVersion < 16) {
										imgVInitialise.setBackgroundDrawable(getResources().getDrawable(R.drawable.img_black));
									} else {
										imgVInitialise.setBackground(getResources().getDrawable(R.drawable.img_black));
									}
								}
							} else {
								if (data[row][col] == 1) {
									if (sdkVersion < 16) {
										imgVInitialise.setBackgroundDrawable(getResources().getDrawable(R.drawable.img_white));
									} else {
										imgVInitialise.setBackground(getResources().getDrawable(R.drawable.img_white));
									}
								} else if (data[row][col] == 2) {
									if (sdkVersion < 16) {
										imgVInitialise.setBackgroundDrawable(getResources().getDrawable(R.drawable.img_black));
									} else {
										imgVInitialise.setBackground(getResources().getDrawable(R.drawable.img_black));
									}
								}
							}
						}
					}
				}

			}
		});
	}

	/**
	 * Two-tap move input. The first valid tap selects a piece and the second sends the move to
	 * DataHandling. A paid alive_plyr_pos placement takes priority over selection.
	 */
	public void setTimes(final int r1, final int c1) {
		if (times == 0) {
			// After alive_plyr_pos has been paid for, the first tap places a player piece on the
			// tapped cell instead of selecting one; a tap on a piece is ignored.
			if (alivePos) {
				// A tap on an occupied cell returns and keeps alivePos set, so a later tap on an
				// empty cell can still use the placement.
				if (data[r1][c1] != 0) return;
				data[r1][c1] = 2;
				alivePos = false;
				enableData = false;
				DataHandling.setIandJ(r1, c1);
				String p1CellName = "img_" + r1 + "_" + c1;
				final ImageView imgVforP1 = (ImageView) findViewById(getResources().getIdentifier(p1CellName, "id",getPackageName()));
				runOnUiThread(new Runnable() {

					@Override
					public void run() {
						if (colorSide == 1) {
							if (data[r1][c1] == 2) {
								if (android.os.Build.VERSION.SDK_INT >= 16) {
									imgVforP1.setBackground(getResources().getDrawable(R.drawable.img_white));
								} else {
									imgVforP1.setBackgroundDrawable(getResources().getDrawable(R.drawable.img_white));
								}
							} else if (data[r1][c1] == 1) {
								if (android.os.Build.VERSION.SDK_INT >= 16) {
									imgVforP1.setBackground(getResources().getDrawable(R.drawable.img_black));
								} else {
									imgVforP1.setBackgroundDrawable(getResources().getDrawable(R.drawable.img_black));
								}
							}
						} else {
							if (data[r1][c1] == 1) {
								if (android.os.Build.VERSION.SDK_INT >= 16) {
									imgVforP1.setBackground(getResources().getDrawable(R.drawable.img_white));
								} else {
									imgVforP1.setBackgroundDrawable(getResources().getDrawable(R.drawable.img_white));
								}
							} else if (data[r1][c1] == 2) {
								if (android.os.Build.VERSION.SDK_INT >= 16) {
									imgVforP1.setBackground(getResources().getDrawable(R.drawable.img_black));
								} else {
									imgVforP1.setBackgroundDrawable(getResources().getDrawable(R.drawable.img_black));
								}
							}
						}
					}
				});
				DataHandling.setBulletsAddPlayer(true);
				DataHandling.signalBg();
			} else {
				// DataHandling decides whether the tapped cell may start a move. Only then is it
				// marked with select_img and remembered in row1 and col1.
				boolean checked = DataHandling.firstMove(r1, c1);
				if (checked == true) {
					times++;
					col1 = c1;
					row1 = r1;
					runOnUiThread(new Runnable() {

						@Override
						public void run() {
							String r1CellImg = "img_" + row1 + "_" + col1;
							int resIDImgLAst = getResources().getIdentifier(
									r1CellImg, "id", getPackageName());
							final ImageView imgVImgLast = (ImageView) findViewById(resIDImgLAst);
							imgVImgLast.setImageResource(R.drawable.select_img);
						}
					});
				}
			}
		} else if (times == 1) {
			// Second tap: if DataHandling accepts it as a destination, the move is sent and the
			// selection marker cleared.
			boolean chekK = DataHandling.nextMove(r1, c1);
			if (chekK == true) {
				times = 0;
				DataHandling.setIJFiFj(row1, col1, r1, c1);
				runOnUiThread(new Runnable() {

					@Override
					public void run() {
						String r1CellImg = "img_" + row1 + "_" + col1;
						int resIDImgLAst = getResources().getIdentifier(r1CellImg, "id", getPackageName());
						final ImageView imgVImgLast = (ImageView) findViewById(resIDImgLAst);
						imgVImgLast.setImageResource(0);
					}
				});
				// Wakes DataHandling's background side to process the move sent just above.
				DataHandling.signalBg();
			} else {
				// An invalid destination that is itself a valid starting cell moves the selection
				// there. Any other tap leaves the current selection in place.
				boolean chedked = DataHandling.firstMove(r1, c1);
				if (chedked == true) {
					String previousImg = "img_" + row1 + "_" + col1;
					int res = getResources().getIdentifier(previousImg, "id",getPackageName());
					ImageView prev = (ImageView) findViewById(res);
					prev.setImageResource(0);
					times = 1; col1 = c1; row1 = r1;
					runOnUiThread(new Runnable() {

						@Override
						public void run() {
							String r1CellImg = "img_" + row1 + "_" + col1;
							int resIDImgLAst = getResources().getIdentifier(r1CellImg, "id", getPackageName());
							final ImageView imgVImgLast = (ImageView) findViewById(resIDImgLAst);
							imgVImgLast.setImageResource(R.drawable.select_img);
						}
					});
				}
			}
		}
	}

	/**
	 * Forwards a tap only while DataHandling allows input. The assignment stores that answer in
	 * enableData on every tap, replacing any value set by a power-up.
	 */
	private void setRowColume(int i, int j) {
		if (enableData = DataHandling.isEnableData()) {
			setTimes(i, j);
		}
	}

	/**
	 * Maps each of the 37 playable cell views to its row and column. Cells missing from the grid
	 * have no case.
	 */
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.img_0_0:
			setRowColume(0, 0);
			break;
		case R.id.img_0_2:
			setRowColume(0, 2);
			break;
		case R.id.img_0_4:
			setRowColume(0, 4);
			break;
		case R.id.img_1_1:
			setRowColume(1, 1);
			break;
		case R.id.img_1_2:
			setRowColume(1, 2);
			break;
		case R.id.img_1_3:
			setRowColume(1, 3);
			break;
		case R.id.img_2_0:
			setRowColume(2, 0);
			break;
		case R.id.img_2_1:
			setRowColume(2, 1);
			break;
		case R.id.img_2_2:
			setRowColume(2, 2);
			break;
		case R.id.img_2_3:
			setRowColume(2, 3);
			break;
		case R.id.img_2_4:
			setRowColume(2, 4);
			break;
		case R.id.img_3_0:
			setRowColume(3, 0);
			break;
		case R.id.img_3_1:
			setRowColume(3, 1);
			break;
		case R.id.img_3_2:
			setRowColume(3, 2);
			break;
		case R.id.img_3_3:
			setRowColume(3, 3);
			break;
		case R.id.img_3_4:
			setRowColume(3, 4);
			break;
		case R.id.img_4_0:
			setRowColume(4, 0);
			break;
		case R.id.img_4_1:
			setRowColume(4, 1);
			break;
		case R.id.img_4_2:
			setRowColume(4, 2);
			break;
		case R.id.img_4_3:
			setRowColume(4, 3);
			break;
		case R.id.img_4_4:
			setRowColume(4, 4);
			break;
		case R.id.img_5_0:
			setRowColume(5, 0);
			break;
		case R.id.img_5_1:
			setRowColume(5, 1);
			break;
		case R.id.img_5_2:
			setRowColume(5, 2);
			break;
		case R.id.img_5_3:
			setRowColume(5, 3);
			break;
		case R.id.img_5_4:
			setRowColume(5, 4);
			break;
		case R.id.img_6_0:
			setRowColume(6, 0);
			break;
		case R.id.img_6_1:
			setRowColume(6, 1);
			break;
		case R.id.img_6_2:
			setRowColume(6, 2);
			break;
		case R.id.img_6_3:
			setRowColume(6, 3);
			break;
		case R.id.img_6_4:
			setRowColume(6, 4);
			break;
		case R.id.img_7_1:
			setRowColume(7, 1);
			break;
		case R.id.img_7_2:
			setRowColume(7, 2);
			break;
		case R.id.img_7_3:
			setRowColume(7, 3);
			break;
		case R.id.img_8_0:
			setRowColume(8, 0);
			break;
		case R.id.img_8_2:
			setRowColume(8, 2);
			break;
		case R.id.img_8_4:
			setRowColume(8, 4);
			break;
		default:
			break;
		}
	}

	@Override
	public void onAnimationStart(Animation animation) {

	}

	/**
	 * Clears the after_move image that the hint placed on its suggested destination cell.
	 */
	@Override
	public void onAnimationEnd(Animation animation) {
		hintImg.setImageResource(0);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {

	}

	/**
	 * Left empty, so the back button does nothing and the match can only be left through
	 * quit_game.
	 */
	@Override
	public void onBackPressed() {
		
	}
}
