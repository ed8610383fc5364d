/*
 * Builds the GalleryManager when the process starts and registers it as "appCore". It then
 * configures it with the "gallery" preferences name, loads the collections and adds the wallpaper
 * action.
 */
package com.dradato.android.imagegallery;

import android.app.Application;

import com.dradato.core.preferences.ServiceLocator;

/**
 * Sets GalleryManager up before any screen shows.
 */
public class GalleryApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        GalleryManager manager = new GalleryManager();
        ServiceLocator.registerService("appCore", manager);
        manager.configure(this, "gallery");
        manager.reload();
        manager.addObserver(CollectionObserver.SET_WALLPAPERS);
    }
}
