package com.ct.rantu.business.widget.toolbar;

import android.view.View;

/**
 * 标题栏的点击, 按需覆盖
 */
public class SimpleToolbarListener {

    public void onLeftIcon1Click(View view) {
    }
}
