package KinG.surbaghi.playerVsCpu;

import java.util.ArrayList;

public class KingAlgorithmVolume1 implements Cloneable {

	private int[] arraySingle;
	//*sourceRow: the choosing pawn in the current row of the current index
	private int sourceRow;
	//*sourceCol: the choosing pawn in the current column of the current index
	private int sourceCol;
	//*jumpedRow: the row of the pawn that is jumped over
	private int jumpedRow;
	//*jumpedCol: the column of the pawn that is jumped over
	private int jumpedCol;
	//*targetRow: the choosing pawn in the next row of the next index
	private int targetRow;
	//*targetCol: the choosing pawn in the next column of the next index
	private int targetCol;
	//*dataTempMatch: use for saving the State of the data for the best killing move
	private int[][] dataTempMatch;

	//*the following fields: use for saving the last best moves (INT type) that is found from column and row
	// by a game piece (pawn)
	//*lastSourceRow: save the last source row that solve in the best move
	private int lastSourceRow;
	//*lastSourceCol: save the last source col that solve in the best move
	private int lastSourceCol;
	//*lastTargetRow: save the last target row that solve in the best move
	private int lastTargetRow;
	//*lastTargetCol: save the last target col that solve in the best move
	private int lastTargetCol;

	//*rowNext: the row after the current row
	private int rowNext;
	//*rowPrev: the row before the current row
	private int rowPrev;
	//*colNext: the column after the current column
	private int colNext;
	//*colPrev: the column before the current column
	private int colPrev;

	//*rowIndex: use for save the data of a variable for a row
	private int rowIndex;
	//*colIndex: use for save the data of a variable for a column
	private int colIndex;

	//*scanIndex: use for the auxiliary index
	private int scanIndex;
	//*outputIndex: use for the auxiliary index which saved last moves information
	private int outputIndex;
	//*pairCount: counts the values added to the current move group
	private int pairCount;
	//*moveGroupCount: counts the pairs added to the current segment
	private int moveGroupCount;

	//*killIndex: number of killing moves found at the start of the tempBestKillArray
	private int killIndex;

	//*rangeStart: first index of the current segment in moveData
	private int rangeStart;
	//*rangeEnd: last index of the current segment in moveData
	private int rangeEnd;
	//*segmentStart: auxiliary index when copying a segment, also the next source row
	private int segmentStart;
	//*segmentEnd: the next source column
	private int segmentEnd;

	//*temp: number of start pawns still to search
	private int temp;
	//*tempBestKillArray: the killing moves found for the current pawn
	private int[][] tempBestKillArray;

	/**
	 * for return the data of the data store class
	 */
	protected final DataStructure dataStore = new DataStructure();
	/**
	 * for call the move checking class
	 */
	protected final MoveCheckingI moveCheckingI = new MoveCheckingI();

	/**
	 * for keeping all the moves separately
	 */
	private final ArrayList<Object> moveData = new ArrayList<>();
	/**
	 * use for keeping each two row and column of the move
	 */
	private final ArrayList<Object> segmentBounds = new ArrayList<>();
	/**
	 * keeping all of the source, jumped and target information for the best moves
	 */
	private final ArrayList<Object> pieceSequence = new ArrayList<>();
	/**
	 * keeping start and the end of lethal moves in the SequenceRow
	 */
	private final ArrayList<Object> sequenceBounds = new ArrayList<>();
	/**
	 * keeping the recursive lethal moves until new winning moves be found
	 */
	private final ArrayList<Object> savedSegment = new ArrayList<>();
	/**
	 * keeping the best moves (this list will be cleared at the end)
	 */
	private final ArrayList<Object> bestMoves = new ArrayList<>();

	/**
	 * working copy of the game board
	 */
	private final int[][] dataTemp = new int[9][5];

	protected int posWhere;

	void setPosWhere(int pos) {
		posWhere = pos;
	}

	/**
	 * Every pawn of myColor is tested against each jump rule. Each jump over a yourColor pawn onto
	 * an empty cell is passed with source, landing and jumped cell in that order.
	 */
	public void killMove(int[][] matrix, int myColor, int yourColor) {
		for (int modR = 0; modR < 9; modR++) {
			for (int modC = 0; modC < 5; modC++) {
				rowNext = modR + 1;
				rowPrev = modR - 1;
				colNext = modC + 1;
				colPrev = modC - 1;
				if (matrix[modR][modC] == myColor) {

					// for find the killing move by reversed column
					if (modR > 1 && modR < 5) {
						// For modR 2..4, rowNext is always 3..5, so the landing row rowNext+1 is
						// at most 6. Vertical jumps here run inside rows 2..6 on any column.
						if (rowNext == 3 || rowNext == 4 || rowNext == 5) {
							if (matrix[rowNext][modC] == yourColor && matrix[rowNext + 1][modC] == 0) {
								dataStore.dataOfMoves(
										modR,
										modC,
										rowNext + 1,
										modC,
										rowNext,
										modC,
										0,
										10);
							}
						}
					}
					// For modR 4..6, the landing row rowPrev-1 is at least 2.
					if (modR > 3 && modR <= 6) {
						if (rowPrev == 5 || rowPrev == 3 || rowPrev == 4) {
							if (matrix[rowPrev][modC] == yourColor && matrix[rowPrev - 1][modC] == 0) {
								dataStore.dataOfMoves(
										modR,
										modC,
										rowPrev - 1,
										modC,
										rowPrev,
										modC,
										0,
										10);
							}
						}
					}

					//horizontal killing
					if (modC >= 0 && modC < 3) {
						// For modC 0..2, the landing column colNext+1 is at most 4.
						if (colNext == 1 || colNext == 2 || colNext == 3) {
							if (matrix[modR][colNext] == yourColor && matrix[modR][colNext + 1] == 0) {
								dataStore.dataOfMoves(
										modR,
										modC,
										modR,
										colNext + 1,
										modR,
										colNext,
										0,
										10);
							}
						}
					}
					// For modC 2..4, the landing column colPrev-1 is at least 0.
					if (modC >= 2 && modC <= 4) {
						if (colPrev == 3 || colPrev == 1 || colPrev == 2) {
							if (matrix[modR][colPrev] == yourColor && matrix[modR][colPrev - 1] == 0) {
								dataStore.dataOfMoves(
										modR,
										modC,
										modR,
										colPrev - 1,
										modR,
										colPrev,
										0,
										10);
							}
						}
					}

					//diagonal killing
					if (modR >= 4 && modR <= 6 && modC >= 0 && modC <= 2) {
						// Only cells whose row plus column is even start a diagonal jump. For
						// example, (4,0) jumps over (3,1) to (2,2).
						if (
								(modR == 4 && modC == 0) || (modR == 4 && modC == 2) ||

										(modR == 5 && modC == 1) ||

										(modR == 6 && modC == 0) || (modR == 6 && modC == 2)
						) {
							if (rowPrev == 3 || rowPrev == 4 || rowPrev == 5) {
								if (colNext == 1 || colNext == 2 || colNext == 3) {
									if (matrix[rowPrev][colNext] == yourColor &&
											matrix[rowPrev - 1][colNext + 1] == 0) {
										dataStore.dataOfMoves(
												modR,
												modC,
												rowPrev - 1,
												colNext + 1,
												rowPrev,
												colNext,
												0,
												10);
									}
								}
							}
						}
					}
					if (modR >= 4 && modR <= 6 && modC >= 2 && modC <= 4) {
						if (
								(modR == 4 && modC == 2) || (modR == 4 && modC == 4) ||

										(modR == 5 && modC == 3) ||

										(modR == 6 && modC == 2) || (modR == 6 && modC == 4)
						) {
							if (rowPrev == 3 || rowPrev == 4 || rowPrev == 5) {
								if (colPrev == 1 || colPrev == 2 || colPrev == 3) {
									if (matrix[rowPrev][colPrev] == yourColor &&
											matrix[rowPrev - 1][colPrev - 1] == 0) {
										dataStore.dataOfMoves(
												modR,
												modC,
												rowPrev - 1,
												colPrev - 1,
												rowPrev,
												colPrev, 0,
												10);
									}
								}
							}
						}
					}
					if (modR >= 2 && modR <= 4 && modC >= 0 && modC <= 2) {
						if (
								(modR == 2 && modC == 0) || (modR == 2 && modC == 2) ||

										(modR == 3 && modC == 1) ||

										(modR == 4 && modC == 0) || (modR == 4 && modC == 2)
						) {
							if (rowNext == 3 || rowNext == 4 || rowNext == 5) {
								if (colNext == 1 || colNext == 2 || colNext == 3) {
									if (matrix[rowNext][colNext] == yourColor &&
											matrix[rowNext + 1][colNext + 1] == 0) {
										dataStore.dataOfMoves(
												modR,
												modC,
												rowNext + 1,
												colNext + 1,
												rowNext,
												colNext,
												0,
												10);
									}
								}
							}
						}
					}
					if (modR >= 2 && modR <= 4 && modC >= 2 && modC <= 4) {
						if (
								(modR == 2 && modC == 2) || (modR == 2 && modC == 4) ||

										(modR == 3 && modC == 3) ||

										(modR == 4 && modC == 2) || (modR == 4 && modC == 4)
						) {
							if (rowNext == 3 || rowNext == 4 || rowNext == 5) {
								if (colPrev == 1 || colPrev == 2 || colPrev == 3) {
									if (matrix[rowNext][colPrev] == yourColor &&
											matrix[rowNext + 1][colPrev - 1] == 0) {
										dataStore.dataOfMoves(
												modR,
												modC,
												rowNext + 1,
												colPrev - 1,
												rowNext,
												colPrev,
												0,
												10);
									}
								}
							}
						}
					}
					// Outside rows 2..6, vertical jumps run only along column 2. Row 7 passes the
					// first test, but rowNext 8 fails the second, so the landing row is at most 8.
					if (modR == 0 || modR == 1 || modR == 5 || modR == 6 || modR == 7) {
						if (rowNext == 1 || rowNext == 2 || rowNext == 6 || rowNext == 7) {
							if (modC == 2) {
								if (matrix[rowNext][modC] == yourColor && matrix[rowNext + 1][modC] == 0) {
									dataStore.dataOfMoves(
											modR,
											modC,
											rowNext + 1,
											modC,
											rowNext,
											modC,
											0,
											10);
								}
							}
						}
					}
					// Only modR 2, 3, 7 and 8 pass the rowPrev test, which gives landing rows 0,
					// 1, 5 and 6.
					if (modR == 1 || modR == 2 || modR == 3 || modR == 7 || modR == 8) {
						if (rowPrev == 1 || rowPrev == 2 || rowPrev == 6 || rowPrev == 7) {
							if (modC == 2) {
								if (matrix[rowPrev][modC] == yourColor && matrix[rowPrev - 1][modC] == 0) {
									dataStore.dataOfMoves(
											modR,
											modC,
											rowPrev - 1,
											modC,
											rowPrev,
											modC, 0,
											10);
								}
							}
						}
					}
					// In rows 0 and 8 this jump spans columns 0 to 4 over column 2. In rows 1 and
					// 7 it spans columns 1 to 3.
					if (modR == 0 || modR == 1 || modR == 7 || modR == 8) {
						if (modC == 0 || modC == 1) {
							if (((modR == 0 && modC == 0) && matrix[0][2] == yourColor && matrix[0][4] == 0)) {
								dataStore.dataOfMoves(
										modR,
										modC,
										0,
										4,
										0,
										2, 0,
										10);
							}
							if ((modR == 1 && modC == 1) && matrix[1][2] == yourColor && matrix[1][3] == 0) {
								dataStore.dataOfMoves(
										modR,
										modC,
										1,
										3,
										1,
										2,
										0,
										10);
							}
							if ((modR == 7 && modC == 1) && matrix[7][2] == yourColor && matrix[7][3] == 0) {
								dataStore.dataOfMoves(
										modR,
										modC,
										7,
										3,
										7,
										2,
										0,
										10);
							}
							if ((modR == 8 && modC == 0) && matrix[8][2] == yourColor && matrix[8][4] == 0) {
								dataStore.dataOfMoves(
										modR,
										modC,
										8,
										4,
										8,
										2,
										0,
										10);
							}
						}
					}
					if (modR == 0 || modR == 1 || modR == 7 || modR == 8) {
						if (modC == 2 || modC == 4) {
							if (((modR == 0 && modC == 4) && matrix[0][2] == yourColor && matrix[0][0] == 0)) {
								dataStore.dataOfMoves(
										modR,
										modC,
										0,
										0,
										0,
										2,
										0,
										10);
							}
							if ((modR == 1 && modC == 3) && matrix[1][2] == yourColor && matrix[1][1] == 0) {
								dataStore.dataOfMoves(
										modR,
										modC,
										1,
										1,
										1,
										2,
										0,
										10);
							}
							if ((modR == 7 && modC == 3) && matrix[7][2] == yourColor && matrix[7][1] == 0) {
								dataStore.dataOfMoves(
										modR,
										modC,
										7,
										1,
										7,
										2,
										0,
										10);
							}
							if ((modR == 8 && modC == 4) && matrix[8][2] == yourColor && matrix[8][0] == 0) {
								dataStore.dataOfMoves(
										modR,
										modC,
										8,
										0,
										8,
										2,
										0,
										10);
							}
						}
					}
					// These down-right jumps are (0,0) to (2,2), (1,1) to (3,3), (5,1) to (7,3)
					// and (6,2) to (8,4).
					if (modR == 0 || modR == 1 || modR == 5 || modR == 6) {
						if (modC == 0 || modC == 1 || modC == 2) {
							if (
									(modR == 0 && modC == 0) ||

											(modR == 1 && modC == 1) ||

											(modR == 5 && modC == 1) ||

											(modR == 6 && modC == 2)
							) {
								if (rowNext == 1 || rowNext == 2 || rowNext == 6 || rowNext == 7) {
									if (colNext == 1 || colNext == 2 || colNext == 3) {
										if (matrix[rowNext][colNext] == yourColor &&
												matrix[rowNext + 1][colNext + 1] == 0) {
											dataStore.dataOfMoves(
													modR,
													modC,
													rowNext + 1,
													colNext + 1,
													rowNext,
													colNext,
													0,
													10);
										}
									}
								}
							}
						}
					}
					// These are the reverse of the jumps above, for example (8,4) over (7,3) to
					// (6,2).
					if (modR == 2 || modR == 3 || modR == 7 || modR == 8) {
						if (modC == 2 || modC == 3 || modC == 4) {
							if (
									(modR == 2 && modC == 2) ||

											(modR == 3 && modC == 3) ||

											(modR == 7 && modC == 3) ||

											(modR == 8 && modC == 4)
							) {
								if (rowPrev == 1 || rowPrev == 2 || rowPrev == 6 || rowPrev == 7) {
									if (colPrev == 1 || colPrev == 2 || colPrev == 3) {
										if (matrix[rowPrev][colPrev] == yourColor &&
												matrix[rowPrev - 1][colPrev - 1] == 0) {
											dataStore.dataOfMoves(
													modR,
													modC,
													rowPrev - 1,
													colPrev - 1,
													rowPrev,
													colPrev,
													0,
													10);
										}
									}
								}
							}
						}
					}
					// These down-left jumps are (0,4) to (2,2), (1,3) to (3,1), (5,3) to (7,1) and
					// (6,2) to (8,0).
					if (modR == 0 || modR == 1 || modR == 5 || modR == 6) {
						if (modC == 2 || modC == 3 || modC == 4) {
							if (
									(modR == 0 && modC == 4) ||

											(modR == 1 && modC == 3) ||

											(modR == 5 && modC == 3) ||

											(modR == 6 && modC == 2)
							) {
								if (rowNext == 1 || rowNext == 2 || rowNext == 6 || rowNext == 7) {
									if (colPrev == 1 || colPrev == 2 || colPrev == 3) {
										if (matrix[rowNext][colPrev] == yourColor &&
												matrix[rowNext + 1][colPrev - 1] == 0) {
											dataStore.dataOfMoves(
													modR,
													modC,
													rowNext + 1,
													colPrev - 1,
													rowNext,
													colPrev,
													0,
													10);
										}
									}
								}
							}
						}
					}
					// These are the reverse of the jumps above, for example (8,0) over (7,1) to
					// (6,2).
					if (modR == 2 || modR == 3 || modR == 7 || modR == 8) {
						if (modC == 0 || modC == 1 || modC == 2) {
							if (
									(modR == 2 && modC == 2) ||

											(modR == 3 && modC == 1) ||

											(modR == 7 && modC == 1) ||

											(modR == 8 && modC == 0)
							) {
								if (rowPrev == 1 || rowPrev == 2 || rowPrev == 6 || rowPrev == 7) {
									if (colNext == 1 || colNext == 2 || colNext == 3) {
										if (matrix[rowPrev][colNext] == yourColor &&
												matrix[rowPrev - 1][colNext + 1] == 0) {
											dataStore.dataOfMoves(
													modR,
													modC,
													rowPrev - 1,
													colNext + 1,
													rowPrev,
													colNext,
													0,
													10);
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * This uses the same jump rules as killMove, but only for the one cell given, and it reports
	 * through killMoveList.
	 */
	void killMoveI(int[][] matrixR, int myColor, int yourColor, int modR, int modC) {
		int color;

		// A cell outside the 9 by 5 board is ignored.
		if (modR >= 0 && modR < 9 && modC >= 0 && modC < 5) {

			rowNext = modR + 1;
			rowPrev = modR - 1;
			colNext = modC + 1;
			colPrev = modC - 1;
			if (matrixR[modR][modC] == myColor) {
				// color counts the jumps found for this pawn and is passed along with each one.
				color = 0;

				// for find the killing move by reversed column
				if (modR > 1 && modR < 5) {
					if (rowNext == 3 || rowNext == 4 || rowNext == 5) {
						if (matrixR[rowNext][modC] == yourColor && matrixR[rowNext + 1][modC] == 0) {
							dataStore.killMoveList(
									color,
									modR,
									modC,
									rowNext + 1,
									modC,
									rowNext,
									modC);
							color += 1;
						}
					}
				}
				if (modR > 3 && modR <= 6) {
					if (rowPrev == 5 || rowPrev == 3 || rowPrev == 4) {
						if (matrixR[rowPrev][modC] == yourColor && matrixR[rowPrev - 1][modC] == 0) {
							dataStore.killMoveList(
									color,
									modR,
									modC,
									rowPrev - 1,
									modC,
									rowPrev,
									modC);
							color += 1;
						}
					}
				}

				//horizontal killing
				if (modC >= 0 && modC < 3) {
					if (colNext == 1 || colNext == 2 || colNext == 3) {
						if (matrixR[modR][colNext] == yourColor && matrixR[modR][colNext + 1] == 0) {
							dataStore.killMoveList(
									color,
									modR,
									modC,
									modR,
									colNext + 1,
									modR,
									colNext
							);
							color += 1;
						}
					}
				}
				if (modC >= 2 && modC <= 4) {
					if (colPrev == 3 || colPrev == 1 || colPrev == 2) {
						if (matrixR[modR][colPrev] == yourColor && matrixR[modR][colPrev - 1] == 0) {
							dataStore.killMoveList(
									color,
									modR,
									modC,
									modR,
									colPrev - 1,
									modR,
									colPrev
							);
							color += 1;
						}
					}
				}

				//diagonal killing
				if (modR >= 4 && modR <= 6 && modC >= 0 && modC <= 2) {
					if (
							(modR == 4 && modC == 0) || (modR == 4 && modC == 2) ||

									(modR == 5 && modC == 1) ||

									(modR == 6 && modC == 0) || (modR == 6 && modC == 2)
					) {
						if (rowPrev == 3 || rowPrev == 4 || rowPrev == 5) {
							if (colNext == 1 || colNext == 2 || colNext == 3) {
								if (matrixR[rowPrev][colNext] == yourColor &&
										matrixR[rowPrev - 1][colNext + 1] == 0) {
									dataStore.killMoveList(
											color,
											modR,
											modC,
											rowPrev - 1,
											colNext + 1,
											rowPrev,
											colNext
									);
									color += 1;
								}
							}
						}
					}
				}
				if (modR >= 4 && modR <= 6 && modC >= 2 && modC <= 4) {
					if (
							(modR == 4 && modC == 2) || (modR == 4 && modC == 4) ||

									(modR == 5 && modC == 3) ||

									(modR == 6 && modC == 2) || (modR == 6 && modC == 4)
					) {
						if (rowPrev == 3 || rowPrev == 4 || rowPrev == 5) {
							if (colPrev == 1 || colPrev == 2 || colPrev == 3) {
								if (matrixR[rowPrev][colPrev] == yourColor &&
										matrixR[rowPrev - 1][colPrev - 1] == 0) {
									dataStore.killMoveList(
											color,
											modR,
											modC,
											rowPrev - 1,
											colPrev - 1,
											rowPrev,
											colPrev
									);
									color += 1;
								}
							}
						}
					}
				}
				if (modR >= 2 && modR <= 4 && modC >= 0 && modC <= 2) {
					if (
							(modR == 2 && modC == 0) || (modR == 2 && modC == 2) ||

									(modR == 3 && modC == 1) ||

									(modR == 4 && modC == 0) || (modR == 4 && modC == 2)
					) {
						if (rowNext == 3 || rowNext == 4 || rowNext == 5) {
							if (colNext == 1 || colNext == 2 || colNext == 3) {
								if (matrixR[rowNext][colNext] == yourColor &&
										matrixR[rowNext + 1][colNext + 1] == 0) {
									dataStore.killMoveList(
											color,
											modR,
											modC,
											rowNext + 1,
											colNext + 1,
											rowNext,
											colNext
									);
									color += 1;
								}
							}
						}
					}
				}
				if (modR >= 2 && modR <= 4 && modC >= 2 && modC <= 4) {
					if (
							(modR == 2 && modC == 2) || (modR == 2 && modC == 4) ||

									(modR == 3 && modC == 3) ||

									(modR == 4 && modC == 2) || (modR == 4 && modC == 4)
					) {
						if (rowNext == 3 || rowNext == 4 || rowNext == 5) {
							if (colPrev == 1 || colPrev == 2 || colPrev == 3) {
								if (matrixR[rowNext][colPrev] == yourColor &&
										matrixR[rowNext + 1][colPrev - 1] == 0) {
									dataStore.killMoveList(
											color,
											modR,
											modC,
											rowNext + 1,
											colPrev - 1,
											rowNext,
											colPrev
									);
									color += 1;
								}
							}
						}
					}
				}
				if (modR == 0 || modR == 1 || modR == 5 || modR == 6 || modR == 7) {
					if (rowNext == 1 || rowNext == 2 || rowNext == 6 || rowNext == 7) {
						if (modC == 2) {
							if (matrixR[rowNext][modC] == yourColor && matrixR[rowNext + 1][modC] == 0) {
								dataStore.killMoveList(
										color,
										modR,
										modC,
										rowNext + 1,
										modC,
										rowNext,
										modC
								);
								color += 1;
							}
						}
					}
				}
				if (modR == 1 || modR == 2 || modR == 3 || modR == 7 || modR == 8) {
					if (rowPrev == 1 || rowPrev == 2 || rowPrev == 6 || rowPrev == 7) {
						if (modC == 2) {
							if (matrixR[rowPrev][modC] == yourColor && matrixR[rowPrev - 1][modC] == 0) {
								dataStore.killMoveList(
										color,
										modR,
										modC,
										rowPrev - 1,
										modC,
										rowPrev,
										modC);
								color += 1;
							}
						}
					}
				}
				if (modR == 0 || modR == 1 || modR == 7 || modR == 8) {
					if (modC == 0 || modC == 1) {
						if (((modR == 0 && modC == 0) && matrixR[0][2] == yourColor && matrixR[0][4] == 0)) {
							dataStore.killMoveList(
									color,
									modR,
									modC,
									0,
									4,
									0,
									2);
							color += 1;
						}
						if ((modR == 1 && modC == 1) && matrixR[1][2] == yourColor && matrixR[1][3] == 0) {
							dataStore.killMoveList(
									color,
									modR,
									modC,
									1,
									3,
									1,
									2);
							color += 1;
						}
						if ((modR == 7 && modC == 1) && matrixR[7][2] == yourColor && matrixR[7][3] == 0) {
							dataStore.killMoveList(
									color,
									modR,
									modC,
									7,
									3,
									7,
									2);
							color += 1;
						}
						if ((modR == 8 && modC == 0) && matrixR[8][2] == yourColor && matrixR[8][4] == 0) {
							dataStore.killMoveList(
									color,
									modR,
									modC,
									8,
									4,
									8,
									2);
							color += 1;
						}
					}
				}
				if (modR == 0 || modR == 1 || modR == 7 || modR == 8) {
					if (modC == 2 || modC == 4) {
						if (((modR == 0 && modC == 4) && matrixR[0][2] == yourColor && matrixR[0][0] == 0)) {
							dataStore.killMoveList(
									color,
									modR,
									modC,
									0,
									0,
									0,
									2
							);
							color += 1;
						}
						if ((modR == 1 && modC == 3) && matrixR[1][2] == yourColor && matrixR[1][1] == 0) {
							dataStore.killMoveList(
									color,
									modR,
									modC,
									1,
									1,
									1,
									2
							);
							color += 1;
						}
						if ((modR == 7 && modC == 3) && matrixR[7][2] == yourColor && matrixR[7][1] == 0) {
							dataStore.killMoveList(
									color,
									modR,
									modC,
									7,
									1,
									7,
									2
							);
							color += 1;
						}
						if ((modR == 8 && modC == 4) && matrixR[8][2] == yourColor && matrixR[8][0] == 0) {
							dataStore.killMoveList(
									color,
									modR,
									modC,
									8,
									0,
									8,
									2
							);
							color += 1;
						}
					}
				}
				if (modR == 0 || modR == 1 || modR == 5 || modR == 6) {
					if (modC == 0 || modC == 1 || modC == 2) {
						if (
								(modR == 0 && modC == 0) ||

										(modR == 1 && modC == 1) ||

										(modR == 5 && modC == 1) ||

										(modR == 6 && modC == 2)
						) {
							if (rowNext == 1 || rowNext == 2 || rowNext == 6 || rowNext == 7) {
								if (colNext == 1 || colNext == 2 || colNext == 3) {
									if (matrixR[rowNext][colNext] == yourColor &&
											matrixR[rowNext + 1][colNext + 1] == 0) {
										dataStore.killMoveList(
												color,
												modR,
												modC,
												rowNext + 1,
												colNext + 1,
												rowNext,
												colNext
										);
										color += 1;
									}
								}
							}
						}
					}
				}
				if (modR == 2 || modR == 3 || modR == 7 || modR == 8) {
					if (modC == 2 || modC == 3 || modC == 4) {
						if (
								(modR == 2 && modC == 2) ||

										(modR == 3 && modC == 3) ||

										(modR == 7 && modC == 3) ||

										(modR == 8 && modC == 4)
						) {
							if (rowPrev == 1 || rowPrev == 2 || rowPrev == 6 || rowPrev == 7) {
								if (colPrev == 1 || colPrev == 2 || colPrev == 3) {
									if (matrixR[rowPrev][colPrev] == yourColor &&
											matrixR[rowPrev - 1][colPrev - 1] == 0) {
										dataStore.killMoveList(
												color,
												modR,
												modC,
												rowPrev - 1,
												colPrev - 1,
												rowPrev,
												colPrev
										);
									}
								}
							}
						}
					}
				}
				if (modR == 0 || modR == 1 || modR == 5 || modR == 6) {
					if (modC == 2 || modC == 3 || modC == 4) {
						if (
								(modR == 0 && modC == 4) ||

										(modR == 1 && modC == 3) ||

										(modR == 5 && modC == 3) ||

										(modR == 6 && modC == 2)
						) {
							if (rowNext == 1 || rowNext == 2 || rowNext == 6 || rowNext == 7) {
								if (colPrev == 1 || colPrev == 2 || colPrev == 3) {
									if (matrixR[rowNext][colPrev] == yourColor &&
											matrixR[rowNext + 1][colPrev - 1] == 0) {
										dataStore.killMoveList(
												color,
												modR,
												modC,
												rowNext + 1,
												colPrev - 1,
												rowNext,
												colPrev
										);
										color += 1;
									}
								}
							}
						}
					}
				}
				if (modR == 2 || modR == 3 || modR == 7 || modR == 8) {
					if (modC == 0 || modC == 1 || modC == 2) {
						if (
								(modR == 2 && modC == 2) ||

										(modR == 3 && modC == 1) ||

										(modR == 7 && modC == 1) ||

										(modR == 8 && modC == 0)
						) {
							if (rowPrev == 1 || rowPrev == 2 || rowPrev == 6 || rowPrev == 7) {
								if (colNext == 1 || colNext == 2 || colNext == 3) {
									if (matrixR[rowPrev][colNext] == yourColor &&
											matrixR[rowPrev - 1][colNext + 1] == 0) {
										dataStore.killMoveList(
												color,
												modR,
												modC,
												rowPrev - 1,
												colNext + 1,
												rowPrev,
												colNext
										);
									}
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Find best killing move
	 *
	 * @param dataArray  The state of the game board
	 * @param arrayListA The start pawns; each entry is an int[] that is searched when its first value is 1,
	 *                   followed by the row and the column of the pawn
	 * @param myColor    Id of pawn
	 * @param yourColor  Id of opponent pawn
	 * @param endHouseI  Id of end the I House
	 */
	int[][] bestKillMove(int[][] dataArray, ArrayList<Object> arrayListA, int myColor, int yourColor,
						 int endHouseI)
			throws NullPointerException, ArrayIndexOutOfBoundsException
	{
		int size = 0;
		// This has five rows of eight. Only rows that the copying below reaches get values.
		int[][] best = new int [5][8];
		// bestKillMoveAll leaves its sequences behind, so they are cleared first.
		pieceSequence.clear();
		sequenceBounds.clear();
		dataStore.reSet();
		// clear the result array
		rowIndex = 0;
		while(rowIndex < best.length)
		{
			colIndex = 0;
			while(colIndex < best[rowIndex].length)
			{
				best[rowIndex][colIndex] = 0;
				colIndex++;
			}
			rowIndex++;
		}
		// Cloning a 2D array copies only the outer array, so the rows of dataTempMatch are the
		// caller's rows.
		dataTempMatch = dataArray.clone();
		temp = arrayListA.size();
		// The try wraps the whole loop, so an out-of-range index during one pawn's search also
		// skips all start pawns not yet searched.
		try
		{
			while(temp > 0)
			{
				rowIndex = 0;
				while(rowIndex < dataArray.length)
				{
					colIndex = 0;
					while(colIndex < dataArray[rowIndex].length)
					{
						// The board is copied again for every start pawn. dataTemp.clone() below
						// shares these rows, so the recursion writes into them and would leave the
						// previous pawn's jumps on the board.
						dataTemp[rowIndex][colIndex] = dataArray[rowIndex][colIndex];
						colIndex++;
					}
					rowIndex++;
				}
				// Start pawns are taken from the last entry back to the first. Only entries whose
				// first value is 1 are searched.
				arraySingle = (int[]) arrayListA.get(--temp);
				if(arraySingle[0] == 1)
				{
					// calling the recursive method
					recursiveBestKillMove(dataTemp.clone(), myColor, yourColor,
							arraySingle[1], arraySingle[2]);
				}
			}
		}
		catch (ArrayIndexOutOfBoundsException e)
		{
			// keep the moves found so far
		}

		// When no sequence was recorded, the returned array stays all zeros.
		if(this.pieceSequence.isEmpty() == false && this.sequenceBounds.isEmpty() == false)
		{
			// find the largest set of recursive jumps
			int k = sequenceBounds.size() - 1;
			int index = 0;
			int index1 = 0;
			int index2 = 0;
			int index3 = 0;
			int sizeTotal = 0;
			int sizeTotal2 = 0;
			// Bounds are stored as (start, end) pairs, and k walks them from the last pair back. A
			// span that beats the current longest replaces it. Only spans that do not beat it can
			// become the second choice in index2/index3. On equal spans, the pair found first,
			// which is the later-recorded one, is kept.
			while(k > 0)
			{
				size = (int) this.sequenceBounds.get(k);
				int span = size - (int) this.sequenceBounds.get(k-1);
				if(span > sizeTotal)
				{
					index = (int) this.sequenceBounds.get(k-1);
					index1 = (int) this.sequenceBounds.get(k);
					sizeTotal = span;
				}
				else if(sizeTotal > sizeTotal2 && sizeTotal2 < span)
				{
					index2 = (int) this.sequenceBounds.get(k-1);
					index3 = (int) this.sequenceBounds.get(k);
					sizeTotal2 = span;
				}
				// Stepping by two keeps k on the end bound of each pair. With an even list size, k
				// ends at 1 and then -1.
				k -= 2;
			}

			size = 0;
			sourceRow = 0;
			sourceCol = 0;
			jumpedRow = 0;
			jumpedCol = 0;
			boolean blockMoveI = true;
			// check for block the move by the I House
			scanIndex = index;

			boolean lastScanNow = false;
			boolean lastScanNow2 = false;
			boolean lastScanNow3 = false;
			boolean lastScanNow4 = false;

			// the index moves on by one value per step, so the read pairs overlap
			while (scanIndex < index1)
			{
				sourceRow = (int) this.pieceSequence.get(scanIndex);
				scanIndex++;
				sourceCol = (int) this.pieceSequence.get(scanIndex);

				if(sourceRow == 3)
				{
					if(sourceCol == 1 || sourceCol == 2 || jumpedRow == 3)
						lastScanNow = true;
				}
				if(lastScanNow && sourceRow == 1)
				{
					if(sourceCol == 1 || sourceCol == 2 || jumpedRow == 3)
						lastScanNow2 = true;
				}
				if(lastScanNow && lastScanNow2)
				{
					// Each call overwrites blockMoveI, so the result of the last check made
					// decides. Once both flags of a pair are set, they stay set, and every later
					// pair is checked.
					blockMoveI = this.moveCheckingI.moveInsideTheHouse(dataArray, sourceRow, sourceCol, endHouseI);
				}
				if(sourceRow == 5)
				{
					if(sourceCol == 1 || sourceCol == 2 || jumpedRow == 3)
						lastScanNow3 = true;
				}
				if(lastScanNow3 && sourceRow == 7)
				{
					if(sourceCol == 1 || sourceCol == 2 || jumpedRow == 3)
						lastScanNow4 = true;
				}
				if(lastScanNow3 && lastScanNow4)
				{
					blockMoveI = this.moveCheckingI.moveInsideTheHouse(dataArray, sourceRow, sourceCol, endHouseI);
				}
			}
			boolean blockMoveI2 = true;
			if (blockMoveI == false)
			{
				// With no second sequence, index3 stays 0. The scan below then never runs, and
				// blockMoveI2 stays false.
				if (index3 == 0)
					blockMoveI2 = false;

				scanIndex = index2;

				while (scanIndex < index3)
				{
					sourceRow = (int) this.pieceSequence.get(scanIndex);
					scanIndex++;
					sourceCol = (int) this.pieceSequence.get(scanIndex);

					// The flags keep their values from the first scan. This scan only runs after a
					// check there returned false, so every pair here is checked.
					if (sourceRow == 3)
					{
						if (sourceCol == 1 || sourceCol == 2 || jumpedRow == 3)
							lastScanNow = true;
					}
					if (lastScanNow && sourceRow == 1)
					{
						if (sourceCol == 1 || sourceCol == 2 || jumpedRow == 3)
							lastScanNow2 = true;
					}
					if(lastScanNow && lastScanNow2)
					{
						blockMoveI2 = this.moveCheckingI.moveInsideTheHouse(dataArray, sourceRow, sourceCol, endHouseI);
					}
					if (sourceRow == 5)
					{
						if (sourceCol == 1 || sourceCol == 2 || jumpedRow == 3)
							lastScanNow3 = true;
					}
					if (lastScanNow3 && sourceRow == 7)
					{
						if (sourceCol == 1 || sourceCol == 2 || jumpedRow == 3)
							lastScanNow4 = true;
					}
					if(lastScanNow3 && lastScanNow4)
					{
						blockMoveI2 = this.moveCheckingI.moveInsideTheHouse(dataArray, sourceRow, sourceCol, endHouseI);
					}
				}
			}
			// This uses the longest sequence if its check allows it, otherwise the second longest,
			// otherwise a cut-down copy of the longest.
			if (blockMoveI)
			{
				scanIndex = index;
				size = 0;
				moveGroupCount = 0;
				// Each row of best is laid out as 1, six values, 1. For example, 12 values fill
				// best[0] as 1,v0..v5,1 and best[1] as 1,v6..v11, and the line after the loop
				// writes the closing 1 at best[1][7]. The copy stops once the fifth row is full.
				while (scanIndex <= index1 && (size < 4 || moveGroupCount < 7))
				{
					sourceRow = (int) this.pieceSequence.get(scanIndex);
					if(moveGroupCount == 7)
					{
						best[size][moveGroupCount] = 1;
						size += 1;
						moveGroupCount = 0;
					}
					if(moveGroupCount == 0)
					{
						best[size][moveGroupCount] = 1;
						moveGroupCount += 1;
					}
					best[size][moveGroupCount] = sourceRow;
					scanIndex++;
					moveGroupCount += 1;
				}
				best[size][moveGroupCount] = 1;
			}
			else if (blockMoveI2)
			{
				scanIndex = index2;
				size = 0;
				moveGroupCount = 0;
				while (scanIndex <= index3 && (size < 4 || moveGroupCount < 7))
				{
					sourceRow = (int) this.pieceSequence.get(scanIndex);
					if(moveGroupCount == 7)
					{
						best[size][moveGroupCount] = 1;
						size += 1;
						moveGroupCount = 0;
					}
					if(moveGroupCount == 0)
					{
						best[size][moveGroupCount] = 1;
						moveGroupCount += 1;
					}
					best[size][moveGroupCount] = sourceRow;
					scanIndex++;
					moveGroupCount += 1;
				}
				best[size][moveGroupCount] = 1;
			}
			else
			{
				scanIndex = index;
				moveGroupCount = 0;
				size = 0;

				// for clear the black house I
				lastScanNow = false;
				lastScanNow2 = false;

				while (scanIndex <= index1 && (size < 4 || moveGroupCount < 7)) {
					sourceRow = (int) this.pieceSequence.get(scanIndex);
					// The even test uses the position in pieceSequence, not the offset from index.
					// Any value 1 also passes the inner test below, so both flags turn true in the
					// same pass, and that value is not copied.
					if(sourceRow == 1 && scanIndex % 2 == 0)
						lastScanNow = true;

					if(lastScanNow)
					{
						if(sourceRow == 1 || sourceRow == 2 || jumpedRow == 3)
						if(scanIndex % 2 == 0)
							lastScanNow2 = true;
					}

					if(sourceRow == 1 && scanIndex % 2 == 0)
						lastScanNow3 = true;

					if (lastScanNow == true && lastScanNow2 == true)
					{
						// Setting scanIndex past index1 ends the loop after the increment below.
						scanIndex = index1 + 1;
					}
					else
					{
						if (moveGroupCount == 7) {
							best[size][moveGroupCount] = 1;
							size += 1;
							moveGroupCount = 0;
						}
						if (moveGroupCount == 0) {
							best[size][moveGroupCount] = 1;
							moveGroupCount += 1;
						}
						best[size][moveGroupCount] = sourceRow;
						moveGroupCount += 1;
					}
					scanIndex++;
				}
				// A jump cut off part way is dropped, so best holds whole jumps only.
				if (moveGroupCount < 7)
					best[size] = new int[8];
			}
		}

		// Every list is emptied here, so the next search starts with no recorded moves.
		moveData.clear();
		segmentBounds.clear();
		pieceSequence.clear();
		sequenceBounds.clear();
		savedSegment.clear();
		bestMoves.clear();
		return best;
	}

	/**
	 * use for return every jump sequence that is found
	 *
	 * @param dataArray The state of the game board
	 * @param arrayListA The start pawns; each entry is an int[] that is searched when its first value is 1,
	 *                   followed by the row and the column of the pawn
	 * @param myColor Id of pawn
	 * @param yourColor Id of opponent pawn
	 * @param endHouseI Id of end the I House
	 */
	public ArrayList<Object> bestKillMoveAll(int[][] dataArray, ArrayList<Object> arrayListA, int myColor, int yourColor,
											 int endHouseI)
	{
		int size = 0;
		int[][] best = new int [5][8];
		// Only these three lists are cleared here, and none are cleared at the end.
		pieceSequence.clear();
		sequenceBounds.clear();
		bestMoves.clear();
		dataStore.reSet();
		// clear the result array
		rowIndex = 0;
		while(rowIndex < best.length)
		{
			colIndex = 0;
			while(colIndex < best[rowIndex].length)
			{
				best[rowIndex][colIndex] = 0;
				colIndex++;
			}
			rowIndex++;
		}
		dataTempMatch = dataArray.clone();
		temp = arrayListA.size();
		while(temp > 0)
		{
			rowIndex = 0;
			while(rowIndex < dataArray.length)
			{
				colIndex = 0;
				while(colIndex < dataArray[rowIndex].length)
				{
					dataTemp[rowIndex][colIndex] = dataArray[rowIndex][colIndex];
					colIndex++;
				}
				rowIndex++;
			}
			arraySingle = (int[]) arrayListA.get(--temp);
			if(arraySingle[0] == 1)
			{
				// calling the recursive method
				recursiveBestKillMove(dataTemp.clone(), myColor, yourColor,
						arraySingle[1], arraySingle[2]);
			}
		}

		if(this.pieceSequence.isEmpty() == false && this.sequenceBounds.isEmpty() == false)
		{
			// copy every recorded jump sequence, the first value holds its length
			int k = sequenceBounds.size() - 1;
			while(k > 0)
			{
				// Each sequence becomes an array whose first value is its length. For example,
				// bounds 12 and 17 give size 5, an array of 7, moves[0] = 6 and moves[1..6] =
				// pieceSequence[12..17].
				int end = (int) this.sequenceBounds.get(k);
				int start = (int) this.sequenceBounds.get(--k);
				size = end - start;
				int[] moves = new int[size+2];
				moves[0] = size + 1;
				int column = 1;
				while(column <= moves[0] && start <= end)
				{
					moves[column] = (int) this.pieceSequence.get(start);
					column++;
					start++;
				}
				bestMoves.add(moves.clone());
				k--;
			}
		}
		// This returns the bestMoves field itself. The next call to either search method clears
		// it, so a caller must copy it to keep it.
		return bestMoves;
	}

	/**
	 * Find best killing move
	 *
	 * @param dataTempMatch The state of the game board
	 * @param myColor Id of pawn
	 * @param yourColor Id of opponent pawn
	 * @param sourceRow Source row of the cell in game board
	 * @param sourceCol Source column of the cell in game board
	 */
	private void recursiveBestKillMove(int[][] dataTempMatch, int myColor, int yourColor,
									   int sourceRow, int sourceCol)
	{
		// All search state is held in fields and reset on every call, including recursive ones.
		// The sourceRow and sourceCol parameters hide the fields, so the start cell survives this
		// reset.
		scanIndex = 0;
		killIndex = 0;
		outputIndex = 0;
		pairCount = 0;
		moveGroupCount = 0;
		rangeStart = 0;
		rangeEnd = 0;
		segmentStart = 0;
		segmentEnd = 0;
		this.sourceRow = 0;
		this.sourceCol = 0;
		this.jumpedRow = 0;
		this.jumpedCol = 0;
		this.targetRow = 0;
		this.targetCol = 0;
		this.lastSourceRow = 0;
		this.lastSourceCol = 0;
		this.lastTargetRow = 0;
		this.lastTargetCol = 0;
		dataStore.setArrayList1();
		dataStore.reSet();
		killMoveI(dataTempMatch, myColor, yourColor, sourceRow,
				sourceCol);
		this.tempBestKillArray = this.dataStore.getkillMoveList();
		// check if find the killing move
		killIndex = 0;
		boolean checkCol = false;
		// This counts only the leading run of entries whose third value is 1. Entries after the
		// first unflagged one are ignored.
		while (checkCol == false)
		{
			if (killIndex >= this.tempBestKillArray.length)
				break;
			else if (this.tempBestKillArray[killIndex][2] == 1)
				killIndex += 1;
			else
				checkCol = true;
		}

		// *check if find killing move in the current recursive method*
		if(killIndex >= 1)
		{
			if (this.segmentBounds.isEmpty() == false)
			{
				// move the last segment out of moveData and put it before each new killing move
				scanIndex = 0;
				outputIndex = 0;
				pairCount = 0;
				// Both bounds are inclusive, and the top segment is the last pair in
				// segmentBounds.
				rangeEnd = (int) segmentBounds.get(segmentBounds.size() - 1);
				rangeStart = (int) segmentBounds.get(segmentBounds.size() - 2);
				savedSegment.clear();
				while (rangeStart <= rangeEnd)
				{
					savedSegment.add(moveData.get(rangeStart++));
				}
				rangeEnd = (int) segmentBounds.get(segmentBounds.size() - 1);
				rangeStart = (int) segmentBounds.get(segmentBounds.size() - 2);
				while (rangeStart <= rangeEnd)
				{
					// Removing from the high end keeps the lower indices valid. The int argument
					// selects remove by index.
					moveData.remove(rangeEnd--);
				}
				rangeEnd = (int) segmentBounds.get(segmentBounds.size() - 1);
				rangeStart = (int) segmentBounds.get(segmentBounds.size() - 2);
				this.segmentBounds.remove(segmentBounds.size() - 1);
				this.segmentBounds.remove(segmentBounds.size() - 1);
				outputIndex = 0;
				pairCount = 0;
				moveGroupCount = 0;
				segmentStart = 0;
				do
				{
					// Each flagged entry adds two values, so three entries make the six values of
					// one move. Before each group of three, the saved path is copied again, so
					// every new move gets its own segment that begins with the path so far. For
					// example, a 6-value path with two new moves gives two segments of 12 values
					// each.
					if (this.tempBestKillArray[scanIndex][2] == 1)
					{
						if (moveGroupCount == 0)
						{
							while (segmentStart < savedSegment.size())
							{
								moveData.add(savedSegment.get(segmentStart));
								if (segmentStart == 0)
								{
									segmentBounds.add(moveData.size() - 1);
								}
								segmentStart += 1;
							}
						}
						moveGroupCount += 1;
						moveData.add(tempBestKillArray[scanIndex][0]);
						moveData.add(tempBestKillArray[scanIndex][1]);
						// The end bound is recorded as the inclusive index of the move's last
						// value.
						if (moveGroupCount == 3)
						{
							this.segmentBounds.add(moveData.size() - 1);
							moveGroupCount = 0;
							segmentStart = 0;
						}
					}
					//* increase the index of the currentMove *
					scanIndex++;
				}
				while(scanIndex < this.tempBestKillArray.length && scanIndex < this.killIndex);
			}
			else
			{
				// add all new moves into moveData
				scanIndex = 0;
				do
				{
					if (this.tempBestKillArray[scanIndex][2] == 1)
					{
						moveData.add(this.tempBestKillArray[scanIndex][0]);
						if (this.pairCount == 0)
							segmentBounds.add(
									outputIndex);
						outputIndex++;
						pairCount += 1;
						moveData.add(tempBestKillArray[scanIndex][1]);

						bestMoves.add(this.tempBestKillArray[scanIndex][0]);
						bestMoves.add(
								this.tempBestKillArray[scanIndex][1]);
						// pairCount rises by two per entry, so the end bound is written after
						// every third entry. With moveData starting empty, three entries give
						// bounds 0 and 5, the first and last index of the six values.
						if(this.pairCount == 5)
						{
							this.segmentBounds.add(
									outputIndex);
							pairCount = 0;
						}
						else
							pairCount += 1;
						outputIndex++;
					}
					//* increase the index of the currentMove *
					scanIndex++;
				}
				while(scanIndex < this.tempBestKillArray.length && scanIndex < this.killIndex);
			}
		}
		else if (this.segmentBounds.isEmpty() == false)
		{
			rangeEnd = (int) segmentBounds.get(segmentBounds.size() - 1);
			rangeStart = (int) segmentBounds.get(segmentBounds.size() - 2);
			// segmentStart is where this path will begin in pieceSequence, so the bounds added
			// below are inclusive.
			segmentStart = this.pieceSequence.size();
			while (rangeStart <= rangeEnd)
			{
				this.pieceSequence.add(moveData.get(rangeStart++));
			}
			this.sequenceBounds.add(segmentStart);
			this.sequenceBounds.add(this.pieceSequence.size() - 1);
			rangeEnd = (int) segmentBounds.get(segmentBounds.size() - 1);
			rangeStart = (int) segmentBounds.get(segmentBounds.size() - 2);
			// No jump continues this path, so it is dropped. The next path is searched with the
			// board it leaves, which is rebuilt below.
			while (rangeStart <= rangeEnd)
			{
				moveData.remove(rangeEnd--);
			}
			segmentBounds.remove(segmentBounds.size() - 1);
			segmentBounds.remove(segmentBounds.size() - 1);
		}

		// **NOW: loop for next killing moves**
		if (this.segmentBounds.isEmpty() == false)
		{
			// Here rangeStart holds the last index of the top segment and rangeEnd its first, the
			// reverse of their use above.
			rangeStart = (int) segmentBounds.get(segmentBounds.size() - 1);
			rangeEnd = (int) segmentBounds.get(segmentBounds.size() - 2);
			// the next source cell is the target of the last move
			segmentStart = (int) moveData.get(rangeStart - 1);
			segmentEnd = (int) moveData.get(rangeStart);
			// row
			this.sourceRow = (int) moveData.get(rangeStart - 5);
			// col
			this.sourceCol = (int) moveData.get(rangeStart - 4);
			// row
			this.targetRow = (int) moveData.get(rangeStart - 1);
			// col
			this.targetCol = (int) moveData.get(rangeStart);

			if (this.bestMoves.isEmpty() == false)
			{
				// This needs at least six values in bestMoves. If the last recorded move equals
				// the move about to be replayed, that move is dropped.
				this.lastSourceRow = (int) bestMoves.get(this.bestMoves.size() - 6);
				this.lastSourceCol = (int) bestMoves.get(this.bestMoves.size() - 5);
				this.lastTargetRow = (int) bestMoves.get(this.bestMoves.size() - 2);
				this.lastTargetCol = (int) bestMoves.get(this.bestMoves.size() - 1);
				if (lastSourceRow == this.sourceRow && lastSourceCol == this.sourceCol &&
						this.lastTargetRow == targetRow && this.lastTargetCol == targetCol)
				{
					this.bestMoves.remove(this.bestMoves.size() - 1);
					this.bestMoves.remove(this.bestMoves.size() - 1);
					this.bestMoves.remove(this.bestMoves.size() - 1);
					this.bestMoves.remove(this.bestMoves.size() - 1);
					this.bestMoves.remove(this.bestMoves.size() - 1);
					this.bestMoves.remove(this.bestMoves.size() - 1);
				}
			}
			// The parameter dataTempMatch hides the field of the same name. The field's rows are
			// shared with the dataArray passed to the public method, so this resets the working
			// board to the position the search started from.
			rowIndex = 0;
			while(rowIndex < this.dataTempMatch.length)
			{
				colIndex = 0;
				while(colIndex < this.dataTempMatch[rowIndex].length)
				{
					dataTempMatch[rowIndex][colIndex] = this.dataTempMatch[rowIndex][colIndex];
					colIndex++;
				}
				rowIndex++;
			}
			// Every jump of the path is then applied, from its first value on, so the search goes
			// on with the board this path leaves. Applying a jump empties the source and the
			// jumped cell and puts the pawn on the target.
			while (rangeEnd < rangeStart)
			{
				dataTempMatch[(int) moveData.get(rangeEnd)][(int) moveData.get(rangeEnd + 1)] = 0;
				dataTempMatch[(int) moveData.get(rangeEnd + 2)][(int) moveData.get(rangeEnd + 3)] = 0;
				dataTempMatch[(int) moveData.get(rangeEnd + 4)][(int) moveData.get(rangeEnd + 5)] = myColor;
				rangeEnd += 6;
			}
			// continue the search from the target cell
			this.recursiveBestKillMove(dataTempMatch,
					myColor, yourColor, segmentStart, segmentEnd);
		}
	}
}
