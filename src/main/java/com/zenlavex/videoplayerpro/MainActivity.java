/*
 * Asks for the permission to read videos, then lists the folders from VideoManager. Tapping a
 * folder row swaps in an adapter over that folder's videos, and back returns to the folders. The
 * field shown always holds whichever adapter is on screen, so search text and the sort ids from
 * the menu reach it through OtherAdap's filter and sort. The grid flag only chooses the view while
 * videos show, and toggling it rebuilds the current video adapter. Nothing loads until the
 * permission is granted; until then shown stays null, and sorting and search do nothing.
 */
package com.zenlavex.videoplayerpro;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.zenlavex.videoplayerpro.adapter.FolderAdapter;
import com.zenlavex.videoplayerpro.adapter.VideoAdapter;
import com.zenlavex.videoplayerpro.adapter.VideoGridAdapter;
import com.zenlavex.videoplayerpro.manager.VideoManager;
import com.zenlavex.videoplayerpro.models.FolderModel;
import com.zenlavex.videoplayerpro.models.VideoModel;
import com.zenlavex.videoplayerpro.utils.OtherAdap;

import java.util.ArrayList;

/**
 * Shows the video folders, then a folder's videos as a list or a grid, with search and sorting.
 */
public class MainActivity extends Activity implements TextWatcher {

    /**
     * READ_MEDIA_VIDEO exists from API 33 on; older devices read videos under the storage
     * permission.
     */
    private static final String PERMISSION = Build.VERSION.SDK_INT >= 33
            ? Manifest.permission.READ_MEDIA_VIDEO : Manifest.permission.READ_EXTERNAL_STORAGE;
    // Menu ids 1 to 5 are the sort ids.
    private static final int GRID = 6;

    private EditText search;
    private ListView listView;
    private GridView gridView;
    private ArrayList<FolderModel> folders;
    private FolderAdapter folderAdapter;
    private OtherAdap shown;
    // The shown folder's videos, null while the folders show.
    private ArrayList<VideoModel> videos;
    private boolean grid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        search = findViewById(R.id.edt_search);
        listView = findViewById(R.id.list_view);
        gridView = findViewById(R.id.grid_view);
        search.addTextChangedListener(this);
        listView.setOnItemClickListener((parent, view, i, id) -> {
            // Rows are treated as folders only while videos is null; a tap on a video row does
            // nothing here, and the grid has no click listener at all.
            if (videos == null) show(folders.get(i).getArr());
        });
        if (checkSelfPermission(PERMISSION) == PackageManager.PERMISSION_GRANTED) {
            load();
        } else {
            // The request code is not checked in onRequestPermissionsResult; any grant there calls
            // load.
            requestPermissions(new String[]{PERMISSION}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A denial, or an empty result from a cancelled request, loads nothing, and the screen
        // stays empty until a later grant.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            load();
        }
    }

    private void load() {
        // The click listener reads folders.get(i), so a row's position must index into this same
        // list.
        folders = VideoManager.getInstance().getFolderModels();
        folderAdapter = new FolderAdapter(this, folders);
        show(null);
    }

    /**
     * Shows the folders when videos is null, else the videos in the list or the grid. The search
     * is emptied first, so that the list that filter reworks in place is whole again.
     */
    private void show(ArrayList<VideoModel> videos) {
        // This runs before shown changes, so afterTextChanged sends the empty filter to the
        // outgoing adapter.
        search.setText("");
        this.videos = videos;
        // Folders always use the list view, whatever the grid flag says.
        boolean inGrid = videos != null && grid;
        if (videos == null) {
            shown = folderAdapter;
        } else if (grid) {
            // The screen width in pixels is passed so the grid adapter can size its cells.
            shown = new VideoGridAdapter(this, videos, getResources().getDisplayMetrics().widthPixels);
        } else {
            shown = new VideoAdapter(this, videos);
        }
        listView.setVisibility(inGrid ? View.GONE : View.VISIBLE);
        gridView.setVisibility(inGrid ? View.VISIBLE : View.GONE);
        (inGrid ? gridView : listView).setAdapter(shown);
    }

    @Override
    public void onBackPressed() {
        if (videos != null) {
            // From a folder, back returns to the folders and empties the search instead of
            // leaving.
            show(null);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        String[] labels = getResources().getStringArray(R.array.sort_labels);
        // Ids start at 1 so the labels line up with OtherAdap.sort's ids 1 to 5; sort_labels must
        // hold at most five entries, because a sixth would take GRID's id.
        for (int id = 1; id <= labels.length; id++) {
            menu.add(0, id, id, labels[id - 1]);
        }
        // It is checkable so the item can show the state set in onOptionsItemSelected.
        menu.add(0, GRID, GRID, R.string.grid).setCheckable(true);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == GRID) {
            // While the folders show, only the flag flips, and the next folder opened uses it.
            grid = !grid;
            item.setChecked(grid);
            if (videos != null) {
                // Rebuilding the adapter also empties the search.
                show(videos);
            }
        } else if (shown != null) {
            // The ids go to whichever adapter is on screen.
            shown.sort(item.getItemId());
        }
        return true;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // This guard covers typing before load, when no adapter exists yet.
        if (shown != null) {
            shown.filter(s.toString());
        }
    }
}
