package com.dradato.android.imagegallery;

public final class ResourceLayouts {
    /**
     * Fixed int constants like ViewIds, pinned in res/values/public.xml.
     */
    public static final int image_grid = 2130903040;
    public static final int image_grid_collection_item = 2130903041;
    public static final int image_grid_item = 2130903042;
    public static final int image_view = 2130903043;
}
