/*
 * Walks the bundled collections through the screens with UserSteps: from the launcher to the
 * preview grid or the viewer, from a preview cell to the viewer, and stepping with the viewer's
 * action items. Each check reads the viewer's title and the base URL its WebView last loaded,
 * which names the image file.
 */
package com.dradato.android.imagegallery;

import static com.dradato.android.imagegallery.UserSteps.actionItems;
import static com.dradato.android.imagegallery.UserSteps.launch;
import static com.dradato.android.imagegallery.UserSteps.open;
import static com.dradato.android.imagegallery.UserSteps.tapActionItem;
import static com.dradato.android.imagegallery.UserSteps.tapCell;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;

import com.com.unidev.filecollection.FileCollection;
import com.dradato.android.imagegallery.activity.CollectionPreviewGridActivity;
import com.dradato.android.imagegallery.activity.ImageViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class OpenCollectionTest {

    /**
     * Launcher cell indexes in display-title order: Flowers, Sunsets, waves.
     */
    private static final int SUNSETS = 1, WAVES = 2;

    @Test
    public void launcherCellOpensThePreviewGridOrTheViewerByImageCount() {
        // Sunsets has four images and opens the preview grid, while waves has one and skips it.
        // The two screens take the collection under different extra keys.
        Intent grid = tapCell(launch(), SUNSETS);
        assertEquals(CollectionPreviewGridActivity.class.getName(), grid.getComponent().getClassName());
        assertEquals("Sunsets", ((FileCollection) grid.getParcelableExtra("fileCollection")).getTitle());

        Intent viewer = tapCell(launch(), WAVES);
        assertEquals(ImageViewActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals("collections/waves", ((FileCollection) viewer.getParcelableExtra("collection")).getLocation());
    }

    @Test
    public void previewGridShowsEachThumbAndOpensTheTappedImage() {
        CollectionPreviewGridActivity preview = open(CollectionPreviewGridActivity.class, tapCell(launch(), SUNSETS));
        GridView grid = preview.findViewById(ViewIds.staggeredGridView);
        assertEquals("Sunsets", preview.getTitle().toString());
        assertEquals(4, grid.getChildCount());
        assertEquals(3, grid.getNumColumns());
        // thumbs/1.png is 80 pixels wide, the image 1.png 160
        ImageView cell = grid.getChildAt(0).findViewById(ViewIds.imageView);
        assertEquals(80, ((BitmapDrawable) cell.getDrawable()).getBitmap().getWidth());

        // Cell index 2 is the third image, and the viewer receives that index unchanged as
        // "position".
        Intent viewer = tapCell(preview, 2);
        assertEquals(ImageViewActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(2, viewer.getIntExtra("position", -1));
        assertEquals("Sunsets", ((FileCollection) viewer.getParcelableExtra("collection")).getTitle());
    }

    @Test
    public void viewerStepsThroughTheImagesAndStopsAtEitherEnd() {
        CollectionPreviewGridActivity preview = open(CollectionPreviewGridActivity.class, tapCell(launch(), SUNSETS));
        ImageViewActivity viewer = open(ImageViewActivity.class, tapCell(preview, 2));
        // Position 2 shows as "3/4 Sunsets": the one-based index, the image count, then the
        // collection title.
        assertShows(viewer, "3/4 Sunsets", "file:///android_asset/collections/sunsets/3.png");

        // Action item 2 is next and item 1 is previous. Item 0 is the wallpaper item, as
        // WallpaperTest uses it.
        tapActionItem(viewer, 2);
        assertShows(viewer, "4/4 Sunsets", "file:///android_asset/collections/sunsets/4.png");
        tapActionItem(viewer, 2);
        // A second next at the last image leaves it shown, so navigation stops at the end instead
        // of wrapping.
        assertShows(viewer, "4/4 Sunsets", "file:///android_asset/collections/sunsets/4.png");

        // Four previous taps from image 4 would pass the first image. Staying at 1/4 shows that
        // the lower end stops too.
        for (int i = 0; i < 4; i++) {
            tapActionItem(viewer, 1);
        }
        assertShows(viewer, "1/4 Sunsets", "file:///android_asset/collections/sunsets/1.png");
    }

    @Test
    public void oneImageViewerHasTheBareTitleAndNoPreviousOrNext() {
        ImageViewActivity viewer = open(ImageViewActivity.class, tapCell(launch(), WAVES));
        // With one image the title has no "n/m" prefix. It is the folder name, since waves has no
        // title.
        assertShows(viewer, "waves", "file:///android_asset/collections/waves/1.png");
        // only the wallpaper item
        assertEquals(1, actionItems(viewer).getChildCount());
    }

    @Test
    public void viewerLoadsAnAbsolutePathFromTheFileSystem() {
        FileCollection pictures = new FileCollection("/data/pictures", "Pictures", Map.of("imgs", List.of("a.png")));
        ImageViewActivity viewer = open(ImageViewActivity.class, new Intent().putExtra("collection", pictures));
        assertShows(viewer, "Pictures", "file:///data/pictures/a.png");
    }

    private static void assertShows(ImageViewActivity viewer, String title, String imageUrl) {
        assertEquals(title, viewer.getTitle().toString());
        WebView webView = viewer.findViewById(ViewIds.webView);
        // Robolectric's WebView shadow records the last loadDataWithBaseURL call, which is what
        // these checks read.
        assertEquals(imageUrl, shadowOf(webView).getLastLoadDataWithBaseURL().baseUrl);
    }
}
