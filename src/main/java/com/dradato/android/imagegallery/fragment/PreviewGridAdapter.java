package com.dradato.android.imagegallery.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dradato.core.util.BitmapLoader;
import com.dradato.android.imagegallery.GalleryManager;
import com.dradato.android.imagegallery.ResourceLayouts;
import com.dradato.android.imagegallery.ViewIds;
import com.dradato.uiutils.staggeredgridview.ScaleImageView;

/**
 * Adapter for the preview grid. It has one cell per image of the fragment's collection, drawn from
 * that image's thumb.
 */
class PreviewGridAdapter extends BaseAdapter {
  final LayoutInflater inflater;
  final PreviewGridFragment fragment;
  
  PreviewGridAdapter(PreviewGridFragment fragment, LayoutInflater inflater)
  {
    this.fragment = fragment;
    this.inflater = inflater;}
  
  /**
   * Asked of GalleryManager on every call, so the count follows the collection's current image
   * count.
   */
  public int getCount() { return GalleryManager.getInstance().getImageCount(fragment.getFileCollection()); }
  
  public Object getItem(int position) {
    return position;
  }
  
  public long getItemId(int position)
  {
    return position;
  }
  
  public View getView(int position, View convertView, ViewGroup parent)
  {
    View root = convertView;
    // A recycled root keeps its old bitmap and tag, so both are reset before the load below.
    if (root == null) root = inflater.inflate(ResourceLayouts.image_grid_item, null);
    try {
      ScaleImageView imageView = root.findViewById(ViewIds.imageView);
      
      // Stores the position under grid_item_data so the activity's onGridClick can read it back.
      root.setTag(ViewIds.grid_item_data, position);
      imageView.setImageBitmap(null);
      
      String imagePath = GalleryManager.getInstance().getThumbPath(fragment.getFileCollection(), position);
      
      imageView.setImageBitmap(BitmapLoader.loadBitmap(fragment.getActivity(), imagePath));
    } catch (Throwable t) {
      t.printStackTrace();
    }
    return root;
  }
}
