/* Stand-in for the maker's UI kit (com.aligame.uikit): its image view is a plain ImageView here. */
package com.aligame.uikit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class NGSVGImageView extends ImageView {

    public NGSVGImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
