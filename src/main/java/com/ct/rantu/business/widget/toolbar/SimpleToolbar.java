package com.ct.rantu.business.widget.toolbar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ct.rantu.R;

/**
 * 标题栏: 左侧返回图标, 右侧图标
 */
public class SimpleToolbar extends LinearLayout implements View.OnClickListener {

    private final ImageView leftIcon1;
    private final ImageView rightIcon1;
    private SimpleToolbarListener listener;
    private int bgAlpha = 255;

    public SimpleToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        leftIcon1 = new ImageView(context);
        leftIcon1.setImageResource(R.drawable.message_btn_back_black);
        leftIcon1.setOnClickListener(this);
        addView(leftIcon1);
        rightIcon1 = new ImageView(context);
        addView(rightIcon1, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public void setBgAlpha(float alpha) {
        bgAlpha = (int) (alpha * 255);
        if (getBackground() != null) {
            getBackground().mutate().setAlpha(bgAlpha);
        }
    }

    public void applyDefaultStyle() {
        setBackgroundColor(Color.WHITE);
        getBackground().setAlpha(bgAlpha);
    }

    public void setLeftIcon1Visible(boolean visible) {
        leftIcon1.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setRightIcon1Visible(boolean visible) {
        rightIcon1.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setActionListener(SimpleToolbarListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (listener != null && v == leftIcon1) {
            listener.onLeftIcon1Click(v);
        }
    }
}
