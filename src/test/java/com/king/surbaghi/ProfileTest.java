/*
 * These Robolectric tests drive the profile screens by clicking views and then reading which
 * activity was started next. A helper fills in the create-profile screen and can supply a gallery
 * picture as an ACTION_PICK result. The tests check the hub header and profile list, the picture
 * file and current id kept by DataBaseSQL, the toasts shown when a team name or a profile is
 * missing, and the profile statistics after a won CPU match.
 */
package com.king.surbaghi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.king.database.DataBaseSQL;
import com.king.surbaghi.android_files.ProfileData;
import com.king.surbaghi.android_files.ProfileListAdaptor;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest
{
    @After
    public void endGames() throws InterruptedException
    {
        App.endGames();
    }

    /** From the hub: fills in the create-profile screen, with a picture from the gallery when given. */
    private static Activity create(Activity hub, String name, String team, File picture) throws Exception
    {
        hub.findViewById(R.id.new_profile).performClick();
        Activity create = App.next(hub, 0);
        ((EditText) create.findViewById(R.id.profile_name)).setText(name);
        ((EditText) create.findViewById(R.id.profile_team_name)).setText(team);
        // A null picture skips the gallery step, and the first test expects such a profile to
        // store "N/A" as its picture id.
        if (picture != null)
        {
            create.findViewById(R.id.profile_pic).performClick();
            // Clicking the picture must start an ACTION_PICK intent; receiveResult then returns
            // RESULT_OK with the file's Uri as data, the way a gallery app answers.
            Intent pick = shadowOf(create).getNextStartedActivity();
            assertEquals(Intent.ACTION_PICK, pick.getAction());
            shadowOf(create).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        }
        // Save is clicked last so that the name, team and picture are all set first; the create
        // screen is returned so callers can check its toast or the activity it started.
        create.findViewById(R.id.save_profile).performClick();
        return create;
    }

    private static String text(Activity activity, int id)
    {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void twoProfilesShowInTheHubTheNewestAsCurrent() throws Exception
    {
        Activity menu = App.start();
        menu.findViewById(R.id.play).performClick();
        Activity hub = App.next(menu, 0);
        // An 80x80 PNG written to the cache directory serves as the gallery image.
        File picture = new File(hub.getCacheDir(), "gallery.png");
        try (FileOutputStream out = new FileOutputStream(picture))
        {
            Bitmap.createBitmap(80, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Asha is created first with a picture and Ravi second without one, so the hub header must
        // show Ravi, the newest profile.
        hub = App.next(create(hub, "Asha", "Tigers", picture), 0);
        hub = App.next(create(hub, "Ravi", "Kings", null), 0);
        assertTrue(hub instanceof ActivityPlayList3);
        assertEquals("Ravi", text(hub, R.id.plyr_name));
        assertEquals("Kings", text(hub, R.id.plyr_team_name));
        ListView list = hub.findViewById(R.id.list_view_profile);
        assertEquals(2, list.getAdapter().getCount());

        DataBaseSQL db = new DataBaseSQL(hub);
        // In this test the ids follow creation order: Asha is 1 and Ravi is 2, and the picture id
        // names a file inside profileImgDir.
        String picId = db.getPlyrPicId(1);
        assertNotEquals("N/A", picId);
        assertTrue(new File(hub.getDir("profileImgDir", Context.MODE_PRIVATE), picId).isFile());
        assertEquals("N/A", db.getPlyrPicId(2));
        assertEquals(2, db.getCurrentProfileID());

        // Rows bound last first, as after a jump to the end of a long list, still open their own profile.
        ArrayList<ProfileData> rows = new ArrayList<>();
        // The rows are copied from the hub's adapter, and a fresh adaptor then binds them from row
        // 1 down to row 0, each with a null convertView.
        for (int row = 0; row < 2; row++) rows.add((ProfileData) list.getAdapter().getItem(row));
        ProfileListAdaptor adaptor = new ProfileListAdaptor((ActivityPlayList3) hub, rows, hub.getDir("profileImgDir", Context.MODE_PRIVATE));
        for (int row = 1; row >= 0; row--)
        {
            adaptor.getView(row, null, list).findViewById(R.id.view_profile).performClick();
            // Each click must start an activity whose plyrId extra equals that row's own id, not
            // the id of the row bound before it.
            assertEquals(rows.get(row).getPlyrId(), shadowOf(hub).getNextStartedActivity().getIntExtra("plyrId", 0));
        }
    }

    @Test
    public void aMatchDateIsFoundByTheRecordItWasSavedFor() throws Exception
    {
        DataBaseSQL db = new DataBaseSQL(App.hub());
        db.addDataInto_Eleventh_11(7);
        // Only the length is checked, so the test holds on whatever day it runs.
        assertEquals(10, db.getDateFromTable_11(7).length());
    }

    @Test
    public void aProfileNeedsANameAndATeam() throws Exception
    {
        // An empty team name must block the save, show the toast, start nothing, and leave
        // returnCurrentId at -1.
        Activity create = create(App.hub(), "Asha", "", null);
        assertEquals(create.getString(R.string.name_and_team_required), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(create).getNextStartedActivity());
        assertEquals(-1, new DataBaseSQL(create).returnCurrentId());
    }

    @Test
    public void theShopNeedsAProfile() throws Exception
    {
        Activity hub = App.hub();
        // When no profile exists, the shop button only shows the no_profile toast and starts
        // nothing.
        hub.findViewById(R.id.shop_now).performClick();
        assertEquals(hub.getString(R.string.no_profile), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(hub).getNextStartedActivity());
    }

    @Test
    public void aPlayedMatchShowsOnTheProfilePage() throws Exception
    {
        App.next(create(App.hub(), "Asha", "Tigers", null), 0);
        // The "10" passed here appears later as total coins 10 and in the history toast "coins
        // wins : 10".
        Activity wins = CpuGameTest.winAgainstTheCpu("10");
        wins.findViewById(R.id.continue_game_A).performClick();
        App.next(wins, 0).findViewById(R.id.play).performClick();

        Activity hub = App.hub();
        hub.findViewById(R.id.view_profile).performClick();
        Activity profile = App.next(hub, 0);
        assertEquals("Asha", text(profile, R.id.plyr_name));
        assertEquals("10", text(profile, R.id.total_coins));
        assertEquals("1", text(profile, R.id.total_gooti_left));
        assertEquals("1", text(profile, R.id.total_match_played));
        assertEquals("1", text(profile, R.id.total_match_wins));
        assertEquals("0", text(profile, R.id.total_match_lose));
        ListView history = profile.findViewById(R.id.list_view_data_profile);
        // The history count is checked through App.eventually rather than at once, because the
        // list may fill after the screen opens.
        App.eventually(() -> assertEquals(1, history.getAdapter().getCount()));
        // populateItems makes the ListView create its row views, which performItemClick needs
        // before it can click row 0.
        shadowOf(history).populateItems();
        shadowOf(history).performItemClick(0);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("coins wins : 10"));
    }
}
