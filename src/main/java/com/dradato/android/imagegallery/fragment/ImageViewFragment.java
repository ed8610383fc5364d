/*
 * Displays one image of a collection in a WebView, with the collection and the current zero-based
 * position held in the fragment's arguments bundle. setPosition writes into that bundle, so
 * getPosition and getImagePath always see the latest step, and the host activity reads both
 * through them. showNext and showPrevious keep the position within 0 to count minus one and redraw
 * into the view already created, and at either end they change nothing.
 */
package com.dradato.android.imagegallery.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.com.unidev.filecollection.FileCollection;
import com.dradato.android.imagegallery.GalleryManager;
import com.dradato.android.imagegallery.ResourceLayouts;
import com.dradato.android.imagegallery.ViewIds;
import com.dradato.uiutils.UiUtils;

public class ImageViewFragment extends Fragment {
  public FileCollection getFileCollection()
  {
    return getArguments().getParcelable("fileCollection");
  }
  
  public int getPosition() {
    return getArguments().getInt("position", 0);
  }
  
  protected void setPosition(int position) { getArguments().putInt("position", position); }
  
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    View view = inflater.inflate(ResourceLayouts.image_view, container, false);
    
    showImage(view);
    
    return view;
  }
  
  public void showImage(View view)
  {
    FileCollection collection = getFileCollection();
    int position = getPosition();
    String imagePath = GalleryManager.getInstance().getImagePath(collection, position);
    
    // relative paths point into the app's assets, absolute ones to the file system
    String imageUrl;
    if (!imagePath.startsWith("/")) {
      imageUrl = "file:///android_asset/" + imagePath;
    } else {
      imageUrl = "file://" + imagePath;
    }
    

    WebView webView = view.findViewById(ViewIds.webView);
    
    UiUtils.configureWebView(webView);
    

    // The display width in pixels is used both as the viewport width and as the img width
    // attribute, while the CSS max-width of 100% caps the image to the page.
    int width = getActivity().getWindowManager().getDefaultDisplay().getWidth();
    String style = "<html><head><style type='text/css'>\n   img {max-width: 100%;height:initial;} div,p,span,a {max-width: 100%;}\n   </style><title></title><meta name=\"viewport\"\"content=\"width=" + width + ", initial-scale=0.95 \" /></head>";
    
    String htmlPage = style + "<body><center>" + "<img width=\"" + width + "\" src=\"" + imageUrl + "\" />" + "<br/><br/><br/><font color=\"white\"></font></center></body></html>";
    
    webView.loadDataWithBaseURL(imageUrl, htmlPage, "text/html", "UTF-8", "");
  }
  
  public void showNext()
  {
    // With 5 images, position 4 is the last, so a further call leaves it at 4 and does not redraw.
    if (getPosition() < GalleryManager.getInstance().getImageCount(getFileCollection()) - 1) {
      setPosition(getPosition() + 1);
      // getView() returns the view made in onCreateView, so navigation only works after the
      // fragment's view exists.
      showImage(getView());
    }
  }
  
  public void showPrevious() {
    if (getPosition() > 0) {
      setPosition(getPosition() - 1);
      showImage(getView());
    }
  }
  
  public String getImagePath() {
    FileCollection collection = getFileCollection();
    int position = getPosition();
    return GalleryManager.getInstance().getImagePath(collection, position);
  }
}
