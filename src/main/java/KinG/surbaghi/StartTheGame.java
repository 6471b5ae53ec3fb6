/*
 * Runs the interactive setup that picks how a board is played: it prints a menu, reads the mode
 * and the color choice through static InitialisingGame calls, and turns the color answer into a
 * red id. It then passes the board array it was given, unchanged, to either the player-vs-player
 * engine or the player-vs-CPU engine and starts it. A lock and condition pair can be stored in
 * static fields shared by all instances.
 */
package KinG.surbaghi;

import KinG.surbaghi.playerVsCpu.GameBeginsPlayerVsCpu;
import KinG.surbaghi.playerVsPlayer.GameBeginsPlayerVsPlayer;

import com.king.handler.InitialisingGame;

import java.util.Scanner;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;

public class StartTheGame {
    private static Lock lock;
    private static Condition condition;
    /**
     * Stores the pair in static fields, so every StartTheGame sees the same lock and condition,
     * and a later call replaces both.
     */
    public static void lock(Lock lock,Condition condition){
        StartTheGame.lock = lock;
        StartTheGame.condition = condition;
    }

    private int red;
    private int black;
    private final int player1Id;
    private final int player2Id;
    private final int[][] data;
    private int answer;
    private GameBeginsPlayerVsCpu playerVsCpu;
    private GameBeginsPlayerVsPlayer playerVsPlayer;
    private final Scanner scanner;
    private InitialisingGame initialisingGame;

    // constructor
    StartTheGame(int[][] data) {
        this.data = data;
        // Player 1 carries id 2 and player 2 id 1, the same values the board setup writes into
        // rows 5 to 8 and rows 0 to 3 respectively.
        player1Id = 2;
        player2Id = 1;
        scanner = new Scanner(System.in);
        initialisingGame=new InitialisingGame();
        
    }

    // this method is to start the game
    void gameStart() {
        System.out.println(" KinG");
        System.out.println(" Type 1, player vs CPU");
        System.out.println(" Type 2, player vs player");
        // Only the values 1 and 2 pick a mode; any other answer skips both branches and the method
        // returns without starting a game.
        answer = InitialisingGame.getGameMode();
        if (answer == 2) {
            System.out.println(" Type 1, for red color for p1");
            System.out.println(" Type 2, for black color for p1");
            answer = InitialisingGame.getColorAndWaits();
            // Answer 1 sets red to 2, player 1's id; answer 2 sets it to 1. Any other value leaves
            // red at its previous value, 0 on a fresh object.
            if(answer ==1){
                red=2;
                black=1;
            }else if (answer ==2){
                red=1;
                black=2;
            }


            playerVsPlayer = new GameBeginsPlayerVsPlayer(data, player1Id, red, player2Id, 0);
            playerVsPlayer.gameBeginsP1vsP2();
        } else if (answer == 1) {
            System.out.println(" Type 1, for red color for p1");
            System.out.println(" Type 2, for black color for p1");
            answer = InitialisingGame.getRedBlackColor();
            if(answer ==1){
                red=2;
                black=1;
            }else if (answer ==2){
                red=1;
                black=2;
            }
            playerVsCpu=new GameBeginsPlayerVsCpu(data,player1Id,red,player2Id,8);
            playerVsCpu.gameBeginsP1vsP2();

        }

    }

}
