package com.ct.rantu.libraries.uikit.loadmore;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ct.rantu.R;
import com.ct.rantu.libraries.mvp.template.list.adapter.ListRecyclerAdapter;

/**
 * 列表底部的加载更多: 滑到 footer 时通知加载下一页
 */
public class LoadMoreView extends RecyclerView.OnScrollListener implements LoadMoreController {

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    private final TextView footer;
    private final OnLoadMoreListener listener;
    private CharSequence hintText;
    private boolean hasMore;
    private boolean loading;

    private LoadMoreView(TextView footer, OnLoadMoreListener listener) {
        this.footer = footer;
        this.listener = listener;
    }

    public static LoadMoreView create(ListRecyclerAdapter adapter, RecyclerView recyclerView, OnLoadMoreListener listener) {
        TextView footer = new TextView(recyclerView.getContext());
        footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        footer.setGravity(Gravity.CENTER);
        footer.setMinHeight((int) (40 * footer.getResources().getDisplayMetrics().density));
        LoadMoreView view = new LoadMoreView(footer, listener);
        adapter.setFooter(footer);
        recyclerView.addOnScrollListener(view);
        return view;
    }

    public void setHintText(CharSequence hintText) {
        this.hintText = hintText;
        if (hasMore && !loading) {
            footer.setText(hintText);
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (hasMore && !loading
                && layoutManager.findLastVisibleItemPosition() == recyclerView.getAdapter().getItemCount() - 1) {
            loading = true;
            footer.setText(R.string.label_load_more_loading);
            listener.onLoadMore();
        }
    }

    @Override
    public void showHasMoreStatus() {
        hasMore = true;
        loading = false;
        footer.setText(hintText);
    }

    @Override
    public void showNoMoreStatus() {
        hasMore = false;
        loading = false;
        footer.setText(R.string.label_load_more_no_more);
    }
}
