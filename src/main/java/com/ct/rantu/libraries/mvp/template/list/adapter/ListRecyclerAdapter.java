package com.ct.rantu.libraries.mvp.template.list.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.ct.rantu.libraries.mvp.template.list.adapter.data.DataList;
import com.ct.rantu.libraries.mvp.template.list.adapter.viewholder.ItemViewHolder;
import com.ct.rantu.libraries.mvp.template.list.adapter.viewholder.ViewHolderFactory;

/**
 * DataList 的行, 末尾可带一个 footer
 */
public class ListRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements DataList.OnChangedListener {

    private static final int TYPE_FOOTER = Integer.MIN_VALUE;

    private final DataList<T> dataList;
    private final ViewHolderFactory<T> factory;
    private View footer;

    public ListRecyclerAdapter(Context context, DataList<T> dataList, ViewHolderFactory<T> factory) {
        this.dataList = dataList;
        this.factory = factory;
    }

    public void setAutoNotify(boolean autoNotify) {
        dataList.setOnChangedListener(autoNotify ? this : null);
    }

    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    @Override
    public void onChanged() {
        notifyDataSetChanged();
    }

    public void setFooter(View footer) {
        this.footer = footer;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size() + (footer == null ? 0 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        return position < dataList.size() ? factory.getItemType(dataList.get(position)) : TYPE_FOOTER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            return new RecyclerView.ViewHolder(footer) {
            };
        }
        return factory.create(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            ((ItemViewHolder<T>) holder).bind(dataList.get(position));
        }
    }
}
