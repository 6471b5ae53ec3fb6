/*
 * Records candidate moves as fixed-layout int arrays in three list buffers and hands out copies of
 * them. Each record method fills one reusable scratch array and appends a clone, so later writes
 * to that array leave stored entries unchanged. The lists and board are static, so every instance
 * shares the same buffers, and each call of the no-arg constructor swaps in fresh empty lists for
 * all of them.
 */
package KinG.surbaghi.playerVsCpu;

import java.util.ArrayList;

public class DataStructure implements Cloneable{

    /**
     * Shared by every instance; entries are int arrays held as Object and must be cast back to
     * int[] when read.
     */
    private static ArrayList<Object> arrayList, arrayList1, arrayList2, arrayListTrap;
    private int i, j, arrayAll[], array1[], array[], array3[], arrayKillListl[][];

    private static int data[][];

    DataStructure(int[][] data) {
        DataStructure.data = data;
    }

    public DataStructure() {
        this.array = new int[9];
        this.array1 = new int[7];
        this.array3 = new int[5];
        arrayKillListl = new int[18][3];
        arrayList = new ArrayList<>();
        arrayList1 = new ArrayList<>();
        arrayList2 = new ArrayList<>();
        arrayListTrap = new ArrayList<>();
    }

    /**
     * Entry layout is [1, i, j, fi, fj, ti, tj, ooi, ooj]; the leading 1 is the marker that
     * readers test in slot 0.
     */
    void dataOfMoves(int i, int j, int fi, int fj, int ti, int tj, int ooi, int ooj) {
        array[0] = 1;
        array[1] = i;
        array[2] = j;
        array[3] = fi;
        array[4] = fj;
        array[5] = ti;
        array[6] = tj;
        array[7] = ooi;
        array[8] = ooj;

        arrayList.add(array.clone());
    }

    @SuppressWarnings("unchecked")
    public ArrayList<Object> getArrayList() {
        // Shallow copy: the caller may change the returned list freely, but its int[] entries are
        // the same objects as the stored ones.
        return (ArrayList<Object>) arrayList.clone();
    }

    public void setArrayList() {
        arrayList.clear();
    }

    void setArrayList1() {
        arrayList1.clear();
    }

    /**
     * Entry layout is [1, i, j, fi, fj, k, l] and value is dropped; killMoveListII writes a
     * different order into this same list.
     */
    void killMoveList(int value, int i, int j, int k, int l, int fi, int fj) {
        array1[0] = 1;
        array1[1] = i;
        array1[2] = j;
        array1[3] = fi;
        array1[4] = fj;
        array1[5] = k;
        array1[6] = l;

        arrayList1.add(array1.clone());

    }

    @SuppressWarnings("unchecked")
    ArrayList<Object> getArrayListI() {
        return (ArrayList<Object>) arrayList1.clone();
    }

    /**
     * Pops entries newest first until the list is empty and writes three rows per entry: (i,j),
     * (fi,fj) and (k,l), each flagged 1. The n < 18 test admits six entries (n = 0, 3, ..., 15);
     * later entries are still removed but not written, and rows left from an earlier call remain
     * until reSet.
     */
    int[][] getkillMoveList() {
        int n = 0;
        try {
            while (!arrayList1.isEmpty()) {
                arrayAll = (int[]) arrayList1.get(arrayList1.size() - 1);
                arrayList1.remove(arrayList1.size() - 1);
                if (n < 18) {
                    arrayKillListl[n][0] = arrayAll[1];
                    arrayKillListl[n][1] = arrayAll[2];
                    arrayKillListl[n++][2] = 1;

                    arrayKillListl[n][0] = arrayAll[3];
                    arrayKillListl[n][1] = arrayAll[4];
                    arrayKillListl[n++][2] = 1;

                    arrayKillListl[n][0] = arrayAll[5];
                    arrayKillListl[n][1] = arrayAll[6];
                    arrayKillListl[n++][2] = 1;
                }
            }
        }
        catch (ArrayIndexOutOfBoundsException ap) {
            ap.printStackTrace();
        }

        // Only the outer array is copied, so the returned rows are the same row arrays this
        // instance keeps writing.
        return arrayKillListl.clone();
    }

    void killMoveListII(int value, int i, int j, int k, int l, int fi, int fj) {
        array1[0] = value;
        array1[1] = i;
        array1[2] = j;
        array1[3] = k;
        array1[4] = l;
        array1[5] = fi;
        array1[6] = fj;

        arrayList1.add(array1.clone());
    }

    @SuppressWarnings("unchecked")
    ArrayList<Object> getkillMoveListII() {
        return (ArrayList<Object>) arrayList1.clone();
    }

    void setkillMoveListII() {
        arrayList1.clear();
    }

    void movesOfPlayer(int i, int j, int fi, int fj) {
        array3[0] = 1;
        array3[1] = i;
        array3[2] = j;
        array3[3] = fi;
        array3[4] = fj;

        arrayList2.add(array3.clone());

    }

    @SuppressWarnings("unchecked")
    ArrayList<Object> getMoveList() {
        return (ArrayList<Object>) arrayList2.clone();
    }

    void resetMoveList() {
        arrayList2.clear();
    }

    /**
     * Zeroes the kill grid in place, which also clears rows handed out by getkillMoveList, and
     * empties all four shared lists.
     */
    void reSet() {
        for (int o = 0; o < arrayKillListl.length; o++) {
            for (int k = 0; k < arrayKillListl[o].length; k++) {
                arrayKillListl[o][k] = 0;
            }
        }
        arrayList.clear();
        arrayList1.clear();
        arrayList2.clear();
        arrayListTrap.clear();
    }

}
