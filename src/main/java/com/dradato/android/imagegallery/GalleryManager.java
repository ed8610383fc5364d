/*
 * Loads file collections from a configured source, keeps them sorted, and turns each collection's
 * data entries into thumbnail paths, image paths, titles and counts. Context and preference
 * storage come from PreferenceStore. configure must run before reload, and getCollections returns
 * null until reload has run. openCollection sends a collection to a single-image viewer or a grid
 * screen based on its image count, and two overridable factory methods supply the target
 * activities.
 */
package com.dradato.android.imagegallery;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.com.unidev.filecollection.FileCollection;
import com.dradato.android.imagegallery.activity.CollectionPreviewGridActivity;
import com.dradato.android.imagegallery.activity.ImageViewActivity;
import com.dradato.collection.CollectionBuilder;
import com.dradato.collection.source.CollectionSource;
import com.dradato.core.preferences.PreferenceStore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Gallery library
 */
public class GalleryManager extends PreferenceStore {

    /**
     * Null until reload runs. Each reload replaces it, and getCollections hands out this same
     * list, so callers share it.
     */
    protected List<FileCollection> collections;

    protected CollectionBuilder collectionStore;

    /**
     * addObserver never checks hasObserver, so the same observer can be added twice.
     */
    protected List<CollectionObserver> observers = new ArrayList<>();

    protected Comparator sortComparator = new SortComparator();

    private int THUMB_SIZE = 150;

    /**
     * Resolves through the "appCore" service locator, so the result is whatever instance was
     * registered there.
     */
    public static GalleryManager getInstance() {
        return PreferenceStore.lookup(GalleryManager.class);
    }


    @Override
    public void configure(Context context, String pref) {
        super.configure(context, pref);
        // Without configure this stays null, and reload throws NullPointerException.
        collectionStore = new CollectionBuilder();
        collectionStore.setSource(new CollectionSource(context, "default", "collections"));
    }

    /**
     * Reload collection data
     */
    public void reload() {
        collections = collectionStore.build();
        sortCollections();
    }

    public List<FileCollection> getCollections() {
        return collections;
    }

    public String getThumbUrl(FileCollection fileCollection) {
        // For example, location "gallery/cats" with thumb "a.jpg" gives "gallery/cats/a.jpg".
        return fileCollection.getLocation() + "/" + fileCollection.getData().get("thumb");
    }

    public String getThumbPath(FileCollection fileCollection, int position) {
        // Unchecked cast: "thumbs" must hold a List. position is a list index, and an out-of-range
        // value throws IndexOutOfBoundsException.
        List items = (List) fileCollection.getData().get("thumbs");

        return fileCollection.getLocation() + "/" + items.get(position);
    }

    public String getImagePath(FileCollection fileCollection, int position) {
        List items = (List) fileCollection.getData().get("imgs");
        return fileCollection.getLocation() + "/" + items.get(position);
    }

    /**
     * Collection title, or the file name of its location when the title is empty
     */
    public String getDisplayTitle(FileCollection fileCollection) {
        String title = fileCollection.getTitle();
        if (title == null || title.isEmpty()) {
            String[] items = fileCollection.getLocation().split("/");
            // "/x/holiday.tar.gz" gives the segment "holiday.tar.gz" and then the title "holiday".
            // split drops trailing empty strings, so "a/b/" still gives "b". A segment starting
            // with a dot, such as ".cache", gives an empty title.
            title = items[items.length - 1].split("\\.")[0];
        }
        return title;
    }

    public int getImageCount(FileCollection fileCollection) {
        Object count = fileCollection.getData().get("count");
        if (count == null) {
            return ((List<String>) fileCollection.getData().get("imgs")).size();
        }
        // Concatenating with "" accepts a number or a numeric string alike. Any other text throws
        // NumberFormatException.
        return Integer.parseInt("" + count);
    }

    public void openCollection(Activity activity, FileCollection fileCollection) {
        // Uses the registered instance rather than this. Exactly one image opens the viewer, and
        // zero or several open the grid.
        if (getInstance().getImageCount(fileCollection) == 1) {
            Intent openFileIntent = createViewerIntent(activity);
            Bundle bundle = new Bundle();
            // The grid branch uses the key "fileCollection" instead, so each target activity must
            // read its own key.
            bundle.putParcelable("collection", fileCollection);

            openFileIntent.putExtras(bundle);
            // Scene transitions need API 21. Older devices start the activity without options.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                activity.startActivity(openFileIntent, ActivityOptions.makeSceneTransitionAnimation(activity).toBundle());
            } else {
                activity.startActivity(openFileIntent);
            }

        } else {
            Intent openFileIntent = createGridIntent(activity);
            Bundle bundle = new Bundle();
            bundle.putParcelable("fileCollection", fileCollection);
            openFileIntent.putExtras(bundle);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                activity.startActivity(openFileIntent, ActivityOptions.makeSceneTransitionAnimation(activity).toBundle());
            } else {
                activity.startActivity(openFileIntent);
            }
        }
    }

    protected Intent createViewerIntent(Activity activity) {
        return new Intent(activity, ImageViewActivity.class);
    }

    protected Intent createGridIntent(Activity activity) {
        return new Intent(activity, CollectionPreviewGridActivity.class);
    }

    protected void sortCollections() {
        // Guards against sorting before the first reload.
        if (collections != null) {
            Collections.sort(collections, sortComparator);
        }
    }

    public void addObserver(CollectionObserver observer) {
        observers.add(observer);
    }

    public boolean hasObserver(CollectionObserver o) {
        return observers.contains(o);
    }

}
