/*
 * Runs MainActivity under Robolectric over the rows in stubs/videos.tsv and drives it as a user
 * would, with permission grants, row taps, menu items by id, typed search text and back presses.
 * After each step it reads what the list or the grid shows through Launch.rows.
 */
package com.zenlavex.videoplayerpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.zenlavex.videoplayerpro.manager.VideoManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;
    private ListView list;
    private RoboMenu menu;

    @Before
    public void fill() throws Exception {
        // The static field instance is cleared so that each test starts without the VideoManager
        // object an earlier test left there.
        java.lang.reflect.Field scan = VideoManager.class.getDeclaredField("instance");
        scan.setAccessible(true);
        scan.set(null, null);
        Launch.insert("stubs/videos.tsv");
    }

    private void start(boolean granted) {
        if (granted) {
            // Only the API 33 permission is granted, so these tests need Robolectric at SDK 33 or
            // above, where MainActivity checks that permission.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        }
        // setup() runs onCreate through onResume, so with the grant in place the folders are
        // loaded before start returns.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        list = activity.findViewById(R.id.list_view);
        menu = new RoboMenu(activity);
        // The menu is built by hand on a RoboMenu so that select can find its items by the ids
        // MainActivity gives them.
        activity.onCreateOptionsMenu(menu);
    }

    private void select(int id) {
        activity.onOptionsItemSelected(menu.findItem(id));
    }

    private void type(String text) {
        ((EditText) activity.findViewById(R.id.edt_search)).setText(text);
    }

    @Test
    public void showsFoldersThenAFoldersVideosAndGoesBack() {
        start(true);
        assertEquals(Arrays.asList("Movies\t3 video", "Camera\t1 video"), Launch.rows(list));
        // Position 0 is Movies, so this opens its three videos.
        list.performItemClick(null, 0, 0);
        assertEquals(Arrays.asList("Holiday\t02:05\t80%", "Concert\t01:02:05\t100%", "Trailer\t01:00\t25%"),
                Launch.rows(list));
        activity.onBackPressed();
        assertEquals(2, Launch.rows(list).size());
        activity.onBackPressed();
        // A second back press at the folders falls through to the Activity default, which finishes
        // the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void gridModeShowsVideosInTwoColumnsWithHalfWidthThumbnails() {
        start(true);
        // Grid is switched on while the folders show, so only the flag changes until the folder at
        // position 1, Camera, opens.
        select(6);
        list.performItemClick(null, 1, 1);
        GridView grid = activity.findViewById(R.id.grid_view);
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(Arrays.asList("Birthday\t05:00\t100%"), Launch.rows(grid));
        View row = grid.getAdapter().getView(0, null, grid);
        int w = activity.getResources().getDisplayMetrics().widthPixels;
        // With a width of 1080, for example, the cells would be (1080 - 4) / 2 = 538 pixels tall.
        assertEquals((w - 4) / 2, row.findViewById(R.id.image_video_gird).getLayoutParams().height);
        // Toggling back rebuilds a list adapter over the same videos.
        select(6);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals("Birthday\t05:00\t100%", Launch.rows(list).get(0));
    }

    @Test
    public void menuSortsFoldersAndVideos() {
        start(true);
        // Id 2 sorts the folders A to Z, putting Camera before Movies.
        select(2);
        assertEquals(Arrays.asList("Camera\t1 video", "Movies\t3 video"), Launch.rows(list));
        select(5);
        assertEquals("Camera\t1 video", Launch.rows(list).get(0));
        // Position 1 is now Movies, because the folder sort reorders the same list the click
        // listener indexes.
        list.performItemClick(null, 1, 1);
        select(5);
        // By duration the order is 01:00, then 02:05, then 01:02:05.
        assertEquals(Arrays.asList("Trailer\t01:00\t25%", "Holiday\t02:05\t80%", "Concert\t01:02:05\t100%"),
                Launch.rows(list));
    }

    @Test
    public void searchFiltersFoldersThenVideosAndIsEmptiedOnLeaving() {
        start(true);
        type("mov");
        assertEquals(Arrays.asList("Movies\t3 video"), Launch.rows(list));
        list.performItemClick(null, 0, 0);
        assertEquals(3, Launch.rows(list).size());
        // Upper-case text still matches because filter folds case.
        type("CON");
        assertEquals(Arrays.asList("Concert\t01:02:05\t100%"), Launch.rows(list));
        activity.onBackPressed();
        // Back empties the search, so both folders return, and Movies again lists all three
        // videos.
        assertEquals(2, Launch.rows(list).size());
        list.performItemClick(null, 0, 0);
        assertEquals(3, Launch.rows(list).size());
    }

    @Test
    public void refusedPermissionShowsNothingUntilGranted() {
        start(false);
        String[] asked = {Manifest.permission.READ_MEDIA_VIDEO};
        activity.onRequestPermissionsResult(1, asked, new int[]{PackageManager.PERMISSION_DENIED});
        // After a denial, the list never gets an adapter.
        assertNull(list.getAdapter());
        // A later grant loads the folders, whatever request code it carries.
        activity.onRequestPermissionsResult(1, asked, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(2, Launch.rows(list).size());
    }
}
