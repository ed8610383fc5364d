/*
 * Drives the wallpaper action from the viewer. The choice dialog leads either to setting the shown
 * image as system wallpaper behind a progress dialog, or to handing a JPEG copy of it to another
 * app through a chooser. Both paths check the image's width to prove it was the shown image and
 * not the first one.
 */
package com.dradato.android.imagegallery;

import static com.dradato.android.imagegallery.UserSteps.launch;
import static com.dradato.android.imagegallery.UserSteps.open;
import static com.dradato.android.imagegallery.UserSteps.tapActionItem;
import static com.dradato.android.imagegallery.UserSteps.tapCell;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Looper;

import com.dradato.android.imagegallery.activity.CollectionPreviewGridActivity;
import com.dradato.android.imagegallery.activity.ImageViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {

    /** sunsets/2.png, which the viewer shows after "next" from the first image, is 180 pixels wide. */
    private static final int SHOWN_WIDTH = 180;

    @Test
    public void asIsSetsTheShownImageAsWallpaper() throws Exception {
        // Choice 1 sets the image as it is. That work finishes asynchronously and reports through
        // a toast.
        chooseOnShownImage(1);
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals("Setting wallpaper…", shadowOf(progress).getMessage());
        // Polls up to 500 times, 10 ms apart, which is about five seconds, and runs the queued
        // main-looper tasks each round so that the result posted there can show its toast.
        for (int i = 0; i < 500 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Wallpaper set", ShadowToast.getTextOfLatestToast());
        assertFalse(progress.isShowing());
        WallpaperManager wallpapers = WallpaperManager.getInstance(RuntimeEnvironment.getApplication());
        assertEquals(SHOWN_WIDTH, shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM).getWidth());
    }

    @Test
    public void cropHandsTheShownImageToAnotherApp() {
        // Choice 0 crops with another app and starts a chooser right away, so no waiting is
        // needed.
        ImageViewActivity viewer = chooseOnShownImage(0);
        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Set as:", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent attach = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_ATTACH_DATA, attach.getAction());
        assertEquals("image/jpg", attach.getType());
        File file = new File(attach.getData().getPath());
        // The image is written to a fixed name, so each crop overwrites the previous temporary
        // file.
        assertEquals(".tmp_file.jpg", file.getName());
        assertEquals(SHOWN_WIDTH, BitmapFactory.decodeFile(file.getPath()).getWidth());
    }

    /** From the launcher to the first sunset, "next", then the wallpaper item and the given choice. */
    private static ImageViewActivity chooseOnShownImage(int choice) {
        // Cell 1 of the launcher is Sunsets, and preview cell 0 is its first image.
        CollectionPreviewGridActivity preview = open(CollectionPreviewGridActivity.class, tapCell(launch(), 1));
        ImageViewActivity viewer = open(ImageViewActivity.class, tapCell(preview, 0));
        // Item 2 is next, which moves to the second image. Item 0 is then the wallpaper item,
        // which opens the choice dialog.
        tapActionItem(viewer, 2);
        tapActionItem(viewer, 0);
        AlertDialog choices = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Set as wallpaper", shadowOf(choices).getTitle().toString());
        assertEquals("Crop with another app", shadowOf(choices).getItems()[0].toString());
        assertTrue(choices.isShowing());
        shadowOf(choices).clickOnItem(choice);
        return viewer;
    }
}
