// Stand-in for the staggered grid library, which no registry serves: Android's GridView does the work.
package com.origamilabs.library.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

public class StaggeredGridView extends GridView {

    private i listener;

    public StaggeredGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNumColumns(2);
    }

    public void setItemMargin(int margin) {
        setHorizontalSpacing(margin);
        setVerticalSpacing(margin);
    }

    public void setColumnCount(int count) {
        setNumColumns(count);
    }

    public void setOnItemClickListener(i listener) {
        this.listener = listener;
    }

    /** An item was tapped. */
    public void a(View view, int position, long id) {
        listener.a(this, view, position, id);
    }
}
