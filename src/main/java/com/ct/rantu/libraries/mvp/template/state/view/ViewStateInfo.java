package com.ct.rantu.libraries.mvp.template.state.view;

import android.widget.TextView;

/**
 * 状态页 (出错、空、加载中) 的提示文字
 */
public class ViewStateInfo {

    private final TextView view;

    public ViewStateInfo(TextView view) {
        this.view = view;
    }

    /**
     * @param textRes    主提示
     * @param subTextRes 副提示, 0 表示没有
     */
    public void setText(int textRes, int subTextRes) {
        CharSequence text = view.getContext().getText(textRes);
        if (subTextRes != 0) {
            text = text + "\n" + view.getContext().getText(subTextRes);
        }
        view.setText(text);
    }
}
