package com.ct.rantu.libraries.uikit.stateview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ct.rantu.R;
import com.ct.rantu.libraries.mvp.template.state.view.ViewStateInfo;

/**
 * 页面状态: 0 内容 (布局里的第一个子 View), 1 出错, 2 空, 3 加载中; 同一时刻只显示一个
 */
public class AGStateLayout extends FrameLayout {

    private static final int[] STATE_TEXTS = {0, R.string.label_state_error, 0, R.string.label_state_loading};

    private final SparseArray<View> stateViews = new SparseArray<>();
    private final SparseArray<ViewStateInfo> stateInfos = new SparseArray<>();

    public AGStateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        stateViews.put(0, getChildAt(0));
        for (int state = 1; state < STATE_TEXTS.length; state++) {
            TextView view = new TextView(getContext());
            view.setGravity(Gravity.CENTER);
            if (STATE_TEXTS[state] != 0) {
                view.setText(STATE_TEXTS[state]);
            }
            view.setVisibility(GONE);
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            stateViews.put(state, view);
            stateInfos.put(state, new ViewStateInfo(view));
        }
    }

    public View getStateView(int state) {
        return stateViews.get(state);
    }

    public ViewStateInfo getStateInfo(int state) {
        return stateInfos.get(state);
    }

    public void setViewState(int state) {
        for (int i = 0; i < stateViews.size(); i++) {
            stateViews.valueAt(i).setVisibility(stateViews.keyAt(i) == state ? VISIBLE : GONE);
        }
    }
}
