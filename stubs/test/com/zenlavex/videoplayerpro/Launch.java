package com.zenlavex.videoplayerpro;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.StringJoiner;

/**
 * Stands in for the device when the app is run by hand: mvn test -Dtest=Launch -Dvideos=FILE
 * fills the media store stand-in from FILE, grants the read permission, starts MainActivity and
 * prints what each row of its first screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void launch() throws IOException {
        insert(System.getProperty("videos"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (String row : rows(activity.findViewById(R.id.list_view))) {
            System.out.println(row);
        }
    }

    /**
     * Registers the media store stand-in and inserts a row a line of the tab-separated file, whose
     * first line names the columns. A "position" column is saved in the "data" preferences under
     * the row's _id, as a player would.
     */
    public static void insert(String file) throws IOException {
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        Context context = RuntimeEnvironment.getApplication();
        List<String> lines = Files.readAllLines(Paths.get(file));
        String[] columns = lines.get(0).split("\t");
        for (String line : lines.subList(1, lines.size())) {
            String[] cells = line.split("\t", -1);
            ContentValues values = new ContentValues();
            String position = "";
            for (int i = 0; i < columns.length; i++) {
                if (columns[i].equals("position")) {
                    position = cells[i];
                } else {
                    values.put(columns[i], cells[i]);
                }
            }
            Uri uri = context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
            if (!position.isEmpty()) {
                context.getSharedPreferences("data", Context.MODE_PRIVATE).edit()
                        .putLong(ContentUris.parseId(uri) + "", Long.parseLong(position)).commit();
            }
        }
    }

    /**
     * Each row as its texts, and its ring's percent, joined by tabs.
     */
    public static List<String> rows(AbsListView view) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < view.getAdapter().getCount(); i++) {
            ViewGroup row = (ViewGroup) view.getAdapter().getView(i, null, view);
            StringJoiner texts = new StringJoiner("\t");
            for (int j = 0; j < row.getChildCount(); j++) {
                View child = row.getChildAt(j);
                if (child instanceof TextView) {
                    texts.add(((TextView) child).getText());
                } else if (child instanceof ProgressBar) {
                    texts.add(((ProgressBar) child).getProgress() + "%");
                }
            }
            rows.add(texts.toString());
        }
        return rows;
    }
}
