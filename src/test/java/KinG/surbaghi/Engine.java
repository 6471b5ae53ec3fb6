package KinG.surbaghi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.Date;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.function.BooleanSupplier;
import java.util.function.IntConsumer;
import java.util.function.IntSupplier;

/**
 * Runs the engine thread as the screens do, and stands in for the screen's condition: each code
 * the engine reports is recorded, and the test's hook runs on the engine thread before it goes on.
 */
public final class Engine implements Condition
{
    private final BlockingQueue<Integer> codes = new LinkedBlockingQueue<>();
    private final IntSupplier reported;
    public volatile IntConsumer hook = code -> {};
    public final Thread thread = new Thread(new Surbaghi());

    public Engine(IntSupplier reported)
    {
        this.reported = reported;
        thread.start();
    }

    /** The next code the engine reports. */
    public int next() throws InterruptedException
    {
        Integer code = codes.poll(20, TimeUnit.SECONDS);
        assertNotNull("the engine reported nothing", code);
        return code;
    }

    public void expect(int code) throws InterruptedException
    {
        assertEquals(code, next());
    }

    /** Waits until the engine thread waits on a bare await and the screen's flag holds. */
    public void awaitWaiting(BooleanSupplier flag) throws InterruptedException
    {
        long end = System.currentTimeMillis() + 20000;
        while (!(thread.getState() == Thread.State.WAITING && flag.getAsBoolean()))
        {
            assertTrue("the engine never waited", System.currentTimeMillis() < end);
            Thread.sleep(10);
        }
    }

    /** Sets the board from rows of '1', '2', '0' and '-' (a hole). */
    public static void set(int[][] board, String... rows)
    {
        for (int r = 0; r < 9; r++)
            for (int c = 0; c < 5; c++)
                board[r][c] = rows[r].charAt(c) == '-' ? -1 : rows[r].charAt(c) - '0';
    }

    @Override public void signalAll() { int code = reported.getAsInt(); hook.accept(code); codes.add(code); }
    @Override public void signal() { signalAll(); }
    @Override public void await() { throw new UnsupportedOperationException(); }
    @Override public void awaitUninterruptibly() { throw new UnsupportedOperationException(); }
    @Override public long awaitNanos(long nanos) { throw new UnsupportedOperationException(); }
    @Override public boolean await(long time, TimeUnit unit) { throw new UnsupportedOperationException(); }
    @Override public boolean awaitUntil(Date deadline) { throw new UnsupportedOperationException(); }
}
