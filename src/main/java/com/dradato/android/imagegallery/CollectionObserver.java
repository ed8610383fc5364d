package com.dradato.android.imagegallery;

/**
 * What the app offers on the collections besides showing them.
 */
public enum CollectionObserver {
    SET_WALLPAPERS
}
