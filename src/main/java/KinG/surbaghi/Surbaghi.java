package KinG.surbaghi;

public class Surbaghi implements Runnable{
    /**
     * Not named main, so the JVM won't start here. run() does the same.
     */
    public static void main1(String[] args) {
        // calling the class for initializing the new game
        new InitialingSurbaghiData().initializedTheGame();
    }

    @Override
    public void run() {
        new InitialingSurbaghiData().initializedTheGame();
    }
}
