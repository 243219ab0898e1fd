package com.ct.rantu.libraries.mvp.template.list.adapter.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 列表的一行, 由 ViewHolderFactory 按注册的类创建
 */
public abstract class ItemViewHolder<T> extends RecyclerView.ViewHolder {

    private Object listener;
    private T data;

    public ItemViewHolder(View itemView) {
        super(itemView);
    }

    void setListener(Object listener) {
        this.listener = listener;
    }

    public Object getListener() {
        return listener;
    }

    public T getData() {
        return data;
    }

    public void bind(T data) {
        this.data = data;
        onBindItemData(data);
    }

    protected abstract void onBindItemData(T data);
}
