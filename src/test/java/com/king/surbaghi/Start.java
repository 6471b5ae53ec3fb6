package com.king.surbaghi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's start: mvn -q test -Dtest=Start prints the screen the splash hands over to. */
@RunWith(RobolectricTestRunner.class)
public class Start
{
    @Test
    public void start() throws Exception
    {
        System.out.println(App.screen(App.start()));
    }
}
