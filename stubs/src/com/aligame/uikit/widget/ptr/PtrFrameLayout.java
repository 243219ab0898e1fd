/*
 * Stand-in for the maker's UI kit (com.aligame.uikit): pull to refresh. A pull down of its content,
 * while the content is at its top, starts the handler's refresh once, until completeRefresh.
 */
package com.aligame.uikit.widget.ptr;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class PtrFrameLayout extends FrameLayout {

    private PtrHandler handler;
    private boolean refreshEnabled;
    private boolean refreshing;
    private boolean pulled;
    private float downY;

    public PtrFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRefreshEnabled(boolean enabled) {
        this.refreshEnabled = enabled;
    }

    public void setPtrHandler(PtrHandler handler) {
        this.handler = handler;
    }

    public void completeRefresh(boolean showResult, boolean success) {
        refreshing = false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        boolean handled = super.dispatchTouchEvent(event);
        if (!refreshEnabled || handler == null) {
            return handled;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                pulled = false;
                break;
            case MotionEvent.ACTION_MOVE:
                pulled = event.getY() - downY > 60 * getResources().getDisplayMetrics().density
                        && !getChildAt(0).canScrollVertically(-1);
                break;
            case MotionEvent.ACTION_UP:
                if (pulled && !refreshing) {
                    refreshing = true;
                    handler.onRefreshBegin(this);
                }
                break;
        }
        return true;
    }
}
