package com.ct.rantu.libraries.mvp.template.list.adapter.data;

import java.util.ArrayList;
import java.util.Collection;

/**
 * 列表数据, 整体替换或追加后通知监听者
 */
public class DataList<T> extends ArrayList<T> {

    public interface OnChangedListener {
        void onChanged();
    }

    private OnChangedListener listener;

    public void setOnChangedListener(OnChangedListener listener) {
        this.listener = listener;
    }

    public void setAll(Collection<? extends T> items) {
        super.clear();
        addAll(items);
    }

    @Override
    public boolean addAll(Collection<? extends T> items) {
        boolean changed = super.addAll(items);
        if (listener != null) {
            listener.onChanged();
        }
        return changed;
    }
}
