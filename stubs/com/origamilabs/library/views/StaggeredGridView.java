// Stand-in for the staggered grid library, which no registry serves: Android's GridView does the work.
package com.origamilabs.library.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

public class StaggeredGridView extends GridView {

    public interface OnItemClickListener {
        void onItemClick(StaggeredGridView parent, View view, int position, long id);
    }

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

    /** GridView's performItemClick calls the listener when an item is tapped. */
    public void setOnItemClickListener(OnItemClickListener listener) {
        super.setOnItemClickListener((parent, view, position, id) -> listener.onItemClick(this, view, position, id));
    }
}
