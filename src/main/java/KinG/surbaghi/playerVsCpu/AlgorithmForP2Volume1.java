/*
 * Takes lists of int[] records returned by routines on a KingAlgorithmVolume4 and keeps the
 * entries whose slot 0 is 1, applying filters or bestKillMove chaining first where a method calls
 * for them. Each kept entry is repacked into a new int[] whose first four slots are 1, then 0 or
 * 1, then 8, 10 or a computed length, then a fixed or copied value, followed by board values
 * copied from the source. AlgoTrap is the only writer of arrayListTrapMove, and Algo2, Algo3 and
 * Algo12 read that field, so AlgoTrap must run on the same instance before any of them. Every
 * method that reads kill candidates calls dataStore.setArrayList, then volume.killMove, then
 * dataStore.getArrayList, and keeps that order. The field x is scratch state shared by several
 * methods as a counter and write index.
 */
package KinG.surbaghi.playerVsCpu;

import java.util.ArrayList;

public class AlgorithmForP2Volume1 {
    /**
     * Null until AlgoTrap runs. AlgoTrap nulls it first and then sets it to that call's result,
     * which may be an empty list. Algo2, Algo3 and Algo12 dereference it.
     */
    protected ArrayList<Object> arrayListTrapMove;
    /**
     * Algo1, Algo2, Algo3 and Algo6 use this as the row counter when counting flagged rows. Algo1,
     * Algo2, Algo3, Algo4 and Algo6 reset it to 0 and use it as the write index while building a
     * record, and Algo2 also holds a break-move value in it. Its value between calls means
     * nothing.
     */
    private int x;
    
    /**
     * Every candidate list, every worstMove filter and bestKillMove come from this object.
     * killMove's return value is never used; the kill candidates are read from dataStore after it
     * is called.
     */
    protected final KingAlgorithmVolume4 volume = new KingAlgorithmVolume4();
    /**
     * Used only by Algo9, for candidates whose slot 1 is 4 and slot 2 is 0 or 4.
     */
    protected final MoveCheckingI moveCheckingI = new MoveCheckingI();
    /**
     * Each kill-candidate reader calls setArrayList, then volume.killMove, then getArrayList, and
     * pops entries from the end of the returned list.
     */
    protected final DataStructure dataStore = new DataStructure();
    
    AlgorithmForP2Volume1() {}
    
    /**
     * Finds the smallest slot-5 value among all of trapMoveI's records. When that minimum is below
     * 11, it rebuilds the flagged records that carry the minimum as 8-int records {1, 0, 8, 30,
     * t[1], t[2], t[3], t[4]}. Records whose slot 1 is 0, 1, 2, 6, 7 or 8 are preferred, and other
     * records at the minimum are used only when none of those exist. The result is stored in
     * arrayListTrapMove, not returned.
     */
    void AlgoTrap(int table[][], int placeHolder, int opponent, int boardCalPoint){
        int tempTrapMove[] = new int[8];
        int trapMove[] = new int[8];
        int i=0, minimumValue = 100;
        
        ArrayList<Object> trapMoveArrayListM2 = new ArrayList();
        ArrayList<Object> trapMoveArrayListM1 = new ArrayList();
        ArrayList<Object> trapMoveArrayListM0 = new ArrayList();
        
        // Because the field is nulled before the call, an exception from trapMoveI leaves it null
        // instead of holding the previous call's list.
        this.arrayListTrapMove = null;
        trapMoveArrayListM2 = volume.trapMoveI(table, placeHolder, opponent, boardCalPoint);
        
        // The minimum starts at 100 and covers every record, flagged or not; for slot-5 values 12,
        // 7 and 9 it becomes 7. With an empty list it stays 100, fails the < 11 test, and an empty
        // list is stored.
        i = trapMoveArrayListM2.size()-1;
        while(i>=0){
            tempTrapMove = (int[])trapMoveArrayListM2.get(i);
            if(minimumValue > tempTrapMove[5]){
                minimumValue = tempTrapMove[5];
            }
            i--;
        }
        // If the only records at the minimum have slot 0 other than 1, nothing passes the checks
        // below and the stored list is empty.
        if(minimumValue < 11){
            // First pass: flagged records at the minimum whose slot 1 is in the preferred set and
            // whose slot 2 is 2 move to the preferred list. The scan runs backwards so that
            // remove(i) never shifts an index still to be visited.
            i = trapMoveArrayListM2.size()-1;
            while(i>=0){
                tempTrapMove = (int[])trapMoveArrayListM2.get(i);
                if(tempTrapMove[0]==1 && tempTrapMove[5] == minimumValue){
                    if(((tempTrapMove[1] == 0 || tempTrapMove[1] == 1 || tempTrapMove[1] == 8 || tempTrapMove[1] == 7) && tempTrapMove[2] == 2)){
                        trapMoveArrayListM1.add(tempTrapMove.clone());
                        trapMoveArrayListM2.remove(i);
                    }
                    else if((tempTrapMove[1] == 2  || tempTrapMove[1] == 6) && tempTrapMove[2] == 2){
                        trapMoveArrayListM1.add(tempTrapMove.clone());
                        trapMoveArrayListM2.remove(i);
                    }
                }
                i--;
            }
            // Second pass: the remaining minimum records with a preferred slot 1 and any slot 2
            // are appended after the first pass's picks. Records already moved are gone from the
            // source, so none is added twice.
            i = trapMoveArrayListM2.size()-1;
            while(i>=0){
                tempTrapMove = (int[])trapMoveArrayListM2.get(i);
                if(tempTrapMove[0]==1 && tempTrapMove[5] == minimumValue){
                    if(tempTrapMove[1] == 0 || tempTrapMove[1] == 1 || tempTrapMove[1] == 8 || tempTrapMove[1] == 7){
                        trapMoveArrayListM1.add(tempTrapMove.clone());
                        trapMoveArrayListM2.remove(i);
                    }
                    else if(tempTrapMove[1] == 2 || tempTrapMove[1] == 6){
                        trapMoveArrayListM1.add(tempTrapMove.clone());
                        trapMoveArrayListM2.remove(i);
                    }
                }
                i--;
            }
            // Fallback when no record has a preferred slot 1: every flagged record at the minimum
            // is copied in reverse list order, without being removed from the source.
            if(trapMoveArrayListM1.isEmpty()){
                i = trapMoveArrayListM2.size()-1;
                while(i>=0){
                    tempTrapMove = (int[])trapMoveArrayListM2.get(i);
                    if(tempTrapMove[0]==1 && tempTrapMove[5] == minimumValue){
                        trapMoveArrayListM1.add(tempTrapMove.clone());
                    }
                    i--;
                }
            }
            // Popping from the end reverses the preferred list, so second-pass picks come out
            // before first-pass picks. The repeated slot-0 and slot-5 test always passes here,
            // because only such records were added.
            while(!trapMoveArrayListM1.isEmpty()){
                tempTrapMove = (int[])trapMoveArrayListM1.get(trapMoveArrayListM1.size()-1);
                trapMoveArrayListM1.remove(trapMoveArrayListM1.size()-1);
                if(tempTrapMove[0]==1 && tempTrapMove[5] == minimumValue){
                    trapMove[0]= 1;
                    trapMove[1]= 0;
                    trapMove[2]= 8;
                    trapMove[3]= 30;
                    trapMove[4]= tempTrapMove[1];
                    trapMove[5]= tempTrapMove[2];
                    trapMove[6]= tempTrapMove[3];
                    trapMove[7]= tempTrapMove[4];
                    // trapMove is a single buffer that is overwritten for each record; the clone
                    // is what keeps earlier entries from changing.
                    trapMoveArrayListM0.add(trapMove.clone());
                }
            }
        }
        arrayListTrapMove = trapMoveArrayListM0;
    }
    
    
    /**
     * Gives each kill candidate from dataStore to bestKillMove, and packs the result into a
     * variable-length record when row 2 of the returned 5-by-7 table is flagged. A candidate that
     * yields no record stays in arrayListKillMoveLocal, so later calls receive it together with
     * the next candidate. A successful candidate is taken out again. Algo2 and Algo3 call this
     * method only to test whether its result is empty.
     */
    ArrayList<Object> Algo1(int table[][], int placeHolder, int opponent, int boardCalPoint){
        ArrayList<Object> arrayListKillMoveLocal = new ArrayList();
        ArrayList<Object> arrayListStack = new ArrayList();
        ArrayList<Object> arrayListFinalReturn = new ArrayList();
        int tempKillMove[] = new int[3];
        int killMoveSequenceI[][] = new int[5][7];
        int i = 0, j = 0, length = 8;
        
        dataStore.setArrayList();
        volume.killMove(table, placeHolder, opponent); //output skipped
        arrayListStack = dataStore.getArrayList();
        
        while (arrayListStack.isEmpty() != true) {
            tempKillMove = (int[]) arrayListStack.get(arrayListStack.size() - 1);
            arrayListStack.remove(arrayListStack.size() - 1);
            
            // The candidate array itself goes into the local list, not a copy.
            arrayListKillMoveLocal.add(tempKillMove);
            killMoveSequenceI = volume.bestKillMove(table, arrayListKillMoveLocal, placeHolder, opponent, boardCalPoint);
            // If row 2 is flagged, at least one row is counted below, so j is at least 1 and the
            // j-1 index stays in range.
            if (killMoveSequenceI[2][0] == 1) {
                j = 0;
                length = 8;
                // Counts how many of the five rows have slot 0 equal to 1. Only that count decides
                // how many leading rows are copied.
                for (x = 4; x >= 0; x--) {
                    if (killMoveSequenceI[x][0] == 1) {
                        j = j + 1;
                    }
                }
                if (j > 0) {
                    // Each counted row adds two ints; with 3 counted rows the record has 8 + 6 =
                    // 14 slots.
                    length = length + (j * 2);
                }
                int firstMove[] = new int[length];
                x = 0;
                
                // The layout is 1, 1, length, 10, row 0's slots 1 and 2, row j-1's slots 5 and 6,
                // then slots 3 and 4 of rows 0 to j-1. For j = 2 this gives {1, 1, 12, 10, r0[1],
                // r0[2], r1[5], r1[6], r0[3], r0[4], r1[3], r1[4]}.
                firstMove[x++] = 1;
                firstMove[x++] = 1;
                firstMove[x++] = length;
                firstMove[x++] = 10;
                firstMove[x++] = killMoveSequenceI[0][1];
                firstMove[x++] = killMoveSequenceI[0][2];
                firstMove[x++] = killMoveSequenceI[j-1][5];
                firstMove[x++] = killMoveSequenceI[j-1][6];
                i = 0;
                while (i<j) {
                    firstMove[x++] = killMoveSequenceI[i][3];
                    firstMove[x++] = killMoveSequenceI[i++][4];
                }
                // Removes the candidate just added, so a successful candidate does not reach the
                // next bestKillMove call.
                arrayListKillMoveLocal.remove(arrayListKillMoveLocal.size() - 1);
                arrayListFinalReturn.add(firstMove.clone());
            }
        }
        arrayListKillMoveLocal.clear();
        // Returns a new list that holds the records cloned above.
        return ((ArrayList<Object>)arrayListFinalReturn.clone());
    }
    /**
     * Runs a tiered search, gated on the last entry of dangerMoveI. When that entry is flagged, it
     * collects trap records, tries to turn each into a bestKillMove chain, then falls back to
     * chains from single kill candidates, then to kill candidates that worstMoveV does not reject,
     * and finally to break moves when Algo1 also finds nothing. The first non-empty list in the
     * order set at the end is returned.
     */
    ArrayList<Object> Algo2(int table[][], int placeHolder, int opponent, int boardCalPoint){
        ArrayList<Object> arrayListStack = new ArrayList();
        ArrayList<Object> arrayListManager2 = new ArrayList();
        ArrayList<Object> arrayListManager1 = new ArrayList();
        ArrayList<Object> arrayListManager0 = new ArrayList();
        ArrayList<Object> arrayListSafeMove = new ArrayList();
        ArrayList<Object> arrayListKillMoveLocal = new ArrayList();
        ArrayList<Object> arrayListFinalReturn = new ArrayList();
        ArrayList<Object> temArrayList = new ArrayList();
        int tempKillMove[] = new int[3];
        int selectedMove[] = new int[3];
        int killMoveSequenceI[][] = new int[5][7];
        int i = 0, j = 0, length = 8;
        // allows falling back to the stored trap moves
        boolean onmissionCompFlag = false;
        
        // Only the last entry of this list is examined. An empty list skips every search, leaves
        // the flag false and goes straight to the final choice.
        temArrayList = volume.dangerMoveI(table, placeHolder, opponent);
        if (temArrayList.isEmpty() != true) {
            tempKillMove = (int[])temArrayList.get(temArrayList.size() - 1);
            temArrayList.remove(temArrayList.size() - 1);
            // An unflagged last entry leads to the outer else, which sets the flag while every
            // tier list is still empty. That is the only way the stored trap list can be the
            // result.
            if (tempKillMove[0] == 1) {
                // Each flagged record becomes {1, 1, 10, t[7], t[1], t[2], t[3], t[4], t[5],
                // t[6]}, so slot 3 is copied from the source's slot 7.
                temArrayList = volume.tracingTrapKillMoveII(table, placeHolder, opponent, boardCalPoint);
                while (temArrayList.isEmpty() == false) {
                    tempKillMove = (int[])temArrayList.get(temArrayList.size() - 1);
                    temArrayList.remove(temArrayList.size() - 1);
                    if (tempKillMove[0] == 1) {
                        int tempTrapMoveM1[] = {1, 1, 10, tempKillMove[7], tempKillMove[1], tempKillMove[2], tempKillMove[3], tempKillMove[4], tempKillMove[5], tempKillMove[6]};
                        arrayListManager1.add(tempTrapMoveM1.clone());
                    }
                }
                if (arrayListManager1.isEmpty()) {
                    // Consulted only when the first trap source gave nothing; its records get a
                    // fixed 9 in slot 3.
                    temArrayList = volume.trapBestKillMoveII(table, placeHolder, opponent, boardCalPoint);
                    while (temArrayList.isEmpty() == false) {
                        tempKillMove = (int[])temArrayList.get(temArrayList.size() - 1);
                        temArrayList.remove(temArrayList.size() - 1);
                        if (tempKillMove[0] == 1) {
                            int tempTrapMoveM1[] = {1, 1, 10, 9, tempKillMove[1], tempKillMove[2], tempKillMove[3], tempKillMove[4], tempKillMove[5], tempKillMove[6]};
                            arrayListManager1.add(tempTrapMoveM1.clone());
                        }
                    }
                }
                // Every trap record has 1 in slot 0, so its slots 4 and 5 (the source's slots 1
                // and 2) always become the {1, a, b} entry that is passed to bestKillMove.
                for (i = arrayListManager1.size() - 1; i >= 0; i--) {
                    tempKillMove = (int[])arrayListManager1.get(i);
                    if (tempKillMove[0] == 1) {
                        selectedMove[0] = 1;
                        selectedMove[1] = tempKillMove[4];
                        selectedMove[2] = tempKillMove[5];
                    }
                    // arrayListKillMoveLocal is not cleared inside this loop, so each bestKillMove
                    // call receives every entry added so far.
                    arrayListKillMoveLocal.add(selectedMove);
                    killMoveSequenceI = volume.bestKillMove(table, arrayListKillMoveLocal, placeHolder, opponent, boardCalPoint);
                    // Row 1's flag gates the chain here, and it also ensures j is at least 1 for
                    // the j-1 index.
                    if (killMoveSequenceI[1][0] == 1) {
                        j = 0;
                        length = 8;
                        for (x = 4; x >= 0; x--) {
                            if (killMoveSequenceI[x][0] == 1) {
                                j = j + 1;
                            }
                        }
                        if (j > 0) {
                            length = (j * 2) + length;

                        }
                        int firstMove[] = new int[length];
                        x = 0;
                        firstMove[x++] = 1;
                        firstMove[x++] = 1;
                        firstMove[x++] = length;
                        firstMove[x++] = 10;
                        firstMove[x++] = killMoveSequenceI[0][1];
                        firstMove[x++] = killMoveSequenceI[0][2];
                        firstMove[x++] = killMoveSequenceI[j-1][5];
                        firstMove[x++] = killMoveSequenceI[j-1][6];
                        for (int k = 0; k < j; k++) {
                            firstMove[x++] = killMoveSequenceI[k][3];
                            firstMove[x++] = killMoveSequenceI[k][4];
                        }
                        arrayListManager2.add(firstMove.clone());
                    }
                }
                // Kill candidates are tried only when the trap tiers produced nothing.
                if (arrayListManager1.isEmpty() && arrayListManager2.isEmpty()) {                           //checking work for kill move
                    dataStore.setArrayList();
                    volume.killMove(table, placeHolder, opponent); //output skipped
                    arrayListStack = dataStore.getArrayList();
                    arrayListKillMoveLocal.clear();
                    // The loop reads by index without removing, so arrayListStack still holds
                    // every candidate for the filter below.
                    for (i = arrayListStack.size() - 1; i >= 0; i--) {
                        arrayListKillMoveLocal.add(((int[])arrayListStack.get(i)).clone());
                        killMoveSequenceI = volume.bestKillMove(table, arrayListKillMoveLocal, placeHolder, opponent, boardCalPoint);
                        // Clearing after each call means bestKillMove sees one candidate at a time
                        // in this tier.
                        arrayListKillMoveLocal.clear();
                        if (killMoveSequenceI[1][0] == 1) {
                            j = 0;
                            length = 8;
                            for (x = 4; x >= 0; x--) {
                                if (killMoveSequenceI[x][0] == 1) {
                                    j = j + 1;
                                }
                            }
                            if (j > 0) {
                                length = (j * 2) + 8;
                            }
                            int firstMove[] = new int[length];
                            x = 0;
                            firstMove[x++] = 1;
                            firstMove[x++] = 1;
                            firstMove[x++] = length;
                            firstMove[x++] = 10;
                            firstMove[x++] = killMoveSequenceI[0][1];
                            firstMove[x++] = killMoveSequenceI[0][2];
                            firstMove[x++] = killMoveSequenceI[j-1][5];
                            firstMove[x++] = killMoveSequenceI[j-1][6];
                            for (int k = 0; k < j; k++) {
                                firstMove[x++] = killMoveSequenceI[k][3];
                                firstMove[x++] = killMoveSequenceI[k][4];
                            }
                            arrayListManager0.add(firstMove.clone());
                        }
                    }
                    // Used only when no candidate produced a chain. worstMoveV receives the
                    // candidate's slots 1, 2, 4 and 5, a true result drops the candidate, and each
                    // kept one becomes {1, 1, 10, 10, t[1] to t[6]}.
                    if (arrayListManager0.isEmpty()) {                                                              //safe move please
                        while (arrayListStack.isEmpty() != true) {
                            tempKillMove = (int[])arrayListStack.get(arrayListStack.size() - 1);
                            arrayListStack.remove(arrayListStack.size() - 1);
                            if (tempKillMove[0] == 1) {
                                if (volume.worstMoveV(table, placeHolder, opponent, tempKillMove[1], tempKillMove[2], tempKillMove[4], tempKillMove[5])) {
                                    continue;
                                }
                                int firstMove[] = {1, 1, 10, 10, tempKillMove[1], tempKillMove[2], tempKillMove[3], tempKillMove[4], tempKillMove[5], tempKillMove[6]};
                                arrayListSafeMove.add(firstMove.clone());
                            }
                        }
                    }
                } else {
                    // Reached only when trap records or chains exist, and those lists rank ahead
                    // of the trap list in the final choice.
                    onmissionCompFlag = true;
                }
                // Last resort on the flagged path. Algo1 runs only for its emptiness test; because
                // it resets dataStore and calls killMove again, the kill-candidate search is
                // repeated.
                if (arrayListManager1.isEmpty() && arrayListManager2.isEmpty() && arrayListManager0.isEmpty() && arrayListSafeMove.isEmpty()) {
                    if (Algo1(table, placeHolder, opponent, boardCalPoint).isEmpty()) {
                        arrayListFinalReturn.clear();
                        temArrayList = volume.breakMove(table, placeHolder, opponent);   //shifting move
                        while (temArrayList.isEmpty() == false) {
                            tempKillMove = (int[])temArrayList.get(temArrayList.size() - 1);
                            temArrayList.remove(temArrayList.size() - 1);
                            int firstMove[] = new int[8];
                            if (tempKillMove[0] == 1) {
                                // The break record's slot 7 picks the value for slot 3: 3 gives
                                // 10, 2 gives 9, and anything else gives 8. The value passes
                                // through the shared field x, and the output is {1, 0, 8, value,
                                // t[3], t[4], t[5], t[6]}.
                                if (tempKillMove[7] == 3) {
                                    x = 10;
                                } else if (tempKillMove[7] == 2) {
                                    x = 9;
                                } else {
                                    x = 8;
                                }
                                firstMove[0] = 1;
                                firstMove[1] = 0;
                                firstMove[2] = 8;
                                firstMove[3] = x;
                                firstMove[4] = tempKillMove[3];
                                firstMove[5] = tempKillMove[4];
                                firstMove[6] = tempKillMove[5];
                                firstMove[7] = tempKillMove[6];
                                arrayListFinalReturn.add(firstMove.clone());
                            }
                        }
                    }
                }
            } else {
                onmissionCompFlag = true;
            }
        }
        // The order is chains from trap records, trap records, chains from kill candidates,
        // filtered kill candidates, the stored trap list (only with the flag set), then break
        // moves, which may be empty. Each branch returns a copy of the list it picks.
        if (!arrayListManager2.isEmpty()) {
            temArrayList = (ArrayList<Object>)arrayListManager2.clone();
        }
        else if(!arrayListManager1.isEmpty()) {
            temArrayList = (ArrayList<Object>)arrayListManager1.clone();
        }
        else if(!arrayListManager0.isEmpty()) {
            temArrayList = (ArrayList<Object>)arrayListManager0.clone();
        }
        else if(!arrayListSafeMove.isEmpty()) {
            temArrayList = (ArrayList<Object>)arrayListSafeMove.clone();
        }
        else if(!arrayListTrapMove.isEmpty() && onmissionCompFlag == true) {
            temArrayList = (ArrayList<Object>)arrayListTrapMove.clone();
        }
        else{
            temArrayList = (ArrayList<Object>)arrayListFinalReturn.clone();
        }
        return temArrayList;
    }
    
    /**
     * Uses the same tiers and final order as Algo2, with these differences: the gate is the last
     * entry of dangerMoveII, each {1, a, b} entry is cloned before it is added, the break-move
     * fallback uses fixed values, and onmissionCompFlag is never set.
     */
    ArrayList<Object> Algo3(int table[][], int placeHolder, int opponent, int boardCalPoint){
        ArrayList<Object> arrayListStack = new ArrayList();
        ArrayList<Object> arrayListManager2 = new ArrayList();
        ArrayList<Object> arrayListManager1 = new ArrayList();
        ArrayList<Object> arrayListManager0 = new ArrayList();
        ArrayList<Object> arrayListSafeMove = new ArrayList();
        ArrayList<Object> arrayListKillMoveLocal = new ArrayList();
        ArrayList<Object> arrayListFinalReturn = new ArrayList();
        ArrayList<Object> temArrayList = new ArrayList();
        int tempKillMove[] = new int[3];
        int selectedMove[] = new int[3];
        int killMoveSequenceI[][] = new int[5][7];
        int i = 0, j = 0, length = 8;
        boolean onmissionCompFlag = false;
        
        // An empty list, or an unflagged last entry, leaves every tier list empty, so the method
        // ends with an empty result.
        temArrayList = volume.dangerMoveII(table, placeHolder, opponent);
        if (temArrayList.isEmpty() != true) {
            tempKillMove = (int[])temArrayList.get(temArrayList.size() - 1);
            temArrayList.remove(temArrayList.size() - 1);
            if (tempKillMove[0] == 1) {
                temArrayList = volume.tracingTrapKillMoveII(table, placeHolder, opponent, boardCalPoint);
                while (temArrayList.isEmpty() == false) {
                    tempKillMove = (int[])temArrayList.get(temArrayList.size() - 1);
                    temArrayList.remove(temArrayList.size() - 1);
                    if (tempKillMove[0] == 1) {
                        int tempTrapMoveM1[] = {1, 1, 10, tempKillMove[7], tempKillMove[1], tempKillMove[2], tempKillMove[3], tempKillMove[4], tempKillMove[5], tempKillMove[6]};
                        arrayListManager1.add(tempTrapMoveM1.clone());
                    }
                }
                if (arrayListManager1.isEmpty()) {
                    temArrayList = volume.trapBestKillMoveII(table, placeHolder, opponent, boardCalPoint);
                    while (temArrayList.isEmpty() == false) {
                        tempKillMove = (int[])temArrayList.get(temArrayList.size() - 1);
                        temArrayList.remove(temArrayList.size() - 1);
                        if (tempKillMove[0] == 1) {
                            int tempTrapMoveM1[] = {1, 1, 10, 9, tempKillMove[1], tempKillMove[2], tempKillMove[3], tempKillMove[4], tempKillMove[5], tempKillMove[6]};
                            arrayListManager1.add(tempTrapMoveM1.clone());
                        }
                    }
                }
                for (i = arrayListManager1.size() - 1; i >= 0; i--) {
                    tempKillMove = (int[])arrayListManager1.get(i);
                    if (tempKillMove[0] == 1) {
                        selectedMove[0] = 1;
                        selectedMove[1] = tempKillMove[4];
                        selectedMove[2] = tempKillMove[5];
                    }
                    // The local list is not cleared in this loop, so each bestKillMove call
                    // receives every copied entry collected so far.
                    arrayListKillMoveLocal.add(selectedMove.clone());
                    killMoveSequenceI = volume.bestKillMove(table, arrayListKillMoveLocal, placeHolder, opponent, boardCalPoint);
                    if (killMoveSequenceI[1][0] == 1) {
                        j = 0;
                        length = 8;
                        for (x = 4; x >= 0; x--) {
                            if (killMoveSequenceI[x][0] == 1) {
                                j = j + 1;
                            }
                        }
                        if (j > 0) {
                            length = (j * 2) + length;
                        }
                        int firstMove[] = new int[length];
                        x = 0;
                        firstMove[x++] = 1;
                        firstMove[x++] = 1;
                        firstMove[x++] = length;
                        firstMove[x++] = 10;
                        firstMove[x++] = killMoveSequenceI[0][1];
                        firstMove[x++] = killMoveSequenceI[0][2];
                        firstMove[x++] = killMoveSequenceI[j-1][5];
                        firstMove[x++] = killMoveSequenceI[j-1][6];
                        for (int k = 0; k < j; k++) {
                            firstMove[x++] = killMoveSequenceI[k][3];
                            firstMove[x++] = killMoveSequenceI[k][4];
                        }
                        arrayListManager2.add(firstMove.clone());
                    }
                }
                // This is the same kill-candidate fallback as in Algo2: each candidate is tried
                // alone, and the worstMoveV filter on slots 1, 2, 4 and 5 applies only if none of
                // them chains.
                if (arrayListManager1.isEmpty() && arrayListManager2.isEmpty()) {                           //checking work for kill move
                    dataStore.setArrayList();
                    volume.killMove(table, placeHolder, opponent); //output skipped
                    arrayListStack = dataStore.getArrayList();
                    arrayListKillMoveLocal.clear();
                    for (i = arrayListStack.size() - 1; i >= 0; i--) {
                        arrayListKillMoveLocal.add(((int[])arrayListStack.get(i)).clone());
                        killMoveSequenceI = volume.bestKillMove(table, arrayListKillMoveLocal, placeHolder, opponent, boardCalPoint);
                        arrayListKillMoveLocal.clear();
                        if (killMoveSequenceI[1][0] == 1) {
                            j = 0;
                            length = 8;
                            for (x = 4; x >= 0; x--) {
                                if (killMoveSequenceI[x][0] == 1) {
                                    j = j + 1;
                                }
                            }
                            if (j > 0) {
                                length = (j * 2) + 8;
                            }
                            int firstMove[] = new int[length];
                            x = 0;
                            firstMove[x++] = 1;
                            firstMove[x++] = 1;
                            firstMove[x++] = length;
                            firstMove[x++] = 10;
                            firstMove[x++] = killMoveSequenceI[0][1];
                            firstMove[x++] = killMoveSequenceI[0][2];
                            firstMove[x++] = killMoveSequenceI[j-1][5];
                            firstMove[x++] = killMoveSequenceI[j-1][6];
                            for (int k = 0; k < j; k++) {
                                firstMove[x++] = killMoveSequenceI[k][3];
                                firstMove[x++] = killMoveSequenceI[k][4];
                            }
                            arrayListManager0.add(firstMove.clone());
                        }
                    }
                    if (arrayListManager0.isEmpty()) {                                //safe move please
                        while (arrayListStack.isEmpty() != true) {
                            tempKillMove = (int[])arrayListStack.get(arrayListStack.size() - 1);
                            arrayListStack.remove(arrayListStack.size() - 1);
                            if (tempKillMove[0] == 1) {
                                if (volume.worstMoveV(table, placeHolder, opponent, tempKillMove[1], tempKillMove[2], tempKillMove[4], tempKillMove[5])) {
                                    continue;
                                }
                                int firstMove[] = {1, 1, 10, 10, tempKillMove[1], tempKillMove[2], tempKillMove[3], tempKillMove[4], tempKillMove[5], tempKillMove[6]};
                                arrayListSafeMove.add(firstMove.clone());
                            }
                        }
                    }
                }
                if (arrayListManager1.isEmpty() && arrayListManager2.isEmpty() && arrayListManager0.isEmpty() && arrayListSafeMove.isEmpty()) {
                    if (Algo1(table, placeHolder, opponent, boardCalPoint).isEmpty()) {
                        arrayListFinalReturn.clear();
                        temArrayList = volume.breakMove(table, placeHolder, opponent);   //shifting move
                        while (temArrayList.isEmpty() == false) {
                            tempKillMove = (int[])temArrayList.get(temArrayList.size() - 1);
                            temArrayList.remove(temArrayList.size() - 1);
                            if (tempKillMove[0] == 1) {
                                // Break moves here always get 10 in slot 2 and 9 in slot 3 inside
                                // an 8-int array, whatever their slot 7.
                                int firstMove[] = new int[8];
                                firstMove[0] = 1;
                                firstMove[1] = 0;
                                firstMove[2] = 10;
                                firstMove[3] = 9;
                                firstMove[4] = tempKillMove[3];
                                firstMove[5] = tempKillMove[4];
                                firstMove[6] = tempKillMove[5];
                                firstMove[7] = tempKillMove[6];
                                arrayListFinalReturn.add(firstMove.clone());
                            }
                        }
                    }
                }
            }
        }
        if (!arrayListManager2.isEmpty()) {
            temArrayList = (ArrayList<Object>)arrayListManager2.clone();
        }
        else if(!arrayListManager1.isEmpty()) {
            temArrayList = (ArrayList<Object>)arrayListManager1.clone();
        }
        else if(!arrayListManager0.isEmpty()) {
            temArrayList = (ArrayList<Object>)arrayListManager0.clone();
        }
        else if(!arrayListSafeMove.isEmpty()) {
            temArrayList = (ArrayList<Object>)arrayListSafeMove.clone();
        }
        else if(!arrayListTrapMove.isEmpty() && onmissionCompFlag) {
            temArrayList = (ArrayList<Object>)arrayListTrapMove.clone();
        }
        else {
            temArrayList = (ArrayList<Object>)arrayListFinalReturn.clone();
        }
        return temArrayList;
    }
    
    
    /**
     * Builds a chain from each kill candidate on its own, because the local list is cleared right
     * after each bestKillMove call. A flagged row 1 yields the same variable-length record as in
     * Algo1, and a candidate without a chain is dropped.
     */
    ArrayList<Object> Algo4(int table[][], int placeHolder, int opponent, int boardCalPoint){
        ArrayList<Object> arrayListStack = new ArrayList();
        ArrayList<Object> arrayListFinalReturn = new ArrayList();
        ArrayList<Object> arrayListKillMoveLocal = new ArrayList();
        int tempKillMove[] = new int[3];
        int killMoveSequenceI[][] = new int[5][7];
        int i = 0, j = 0, length = 8;
        
        dataStore.setArrayList();
        volume.killMove(table, placeHolder, opponent); //output skipped
        arrayListStack = dataStore.getArrayList();
        while (arrayListStack.isEmpty() != true) {
            tempKillMove = (int[])arrayListStack.get(arrayListStack.size() - 1);
            arrayListStack.remove(arrayListStack.size() - 1);
            arrayListKillMoveLocal.add(tempKillMove.clone());
            killMoveSequenceI = volume.bestKillMove(table, arrayListKillMoveLocal, placeHolder, opponent, boardCalPoint);
            arrayListKillMoveLocal.clear();
            if (killMoveSequenceI[1][0] == 1) {
                j = 0;
                length = 8;
                for (i = 4; i >= 0; i--) {
                    if (killMoveSequenceI[i][0] == 1) {
                        j = j + 1;
                    }
                }
                if (j > 0) {
                    // With j = 1 the record has 10 slots: {1, 1, 10, 10, r0[1], r0[2], r0[5],
                    // r0[6], r0[3], r0[4]}.
                    length = (j * 2) + length;
                }
                int firstMove[] = new int[length];
                x = 0;
                firstMove[x++] = 1;
                firstMove[x++] = 1;
                firstMove[x++] = length;
                firstMove[x++] = 10;
                firstMove[x++] = killMoveSequenceI[0][1];
                firstMove[x++] = killMoveSequenceI[0][2];
                firstMove[x++] = killMoveSequenceI[j-1][5];
                firstMove[x++] = killMoveSequenceI[j-1][6];
                for (int k = 0; k < j; k++) {
                    firstMove[x++] = killMoveSequenceI[k][3];
                    firstMove[x++] = killMoveSequenceI[k][4];
                }
                arrayListFinalReturn.add(firstMove.clone());
            }
        }
        return (ArrayList<Object>)arrayListFinalReturn.clone();
    }
    
    
    /**
     * Walks every entry of dangerMoveIII. For each flagged entry it keeps the trap records whose
     * slots 1 and 2 equal that entry's slots 1 and 2, all as 8-int records. Matches from
     * tracingTrapKillMoveI take the source's slot 5 into slot 3, while matches from
     * trapBestKillMoveI get 10 there. The result is the first match list, else the second, else
     * the break moves.
     */
    ArrayList<Object> Algo5(int table[][], int placeHolder, int opponent, int boardCalPoint){
        ArrayList<Object> arrayListDangerMove = new ArrayList();
        ArrayList<Object> arrayListManager2 = new ArrayList();
        ArrayList<Object> arrayListManager1 = new ArrayList();
        ArrayList<Object> arrayListManager0 = new ArrayList();
        ArrayList<Object> arrayListBreakMove = new ArrayList();
        ArrayList<Object> arrayListFinalReturn = new ArrayList();
        int dangerMove[];
        int tempKillMove[] = new int[3];
        
        arrayListDangerMove = volume.dangerMoveIII(table, placeHolder, opponent);
        while (arrayListDangerMove.isEmpty() != true) {
            dangerMove = (int[])arrayListDangerMove.get(arrayListDangerMove.size() - 1);
            arrayListDangerMove.remove(arrayListDangerMove.size() - 1);
            if (dangerMove[0] == 1) {
                // The trap sources are queried again for every flagged danger entry.
                // arrayListManager2 is only a scratch list that each of those calls replaces.
                arrayListManager2 =  volume.tracingTrapKillMoveI(table, placeHolder, opponent, boardCalPoint);
                while (arrayListManager2.isEmpty() != true) {
                    tempKillMove = (int[])arrayListManager2.get(arrayListManager2.size() - 1);
                    arrayListManager2.remove(arrayListManager2.size() - 1);
                    if (tempKillMove[0] == 1) {
                        if (dangerMove[1] == tempKillMove[1] && dangerMove[2] == tempKillMove[2]) {
                            int firstMove[] = {1, 0, 8, tempKillMove[5], tempKillMove[1], tempKillMove[2], tempKillMove[3], tempKillMove[4]};
                            arrayListManager1.add(firstMove.clone());
                        }
                    }
                }
                // The emptiness test also counts matches from earlier danger entries, so once any
                // tracing match exists, trapBestKillMoveI is not called for later entries.
                if (arrayListManager1.isEmpty()) {
                    arrayListManager2 = volume.trapBestKillMoveI(table, placeHolder, opponent, boardCalPoint);
                    while (arrayListManager2.isEmpty() != true) {
                        tempKillMove = (int[])arrayListManager2.get(arrayListManager2.size() - 1);
                        arrayListManager2.remove(arrayListManager2.size() - 1);
                        if (tempKillMove[0] == 1) {
                            if (dangerMove[1] == tempKillMove[1] && dangerMove[2] == tempKillMove[2]) {
                                int firstMove[] = {1, 0, 8, 10, tempKillMove[1], tempKillMove[2], tempKillMove[3], tempKillMove[4]};
                                arrayListManager0.add(firstMove.clone());
                            }
                        }
                    }
                }
                // Break moves are appended once for each flagged danger entry that still finds no
                // match in either list.
                if (arrayListManager1.isEmpty() && arrayListManager0.isEmpty()) {
                    arrayListBreakMove = volume.breakMove(table, placeHolder, opponent);   //shifting move
                    while (arrayListBreakMove.isEmpty() == false) {
                        tempKillMove = (int[])arrayListBreakMove.get(arrayListBreakMove.size() - 1);
                        arrayListBreakMove.remove(arrayListBreakMove.size() - 1);
                        if (tempKillMove[0] == 1) {
                            // Every break move gets the fixed form {1, 0, 10, 9, t[3], t[4], t[5],
                            // t[6]} in 8 ints.
                            int firstMove[] = {1, 0, 10, 9, tempKillMove[3], tempKillMove[4], tempKillMove[5], tempKillMove[6]};
                            arrayListFinalReturn.add(firstMove.clone());
                        }
                    }
                }
            }
        }
        // Break moves are returned only when both match lists are empty; an empty or wholly
        // unflagged danger list gives an empty result.
        if (!arrayListManager1.isEmpty()) {
            arrayListFinalReturn = (ArrayList<Object>)arrayListManager1.clone();
        } else if (!arrayListManager0.isEmpty()) {
            arrayListFinalReturn = (ArrayList<Object>)arrayListManager0.clone();
        }
        return arrayListFinalReturn;
    }
    /**
     * Works like Algo1, except that each candidate is copied and row 1's flag gates the chain. A
     * copy that yields no chain stays in arrayListKillMoveLocal and is passed again with every
     * later candidate.
     */
    ArrayList<Object> Algo6(int table[][], int placeHolder, int opponent, int boardCalPoint){
        ArrayList<Object> arrayListStack = new ArrayList();
        ArrayList<Object> arrayListFinalReturn = new ArrayList();
        ArrayList<Object> arrayListKillMoveLocal = new ArrayList();
        int tempKillMove[] = new int[3];
        int killMoveSequenceI[][] = new int[5][7];
        int j = 0, length = 8;

        dataStore.setArrayList();
        volume.killMove(table, placeHolder, opponent);
        arrayListStack = dataStore.getArrayList();

        while (arrayListStack.isEmpty() == false) {
            tempKillMove = (int[])arrayListStack.get(arrayListStack.size() - 1);
            arrayListStack.remove(arrayListStack.size() - 1);
            arrayListKillMoveLocal.add(tempKillMove.clone());
            killMoveSequenceI = volume.bestKillMove(table, arrayListKillMoveLocal, placeHolder, opponent, boardCalPoint);
            if (killMoveSequenceI[1][0] == 1) {
                j = 0;
                length = 8;
                for (x = 4; x >= 0; x--) {
                    if (killMoveSequenceI[x][0] == 1) {
                        j = j + 1;
                    }
                }
                if (j > 0) {
                    length = (j * 2) + length;
                }
                int firstMove[] = new int[length];
                x = 0;
                firstMove[x++] = 1;
                firstMove[x++] = 1;
                firstMove[x++] = length;
                firstMove[x++] = 10;
                firstMove[x++] = killMoveSequenceI[0][1];
                firstMove[x++] = killMoveSequenceI[0][2];
                firstMove[x++] = killMoveSequenceI[j-1][5];
                firstMove[x++] = killMoveSequenceI[j-1][6];
                for (int k = 0; k < j; k++) {
                    firstMove[x++] = killMoveSequenceI[k][3];
                    firstMove[x++] = killMoveSequenceI[k][4];
                }
                // Only the successful copy is removed, so unsuccessful copies keep accumulating in
                // the local list.
                arrayListKillMoveLocal.remove(arrayListKillMoveLocal.size() - 1);
                arrayListFinalReturn.add(firstMove.clone());
            }
        }
        return (ArrayList<Object>)arrayListFinalReturn.clone();
    }
    /**
     * Sorts the kill candidates by the value i from MoveChecking.totalNoOfPieceInBoard for
     * placeHolder. Each kept candidate becomes {1, 1, 10, 10, t[1] to t[6]}, and the first
     * non-empty list among the three is returned.
     */
    ArrayList<Object> Algo7(int table[][], int placeHolder, int opponent){
        ArrayList<Object> arrayListStack = new ArrayList();
        ArrayList<Object> arrayListManager2 = new ArrayList();
        ArrayList<Object> arrayListManager1 = new ArrayList();
        ArrayList<Object> arrayListManager0 = new ArrayList();
        int tempKillMove[] = new int[3];
        int firstMove[] = new int[10];
        int i = 0;
        // i stays fixed for the whole call, so all candidates go through the same branch and at
        // most one of the three lists receives entries.
        i = (new MoveChecking()).totalNoOfPieceInBoard(table, placeHolder);
        
        dataStore.setArrayList();
        volume.killMove(table, placeHolder, opponent);
        arrayListStack = dataStore.getArrayList();
        while (!arrayListStack.isEmpty()) {
            tempKillMove = (int[])arrayListStack.get(arrayListStack.size() - 1);
            arrayListStack.remove(arrayListStack.size() - 1);
            if (tempKillMove[0] == 1) {
                // With a count of 6 to 9, a move is kept only when both worstMoveV and
                // worstMoveIV report false.
                if (i > 5 && i <= 9) {
                    if (volume.worstMoveV(table, placeHolder, opponent, tempKillMove[1], tempKillMove[2], tempKillMove[3], tempKillMove[4])) {
                        continue;
                    } else if (volume.worstMoveIV(table, placeHolder, opponent, tempKillMove[1], tempKillMove[2], tempKillMove[3], tempKillMove[4])) {
                        continue;
                    }
                    // firstMove is a single buffer refilled for every kept candidate; cloning on
                    // add is what gives each list entry its own array.
                    firstMove[0] = 1;
                    firstMove[1] = 1;
                    firstMove[2] = 10;
                    firstMove[3] = 10;
                    firstMove[4] = tempKillMove[1];
                    firstMove[5] = tempKillMove[2];
                    firstMove[6] = tempKillMove[3];
                    firstMove[7] = tempKillMove[4];
                    firstMove[8] = tempKillMove[5];
                    firstMove[9] = tempKillMove[6];
                    arrayListManager0.add(firstMove.clone());

                } else if (i > 3) {
                    // This branch is taken when i is 4 or 5 and also when i is above 9, for
                    // example 12; only worstMoveV filters the candidates here.
                    if (!volume.worstMoveV(table, placeHolder, opponent, tempKillMove[1], tempKillMove[2], tempKillMove[3], tempKillMove[4])) {
                        firstMove[0] = 1;
                        firstMove[1] = 1;
                        firstMove[2] = 10;
                        firstMove[3] = 10;
                        firstMove[4] = tempKillMove[1];
                        firstMove[5] = tempKillMove[2];
                        firstMove[6] = tempKillMove[3];
                        firstMove[7] = tempKillMove[4];
                        firstMove[8] = tempKillMove[5];
                        firstMove[9] = tempKillMove[6];
                        arrayListManager1.add(firstMove.clone());
                    }
                } else if (i <= 3) {
                    // With i at most 3, every flagged candidate is kept without any filter.
                    firstMove[0] = 1;
                    firstMove[1] = 1;
                    firstMove[2] = 10;
                    firstMove[3] = 10;
                    firstMove[4] = tempKillMove[1];
                    firstMove[5] = tempKillMove[2];
                    firstMove[6] = tempKillMove[3];
                    firstMove[7] = tempKillMove[4];
                    firstMove[8] = tempKillMove[5];
                    firstMove[9] = tempKillMove[6];
                    arrayListManager2.add(firstMove.clone());
                }
            }
        }
        if (!arrayListManager0.isEmpty()) {
            return (ArrayList<Object>)arrayListManager0.clone();
        }
        if (!arrayListManager1.isEmpty()) {
            return (ArrayList<Object>)arrayListManager1.clone();
        }
        return (ArrayList<Object>)arrayListManager2.clone();
    }
    
    /**
     * Keeps each flagged kill candidate for which both worstMoveIV and worstMoveVIII return false,
     * in the form {1, 1, 10, 10, t[1] to t[6]}. worstMoveIV is checked first, and a true result
     * skips the second check.
     */
    ArrayList<Object> Algo8(int table[][], int placeHolder, int opponent){
        ArrayList<Object> arrayListStack = new ArrayList();
        ArrayList<Object> arrayListManager1 = new ArrayList();
        ArrayList<Object> arrayListFinalReturn = new ArrayList();
        int tempKillMove[] = new int[3];
        int firstMove[] = new int[10];
        
        arrayListManager1.clear();
        arrayListFinalReturn.clear();
        dataStore.setArrayList();
        volume.killMove(table, placeHolder, opponent); //output skipped
        arrayListStack = dataStore.getArrayList();
        
        while (!arrayListStack.isEmpty()) {
            tempKillMove = (int[])arrayListStack.get(arrayListStack.size() - 1);
            arrayListStack.remove(arrayListStack.size() - 1);
            arrayListManager1.add(tempKillMove.clone());
            if (tempKillMove[0] == 1) {
                // Both filters receive the candidate's slots 1 to 4.
                if (volume.worstMoveIV(table, placeHolder, opponent, tempKillMove[1], tempKillMove[2], tempKillMove[3], tempKillMove[4])) {
                    continue;
                }
                if (volume.worstMoveVIII(table, placeHolder, opponent, tempKillMove[1], tempKillMove[2], tempKillMove[3], tempKillMove[4])) {
                    continue;
                }
                firstMove[0] = 1;
                firstMove[1] = 1;
                firstMove[2] = 10;
                firstMove[3] = 10;
                firstMove[4] = tempKillMove[1];
                firstMove[5] = tempKillMove[2];
                firstMove[6] = tempKillMove[3];
                firstMove[7] = tempKillMove[4];
                firstMove[8] = tempKillMove[5];
                firstMove[9] = tempKillMove[6];
                arrayListManager1.remove(arrayListManager1.size() - 1);
                arrayListFinalReturn.add(firstMove.clone());
            }
        }
        return (ArrayList<Object>)arrayListFinalReturn.clone();
    }
    
    /**
     * Keeps the flagged kill candidates for which worstMoveI returns true. Candidates whose slot 1
     * is 4 and slot 2 is 0 or 4 must also pass cornorPostionAquireOrNotAndSafe and have fewer than
     * 10 table cells equal to opponent. Kept entries become {1, 1, 10, 10, t[1] to t[6]}.
     */
    ArrayList<Object> Algo9(int table[][], int placeHolder, int opponent, int boardCalPoint){
        ArrayList<Object> arrayListStack = new ArrayList();
        ArrayList<Object> arrayListFinalReturn = new ArrayList();
        int tempKillMove[] = new int[3];
        int firstMove[] = new int[10];
        int i = 0, j = 0;
        
        dataStore.setArrayList();
        volume.killMove(table, placeHolder, opponent);
        arrayListStack = dataStore.getArrayList();
        
        while (arrayListStack.isEmpty() != true) {
            tempKillMove = (int[])arrayListStack.get(arrayListStack.size() - 1);
            arrayListStack.remove(arrayListStack.size() - 1);
            if (tempKillMove[0] == 1) {
                // Candidates in this group always end at the continue below, so they never reach
                // the general test further down.
                if ((tempKillMove[1] == 4) && ((tempKillMove[2] == 0) || (tempKillMove[2] == 4))) {
                    // A false result here drops the candidate without any further check.
                    if (moveCheckingI.cornorPostionAquireOrNotAndSafe(table, tempKillMove[1], tempKillMove[2], boardCalPoint, placeHolder, opponent)) {
                        // A false worstMoveI drops the candidate, so the special path, like the
                        // general one, keeps only candidates with worstMoveI true.
                        if (!volume.worstMoveI(table, placeHolder, opponent, tempKillMove[1], tempKillMove[2], tempKillMove[3], tempKillMove[4])) {
                            continue;
                        }
                        // Counts cells equal to opponent over rows 0 to 8 and columns 0 to 4, so
                        // table must be at least 9 by 5. The count does not depend on the
                        // candidate, but it is recomputed for each one.
                        j = 0;
                        for (i = 0; i < 9; i++) {
                            for (int i1 = 0; i1 < 5; i1++) {
                                if (table[i][i1] == opponent) {
                                    j = j + 1;
                                }
                            }
                        }
                        // With 9 opponent cells the candidate is kept; with 10 or more it is
                        // dropped.
                        if (j < 10) {
                            firstMove[0] = 1;
                            firstMove[1] = 1;
                            firstMove[2] = 10;
                            firstMove[3] = 10;
                            firstMove[4] = tempKillMove[1];
                            firstMove[5] = tempKillMove[2];
                            firstMove[6] = tempKillMove[3];
                            firstMove[7] = tempKillMove[4];
                            firstMove[8] = tempKillMove[5];
                            firstMove[9] = tempKillMove[6];
                            arrayListFinalReturn.add(firstMove.clone());
                        }
                    }
                    continue;
                }
                
                // Candidates outside the special group are kept only on a true worstMoveI.
                if (volume.worstMoveI(table, placeHolder, opponent, tempKillMove[1], tempKillMove[2], tempKillMove[3], tempKillMove[4])) {
                    firstMove[0] = 1;
                    firstMove[1] = 1;
                    firstMove[2] = 10;
                    firstMove[3] = 10;
                    firstMove[4] = tempKillMove[1];
                    firstMove[5] = tempKillMove[2];
                    firstMove[6] = tempKillMove[3];
                    firstMove[7] = tempKillMove[4];
                    firstMove[8] = tempKillMove[5];
                    firstMove[9] = tempKillMove[6];
                    arrayListFinalReturn.add(firstMove.clone());
                }
            }
        }
        return (ArrayList<Object>)arrayListFinalReturn.clone();
    }
    
    /**
     * Takes volume.normalMoveII's flagged candidates and drops those for which worstMoveIX is
     * true. It also drops those whose slot 1 and slot 3 form one of the pairs (7, 8), (1, 0), (6,
     * 7) or (2, 1), and returns the rest as {1, 0, 8, 10, t[1], t[2], t[3], t[4]}.
     */
    ArrayList<Object> Algo10(int table[][], int placeHolder, int opponent){
        ArrayList<Object> arrayListStack = new ArrayList();
        ArrayList<Object> arrayListManager1 = new ArrayList();
        int tempKillMove[] = new int[3];
        int firstMove[] = new int[8];
        
        arrayListManager1.clear();
        arrayListStack.clear();
        
        arrayListStack = volume.normalMoveII(table, placeHolder, opponent);
        while (arrayListStack.isEmpty() != true) {
            tempKillMove = (int[])arrayListStack.get(arrayListStack.size() - 1);
            arrayListStack.remove(arrayListStack.size() - 1);
            if (tempKillMove[0] == 1) {
                if (volume.worstMoveIX(table, placeHolder, opponent, tempKillMove[1], tempKillMove[2], tempKillMove[3], tempKillMove[4])) {continue;}
                // Only slots 1 and 3 are compared, so for example slot 1 = 7 with slot 3 = 8 is
                // skipped whatever slots 2 and 4 hold.
                if (tempKillMove[1] == 7 && tempKillMove[3] == 8) {
                    continue;
                } else if (tempKillMove[1] == 1 && tempKillMove[3] == 0) {
                    continue;
                } else if (tempKillMove[1] == 6 && tempKillMove[3] == 7) {
                    continue;
                } else if (tempKillMove[1] == 2 && tempKillMove[3] == 1) {
                    continue;
                }
                // Every slot of the reused 8-int buffer is rewritten for each candidate, and the
                // clone keeps the entries apart.
                firstMove[0] = 1;
                firstMove[1] = 0;
                firstMove[2] = 8;
                firstMove[3] = 10;
                firstMove[4] = tempKillMove[1];
                firstMove[5] = tempKillMove[2];
                firstMove[6] = tempKillMove[3];
                firstMove[7] = tempKillMove[4];
                arrayListManager1.add(firstMove.clone());
            }
        }
        return (ArrayList<Object>)arrayListManager1.clone();
    }
    
    
    /**
     * Repacks tracingTrapKillMoveII's flagged records the same way as Algo2's first trap tier, {1,
     * 1, 10, t[7], t[1] to t[6]}, with no chaining or filtering.
     */
    ArrayList<Object> Algo11(int table[][], int placeHolder, int opponent, int boardCalPoint){
        ArrayList<Object> arrayListStack = new ArrayList();
        ArrayList<Object> arrayListFinalReturn = new ArrayList();
        int tempKillMove[] = new int[3];
        int firstMove[] = new int[10];
        
        
        arrayListStack = volume.tracingTrapKillMoveII(table, placeHolder, opponent, boardCalPoint);
        while (arrayListStack.isEmpty() != true) {
            tempKillMove = (int[])arrayListStack.get(arrayListStack.size() - 1);
            arrayListStack.remove(arrayListStack.size() - 1);
            if (tempKillMove[0] == 1) {
                firstMove[0] = 1;
                firstMove[1] = 1;
                firstMove[2] = 10;
                firstMove[3] = tempKillMove[7];
                firstMove[4] = tempKillMove[1];
                firstMove[5] = tempKillMove[2];
                firstMove[6] = tempKillMove[3];
                firstMove[7] = tempKillMove[4];
                firstMove[8] = tempKillMove[5];
                firstMove[9] = tempKillMove[6];
                arrayListFinalReturn.add(firstMove.clone());
            }
        }
        return (ArrayList<Object>)arrayListFinalReturn.clone();
    }
    
    /**
     * Returns a new list holding the same int[] records that AlgoTrap stored, so changing a record
     * also changes the stored one. AlgoTrap must have run first, since the field is null until
     * then.
     */
    ArrayList<Object> Algo12(){
        return (ArrayList<Object>)arrayListTrapMove.clone();
    }
   
    /**
     * Repacks trapBestKillMoveII's flagged records as {1, 1, 10, 10, t[1] to t[6]}; Algo2's tier
     * built from the same source puts 9 in slot 3 instead.
     */
    ArrayList<Object> Algo13(int table[][], int placeHolder, int opponent, int boardCalPoint){
        ArrayList<Object> arrayListStack = new ArrayList();
        ArrayList<Object> arrayListFinalReturn = new ArrayList();
        int tempKillMove[] = new int[3];
        int firstMove[] = new int[10];

        
        arrayListStack = volume.trapBestKillMoveII(table, placeHolder, opponent, boardCalPoint);
        while (arrayListStack.isEmpty() != true) {
            tempKillMove = (int[])arrayListStack.get(arrayListStack.size() - 1);
            arrayListStack.remove(arrayListStack.size() - 1);
            if (tempKillMove[0] == 1) {
                firstMove[0] = 1;
                firstMove[1] = 1;
                firstMove[2] = 10;
                firstMove[3] = 10;
                firstMove[4] = tempKillMove[1];
                firstMove[5] = tempKillMove[2];
                firstMove[6] = tempKillMove[3];
                firstMove[7] = tempKillMove[4];
                firstMove[8] = tempKillMove[5];
                firstMove[9] = tempKillMove[6];
                arrayListFinalReturn.add(firstMove.clone());
            }
        }
        return (ArrayList<Object>)arrayListFinalReturn.clone();
    }
    
    /**
     * Repacks break moves, then prefers those for which worstMoveIX is false. Each record is {1,
     * 0, 8, 9, t[3], t[4], t[5], t[6]} in a 10-slot array whose last two slots stay 0. If
     * worstMoveIX rejects every record, the unfiltered list is returned, so the result is empty
     * only when breakMove yields no flagged entry.
     */
    ArrayList<Object> Algo14(int table[][], int placeHolder, int opponent){
        ArrayList<Object> arrayListStack = new ArrayList();
        ArrayList<Object> arrayListFinalReturn = new ArrayList();
        ArrayList<Object> arrayListManagerL = new ArrayList();
        int tempKillMove[] = new int[3];
        int firstMove[] = new int[8];
        
        arrayListManagerL.clear();
        arrayListFinalReturn.clear();
        arrayListStack = volume.breakMove(table, placeHolder, opponent);   //shifting move
        while (arrayListStack.isEmpty() != true) {
            tempKillMove = (int[])arrayListStack.get(arrayListStack.size() - 1);
            arrayListStack.remove(arrayListStack.size() - 1);
            if (tempKillMove[0] == 1) {
                // A fresh array is made for each record; the clone on add copies it once more.
                firstMove = new int[10];
                firstMove[0] = 1;
                firstMove[1] = 0;
                firstMove[2] = 8;
                firstMove[3] = 9;
                firstMove[4] = tempKillMove[3];
                firstMove[5] = tempKillMove[4];
                firstMove[6] = tempKillMove[5];
                firstMove[7] = tempKillMove[6];
                arrayListFinalReturn.add(firstMove.clone());
            }
        }
        if (!arrayListFinalReturn.isEmpty()) {
        // The filter walks a copy, so arrayListFinalReturn stays whole as the fallback.
        arrayListStack = (ArrayList<Object>)arrayListFinalReturn.clone();
        while (arrayListStack.isEmpty() != true) {
            tempKillMove = (int[])arrayListStack.get(arrayListStack.size() - 1);
            arrayListStack.remove(arrayListStack.size() - 1);
            if (tempKillMove[0] == 1) {
                firstMove = tempKillMove;
                // worstMoveIX receives the record's slots 4 to 7, which are the break source's
                // slots 3 to 6.
                if (volume.worstMoveIX(table, placeHolder, opponent, firstMove[4], firstMove[5], firstMove[6], firstMove[7])) {continue;}
                arrayListManagerL.add(firstMove.clone());
                
            }
        }
        }
        // A non-empty filtered list takes precedence over the unfiltered one.
        if (!arrayListManagerL.isEmpty()) {
            return (ArrayList<Object>)arrayListManagerL.clone();
        }
        return (ArrayList<Object>)arrayListFinalReturn.clone();
    }
    
    /**
     * Repacks tracingTrapKillMoveI's flagged records as 8-int {1, 0, 8, t[5], t[1], t[2], t[3],
     * t[4]}, the same form as Algo5's first list but without matching against danger entries.
     */
    ArrayList<Object> Algo15(int table[][], int placeHolder, int opponent, int boardCalPoint){
        ArrayList<Object> arrayListStack = new ArrayList();
        ArrayList<Object> arrayListFinalReturn = new ArrayList();
        int tempKillMove[] = new int[3];
        int firstMove[] = new int[8];
        
        arrayListStack = volume.tracingTrapKillMoveI(table, placeHolder, opponent, boardCalPoint);
        while (arrayListStack.isEmpty() != true) {
            tempKillMove = (int[])arrayListStack.get(arrayListStack.size() - 1);
            arrayListStack.remove(arrayListStack.size() - 1);
            if (tempKillMove[0] == 1) {
                firstMove[0] = 1;
                firstMove[1] = 0;
                firstMove[2] = 8;
                // Slot 3 comes from the source's slot 5, where Algo11 uses slot 7 of its source.
                firstMove[3] = tempKillMove[5];
                firstMove[4] = tempKillMove[1];
                firstMove[5] = tempKillMove[2];
                firstMove[6] = tempKillMove[3];
                firstMove[7] = tempKillMove[4];
                arrayListFinalReturn.add(firstMove.clone());
            }
        }
        return (ArrayList<Object>)arrayListFinalReturn.clone();
    }
    
    /**
     * Repacks trapBestKillMoveI's flagged records as {1, 0, 8, 10, t[1], t[2], t[3], t[4]}, the
     * same form as Algo5's second list but without any danger-entry matching.
     */
    ArrayList<Object> Algo16(int table[][], int placeHolder, int opponent, int boardCalPoint){
        ArrayList<Object> arrayListStack = new ArrayList();
        ArrayList<Object> arrayListFinalReturn = new ArrayList();
        int tempKillMove[] = new int[3];
        int firstMove[] = new int[8];
        
        
        arrayListFinalReturn.clear();
        arrayListStack = volume.trapBestKillMoveI(table, placeHolder, opponent, boardCalPoint);
        while (arrayListStack.isEmpty() != true) {
            tempKillMove = (int[])arrayListStack.get(arrayListStack.size() - 1);
            arrayListStack.remove(arrayListStack.size() - 1);
            if (tempKillMove[0] == 1) {
                firstMove[0] = 1;
                firstMove[1] = 0;
                firstMove[2] = 8;
                firstMove[3] = 10;
                firstMove[4] = tempKillMove[1];
                firstMove[5] = tempKillMove[2];
                firstMove[6] = tempKillMove[3];
                firstMove[7] = tempKillMove[4];
                arrayListFinalReturn.add(firstMove.clone());
            }
        }
        return (ArrayList<Object>)arrayListFinalReturn.clone();
    }
    /**
     * Takes normalMoveVI's flagged candidates, drops the same four (slot 1, slot 3) pairs that
     * Algo10 drops, and returns the rest as {1, 0, 8, 10, t[1] to t[4]}. No worstMove filter is
     * applied here.
     */
    ArrayList<Object> Algo17(int table[][], int placeHolder, int opponent, int boardCalPoint){
        ArrayList<Object> arrayListStack = new ArrayList();
        ArrayList<Object> arrayListManager1 = new ArrayList();
        int tempKillMove[] = new int[3];
        int firstMove[] = new int[8];
        
        
        
        arrayListManager1.clear();
        arrayListStack = volume.normalMoveVI(table, placeHolder, opponent, boardCalPoint);
        while (arrayListStack.isEmpty() != true) {
            tempKillMove = (int[])arrayListStack.get(arrayListStack.size() - 1);
            arrayListStack.remove(arrayListStack.size() - 1);
            if (tempKillMove[0] == 1) {
                // Skipped pairs: (7, 8) and (1, 0) here, (6, 7) and (2, 1) in the next test.
                if ((tempKillMove[1] == 7 && tempKillMove[3] == 8) || (tempKillMove[1] == 1 && tempKillMove[3] == 0)) {
                    continue;
                } else if ((tempKillMove[1] == 6 && tempKillMove[3] == 7) || (tempKillMove[1] == 2 && tempKillMove[3] == 1)) {
                    continue;
                }
                firstMove[0] = 1;
                firstMove[1] = 0;
                firstMove[2] = 8;
                firstMove[3] = 10;
                firstMove[4] = tempKillMove[1];
                firstMove[5] = tempKillMove[2];
                firstMove[6] = tempKillMove[3];
                firstMove[7] = tempKillMove[4];
                arrayListManager1.add(firstMove.clone());
            }
        }
        return (ArrayList<Object>)arrayListManager1.clone();
    }
    /**
     * Takes normalMoveV's flagged candidates, drops any for which worstMoveVI is true and any that
     * form the same four (slot 1, slot 3) pairs as in Algo10, and returns the rest as {1, 0, 8,
     * 10, t[1] to t[4]}.
     */
    ArrayList<Object> Algo18(int table[][], int placeHolder, int opponent, int boardCalPoint){
        ArrayList<Object> arrayListStack = new ArrayList();
        ArrayList<Object> arrayListFinalReturn = new ArrayList();
        int tempKillMove[] = new int[4];
        int firstMove[] = new int[8];
        
        
        arrayListFinalReturn.clear();
        arrayListStack = volume.normalMoveV(table, placeHolder, opponent, boardCalPoint);
        
        while (arrayListStack.isEmpty() != true) {
            tempKillMove = (int[])arrayListStack.get(arrayListStack.size() - 1);
            arrayListStack.remove(arrayListStack.size() - 1);
            if (tempKillMove[0] == 1) {
                // worstMoveVI takes no opponent argument; it receives placeHolder and the
                // candidate's slots 1 to 4, and it runs before the pair tests.
                if (volume.worstMoveVI(table, placeHolder, tempKillMove[1], tempKillMove[2], tempKillMove[3], tempKillMove[4])) {
                    continue;
                } else if (tempKillMove[1] == 7 && tempKillMove[3] == 8) {
                    continue;
                } else if (tempKillMove[1] == 1 && tempKillMove[3] == 0) {
                    continue;
                } else if (tempKillMove[1] == 6 && tempKillMove[3] == 7) {
                    continue;
                } else if (tempKillMove[1] == 2 && tempKillMove[3] == 1) {
                    continue;
                }
                firstMove[0] = 1;
                firstMove[1] = 0;
                firstMove[2] = 8;
                firstMove[3] = 10;
                firstMove[4] = tempKillMove[1];
                firstMove[5] = tempKillMove[2];
                firstMove[6] = tempKillMove[3];
                firstMove[7] = tempKillMove[4];
                arrayListFinalReturn.add(firstMove.clone());
            }
        }
        return (ArrayList<Object>)arrayListFinalReturn.clone();
    }
}
