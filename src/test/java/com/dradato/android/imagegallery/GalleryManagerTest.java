/*
 * Checks how GalleryManager counts a collection's images: the size of the "imgs" list until a
 * "count" entry exists, which then wins whether it is stored as an Integer or as a numeric String.
 */
package com.dradato.android.imagegallery;

import static org.junit.Assert.assertEquals;

import com.com.unidev.filecollection.FileCollection;

import org.junit.Test;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GalleryManagerTest {

    @Test
    public void imageCountTakesCountOfAnyTypeOverTheImageList() {
        GalleryManager manager = new GalleryManager();
        // The map is copied into a HashMap because Map.of is immutable and the test puts "count"
        // into it later.
        Map<String, Object> data = new HashMap<>(Map.of("imgs", List.of("1.png", "2.png")));
        FileCollection collection = new FileCollection("collections/cats", "Cats", data);
        assertEquals(2, manager.getImageCount(collection));
        data.put("count", 5);
        assertEquals(5, manager.getImageCount(collection));
        data.put("count", "1");
        assertEquals(1, manager.getImageCount(collection));
    }
}
