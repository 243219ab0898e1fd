/* Stand-in for the maker's UI kit (com.aligame.uikit): its RecyclerView is a plain RecyclerView here. */
package com.aligame.uikit.widget.compat;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class NGRecyclerView extends RecyclerView {

    public NGRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
