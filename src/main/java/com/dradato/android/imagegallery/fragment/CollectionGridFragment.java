/*
 * Builds the collection grid: a StaggeredGridView whose adapter rereads GalleryManager's
 * collection list on each call, so the count, the cell contents and the click lookup all index the
 * same list. Each cell shows the collection's thumbnail and display title and stores its index as
 * a tag. The host activity's onGridClick reads that tag and calls performItemClick, and the item
 * listener here uses the id, which is that same index, to open the collection through
 * GalleryManager.
 */
package com.dradato.android.imagegallery.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.com.unidev.filecollection.FileCollection;
import com.origamilabs.library.views.StaggeredGridView;
import com.dradato.core.util.BitmapLoader;
import com.dradato.android.imagegallery.GalleryManager;
import com.dradato.android.imagegallery.ResourceLayouts;
import com.dradato.android.imagegallery.ViewIds;
import com.dradato.uiutils.staggeredgridview.ScaleImageView;

public class CollectionGridFragment extends Fragment {

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(ResourceLayouts.image_grid, container, false);
        final StaggeredGridView gridView = view.findViewById(ViewIds.staggeredGridView);
        // 5px between items and 5px padding at each side, with no top or bottom padding.
        gridView.setItemMargin(5);
        gridView.setPadding(5, 0, 5, 0);
        gridView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return GalleryManager.getInstance().getCollections().size();
            }

            @Override
            public Object getItem(int position) {
                // Both the item and its id are the list index, not the collection, and the click
                // listener relies on the id being that index.
                return position;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A fresh cell is inflated without a parent, and a recycled convertView is rebound
                // in place.
                if (convertView == null) convertView = inflater.inflate(ResourceLayouts.image_grid_collection_item, null);
                try {

                    final ScaleImageView imageView = convertView.findViewById(ViewIds.thumb);

                    final TextView textView = convertView.findViewById(ViewIds.title);

                    FileCollection collection = GalleryManager.getInstance().getCollections().get(position);

                    String imagePath = GalleryManager.getInstance().getThumbUrl(collection);

                    String title = GalleryManager.getInstance().getDisplayTitle(collection);

                    textView.setText(title);

                    // position is read back by the activity's onGridClick
                    convertView.setTag(ViewIds.grid_item_data, position);

                    // Clears a recycled cell's previous thumbnail before the synchronous load.
                    // This is why a failed load leaves the image empty rather than showing another
                    // collection's picture.
                    imageView.setImageBitmap(null);

                    imageView.setImageBitmap(BitmapLoader.loadBitmap(getActivity(),
                            imagePath));

                } catch (Throwable t) {
                    // Any failure while binding is only logged, and the grid carries on. A failed
                    // thumbnail load leaves the cell's title and position set and its image empty.
                    t.printStackTrace();
                }
                return convertView;
            }
        });



        gridView.setOnItemClickListener(new StaggeredGridView.OnItemClickListener() {
            @Override
            public void onItemClick(StaggeredGridView parent, View view, int position, long id) {
                // id equals the index from getItemId, so the int cast cannot lose anything for
                // list-sized values.
                FileCollection collection = GalleryManager.getInstance().getCollections().get((int) id);

                GalleryManager.getInstance().openCollection(getActivity(), collection);
            }
        });

        return view;
    }
}
