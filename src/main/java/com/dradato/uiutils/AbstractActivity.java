/*
 * Base screen that sets a FrameLayout with id container as its content and shows in it the
 * fragment a subclass builds in createFragment. Subclasses also answer the two feature flags and
 * may mark themselves as grid screens. getFragment returns the fragment being shown.
 */
package com.dradato.uiutils;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.FrameLayout;

import com.dradato.android.imagegallery.ViewIds;

/**
 * A screen that shows the fragment from createFragment in its container.
 */
public abstract class AbstractActivity extends FragmentActivity {

    private Fragment fragment;

    public abstract Fragment createFragment();

    protected boolean isGridScreen() {
        return false;
    }

    protected abstract boolean isPrimaryFeatureEnabled();

    protected abstract boolean isSecondaryFeatureEnabled();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(ViewIds.container);
        setContentView(container);
        // After a restart the fragment manager has put the fragment back already.
        fragment = getSupportFragmentManager().findFragmentById(ViewIds.container);
        // A fragment is created only when none was found, which keeps a second copy from being
        // stacked in the container after a restart.
        if (fragment == null) {
            fragment = createFragment();
            getSupportFragmentManager().beginTransaction().add(ViewIds.container, fragment).commit();
        }
    }

    public Fragment getFragment() {
        return fragment;
    }
}
