/*
 * Shows the thumbnail grid of one collection, which arrives as the "fileCollection" parcelable in
 * the launching intent's extras. createFragment hands that collection and a fixed three-column
 * count to a PreviewGridFragment. onResume sets the window title from GalleryManager's display
 * title. onGridClick turns a cell click into an item click on the parent StaggeredGridView, using
 * the position tag that PreviewGridAdapter stores in each cell.
 */
package com.dradato.android.imagegallery.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.com.unidev.filecollection.FileCollection;
import com.origamilabs.library.views.StaggeredGridView;
import com.dradato.android.imagegallery.GalleryManager;
import com.dradato.android.imagegallery.ViewIds;
import com.dradato.android.imagegallery.fragment.PreviewGridFragment;
import com.dradato.uiutils.AbstractActivity;

public class CollectionPreviewGridActivity extends AbstractActivity {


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

    protected FileCollection getCollection() {
        // Read from the intent on every call with no caching. Both createFragment and onResume
        // depend on the extras holding this key.
        return getIntent().getExtras().getParcelable("fileCollection");
    }
    

    @Override
    public Fragment createFragment() {
        PreviewGridFragment fragment = new PreviewGridFragment();
        
        Bundle arguments = new Bundle();
        // The grid is always three columns wide, whatever the collection holds.
        arguments.putInt("columns", 3);

        arguments.putParcelable("fileCollection", getCollection());
        
        fragment.setArguments(arguments);
        
        return fragment;
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

    }
    
    @Override
    public void onResume()
    {
        super.onResume();

        FileCollection collection = getCollection();

        // Set in onResume rather than onCreate, so the title is written again each time the
        // activity returns to the foreground.
        setTitle(GalleryManager.getInstance().getDisplayTitle(collection));
    }
    
    @Override
    protected void onPause()
    {
        super.onPause();

    }

    public void onGridClick(View v) {
        // The tag holds the cell's image index, and the same value goes out as position and id.
        int itemData = (Integer) v.getTag(ViewIds.grid_item_data);
        ((StaggeredGridView) v.getParent()).performItemClick(v, itemData, itemData);
    }
}
