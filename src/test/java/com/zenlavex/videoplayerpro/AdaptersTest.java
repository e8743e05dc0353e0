/*
 * Drives VideoAdapter and FolderAdapter directly under Robolectric, using three videos whose
 * values order differently for each sort id, so that every id yields a distinct title string.
 * titles() reads the adapter's items through getItem, while Launch.rows reads the row views the
 * adapter builds.
 */
package com.zenlavex.videoplayerpro;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.DataSetObserver;
import android.widget.ListView;

import com.zenlavex.videoplayerpro.adapter.FolderAdapter;
import com.zenlavex.videoplayerpro.adapter.VideoAdapter;
import com.zenlavex.videoplayerpro.models.FolderModel;
import com.zenlavex.videoplayerpro.models.VideoModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final VideoModel a = new VideoModel("a", 125000, "/m/a.mp4", 30, 2, 1);
    private final VideoModel b = new VideoModel("b", 60000, "/m/b.mp4", 10, 3, 2);
    private final VideoModel c = new VideoModel("c", 3725000, "/m/c.mp4", 20, 1, 3);
    /**
     * The copy is mutable because the adapter sorts and filters this very list; JUnit builds fresh
     * fields for each test.
     */
    private final ArrayList<VideoModel> videos = new ArrayList<>(Arrays.asList(a, b, c));
    private final VideoAdapter adapter = new VideoAdapter(context, videos);
    private final ListView parent = new ListView(context);

    private String titles() {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < adapter.getCount(); i++) s.append(adapter.getItem(i).getTitle());
        return s.toString();
    }

    @Test
    public void sortOrdersByEachIdAndIgnoresOthers() {
        // It is an array so that the anonymous observer can increment it.
        int[] changes = {0};
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                changes[0]++;
            }
        });
        // For example, id 5 orders the durations 60000, 125000 and 3725000, which gives "bac".
        String[] expected = {"cba", "abc", "bca", "cab", "bac"};
        for (int id = 1; id <= 5; id++) {
            adapter.sort(id);
            assertEquals("sort " + id, expected[id - 1], titles());
            // Each sort that is applied sends exactly one change notice.
            assertEquals(id, changes[0]);
        }
        // Id 9 falls to the default branch: the order is kept and no notice is sent, so the count
        // stays at 5.
        adapter.sort(9);
        assertEquals("bac", titles());
        assertEquals(5, changes[0]);
    }

    @Test
    public void filterMatchesTitlesAndEmptyTextRestoresAll() {
        adapter.filter("B");
        assertEquals("b", titles());
        // The filter shrinks the test's own list, not a copy of it.
        assertEquals(1, videos.size());
        adapter.filter("");
        assertEquals("abc", titles());
        assertEquals(3, videos.size());
    }

    @Test
    public void rowShowsDurationAndUnwatchedPercent() {
        // The key "2" matches b's last constructor argument, and 15000 of its 60000 ms leaves 75%
        // shown.
        context.getSharedPreferences("data", Context.MODE_PRIVATE).edit().putLong("2", 15000).commit();
        parent.setAdapter(adapter);
        // Videos without a saved position show 100%, and 3725000 ms passes the hour, so it shows
        // as 01:02:05.
        assertEquals(Arrays.asList("a\t02:05\t100%", "b\t01:00\t75%", "c\t01:02:05\t100%"), Launch.rows(parent));
    }

    @Test
    public void folderSortThreePutsFewestVideosFirst() {
        FolderModel movies = new FolderModel("/m/Movies");
        movies.addVideo(a);
        movies.addVideo(b);
        FolderModel camera = new FolderModel("/m/Camera");
        camera.addVideo(c);
        FolderAdapter folders = new FolderAdapter(context, new ArrayList<>(Arrays.asList(movies, camera)));
        folders.sort(3);
        parent.setAdapter(folders);
        // Camera's single video puts it first; the count text reads "2 video" even for two videos.
        assertEquals(Arrays.asList("Camera\t1 video", "Movies\t2 video"), Launch.rows(parent));
    }
}
