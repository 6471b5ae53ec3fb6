/*
 * Picks preferred moves from a list of candidate moves on a 9 by 5 board, and builds that list
 * from the attack moves of the current position. allMoveForBestMove takes every move from the
 * shared dataStore and keeps those whose slot 0 is 1. bestMoveSelection1 walks the list from end
 * to start and holds the best move so far in temp. It chooses a move when its slot 3 beats temp,
 * when its target passes the safe-square check, or when killMove or an Algo method reports
 * something for the position the move leads to. Each move is tried on a private board copy and
 * undone before the next.
 */
package KinG.surbaghi.playerVsCpu;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * moveCheckingI, dataStore, volume and the Algo methods are used here without being declared in
 * this class, so they are members inherited through AlgorithmForP2Volume2.
 */
public class SelectingMove extends AlgorithmForP2Volume2 {

    SelectingMove(){

    }


    /**
     * Each entry is an int array read by position: slot 0 equal to 1 marks an attack, slot 1 equal
     * to 1 a capture, and slot 3 is compared between captures. Slots 4 and 5 are the start square
     * and 6 and 7 the target; in captures, 8 and 9 are the square that gets emptied.
     */
    ArrayList<Object> bestMoveSelection1(int board[][], final int P_S, final int C_S, ArrayList<Object> possibleMoveCpu, int level) {
        ArrayList<Object> bestMoveToReturn = new ArrayList<>();


        // Moves are played out on this copy, so the simulations here never write to board; board
        // needs at least 9 rows of 5 columns or the copy throws.
        int tempBoard[][] = new int[9][5];
        for (int i = 0; i < 9; i++) {
            for (int j = 0; j < 5; j++) {
                tempBoard[i][j] = board[i][j];
            }
        }

        boolean flag;
        // For an empty list start is -1, temp stays null, the loop is skipped and the same empty
        // list is returned.
        int start = possibleMoveCpu.size() - 1;


        // cornorFound is never cleared once set, so after one move passes the safe check, every
        // later move skips the fallback search through getXandY's points.
        boolean cornorFound = false;
        // temp holds the best move so far and is compared with each later move.
        int temp[] = start >= 0 ? new int[((int[]) possibleMoveCpu.get(start)).length] : null;
        for (int index = start; index >= 0; index--) {
            int[] posiMove = (int[]) possibleMoveCpu.get(index);
            flag = false;


            if (posiMove[0] == 1) { // attack

                if (posiMove[1] == 1) { // killing move
                    // The first move visited only seeds temp as the baseline: it has the same
                    // length and the same slot 3 as temp, so neither test below flags it, and the
                    // index != start checks skip the rest.
                    if (index == start) {
                        for (int i = 0; i < posiMove.length; i++) {
                            temp[i] = posiMove[i];
                        }

                    }



                    // A longer capture array wins outright, and temp is reallocated to fit it; for
                    // example, a 12-slot move replaces a 10-slot temp.
                    if (posiMove.length > temp.length) { // psoible immediate corner
                        temp = new int[posiMove.length];
                        for (int i = 0; i < posiMove.length; i++) {
                            temp[i] = posiMove[i];
                        }
                        flag = true;

                    } else {

                        // Otherwise only a strictly larger slot 3 wins: with temp[3] at 1, a move
                        // with 2 is taken, and a later move with 2 again is not.
                        if (posiMove[3] > temp[3]) { //kill more
                            for (int i = 0; i < posiMove.length; i++) {
                                temp[i] = posiMove[i];
                            }
                            flag = true;

                        }

                    }

                    if (index != start) {
                            if (posiMove.length <= temp.length) { //corner and getting check mate



                                if (moveCheckingI.cornorPostionAquireOrNotAndSafe(board, posiMove[6], posiMove[7], level, P_S, C_S)) {
                                    for (int i = 0; i < posiMove.length; i++) {
                                        temp[i] = posiMove[i];
                                    }
                                    cornorFound = true;
                                    flag = true;



                                } else {
                                    if (!cornorFound) {
                                        moveCheckingI.resetXandY();
                                               // If the target fails the safe check,
                                               // cornorPostionAquireOrNot may supply further points
                                               // through getXandY; these are tried until one
                                               // passes, and the move is chosen on that pass.
                                               if(moveCheckingI.cornorPostionAquireOrNot(board, posiMove[6], posiMove[7])){
                                                   ArrayList<Integer> getCornorPoints = moveCheckingI.getXandY();

                                                   cornorFound=false;
                                                   // points are stored as x, y pairs; take them from the end
                                                   while (!getCornorPoints.isEmpty()) {
                                                       if(!cornorFound){
                                                           int pointY = getCornorPoints.get(getCornorPoints.size()-1);
                                                           int pointX = getCornorPoints.get(getCornorPoints.size()-2);
                                                           getCornorPoints.remove(getCornorPoints.size()-1);
                                                           getCornorPoints.remove(getCornorPoints.size()-1);

                                                           if (moveCheckingI.cornorPostionAquireOrNotAndSafe(board, pointX, pointY, level, P_S, C_S)) {
                                                               for (int i = 0; i < posiMove.length; i++) {
                                                                   temp[i] = posiMove[i];
                                                               }
                                                               cornorFound = true;
                                                               flag = true;

                                                           }
                                                           }else {
                                                           break;
                                                       }

                                                   }

                                               }



                                    }
                                }


                                // Moves of up to 10 slots are played on tempBoard and then undone
                                // by writing P_S, 0 and C_S back. Because the undo writes fixed
                                // values, tempBoard only matches board again if those squares held
                                // exactly those values.
                                if (posiMove.length <= 10) { // not allow to put king on  safe and also not at positio where kill next turn

                                    tempBoard[posiMove[4]][posiMove[5]] = 0;
                                    tempBoard[posiMove[6]][posiMove[7]] = P_S;
                                    tempBoard[posiMove[8]][posiMove[9]] = 0;
                                    // killMove runs on the simulated position between setArrayList
                                    // and getArrayList; any entry read back selects the move.
                                    dataStore.setArrayList();
                                    volume.killMove(tempBoard, P_S, C_S);
                                    ArrayList<Object> temp3 = dataStore.getArrayList();
                                    tempBoard[posiMove[4]][posiMove[5]] = P_S;
                                    tempBoard[posiMove[6]][posiMove[7]] = 0;
                                    tempBoard[posiMove[8]][posiMove[9]] = C_S;
                                    if (!temp3.isEmpty()) {
                                        for (int i = 0; i < posiMove.length; i++) {
                                            temp[i] = posiMove[i];
                                        }
                                        flag = true;

                                    }

                                    // Algo10 is given board, not the simulated tempBoard, and a
                                    // non-empty result also selects the move.
                                    ArrayList<Object> temp2 = Algo10(board, P_S, C_S);
                                    if (!temp2.isEmpty()) {
                                        for (int i = 0; i < posiMove.length; i++) {
                                            temp[i] = posiMove[i];
                                        }
                                        flag = true;

                                    }

                                }
                            }

                        }


                }


                else {
                    // Attack moves that do not capture follow the same pattern: the first one
                    // visited only seeds temp, and each later one gets the safe-square checks and
                    // is then played on tempBoard.
                    if (index == start) {
                        for (int i = 0; i < posiMove.length; i++) {
                            temp[i] = posiMove[i];
                        }
                    }


                    if (index != start) {



                        if (moveCheckingI.cornorPostionAquireOrNotAndSafe(board, posiMove[6], posiMove[7], level, P_S, C_S)) {
                            for (int i = 0; i < posiMove.length; i++) {
                                temp[i] = posiMove[i];
                            }
                            flag = true;
                            cornorFound = true;
                        } else {
                            if (!cornorFound) {
                                moveCheckingI.resetXandY();
                                if (moveCheckingI.cornorPostionAquireOrNot(board, posiMove[6], posiMove[7])) {
                                    ArrayList<Integer> getCornorPoints = moveCheckingI.getXandY();

                                    cornorFound = false;
                                    flag=false;
                                    // points are stored as x, y pairs; take them from the end
                                    while (!getCornorPoints.isEmpty()) {
                                        if (!cornorFound) {
                                            int pointY = getCornorPoints.get(getCornorPoints.size() - 1);
                                            int pointX = getCornorPoints.get(getCornorPoints.size() - 2);
                                            getCornorPoints.remove(getCornorPoints.size() - 1);
                                            getCornorPoints.remove(getCornorPoints.size() - 1);

                                            if (moveCheckingI.cornorPostionAquireOrNotAndSafe(board, pointX, pointY, level, P_S, C_S)) {
                                                for (int i = 0; i < posiMove.length; i++) {
                                                    temp[i] = posiMove[i];
                                                }
                                                cornorFound = true;
                                                flag = true;

                                            }
                                        } else {
                                            break;
                                        }

                                    }

                                }

                            }
                        }

                        // The move is played without a capture, and Algo6 judges the resulting
                        // position; a non-empty result selects it.
                        tempBoard[posiMove[4]][posiMove[5]] = 0;
                        tempBoard[posiMove[6]][posiMove[7]] = P_S;
                        ArrayList<Object> temp2 = Algo6(tempBoard, P_S, C_S, level);
                        if (!temp2.isEmpty()) {
                            for (int i = 0; i < posiMove.length; i++) {
                                temp[i] = posiMove[i];
                            }
                            flag = true;

                        }

                        dataStore.setArrayList();
                        volume.killMove(tempBoard, P_S, C_S);
                        ArrayList<Object> temp3 = dataStore.getArrayList();

                        // Algo9 is consulted only when killMove left entries for the simulated
                        // position.
                        if(!temp3.isEmpty()){
                            temp2 = Algo9(tempBoard, P_S, C_S, level);
                            if(!temp2.isEmpty()){
                                for (int i = 0; i < posiMove.length; i++) {
                                    temp[i] = posiMove[i];
                                }

                                flag = true;

                            }
                        }



                        tempBoard[posiMove[4]][posiMove[5]] = P_S;
                        tempBoard[posiMove[6]][posiMove[7]] = 0;




                    }
                }


            }
            else {

                // Moves whose slot 0 is not 1 are never selected.
                flag=false;

            }


            // Every path that sets flag first copies posiMove into temp, so the added entry equals
            // the current move, and it is added once however many tests it passed.
            if (flag) {
               // temp is cut to the selected move's length, and a copy is stored, so each selected
               // entry is its own array.
               temp = Arrays.copyOf(temp, posiMove.length);
               bestMoveToReturn.add(temp.clone());
            }


        }

        // The caller then gets back the very list object it passed in.
        if (bestMoveToReturn.isEmpty()) {//No Good Move Return all attack Move

            return possibleMoveCpu;
        }
        return bestMoveToReturn;

    }


    /**
     * Returns the entries whose slot 0 is 1, in reverse of the order getMoveList held them. For
     * [A, B, C] it returns [C, B, A], so bestMoveSelection1, which walks from the end, visits A,
     * B, C in the original order.
     */
    ArrayList<Object> allMoveForBestMove(int board[][], final int P_S, final int C_S) {
        ArrayList<Object> allMove = new ArrayList<>();

        moveCheckingI.whichPieceCanMove(board, P_S, C_S, false, 0, 0);
        ArrayList<Object> bestMove = dataStore.getMoveList();

        dataStore.reSet();

        // Entries are removed from the list getMoveList returned as they are copied, so that list
        // is left empty.
        while (!bestMove.isEmpty()) {
            int[] Bt = (int[]) bestMove.get(bestMove.size() - 1);



            bestMove.remove(bestMove.size() - 1);
            if(Bt[0]==1){
                allMove.add(Bt);
            }
        }

        return allMove;


    }




}
