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

    private OnItemClickListener listener;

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

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /** An item was tapped. */
    @Override
    public boolean performItemClick(View view, int position, long id) {
        listener.onItemClick(this, view, position, id);
        return true;
    }
}
