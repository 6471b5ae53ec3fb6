/*
 * Searches for trapping move sequences for the side whose piece value is move on a 9-by-5 board,
 * and returns the first moves of lines that pass the capture checks. trapMoveI seeds the search
 * with that side's moves that pass the corner checks. trapMoveIRecursive then walks them depth
 * first without recursion, using the inherited moveListSingle as a stack of index pairs over the
 * shared candidateMoves list and dataStore3D as one board per ply. Accepted first moves collect in
 * finalMoves, which trapMoveI drains into trapMoves. The two methods share their state through
 * fields, so trapMoveI must set move, otherMove, posWhere and ply before the search runs.
 */
package KinG.surbaghi.playerVsCpu;

import java.util.ArrayList;

public class KingAlgorithmVolume4 extends KingAlgorithmVolume3 {
	/**
	 * Odd index of the current frame in moveListSingle: the frame's lowest candidate index sits at
	 * depth - 1 and the candidate being tried sits at depth. It starts at 1 and steps by 2, so
	 * frames at 1, 3, 5 and 7 are searched and a frame opened at 9 is unwound.
	 */
	private int depth;
	private int candidateMove[];
	private int killCandidate[];
	private int replyCandidate[];

	private ArrayList<Object> replyList;
	private ArrayList<Object> pieceMoveList;
	private ArrayList<Object> killList1;
	private ArrayList<Object> killList2;

	private int killIndex2;
	private int bestKillMove[][];
	private int replyIndex;
	private int row;
	private int col;
	private int lowBound;
	private int highBound;
	private int move;
	private int otherMove;
	private int posWhere;
	private boolean success;
	/**
	 * Index of the board in dataStore3D that the search is on; playing a move copies board ply
	 * into ply + 1 and increments it, and undoing a move only decrements it.
	 */
	private int ply;
	private int historyPly;

	/**
	 * Reused buffer for a recorded first move: five entries from the candidate plus the depth
	 * where it was accepted. It is cloned on every add, so later writes leave stored moves
	 * unchanged.
	 */
	private final int resultMove[] = new int[6];
	/**
	 * The same instance is cleared and returned on each trapMoveI call, so a caller that keeps it
	 * sees it change on the next call.
	 */
	private final ArrayList<Object> trapMoves = new ArrayList<>();
	/**
	 * Stack of every open frame's candidates; processed entries are removed at the current index,
	 * and a child frame is always appended above its parent's current entry.
	 */
	private final ArrayList<Object> candidateMoves = new ArrayList<>();
	private final ArrayList<Object> finalMoves = new ArrayList<>();

	/**
	 * Copies the position into board 0 and keeps the side's moves with flag 1 that neither leave
	 * the side corner nor already take a safe corner square. Entries with any other flag are
	 * discarded here.
	 */
	ArrayList<Object> trapMoveI(int[][] data, int move, int otherMove, int posWhere) {
		this.finalMoves.clear();
		this.move = move;
		this.otherMove = otherMove;
		this.posWhere = posWhere;

		trapMoves.clear();
		ply = 0;
		for (int row = 0; row < data.length; row++) {
			for (int col = 0; col < data[row].length; col++) {
				this.dataStore3D[ply][row][col] = data[row][col];
			}
		}
		dataStore.reSet();
		moveCheckingI.whichPieceCanMove(data, move, otherMove, false, 0, 0);
		ArrayList<Object> moveList = dataStore.getMoveList();
		dataStore.reSet();

		while (moveList.isEmpty() == false) {
			int[] checkCornorPos = (int[]) moveList.get(moveList.size() - 1);
			moveList.remove(moveList.size() - 1);
			if (checkCornorPos[0] == 1) {
				if (moveCheckingI.sideCornorPosLeavingOrNot(checkCornorPos[1], checkCornorPos[2], checkCornorPos[3],
						checkCornorPos[4])) {
					continue;
				}
				if (moveCheckingI.cornorPostionAquireOrNotAndSafe(data, checkCornorPos[1], checkCornorPos[2],
						posWhere, move, otherMove) == true) {
					continue;
				}
				candidateMoves.add(checkCornorPos);
			}
		}
		// The depth-1 frame spans candidates 0 to size - 1; with three candidates moveListSingle
		// starts as [0, 2] and index 2 is tried first.
		if (candidateMoves.isEmpty() == false) {
			moveListSingle[0] = 0;
			moveListSingle[1] = candidateMoves.size() - 1;
			depth = 1;
			trapMoveIRecursive();
		}
		candidateMoves.clear();
		// finalMoves is drained from its end. A move equal in all six fields to the last one kept
		// is skipped, so only adjacent repeats are removed and equal moves found at different
		// depths are both kept.
		while (finalMoves.isEmpty() == false) {
			int[] finalMove = (int[]) finalMoves.get(finalMoves.size() - 1);
			finalMoves.remove(finalMoves.size() - 1);
			if (finalMove[0] == 1 && trapMoves.size() - 1 < 0) {
				trapMoves.add(finalMove.clone());
				continue;
			}
			int[] successMove = (int[]) this.trapMoves.get(this.trapMoves.size() - 1);
			if (finalMove[0] == successMove[0] && finalMove[1] == successMove[1] && finalMove[2] == successMove[2]
					&& finalMove[3] == successMove[3] && finalMove[4] == successMove[4]
					&& finalMove[5] == successMove[5]) {
				continue;
			}
			trapMoves.add(finalMove.clone());
		}
		this.finalMoves.clear();
		return this.trapMoves;
	}

	/**
	 * Runs until depth becomes -1, which happens only when the depth-1 frame runs out of
	 * candidates.
	 */
	private void trapMoveIRecursive() {
		depthCountLabel: while (depth > 0) {
			if (depth <= 0) {
				continue depthCountLabel;
			}
			// A low bound above the current index means this frame has no untried candidate left.
			if (moveListSingle[depth - 1] <= moveListSingle[depth]) {
				if (ply <= 8 && depth <= 8) {
					candidateMove = (int[]) candidateMoves.get(moveListSingle[depth]);
					if (candidateMove[1] == 3 && candidateMove[2] == 1) {
						int k = depth;
					}
					boolean nextCheck = false;
					if (candidateMove[0] == 1) {
						// The move is skipped only when it both leaves the side corner and its
						// from square is a safe corner on this board; otherwise it is played.
						if (moveCheckingI.sideCornorPosLeavingOrNot(candidateMove[1], candidateMove[2], candidateMove[3],
								candidateMove[4])
								&& moveCheckingI.cornorPostionAquireOrNotAndSafe(dataStore3D[ply], candidateMove[1],
										candidateMove[2], posWhere, move, otherMove)) {
							nextCheck = false;
						} else {
							nextCheck = true;
						}
					} else {
						// an entry that is not a move is dropped, and the frame tries its next one
						candidateMoves.remove(moveListSingle[depth]);
						moveListSingle[depth]--;
						continue depthCountLabel;
					}
					if (nextCheck) {
						for (row = 0; row < 9; row++) {
							for (col = 0; col < 5; col++) {
								dataStore3D[ply + 1][row][col] = dataStore3D[ply][row][col];
							}
						}
						ply++;
						dataStore3D[ply][candidateMove[1]][candidateMove[2]] = 0;
						dataStore3D[ply][candidateMove[3]][candidateMove[4]] = move;
						// count earlier plies whose board differs from the new one; a repeated position is dropped
						historyPly = ply;
						int plyCount = 0;
						// Each earlier board, from ply - 1 down to 0, stops scanning at its first
						// differing cell, so plyCount rises at most once per board. At ply 2 with
						// board 0 equal to the new board, plyCount ends at 1 and the move is
						// rejected.
						while (historyPly > 0) {
							int plyCount2 = plyCount;
							for (row = 0; row < 9 && plyCount == plyCount2; row++) {
								for (col = 0; col < 5 && plyCount == plyCount2; col++) {
									if (dataStore3D[historyPly - 1][row][col] != dataStore3D[ply][row][col]) {
										plyCount++;
									}
								}
							}
							if (plyCount2 != plyCount) {
								historyPly--;
								continue;
							}
							historyPly--;
						}
						if (ply != plyCount) {
							candidateMoves.remove(moveListSingle[depth]);
							moveListSingle[depth]--;
							ply--;
							continue depthCountLabel;
						} else {
							// Collects the opponent's captures on the new board; each entry holds
							// a flag, the from square, the to square and the captured square.
							dataStore.setArrayList();
							killMove(dataStore3D[ply], otherMove, move);
							killList1 = dataStore.getArrayList();
							boolean cutTraping = false;
							if ((killIndex2 = killList1.size() - 1) >= 0) {
								try {
									bestKillMove = bestKillMove(dataStore3D[ply], killList1, otherMove, move, posWhere);
								} catch (NullPointerException e) {
									e.printStackTrace();
								}
								// When bestKillMove reports 1 in the first cell of its second row,
								// the candidate is dropped without further checks.
								if (bestKillMove[1][0] != 1) {
									cutTraping = false;
									int result = killIndex2;
									// loseCount starts at -1 against the last index, so the two
									// match only when every capture has flag 1 and each is
									// answered with success. With three such captures all
									// answered, loseCount climbs from -1 to 2 and equals result.
									int loseCount = -1;
									while (killIndex2 >= 0) {
										killCandidate = (int[]) killList1.get(killIndex2);
										if (killCandidate[0] == 1) {
											// play the opponent's kill on a copy of the board
											for (row = 0; row < 9; row++) {
												for (col = 0; col < 5; col++) {
													dataStore3D[ply + 1][row][col] = dataStore3D[ply][row][col];
												}
											}
											ply++;
											dataStore3D[ply][killCandidate[1]][killCandidate[2]] = 0;
											dataStore3D[ply][killCandidate[3]][killCandidate[4]] = otherMove;
											dataStore3D[ply][killCandidate[5]][killCandidate[6]] = 0;
											dataStore.setArrayList();
											killMove(dataStore3D[ply], move, otherMove);
											replyList = dataStore.getArrayList();
											replyIndex = replyList.size() - 1;
											if (replyList.isEmpty() == false) {
												success = false;
												// compute success count
												replyCount: while (replyIndex >= 0) {
													if (success) {
														break replyCount;
													}
													replyCandidate = (int[]) replyList.get(replyIndex);
													if (replyCandidate[0] == 1) {
														for (row = 0; row < 9; row++) {
															for (col = 0; col < 5; col++) {
																dataStore3D[ply + 1][row][col] = dataStore3D[ply][row][col];
															}
														}
														ply++;
														dataStore3D[ply][replyCandidate[1]][replyCandidate[2]] = 0;
														dataStore3D[ply][replyCandidate[3]][replyCandidate[4]] = move;
														dataStore3D[ply][replyCandidate[5]][replyCandidate[6]] = 0;
														boolean cornorSafe = moveCheckingI.cornorPostionAquireOrNotAndSafe(
																dataStore3D[ply], replyCandidate[3], replyCandidate[4],
																posWhere, move, otherMove);
														// A reply counts as a success when its landing
														// square is a safe corner, or when it takes a corner
														// and one of the squares from getXandY is a safe
														// corner.
														if (cornorSafe) {
															success = true;
														} else if (!cornorSafe) {
															moveCheckingI.resetXandY();
															if (moveCheckingI.cornorPostionAquireOrNot(dataStore3D[ply],
																	replyCandidate[3], replyCandidate[4])) {
																ArrayList<Integer> safeArrayXandY = moveCheckingI
																		.getXandY();
																boolean flagX = false;
																while (safeArrayXandY.isEmpty() == false && !flagX) {
																	// getXandY is read two values at a time from its
																	// end: the last value is used as the column and the
																	// one before it as the row.
																	int x = (int) safeArrayXandY
																			.get(safeArrayXandY.size() - 1);
																	int y = (int) safeArrayXandY
																			.get(safeArrayXandY.size() - 2);
																	safeArrayXandY.remove(safeArrayXandY.size() - 1);
																	safeArrayXandY.remove(safeArrayXandY.size() - 1);
																	if (moveCheckingI
																			.cornorPostionAquireOrNotAndSafe(
																					dataStore3D[ply], y, x, posWhere,
																					move, otherMove)) {
																		flagX = true;
																		success = true;
																	}
																}
															}
														}
														dataStore.setArrayList();
														killMove(dataStore3D[ply], otherMove, move);
														killList2 = dataStore.getArrayList();
														// A reply after which the opponent has no capture
														// also counts when its from row equals
														// opSideCornerYPos or opSideCornerXPos, which are 0
														// and 1 when posWhere is 8, and 7 and 8 otherwise.
														if (killList2.isEmpty()) {
															int opSideCornerXPos;
															int opSideCornerYPos;
															if (posWhere == 8) {
																opSideCornerXPos = 1;
																opSideCornerYPos = 0;
															} else {
																opSideCornerXPos = 8;
																opSideCornerYPos = 7;
															}
															if (replyCandidate[1] == opSideCornerYPos
																	|| replyCandidate[1] == opSideCornerXPos) {
																success = true;
															}
														}
													}
													replyIndex--;
													// Undoes this reply, if one was played; the ply
													// decrement at the end of the kill loop undoes the
													// opponent's kill.
													if (replyCandidate[0] == 1) ply--;
												}
												if (success) {
													loseCount++;
												}
											} else {
												// An opponent capture that the side cannot answer
												// with a capture of its own ends the loop uncounted,
												// so loseCount stays below result.
												killIndex2 = -1;
											}
										}
										killIndex2--;
										if (killCandidate[0] == 1) ply--;
									}
									if (result == loseCount) {
										// moveListSingle[1] is the current entry of the depth-1
										// frame, so the recorded move is the first move of the
										// line, tagged with the depth where the trap was found.
										replyCandidate = (int[]) candidateMoves.get(moveListSingle[1]);
										resultMove[0] = replyCandidate[0];
										resultMove[1] = replyCandidate[1];
										resultMove[2] = replyCandidate[2];
										resultMove[3] = replyCandidate[3];
										resultMove[4] = replyCandidate[4];
										resultMove[5] = depth;
										// Moves from row 1 to row 0 and from row 7 to row 8 are
										// never recorded.
										if ((replyCandidate[1] != 1 || replyCandidate[3] != 0)
												&& (replyCandidate[1] != 7 || replyCandidate[3] != 8)) {
											finalMoves.add(resultMove.clone());
										}
										candidateMoves.remove(moveListSingle[depth]);
										moveListSingle[depth]--;
										ply--;
										cutTraping = true;
									} else {
										candidateMoves.remove(moveListSingle[depth]);
										moveListSingle[depth]--;
										ply--;
										cutTraping = true;
									}
								} else {
									candidateMoves.remove(moveListSingle[depth]);
									moveListSingle[depth]--;
									ply--;
									cutTraping = true;
								}
							} else {
								cutTraping = false;
							}
							// Reached only when the opponent had no capture after the move.
							if (cutTraping == false) {
								dataStore.setArrayList();
								killMove(dataStore3D[ply], move, otherMove);
								replyList = dataStore.getArrayList();
								int lastReply = replyList.size() - 1;
								replyIndex = lastReply;
								if (lastReply >= 0) {
									int loseCount = -1;
									// Each of the side's flagged captures is played on board ply +
									// 1 without advancing ply, and loseCount counts those after
									// which the opponent gains a capture.
									while (replyIndex >= 0) {
										replyCandidate = (int[]) replyList.get(replyIndex);
										if (replyCandidate[0] == 1) {
											// the reply is played on the board above this ply
											for (row = 0; row < 9; row++) {
												for (col = 0; col < 5; col++) {
													dataStore3D[ply + 1][row][col] = dataStore3D[ply][row][col];
												}
											}
											dataStore3D[ply + 1][replyCandidate[1]][replyCandidate[2]] = 0;
											dataStore3D[ply + 1][replyCandidate[3]][replyCandidate[4]] = move;
											dataStore3D[ply + 1][replyCandidate[5]][replyCandidate[6]] = 0;
											dataStore.setArrayList();
											killMove(dataStore3D[ply + 1], otherMove, move);
											killList2 = dataStore.getArrayList();
											if (!killList2.isEmpty()) {
												loseCount++;
											}
										}
										replyIndex--;
									}
									// The first move is recorded when the count differs from the
									// last index; with two captures where only the first lets the
									// opponent capture, loseCount is 0 against 1. Either way this
									// candidate's line ends here.
									if (lastReply != loseCount) {
										replyCandidate = (int[]) candidateMoves.get(moveListSingle[1]);
										if ((replyCandidate[1] != 1 || replyCandidate[3] != 0)
												&& (replyCandidate[1] != 7 || replyCandidate[3] != 8)) {
											resultMove[0] = replyCandidate[0];
											resultMove[1] = replyCandidate[1];
											resultMove[2] = replyCandidate[2];
											resultMove[3] = replyCandidate[3];
											resultMove[4] = replyCandidate[4];
											resultMove[5] = depth;
											finalMoves.add(resultMove.clone());
										}
										candidateMoves.remove(moveListSingle[depth]);
										moveListSingle[depth]--;
										ply--;
										continue depthCountLabel;
									} else {
										candidateMoves.remove(moveListSingle[depth]);
										moveListSingle[depth]--;
										ply--;
										continue depthCountLabel;
									}
								} else {
									// With no captures for either side, the line goes on unless
									// the corner checks now hold on the new board.
									if (candidateMove[0] == 1 && (moveCheckingI.sideCornorPosLeavingOrNot(
											candidateMove[1], candidateMove[2], candidateMove[3], candidateMove[4])
											&& moveCheckingI.cornorPostionAquireOrNotAndSafe(dataStore3D[ply],
													candidateMove[1], candidateMove[2], posWhere, move, otherMove))) {
										candidateMoves.remove(moveListSingle[depth]);
										moveListSingle[depth]--;
										ply--;
										continue depthCountLabel;
									}
									dataStore.reSet();
									moveCheckingI.whichPieceCanMove(dataStore3D[ply], move, otherMove, false, 0, 0);
									pieceMoveList = dataStore.getMoveList();
									dataStore.reSet();
									// Opens a child frame with the same side's moves on the new
									// board: its low bound goes at depth + 1 and its top index at
									// the new depth.
									moveListSingle[depth + 1] = candidateMoves.size();
									while (!pieceMoveList.isEmpty()) {
										candidateMoves.add(pieceMoveList.get(pieceMoveList.size() - 1));
										pieceMoveList.remove(pieceMoveList.size() - 1);
										continue;
									}
									moveListSingle[depth += 2] = candidateMoves.size() - 1;
									continue depthCountLabel;
								}
							} else {
								continue depthCountLabel;
							}
						}
					} else {
						candidateMoves.remove(moveListSingle[depth]);
						moveListSingle[depth]--;
					}
				} else {
					// At the limit, the child frame is closed and the parent's index drops. Every
					// entry above the new index is removed, including the parent's explored move
					// and the child's candidates.
					highBound = candidateMoves.size() - 1;
					depth -= 2;
					moveListSingle[depth]--;
					lowBound = moveListSingle[depth];
					ply--;
					while (lowBound < highBound) {
						candidateMoves.remove(highBound);
						highBound--;
					}
				}
			} else if (depth == 1) {
				depth = -1;
			} else {
				// An exhausted inner frame returns to its parent; the parent's explored candidate
				// is not removed, only passed over as the index drops.
				depth -= 2;
				moveListSingle[depth]--;
				ply--;
			}
		}
	}
}
