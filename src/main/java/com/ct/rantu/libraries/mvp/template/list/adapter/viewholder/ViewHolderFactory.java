package com.ct.rantu.libraries.mvp.template.list.adapter.viewholder;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 按类型注册行的布局、ViewHolder 类和点击监听, 并据此创建 ViewHolder
 */
public class ViewHolderFactory<T> {

    public interface ItemTypeProvider<T> {
        int getItemType(T item);
    }

    private static class Entry {
        final int layoutId;
        final Class<? extends ItemViewHolder> holderClass;
        final Object listener;

        Entry(int layoutId, Class<? extends ItemViewHolder> holderClass, Object listener) {
            this.layoutId = layoutId;
            this.holderClass = holderClass;
            this.listener = listener;
        }
    }

    private final ItemTypeProvider<T> typeProvider;
    private final SparseArray<Entry> entries = new SparseArray<>();

    public ViewHolderFactory(ItemTypeProvider<T> typeProvider) {
        this.typeProvider = typeProvider;
    }

    public void register(int type, int layoutId, Class<? extends ItemViewHolder> holderClass, Object listener) {
        entries.put(type, new Entry(layoutId, holderClass, listener));
    }

    public int getItemType(T item) {
        return typeProvider.getItemType(item);
    }

    @SuppressWarnings("unchecked")
    public ItemViewHolder<T> create(ViewGroup parent, int type) {
        Entry entry = entries.get(type);
        View view = LayoutInflater.from(parent.getContext()).inflate(entry.layoutId, parent, false);
        try {
            ItemViewHolder<T> holder = entry.holderClass.getConstructor(View.class).newInstance(view);
            holder.setListener(entry.listener);
            return holder;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("can not create " + entry.holderClass.getName(), e);
        }
    }
}
