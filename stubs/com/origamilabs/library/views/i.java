// Stand-in for the staggered grid library, which no registry serves: its item click listener.
package com.origamilabs.library.views;

import android.view.View;

public interface i {
    void a(StaggeredGridView parent, View view, int position, long id);
}
