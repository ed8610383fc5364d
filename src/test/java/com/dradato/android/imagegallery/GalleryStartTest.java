/*
 * Starts the launcher under Robolectric with the bundled assets and checks the first screen.
 * Collection cells must come in display-title order, each with a thumb bitmap. A collection with
 * only one image must open straight in the viewer. Preferences must be stored in the "gallery"
 * shared preferences file that the Application configures.
 */
package com.dradato.android.imagegallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradato.android.imagegallery.activity.CollectionGridActivity;
import com.dradato.android.imagegallery.activity.ImageViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GalleryStartTest {

    @Test
    public void launcherShowsCollectionsByDisplayTitle() {
        CollectionGridActivity activity = UserSteps.launch();
        ViewGroup grid = activity.findViewById(ViewIds.staggeredGridView);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            View cell = grid.getChildAt(i);
            titles.add(((TextView) cell.findViewById(ViewIds.title)).getText().toString());
            // Casting to BitmapDrawable and reading its bitmap makes the test fail if a cell's
            // thumb was not loaded.
            assertNotNull(((BitmapDrawable) ((ImageView) cell.findViewById(ViewIds.thumb)).getDrawable()).getBitmap());
        }
        // "waves" has no title: its folder's name stands in.
        assertEquals(List.of("Flowers", "Sunsets", "waves"), titles);
        assertEquals("Image Gallery", activity.getTitle().toString());
    }

    @Test
    public void launcherOpensTheOnlyCollectionAndFinishes() {
        GalleryManager manager = GalleryManager.getInstance();
        // Relies on getCollections returning the manager's own list, since the launcher built next
        // reads it. Robolectric builds a fresh Application for each test, so the trimmed list does
        // not carry into other tests.
        manager.getCollections().removeIf(c -> manager.getImageCount(c) != 1);
        CollectionGridActivity activity = UserSteps.launch();
        assertTrue(activity.isFinishing());
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageViewActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void preferenceReadsBackFromTheConfiguredFile() {
        GalleryManager.getInstance().setPreference("key", "value");
        assertEquals("value", GalleryManager.getInstance().getPreference("key", null));
        Context app = RuntimeEnvironment.getApplication();
        // Reading the file directly proves that setPreference wrote to the "gallery" file named in
        // GalleryApplication and not to another one.
        assertEquals("value", app.getSharedPreferences("gallery", Context.MODE_PRIVATE).getString("key", null));
    }
}
