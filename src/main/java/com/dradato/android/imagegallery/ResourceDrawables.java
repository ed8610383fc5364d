package com.dradato.android.imagegallery;

public final class ResourceDrawables {
    /**
     * Fixed int constants like ViewIds, pinned in res/values/public.xml.
     */
    public static final int back = 2130837504;
    public static final int next = 2130837505;
    public static final int setwallpaper = 2130837506;
}
