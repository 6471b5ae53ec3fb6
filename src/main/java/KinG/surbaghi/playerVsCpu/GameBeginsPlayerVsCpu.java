/*
 * Runs a player-versus-CPU game on a shared board grid, alternating a player turn that waits for
 * UI input through DataHandling with a CPU turn driven by AlgorithmForP2. Player input is applied
 * either as a plain move, as a capture matched against candidate moves from KingAlgorithmVolume1
 * and the shared DataStructure list, or as an added piece. Each outcome is reported to the UI
 * through setDataArray and a numeric setDataChange code. A static volatile flag, set by quitGame
 * or by an end condition, stops the loop between steps.
 */
package KinG.surbaghi.playerVsCpu;

import com.king.handler.DataHandling;

import java.util.ArrayList;

public class GameBeginsPlayerVsCpu {

	private int[][] data;
	private final int p1, p2, red, posWhere;
	private int totalP1Piece, totalP2Piece, array[], array2[], posWhereOther;
	private boolean cpuMoved;
	private final MoveChecking moveChecking;
	private final MoveCheckingI moveCheckingI;
	private final AlgorithmForP2 algorithmForp2;
	private final KingAlgorithmVolume1 volume1;
	private final DataStructure dataStore;// dataStore moves
	private ArrayList<Object> arrayListR1;
	/**
	 * Reused message buffer: [0] is 1, [1] is 0 for a plain move and 1 for a capture, [2] counts
	 * the values written from index 7, [3..6] hold the start and end squares.
	 */
	private final int dataArray[] = new int[25];

	// constructor
	public GameBeginsPlayerVsCpu(final int data[][], int p1, int red, int p2, int posWhere) {
		this.data = data;
		this.p1 = p1;
		this.red = red;
		this.p2 = p2;
		this.posWhere = posWhere;
		moveChecking = new MoveChecking();
		moveCheckingI = new MoveCheckingI();
		algorithmForp2 = new AlgorithmForP2(posWhere);
		volume1 = new KingAlgorithmVolume1();
		dataStore = new DataStructure();
	}

	/**
	 * Static and volatile, so a write from any thread, such as through quitGame, is seen by every
	 * running loop.
	 */
	private static volatile boolean gameLoopUntilFinish;

	public static void quitGame() {
		gameLoopUntilFinish = true;
	}

	public void gameBeginsP1vsP2() {
		gameLoopUntilFinish = false;

		// Unless the player is red, the CPU moves once before the loop so that turns still
		// alternate.
		boolean turn = p1 == red;

		// set data in DataHandling
		DataHandling.setData(data);

		// The opposite side index: 0 maps to 8 and any other value to 0; moveInsideTheHouse tests
		// targets against it.
		if (posWhere == 0) {
			posWhereOther = 8;
		} else {
			posWhereOther = 0;
		}

		// the cpu starts when the player is not red
		if (!turn) {
			DataHandling.awaitCpuForUI();
			p2MoveTime();
		}

		// One pass is a player turn, a 400 ms pause and a CPU turn; the flag is rechecked before
		// each, so quitting takes effect between steps.
		while (true) {
			if (gameLoopUntilFinish) {
				return;
			}
			if (!gameLoopUntilFinish) {
				p1MoveTime();
			}

			try {
				Thread.sleep(400);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}

			// after MouseClick
			if (!gameLoopUntilFinish) {
				p2MoveTime();
			}
		}

	}

	// --------------------P1 move time method------------------------------------
	private void p1MoveTime() {

		totalP1Piece = moveChecking.totalNoOfPieceInBoard(data, p1);
		totalP2Piece = moveChecking.totalNoOfPieceInBoard(data, p2);
		boolean blockingNot = moveChecking.moveBlockOrNot(data, p1, p2, posWhere, moveCheckingI, volume1);

		System.out.println(" P1");

		// Checked in order: no player pieces (code 4), no CPU pieces (code 3), then blockingNot
		// (code 11); each pauses 600 ms and sets the finish flag.
		if (totalP1Piece < 1) {
			try {
				Thread.sleep(600);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			DataHandling.setDataChange(4);
			gameLoopUntilFinish = true;
			System.out.println(" You Lose");
		} else if (totalP2Piece < 1) {
			try {
				Thread.sleep(600);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			DataHandling.setDataChange(3);
			gameLoopUntilFinish = true;
			System.out.println(" You Won");

		} else if (blockingNot) {
			try {
				Thread.sleep(600);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			DataHandling.setDataChange(11);
			gameLoopUntilFinish = true;
			System.out.println(" You Lose");
			System.out.println(" No move");
		} else {

			boolean killMovedone = false, moveOkk = false;

			// Repeats until a move is applied or the game is quit; rejected input posts code 6 or
			// 2 and waits again.
			while (!moveOkk && !killMovedone && !gameLoopUntilFinish) {
				System.out.println(" Move initial to final");
				// let the UI accept a move of the player
				DataHandling.setEnableData(true);

				// wait for mouse action and get the moving and destination pos
				DataHandling.awaitBg();

				if (!gameLoopUntilFinish) {

					// a move on the board; otherwise a piece is added
					if (!DataHandling.getBulletsAddPlayer()) {

						int i = DataHandling.getI();
						int j = DataHandling.getJ();
						int fi = DataHandling.getFi();
						int fj = DataHandling.getFj();

						// input received, stop accepting mouse actions
						DataHandling.setEnableData(false);
						DataHandling.setBulletsAddPlayer(false);
						// if move can go
						if (moveChecking.moveItOrNot(data, p1, i, j, fi, fj)) {

							// move can be inside the house true-yes false no
							if (moveChecking.moveInsideTheHouse(data, fi, fj, posWhereOther)) {
								// Plain move: the piece moves and code 1 is sent with no extra
								// squares.
								data[i][j] = 0;
								data[fi][fj] = p1;
								dataArray[0] = 1;
								dataArray[1] = 0;
								dataArray[2] = 0;
								dataArray[3] = i;
								dataArray[4] = j;
								dataArray[5] = fi;
								dataArray[6] = fj;
								DataHandling.setDataArray(dataArray);
								DataHandling.setDataChange(1);
								System.out.println("P1 move: " + i + " " + j);
								System.out.println("P1 move: " + fi + " " + fj);
								moveOkk = true;
								killMovedone = true;
							} else {
								DataHandling.setDataChange(6);
								System.out.println(" You can not go inside");
								System.out.println(" Try again");
							}

						} else {

							// Not a plain move, so the input is matched against captures; the
							// shared list is cleared first so only entries present after killMove
							// runs are scanned.
							if (!killMovedone && !gameLoopUntilFinish) {
								// removing elements from dataStore if it is not empty
								dataStore.setArrayList();
								volume1.killMove(data, p1, p2);

								arrayListR1 = (ArrayList<Object>) dataStore.getArrayList();

								// Never reset during the scan, so each bestKillMoveAll call
								// receives every marked entry visited so far.
								ArrayList<Object> arrayList = new ArrayList<>();

								int index = arrayListR1.size() - 1;
								while (index >= 0 && !gameLoopUntilFinish) {

									array = (int[]) arrayListR1.get(index);
									if (array[0] == 1) {

										if (!killMovedone) {
											arrayList.add(arrayListR1.get(index));
											// select the best kill move
											ArrayList<Object> arrayList1 = (ArrayList<Object>) volume1.bestKillMoveAll(
													data, arrayList, p1, p2, posWhere);
											boolean value2 = false;
											while (!arrayList1.isEmpty() && !value2) {

												// Candidates are taken from the end; one that fits
												// no case below reaches continue and the next is
												// tried.
												array2 = (int[]) arrayList1.get(arrayList1.size() - 1);
												arrayList1.remove(arrayList1.size() - 1);
												int count = 0, count1 = 0;
												// Coordinates sit in pairs at (1,2), (3,4), ...;
												// count tallies pairs equal to the start square,
												// count1 pairs equal to the clicked target while it
												// is empty. Slot 0 at 6 or below leaves both at
												// zero, so the candidate is skipped.
												if (array2[0] > 6) {

													for (int k = 2, l = 1; k < array2.length; k += 2, l += 2) {

														if (array2[l] == i && array2[k] == j) {
															count += 1;
														}

														if (array2[l] == fi && array2[k] == fj && data[fi][fj] == 0) {
															count1 += 1;
														}
													}
												}
												// Target matched once: the piece moves there and
												// every pair between the first and last is cleared.
												if (count == 1 && count1 == 1) {
													data[i][j] = 0;
													data[fi][fj] = p1;
													for (int i1 = 3, k = 4; k < array2.length - 2; i1 += 2, k += 2) {
														data[array2[i1]][array2[k]] = 0;
													}
													int count4 = 0;
													dataArray[0] = 1;
													dataArray[1] = 1;
													dataArray[3] = i;
													dataArray[4] = j;
													dataArray[5] = fi;
													dataArray[6] = fj;

													// copy four values, then skip two
													for (int i1 = 3, k = 7, step = 0; i1 < array2.length - 2; i1++, k++,
															step++, count4++) {
														// Example for a 15-value candidate: the bound is i1
														// < 13, so slots 3–6 go to dataArray[7..10], slots
														// 7–8 are skipped, slots 9–12 go to
														// dataArray[11..14], and count4 ends at 8.
														if (step == 4) {
															i1 += 2;
															step = 0;
														}
														dataArray[k] = array2[i1];
													}

													dataArray[2] = count4;

													DataHandling.setDataArray(dataArray);
													DataHandling.setDataChange(5);

													System.out.println("P1 move over");
												}

												else if ((count == 1 && count1 == 3) || (count == 2 && count1 == 2)
														|| (count == 2 && count1 == 3) || (count == 1 && count1 == 4)) {
													// The piece lands on the candidate's last pair
													// instead of the clicked square, with the same
													// clearing and copying.
													data[i][j] = 0;
													data[array2[array2.length - 2]][array2[array2.length - 1]] = p1;
													for (int i1 = 3, k = 4; k < array2.length - 2; i1 += 2, k += 2) {
														data[array2[i1]][array2[k]] = 0;
													}
													int count4 = 0;
													dataArray[0] = 1;
													dataArray[1] = 1;
													dataArray[3] = i;
													dataArray[4] = j;
													dataArray[5] = array2[array2.length - 2];
													dataArray[6] = array2[array2.length - 1];

													// copy four values, then skip two
													for (int i1 = 3, k = 7, step = 0; i1 < array2.length - 2; i1++, k++,
															step++, count4++) {
														if (step == 4) {
															i1 += 2;
															step = 0;
														}
														dataArray[k] = array2[i1];
													}

													dataArray[2] = count4;

													DataHandling.setDataArray(dataArray);
													DataHandling.setDataChange(5);
													System.out.println("P1 move over");
												} else if (count == 1 && count1 == 2) {
													// Target is an intermediate stop: pairs are cleared
													// only up to it, count2 records how many, and
													// copying below is bounded by 3 + 2 * count2.
													data[i][j] = 0;
													int count2 = 0;
													for (int i1 = 3, k = 4; k < array2.length - 2; i1 += 2, k += 2, count2++) {

														if (array2[i1] == fi && array2[k] == fj) {
															break;
														}
														data[array2[i1]][array2[k]] = 0;
													}
													int count4 = 0;
													dataArray[0] = 1;
													dataArray[1] = 1;
													dataArray[3] = i;
													dataArray[4] = j;
													dataArray[5] = fi;
													dataArray[6] = fj;
													data[fi][fj] = p1;

													// copy four values, then skip two, up to the stop position
													for (int i1 = 3, k = 7, step = 0; i1 < 3 + 2 * count2; i1++, k++,
															step++, count4++) {
														if (step == 4) {
															i1 += 2;
															step = 0;
														}
														dataArray[k] = array2[i1];
													}

													dataArray[2] = count4;

													DataHandling.setDataArray(dataArray);
													DataHandling.setDataChange(5);
													System.out.println("P1 move over");
												} else {
													continue;
												}
												// Reached only after one of the three applying
												// branches; ends the candidate loop and the turn.
												value2 = true;
												killMovedone = true;
											}

										}
										// Fallback single capture: slots 1–4 must equal the input
										// exactly and slots 5–6 name the square emptied, sent with
										// two extra values.
										if (!killMovedone && !gameLoopUntilFinish) {
											if (array[1] == i && array[2] == j && array[3] == fi && array[4] == fj) {

												data[i][j] = 0;
												data[fi][fj] = p1;
												data[array[5]][array[6]] = 0;

												dataArray[0] = 1;
												dataArray[1] = 1;
												dataArray[2] = 2;
												dataArray[3] = i;
												dataArray[4] = j;
												dataArray[5] = fi;
												dataArray[6] = fj;
												dataArray[7] = array[5];
												dataArray[8] = array[6];

												DataHandling.setDataArray(dataArray);
												DataHandling.setDataChange(5);

												System.out.println("P1 move: " + i + " " + j);
												System.out.println("P1 move: " + fi + " " + fj);
												killMovedone = true;
											}

										}
									}
									index--;
								}

								if (!killMovedone) {
									DataHandling.setDataChange(2);
									System.out.println(" Sorry no move");
									System.out.println(" Try again");
								}
							}
						}

					} else {
						// input received, stop accepting mouse actions
						int i = DataHandling.getI();
						int j = DataHandling.getJ();
						// Add-piece input: only the first square is read, a p1 piece is placed
						// there, and the turn ends without a setDataChange call.
						data[i][j] = p1;
						DataHandling.setEnableData(false);
						DataHandling.setBulletsAddPlayer(false);
						killMovedone = true;
					}
				}

			}
		}

	}

	// --------------------p2MoveTime------------------------------------
	private void p2MoveTime() {

		// The endings here send codes 7 and 8, and there is no blocked check.
		totalP1Piece = moveChecking.totalNoOfPieceInBoard(data, p1);
		totalP2Piece = moveChecking.totalNoOfPieceInBoard(data, p2);

		System.out.println(" P2 move");
		if (!gameLoopUntilFinish) {

			if (totalP1Piece < 1) {
				try {
					Thread.sleep(600);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				DataHandling.setDataChange(7);
				gameLoopUntilFinish = true;
				System.out.println(" You Lose");
			}

			else if (totalP2Piece < 1) {
				try {
					Thread.sleep(600);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				DataHandling.setDataChange(8);
				gameLoopUntilFinish = true;
				System.out.println(" You Won");
			}

			else {
				// On success the board reference is replaced by the algorithm's board, so later
				// turns read that array; failure ends the game with code 7.
				cpuMoved = algorithmForp2.algorithmOfCpu(data, p2, p1, posWhere);
				if (cpuMoved) {
					data = algorithmForp2.getData();

				}

				else {
					System.out.println("cpu not moved error-------------");
					DataHandling.setDataChange(7);
					gameLoopUntilFinish = true;
					System.out.println(" You Lose");
				}

			}
		}
	}

	/**
	 * Prints each cell with its row and column indices, one board row per line.
	 */
	private void showData(int[][] data) {
		System.out.println();
		System.out.println();
		for (int i = 0; i < data.length; i++) {

			for (int j = 0; j < data[i].length; j++) {

				System.out.print("     [" + i + "][" + j + "]     " + data[i][j] + "   ");
			}
			System.out.println();
		}
	}

}
