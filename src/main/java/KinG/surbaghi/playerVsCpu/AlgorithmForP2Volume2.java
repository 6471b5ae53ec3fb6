/*
 * Builds lists of candidate moves for the player whose id is p2Id on the board array, each method
 * applying its own mix of rejection checks inherited through volume and moveCheckingI. Most
 * methods get raw moves by resetting dataStore's move list, calling whichPieceCanMove to fill it,
 * then reading it back, so those three calls must stay in that order; three methods take the list
 * straight from a volume.normalMove call instead. Each raw entry is popped from the end, kept only
 * if its flag is 1 and no check rejects it, and copied into a fixed-shape int record. Algo29
 * differs by collecting capture moves from killMove into ten-value records.
 */
package KinG.surbaghi.playerVsCpu;

import java.util.ArrayList;

// this class contains algorithms that had arraylist<> as return type
public class AlgorithmForP2Volume2 extends AlgorithmForP2Volume1 {
    AlgorithmForP2Volume2() {
        super();
    }

    /**
     * Reads raw moves from normalMoveIII and keeps each flagged one that neither worstMoveIX nor
     * worstMoveI reports, with no moveInsideOtherHouse check.
     */
    ArrayList<Object> Algo19(int[][] data, final int p2Id, final int p1Id) {

        ArrayList<Object> aList = new ArrayList<>();
        // One scratch array is refilled for every accepted move; only clones of it go into the
        // result list.
        int l[] = new int[8]// [HavingMove, captureStatus, denominator,
                // priorityNumber and the four move values] 8
        ;

        int coordinateX;
        int coordinateY;
        int coordinateZ;

        ArrayList<Object> dataList = volume.normalMoveIII(data, p2Id, p1Id);
        while (!dataList.isEmpty()) {
            // Taking the last entry and removing it drains the list back to front, so the result
            // order is the reverse of the raw list order, and the loop ends when the list returned
            // by the source is empty.
            int[] temp = (int[]) dataList.get(dataList.size() - 1);
            dataList.remove(dataList.size() - 1);
            coordinateX = temp[1];
            coordinateY = temp[2];
            coordinateZ = temp[3];

            // Raw entries lay out a flag at index 0, x, y, z at indexes 1 to 3 and a fourth move
            // value at index 4; entries whose flag is not 1 are dropped.
            if (temp[0] == 1) {
                // The nesting means worstMoveI is only evaluated when worstMoveIX returned false.
                if (!volume.worstMoveIX(data, p2Id, p1Id, coordinateX, coordinateY, coordinateZ, temp[4])) {
                    if (!volume.worstMoveI(data, p2Id, p1Id, coordinateX, coordinateY, coordinateZ, temp[4])) {
                        l[0] = 1; // movingStatus
                        l[1] = 0;
                        l[2] = 8;
                        l[3] = 10;
                        l[4] = coordinateX;
                        l[5] = coordinateY;
                        l[6] = coordinateZ;
                        l[7] = temp[4];
                        // Cloning is required because l is reused; adding l itself would make
                        // every list element the same array, all showing the last accepted move.
                        // Example: raw entry [1, 2, 3, 4, 7] becomes record [1, 0, 8, 10, 2, 3, 4,
                        // 7].
                        aList.add(l.clone());
                    }
                }
            }
        }
        // The caller gets a shallow copy of the list; the int records inside are the same arrays,
        // not copies.
        return (ArrayList<Object>) aList.clone();
    }

    /**
     * Same checks as Algo19, worstMoveIX then worstMoveI, but applied to the moves returned by
     * normalMoveIV.
     */
    ArrayList<Object> Algo20(int[][] data, final int p2Id, final int p1Id) {
        ArrayList<Object> aList = new ArrayList<>();
        int l[] = new int[8]// [HavingMove, captureStatus, denominator,
                // priorityNumber and the four move values] 8
        ;

        int coordinateX;
        int coordinateY;
        int coordinateZ;
        ArrayList<Object> dataList = volume.normalMoveIV(data, p2Id, p1Id);
        while (!dataList.isEmpty()) {
            int[] temp = (int[]) dataList.get(dataList.size() - 1);
            dataList.remove(dataList.size() - 1);
            coordinateX = temp[1];
            coordinateY = temp[2];
            coordinateZ = temp[3];
            if (temp[0] == 1) {
                // The && short-circuits, so worstMoveI runs only after worstMoveIX returned false,
                // matching the nested form in Algo19.
                if ((!volume.worstMoveIX(data, p2Id, p1Id, coordinateX, coordinateY, coordinateZ, temp[4])
                        && (!volume.worstMoveI(data, p2Id, p1Id, coordinateX, coordinateY, coordinateZ, temp[4])))) {
                    l[0] = 1; // movingStatus
                    l[1] = 0;
                    l[2] = 8;
                    l[3] = 10;
                    l[4] = coordinateX;
                    l[5] = coordinateY;
                    l[6] = coordinateZ;
                    l[7] = temp[4];
                    aList.add(l.clone());
                }
            }
        }
        return (ArrayList<Object>) aList.clone();
    }

    /**
     * Starts from normalMoveI and, unlike Algo19 and Algo20, first drops moves that
     * moveInsideOtherHouse flags for p2Id, then applies worstMoveIX, VIII and VII.
     */
    ArrayList<Object> Algo21(int[][] data, final int p2Id, final int p1Id) {
        ArrayList<Object> aList = new ArrayList<>();
        int l[] = new int[8]// [HavingMove, captureStatus, denominator,
                // priorityNumber and the four move values] 8
        ;

        int coordinateX;
        int coordinateY;
        int coordinateZ;
        ArrayList<Object> dataList = volume.normalMoveI(data, p2Id, p1Id);
        while (!dataList.isEmpty()) {
            int[] temp = (int[]) dataList.get(dataList.size() - 1);
            dataList.remove(dataList.size() - 1);
            coordinateX = temp[1];
            coordinateY = temp[2];
            coordinateZ = temp[3];
            if (temp[0] == 1) {
                // This check comes first, so the worstMove checks are never evaluated for a move
                // it rejects.
                if (!moveCheckingI.moveInsideOtherHouse(data, coordinateX, coordinateY, coordinateZ, p2Id)) {
                    if ((!volume.worstMoveIX(data, p2Id, p1Id, coordinateX, coordinateY, coordinateZ, temp[4]))
                            && (!volume.worstMoveVIII(data, p2Id, p1Id, coordinateX, coordinateY, coordinateZ, temp[4]))
                            && (!volume.worstMoveVII(data, p2Id, p1Id, coordinateX, coordinateY, coordinateZ, temp[4]))) {
                        l[0] = 1; // movingStatus
                        l[1] = 0;
                        l[2] = 8;
                        l[3] = 10;
                        l[4] = coordinateX;
                        l[5] = coordinateY;
                        l[6] = coordinateZ;
                        l[7] = temp[4];
                        aList.add(l.clone());
                    }
                }

            }
        }
        return (ArrayList<Object>) aList.clone();
    }

    ArrayList<Object> Algo22(int[][] data, final int p2Id, final int p1Id) {
        ArrayList<Object> aList = new ArrayList<>();
        int l[] = new int[8]// [HavingMove, captureStatus, denominator,
                // priorityNumber and the four move values] 8
        ;

        int coordinateX;
        int coordinateY;
        int coordinateZ;
        // The move list is reset before whichPieceCanMove fills it; skipping the reset could mix
        // in entries left by an earlier call.
        dataStore.resetMoveList();
        moveCheckingI.whichPieceCanMove(data, p2Id, p1Id, false, 0, 0);
        ArrayList<Object> dataList = dataStore.getMoveList();
        while (!dataList.isEmpty()) {
            int[] temp = (int[]) dataList.get(dataList.size() - 1);
            dataList.remove(dataList.size() - 1);
            coordinateX = temp[1];
            coordinateY = temp[2];
            coordinateZ = temp[3];
            if (temp[0] == 1) {
                if (!moveCheckingI.moveInsideOtherHouse(data, coordinateX, coordinateY, coordinateZ, p2Id)) {
                    // Checks are evaluated left to right and stop at the first one that returns
                    // true, so a move is kept only when every one of them returns false.
                    if ((!volume.worstMoveIX(data, p2Id, p1Id, coordinateX, coordinateY, coordinateZ, temp[4]))
                            && (!volume.worstMoveVIII(data, p2Id, p1Id, coordinateX, coordinateY, coordinateZ, temp[4]))
                            && (!volume.worstMoveVII(data, p2Id, p1Id, coordinateX, coordinateY, coordinateZ, temp[4]))
                            && (!volume.worstMoveI(data, p2Id, p1Id, coordinateX, coordinateY, coordinateZ, temp[4]))
                            && (!volume.worstMoveII(data, p2Id, p1Id, coordinateX, coordinateY, coordinateZ, temp[4]))) {
                        l[0] = 1; // movingStatus
                        l[1] = 0;
                        l[2] = 8;
                        l[3] = 10;
                        l[4] = coordinateX;
                        l[5] = coordinateY;
                        l[6] = coordinateZ;
                        l[7] = temp[4];
                        aList.add(l.clone());
                    }
                }
            }
        }
        return (ArrayList<Object>) aList.clone();
    }

    ArrayList<Object> Algo23(int[][] data, final int p2Id, final int p1Id) {
        ArrayList<Object> aList = new ArrayList<>();
        int l[] = new int[8]// [HavingMove, captureStatus, denominator,
                // priorityNumber and the four move values] 8
        ;

        int coordinateX;
        int coordinateY;
        int coordinateZ;
        dataStore.resetMoveList();
        moveCheckingI.whichPieceCanMove(data, p2Id, p1Id, false, 0, 0);
        ArrayList<Object> dataList = dataStore.getMoveList();
        while (!dataList.isEmpty()) {
            int[] temp = (int[]) dataList.get(dataList.size() - 1);
            dataList.remove(dataList.size() - 1);
            coordinateX = temp[1];
            coordinateY = temp[2];
            coordinateZ = temp[3];
            if (temp[0] == 1) {
                if (!moveCheckingI.moveInsideOtherHouse(data, coordinateX, coordinateY, coordinateZ, p2Id)) {
                    if ((!volume.worstMoveIX(data, p2Id, p1Id, coordinateX, coordinateY, coordinateZ, temp[4]))
                            && (!volume.worstMoveII(data, p2Id, p1Id, coordinateX, coordinateY, coordinateZ, temp[4]))
                            && (!volume.worstMoveVII(data, p2Id, p1Id, coordinateX, coordinateY, coordinateZ, temp[4]))
                            && (!volume.worstMoveI(data, p2Id, p1Id, coordinateX, coordinateY, coordinateZ, temp[4]))) {
                        l[0] = 1; // movingStatus
                        l[1] = 0;
                        l[2] = 8;
                        l[3] = 10;
                        l[4] = coordinateX;
                        l[5] = coordinateY;
                        l[6] = coordinateZ;
                        l[7] = temp[4];
                        aList.add(l.clone());
                    }
                }
            }
        }
        return (ArrayList<Object>) aList.clone();
    }

    /**
     * Keeps moves that pass moveInsideOtherHouse and worstMoveII, IX and I, leaving out the VII
     * and VIII checks used in Algo22 and Algo23.
     */
    ArrayList<Object> Algo24(int[][] data, final int p2Id, final int p1Id) {
        ArrayList<Object> aList = new ArrayList<>();
        int l[] = new int[8]// [HavingMove, captureStatus, denominator,
                // priorityNumber and the four move values] 8
        ;
        aList.clear();

        int coordinateX;
        int coordinateY;
        int coordinateZ;
        dataStore.resetMoveList();
        moveCheckingI.whichPieceCanMove(data, p2Id, p1Id, false, 0, 0);
        ArrayList<Object> dataList = dataStore.getMoveList();
        while (!dataList.isEmpty()) {
            int[] temp = (int[]) dataList.get(dataList.size() - 1);
            dataList.remove(dataList.size() - 1);
            coordinateX = temp[1];
            coordinateY = temp[2];
            coordinateZ = temp[3];
            if (temp[0] == 1) {
                if (!moveCheckingI.moveInsideOtherHouse(data, coordinateX, coordinateY, coordinateZ, p2Id)) {
                    if (
                            (!volume.worstMoveII(data, p2Id, p1Id, coordinateX, coordinateY, coordinateZ, temp[4]))
                                    && (!volume.worstMoveIX(data, p2Id, p1Id, coordinateX, coordinateY, coordinateZ, temp[4]))
                                    && (!volume.worstMoveI(data, p2Id, p1Id, coordinateX, coordinateY, coordinateZ, temp[4]))) {

                        l[0] = 1; // movingStatus
                        l[1] = 0;
                        l[2] = 8;
                        l[3] = 10;
                        l[4] = coordinateX;
                        l[5] = coordinateY;
                        l[6] = coordinateZ;
                        l[7] = temp[4];

                        aList.add(l.clone());
                    }

                }
            }
        }
        return (ArrayList<Object>) aList.clone();
    }

    /**
     * Looser again: only moveInsideOtherHouse, worstMoveII and worstMoveIX can reject a move.
     */
    ArrayList<Object> Algo25(int[][] data, final int p2Id, final int p1Id) {
        ArrayList<Object> aList = new ArrayList<>();
        int l[] = new int[8]// [HavingMove, captureStatus, denominator,
                // priorityNumber and the four move values] 8
        ;

        int coordinateX;
        int coordinateY;
        int coordinateZ;
        dataStore.resetMoveList();
        moveCheckingI.whichPieceCanMove(data, p2Id, p1Id, false, 0, 0);
        ArrayList<Object> dataList = dataStore.getMoveList();
        while (!dataList.isEmpty()) {
            int[] temp = (int[]) dataList.get(dataList.size() - 1);
            dataList.remove(dataList.size() - 1);
            coordinateX = temp[1];
            coordinateY = temp[2];
            coordinateZ = temp[3];
            if (temp[0] == 1) {
                if (!moveCheckingI.moveInsideOtherHouse(data, coordinateX, coordinateY, coordinateZ, p2Id)) {
                    if (
                            (!volume.worstMoveII(data, p2Id, p1Id, coordinateX, coordinateY, coordinateZ, temp[4]))
                                    && (!volume.worstMoveIX(data, p2Id, p1Id, coordinateX, coordinateY, coordinateZ, temp[4]))
                    ) {
                        l[0] = 1; // movingStatus
                        l[1] = 0;
                        l[2] = 8;
                        l[3] = 10;
                        l[4] = coordinateX;
                        l[5] = coordinateY;
                        l[6] = coordinateZ;
                        l[7] = temp[4];
                        aList.add(l.clone());
                    }
                }
            }
        }
        return (ArrayList<Object>) aList.clone();
    }

    /**
     * Rejects through moveInsideOtherHouse, worstMoveVII and worstMoveIX; worstMoveII and
     * worstMoveI are not consulted.
     */
    ArrayList<Object> Algo26(int[][] data, final int p2Id, final int p1Id) {
        ArrayList<Object> aList = new ArrayList<>();
        int l[] = new int[8]// [HavingMove, captureStatus, denominator,
                // priorityNumber and the four move values] 8
        ;

        int coordinateX;
        int coordinateY;
        int coordinateZ;
        dataStore.resetMoveList();
        moveCheckingI.whichPieceCanMove(data, p2Id, p1Id, false, 0, 0);
        ArrayList<Object> dataList = dataStore.getMoveList();
        while (!dataList.isEmpty()) {
            int[] temp = (int[]) dataList.get(dataList.size() - 1);
            dataList.remove(dataList.size() - 1);
            coordinateX = temp[1];
            coordinateY = temp[2];
            coordinateZ = temp[3];
            if (temp[0] == 1) {
                if (!moveCheckingI.moveInsideOtherHouse(data, coordinateX, coordinateY, coordinateZ, p2Id)) {
                    if (
                            ((!volume.worstMoveVII(data, p2Id, p1Id, coordinateX, coordinateY, coordinateZ, temp[4])))
                                    && ((!volume.worstMoveIX(data, p2Id, p1Id, coordinateX, coordinateY, coordinateZ, temp[4])))) {
                        l[0] = 1; // movingStatus
                        l[1] = 0;
                        l[2] = 8;
                        l[3] = 10;
                        l[4] = coordinateX;
                        l[5] = coordinateY;
                        l[6] = coordinateZ;
                        l[7] = temp[4];
                        aList.add(l.clone());
                    }
                }
            }
        }
        return (ArrayList<Object>) aList.clone();
    }

    /**
     * Only moveInsideOtherHouse and worstMoveVII can reject a move here, so it usually returns at
     * least as many moves as Algo26.
     */
    ArrayList<Object> Algo27(int[][] data, final int p2Id, final int p1Id) {
        ArrayList<Object> aList = new ArrayList<>();
        int l[] = new int[8]// [HavingMove, captureStatus, denominator,
                // priorityNumber and the four move values] 8
        ;

        int coordinateX;
        int coordinateY;
        int coordinateZ;
        dataStore.resetMoveList();
        moveCheckingI.whichPieceCanMove(data, p2Id, p1Id, false, 0, 0);
        ArrayList<Object> dataList = dataStore.getMoveList();
        while (!dataList.isEmpty()) {
            int[] temp = (int[]) dataList.get(dataList.size() - 1);
            dataList.remove(dataList.size() - 1);
            coordinateX = temp[1];
            coordinateY = temp[2];
            coordinateZ = temp[3];
            if (temp[0] == 1) {
                if (!moveCheckingI.moveInsideOtherHouse(data, coordinateX, coordinateY, coordinateZ, p2Id)) {
                    if (
                        (!volume.worstMoveVII(data, p2Id, p1Id, coordinateX, coordinateY, coordinateZ, temp[4]))){ 
                        l[0] = 1; // movingStatus
                        l[1] = 0;
                        l[2] = 8;
                        l[3] = 10;
                        l[4] = coordinateX;
                        l[5] = coordinateY;
                        l[6] = coordinateZ;
                        l[7] = temp[4];
                        aList.add(l.clone());
                    }
                }
            }
        }
        return (ArrayList<Object>) aList.clone();
    }

    /**
     * Applies no worstMove check at all: every flagged move that moveInsideOtherHouse does not
     * reject is kept.
     */
    ArrayList<Object> Algo28(int[][] data, final int p2Id, final int p1Id) {
        ArrayList<Object> aList = new ArrayList<>();
        int l[] = new int[8]// [HavingMove, captureStatus, denominator,
                // priorityNumber and the four move values] 8
        ;

        int coordinateX;
        int coordinateY;
        int coordinateZ;
        dataStore.resetMoveList();
        moveCheckingI.whichPieceCanMove(data, p2Id, p1Id, false, 0, 0);
        ArrayList<Object> dataList = dataStore.getMoveList();
        while (!dataList.isEmpty()) {
            int[] temp = (int[]) dataList.get(dataList.size() - 1);
            dataList.remove(dataList.size() - 1);
            coordinateX = temp[1];
            coordinateY = temp[2];
            coordinateZ = temp[3];
            if (temp[0] == 1) {
                if (!moveCheckingI.moveInsideOtherHouse(data, coordinateX, coordinateY, coordinateZ, p2Id)) {
                    l[0] = 1; // movingStatus
                    l[1] = 0;
                    l[2] = 8;
                    l[3] = 10;
                    l[4] = coordinateX;
                    l[5] = coordinateY;
                    l[6] = coordinateZ;
                    l[7] = temp[4];
                    aList.add(l.clone());
                }
            }
        }
        return (ArrayList<Object>) aList.clone();
    }

    /**
     * Collects capture moves instead of plain moves; each record holds ten values, with 1 at index
     * 1 and 10 at index 2, where the move records above hold 0 and 8.
     */
    ArrayList<Object> Algo29(int[][] data, final int p2Id, final int p1Id) {
        ArrayList<Object> aList = new ArrayList<>();
        int l[] = new int[10]// [HavingMove, captureStatus, denominator,
        // priorityNumber and x,y,z,x2,y2,z2] 10
        ;
        // setArrayList is called before killMove fills dataStore's array list, and getArrayList
        // reads it back afterwards, so the three calls must stay in this order.
        dataStore.setArrayList();
        volume.killMove(data, p2Id, p1Id);
        ArrayList<Object> dataArrayList = dataStore.getArrayList();

        int coordinateX1, coordinateY1, coordinateZ1;
        int coordinateX2, coordinateY2, coordinateZ2;

        while (!dataArrayList.isEmpty()) {
            int[] temp = (int[]) dataArrayList.get(dataArrayList.size() - 1);
            dataArrayList.remove(dataArrayList.size() - 1);

            coordinateX1 = temp[1];
            coordinateY1 = temp[2];
            coordinateZ1 = temp[3];
            coordinateX2 = temp[4];
            coordinateY2 = temp[5];
            coordinateZ2 = temp[6];

            // Raw capture entries carry the flag at index 0 and two coordinate triples at indexes
            // 1 to 6. Example: [1, 2, 1, 0, 4, 1, 0] becomes [1, 1, 10, 10, 2, 1, 0, 4, 1, 0]; no
            // filter is applied besides the flag.
            if (temp[0] == 1) {
                //  {HavingMove, captureStatus, denominator, priorityNumber and x,y,z,x2,y2,z2}
                l[0] = 1; //movingStatus
                l[1] = 1; //captureStatus
                l[2] = 10; // denominator
                l[3] = 10; // priorityNumber this is only for capture

                l[4] = coordinateX1;
                l[5] = coordinateY1;
                l[6] = coordinateZ1;
                l[7] = coordinateX2;
                l[8] = coordinateY2;
                l[9] = coordinateZ2;
                aList.add(l.clone());
            }
        }
        return (ArrayList<Object>) aList.clone();
    }

    /**
     * Same source and single moveInsideOtherHouse filter as Algo28, producing records of the same
     * shape.
     */
    ArrayList<Object> Algo30(int[][] data, final int p2Id, final int p1Id) {
        ArrayList<Object> aList = new ArrayList<>();
        int l[] = new int[8]// [HavingMove, captureStatus, denominator,
                // priorityNumber and the four move values] 8
        ;

        int coordinateX;
        int coordinateY;
        int coordinateZ;
        dataStore.resetMoveList();
        moveCheckingI.whichPieceCanMove(data, p2Id, p1Id, false, 0, 0);
        ArrayList<Object> dataList = dataStore.getMoveList();
        while (!dataList.isEmpty()) {
            int[] temp = (int[]) dataList.get(dataList.size() - 1);
            dataList.remove(dataList.size() - 1);
            coordinateX = temp[1];
            coordinateY = temp[2];
            coordinateZ = temp[3];
            if (temp[0] == 1) {
                if (!moveCheckingI.moveInsideOtherHouse(data, coordinateX, coordinateY, coordinateZ, p2Id)) {
                    l[0] = 1; // movingStatus
                    l[1] = 0;
                    l[2] = 8;
                    l[3] = 10;
                    l[4] = coordinateX;
                    l[5] = coordinateY;
                    l[6] = coordinateZ;
                    l[7] = temp[4];
                    aList.add(l.clone());
                }
            }
        }
        return (ArrayList<Object>) aList.clone();
    }

}
