/*
 * Shows one image of a collection at a time in an ImageViewFragment, built from the intent's
 * "collection" parcelable and "position" int. Once created, the current position lives in the
 * fragment's arguments, so the title, navigation and both wallpaper actions read it from the
 * fragment rather than from the intent. The action bar gets a wallpaper item only when
 * GalleryManager has the SET_WALLPAPERS observer, and previous/next items only when the collection
 * has more than one image. Each navigation step first moves the fragment and then rewrites the
 * title.
 */
package com.dradato.android.imagegallery.activity;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.view.MenuItemCompat;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.com.unidev.filecollection.FileCollection;
import com.dradato.core.util.BitmapLoader;
import com.dradato.android.imagegallery.CollectionObserver;
import com.dradato.android.imagegallery.GalleryManager;
import com.dradato.android.imagegallery.ResourceDrawables;
import com.dradato.android.imagegallery.StringIds;
import com.dradato.android.imagegallery.fragment.ImageViewFragment;
import com.dradato.uiutils.AbstractActivity;
import com.dradato.uiutils.UiUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageViewActivity extends AbstractActivity
{
  protected FileCollection getCollection()
  {
    // The intent key here is "collection", while the fragment argument built from it is
    // "fileCollection".
    return getIntent().getExtras().getParcelable("collection");
  }
  
  protected int getPosition() {
    // Only the starting position. Navigation changes the fragment's copy, so this keeps its launch
    // value, defaulting to 0 when the extra is absent.
    return getIntent().getExtras().getInt("position", 0);
  }
  
  protected int getCount() {
    // Counts the images in the intent's collection. Its only use is deciding whether the arrow
    // items are added.
    return GalleryManager.getInstance().getImageCount(getCollection());
  }
  
  @Override
  protected boolean isPrimaryFeatureEnabled()
  {
    return false;
  }
  
  @Override
  protected boolean isSecondaryFeatureEnabled()
  {
    return false;
  }
  
  @Override
  public Fragment createFragment()
  {
    ImageViewFragment fragment = new ImageViewFragment();
    Bundle arguments = new Bundle();
    arguments.putInt("position", getPosition());
    arguments.putParcelable("fileCollection", getCollection());
    fragment.setArguments(arguments);
    
    return fragment;
  }
  
  @Override
  public boolean onCreateOptionsMenu(Menu menu)
  {
    if (GalleryManager.getInstance().hasObserver(CollectionObserver.SET_WALLPAPERS))
    {
      MenuItem wallpaper = menu.add("");
      wallpaper.setIcon(ResourceDrawables.setwallpaper);
      MenuItemCompat.setShowAsAction(wallpaper, MenuItemCompat.SHOW_AS_ACTION_ALWAYS);
      
      wallpaper.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener()
      {
        public boolean onMenuItemClick(MenuItem item)
        {
          // The order of entries decides the action: index 0 (the crop label) calls shareImage,
          // which hands the image to another app, and index 1 sets it as the wallpaper in-app
          // without changes.
          CharSequence[] items = { ImageViewActivity.this.getString(StringIds.wallpaper_set_corp), ImageViewActivity.this
            .getString(StringIds.wallpaper_set_as_is) };
          
          AlertDialog.Builder adb = new AlertDialog.Builder(ImageViewActivity.this);
          adb.setTitle(ImageViewActivity.this.getString(StringIds.wallpaper_set));
          adb.setItems(items, new DialogInterface.OnClickListener()
          {
            public void onClick(DialogInterface dialog, int item)
            {
              if (item == 0) {
                ImageViewActivity.this.shareImage();
              }
              if (item == 1) {
                ImageViewActivity.this.setWallpaper();
              }
            }
          });
          adb.show();
          
          return true;
        }
      });
    }
    
    // With one image or none, no navigation items are added.
    if (getCount() > 1) {
      MenuItem backItem = menu.add("");
      backItem.setIcon(ResourceDrawables.back);
      MenuItemCompat.setShowAsAction(backItem, MenuItemCompat.SHOW_AS_ACTION_ALWAYS);
      
      backItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener()
      {
        public boolean onMenuItemClick(MenuItem item)
        {
          ((ImageViewFragment)ImageViewActivity.this.getFragment()).showPrevious();
          
          // The title is rewritten after the fragment has moved. At either end the fragment does
          // not move, so the same title is set again.
          ImageViewActivity.this.updateTitle();
          
          return true;
        }
      });
      MenuItem nextItem = menu.add("");
      nextItem.setIcon(ResourceDrawables.next);
      MenuItemCompat.setShowAsAction(nextItem, MenuItemCompat.SHOW_AS_ACTION_ALWAYS);
      
      nextItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener()
      {
        public boolean onMenuItemClick(MenuItem item)
        {
          ((ImageViewFragment)ImageViewActivity.this.getFragment()).showNext();
          
          ImageViewActivity.this.updateTitle();
          
          return true;
        }
      });
    }
    
    return super.onCreateOptionsMenu(menu);
  }
  
  @Override
  public void onResume()
  {
    super.onResume();
    updateTitle();

  }
  
  @Override
  protected void onPause()
  {
    super.onPause();

  }
  
  /**
   * The position is zero-based, so it is shown plus one. Example: position 2 of 12 in "Beach"
   * gives "3/12 Beach", while a collection with exactly one image shows only "Beach".
   */
  final void updateTitle() {
    ImageViewFragment fragment = (ImageViewFragment)getFragment();
    int position = fragment.getPosition();
    int imageCount = GalleryManager.getInstance().getImageCount(fragment.getFileCollection());
    
    String title = GalleryManager.getInstance().getDisplayTitle(fragment.getFileCollection());
    
    if (imageCount == 1) {
      setTitle(title);
    } else {
      position++;
      setTitle(position + "/" + imageCount + " " + title);
    }
  }
  
  protected void setWallpaper()
  {
    // The progress indicator is shown on the calling thread, and the bitmap decode and setBitmap
    // run on a new thread so the UI thread stays free.
    UiUtils.showProgress(this, getString(StringIds.walpapper_setting));
    new Thread()
    {
      public void run()
      {
        // The flag stays false if getFragment, the bitmap load or setBitmap throws, so the finally
        // block hides the progress without a toast.
        boolean wallpaperSet = false;
        try {
          ImageViewFragment fragment = (ImageViewFragment)ImageViewActivity.this.getFragment();
          
          String imagePath = fragment.getImagePath();
          
          Bitmap loadedBitmap = BitmapLoader.loadBitmap(ImageViewActivity.this.getApplication(), imagePath);
          

          WallpaperManager wallpaperManager = WallpaperManager.getInstance(ImageViewActivity.this
            .getApplicationContext());
          try
          {
            wallpaperManager.setBitmap(loadedBitmap);
            wallpaperSet = true;
          } catch (IOException e) {
            e.printStackTrace();
          }
        } finally {
          // Runs on every exit path, including when setBitmap throws IOException. The toast is
          // shown only when the wallpaper was set.
          UiUtils.hideProgress();
          if (wallpaperSet) ImageViewActivity.this.runOnUiThread(new Runnable()
          {
            public void run()
            {
              // The toast is created on the UI thread via runOnUiThread.
              Toast.makeText(ImageViewActivity.this.getApplicationContext(), ImageViewActivity.this
                .getString(StringIds.wallpaper_done), Toast.LENGTH_SHORT).show();
            }
          });
        }
      }
    }.start();
  }
  
  /**
   * Runs entirely on the calling thread. It decodes the current image, re-encodes it as JPEG at
   * quality 100 into memory and writes it to a hidden file at the root of external storage.
   */
  protected void shareImage()
  {
    ImageViewFragment fragment = (ImageViewFragment)getFragment();
    
    String imagePath = fragment.getImagePath();
    

    Bitmap loadedBitmap = BitmapLoader.loadBitmap(getApplication(), imagePath);
    
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    loadedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
    

    // A fixed name, so each call reuses the same file. createNewFile leaves an existing file in
    // place and FileOutputStream then truncates it before writing.
    File f = new File(Environment.getExternalStorageDirectory() + File.separator + "/.tmp_file.jpg");
    // The file is removed only when the JVM exits normally, so it normally stays while the app
    // runs and the receiving app can read it.
    f.deleteOnExit();
    try {
      f.createNewFile();
      try (FileOutputStream fo = new FileOutputStream(f)) {
        fo.write(bytes.toByteArray());
      }
    }
    catch (IOException e) {
      e.printStackTrace();
      // If the file cannot be written, no chooser is shown.
      return;
    }
    
    // hand the image to whichever app the user picks to set it as wallpaper
    Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
    intent.addCategory(Intent.CATEGORY_DEFAULT);
    intent.setType("image/jpg");
    // setDataAndType replaces the type set on the line above, leaving "image/jpg" with the file
    // URI as data.
    intent.setDataAndType(Uri.parse("file://" + f.getAbsolutePath()), "image/jpg");
    intent.putExtra("mimeType", "image/jpeg");
    startActivity(Intent.createChooser(intent, "Set as:"));
  }
}
