/*
 * Shows one grid cell for each image of the collection passed in its arguments, and opens the
 * image viewer at the tapped cell. The arguments must carry a "fileCollection" Parcelable and a
 * "columns" int. getFileCollection reads the collection from them on each call, and the adapter
 * reaches the collection through the fragment.
 */
package com.dradato.android.imagegallery.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.com.unidev.filecollection.FileCollection;
import com.origamilabs.library.views.StaggeredGridView;
import com.dradato.android.imagegallery.ResourceLayouts;
import com.dradato.android.imagegallery.ViewIds;
import com.dradato.android.imagegallery.activity.ImageViewActivity;

/**
 * Shows every image of the collection in its arguments as a grid cell. Tapping a cell opens the
 * viewer at that image. It listens to its grid itself.
 */
public class PreviewGridFragment extends Fragment implements StaggeredGridView.OnItemClickListener {

    public FileCollection getFileCollection() {
        return getArguments().getParcelable("fileCollection");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(ResourceLayouts.image_grid, container, false);
        StaggeredGridView gridView = view.findViewById(ViewIds.staggeredGridView);
        gridView.setColumnCount(getArguments().getInt("columns"));
        gridView.setAdapter(new PreviewGridAdapter(this, inflater));
        // The fragment is its own click listener, so taps on cells arrive at onItemClick below
        // with the cell's index.
        gridView.setOnItemClickListener(this);
        return view;
    }

    @Override
    public void onItemClick(StaggeredGridView parent, View view, int position, long id) {
        Intent intent = new Intent(getActivity(), ImageViewActivity.class);
        // The viewer reads the collection under "collection" and the start image under "position",
        // keys that differ from this fragment's own "fileCollection" argument.
        intent.putExtra("collection", getFileCollection());
        intent.putExtra("position", position);
        startActivity(intent);
    }
}
