package com.dradato.android.imagegallery;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ActionMenuView;

import com.dradato.android.imagegallery.activity.CollectionGridActivity;

import org.robolectric.Robolectric;

/**
 * What a user does on the screens: start the app, tap a grid cell, tap an action bar item.
 */
final class UserSteps {

    static CollectionGridActivity launch() {
        return open(CollectionGridActivity.class, new Intent());
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Taps the grid cell at index and returns the intent that the tap started. */
    static Intent tapCell(Activity activity, int index) {
        ViewGroup grid = activity.findViewById(ViewIds.staggeredGridView);
        grid.getChildAt(index).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    static ActionMenuView actionItems(Activity activity) {
        return find(activity.getWindow().getDecorView());
    }

    static void tapActionItem(Activity activity, int index) {
        actionItems(activity).getChildAt(index).performClick();
    }

    private static ActionMenuView find(View view) {
        if (view instanceof ActionMenuView) {
            return (ActionMenuView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ActionMenuView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
