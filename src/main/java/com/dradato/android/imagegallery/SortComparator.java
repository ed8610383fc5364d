/*
 * Compares two collections by the titles GalleryManager would display, ignoring case, so untitled
 * collections sort by the name shown for them.
 */
package com.dradato.android.imagegallery;

import com.com.unidev.filecollection.FileCollection;

import java.util.Comparator;

/**
 * Orders collections alphabetically by their display title.
 */
public class SortComparator implements Comparator<FileCollection> {

    @Override
    public int compare(FileCollection first, FileCollection second) {
        GalleryManager manager = GalleryManager.getInstance();
        return manager.getDisplayTitle(first).compareToIgnoreCase(manager.getDisplayTitle(second));
    }
}
