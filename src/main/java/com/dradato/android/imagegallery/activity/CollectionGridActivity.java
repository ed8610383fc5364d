/*
 * Shows every file collection from GalleryManager in a grid hosted by a CollectionGridFragment,
 * unless there is exactly one collection, in which case it opens that one at once and finishes.
 * Clicks on grid cells reach onGridClick from the layout. It reads the index the fragment stored
 * in the cell's tag and replays it as an item click on the parent StaggeredGridView, so the
 * fragment's item listener does the opening.
 */
package com.dradato.android.imagegallery.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.com.unidev.filecollection.FileCollection;
import com.origamilabs.library.views.StaggeredGridView;
import com.dradato.android.imagegallery.GalleryManager;
import com.dradato.android.imagegallery.ViewIds;
import com.dradato.android.imagegallery.fragment.CollectionGridFragment;
import com.dradato.uiutils.AbstractActivity;

import java.util.List;

public class CollectionGridActivity extends AbstractActivity {

    @Override
    protected boolean isGridScreen() {
        return true;
    }

    @Override
    protected boolean isPrimaryFeatureEnabled() {
        return false;
    }

    @Override
    protected boolean isSecondaryFeatureEnabled() {
        return false;
    }

    @Override
    public Fragment createFragment() {
        return new CollectionGridFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<FileCollection> collections = GalleryManager.getInstance().getCollections();
        // a single collection is opened directly
        if (collections.size() == 1) {
            GalleryManager.getInstance().openCollection(this, collections.get(0));
            // finish() runs after super.onCreate, so the grid screen is set up and then closed
            // without being shown, and back navigation skips it.
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * The view must carry an Integer under grid_item_data, set by CollectionGridFragment's
     * adapter, and its direct parent must be the StaggeredGridView. The index is passed as both
     * position and id because the fragment's listener looks the collection up by id.
     */
    public void onGridClick(View v) {
        int itemData = (Integer) v.getTag(ViewIds.grid_item_data);
        ((StaggeredGridView) v.getParent()).performItemClick(v, itemData, itemData);
    }
}
