package com.ct.rantu.platformadapter.gundam;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ct.rantu.R;
import com.ct.rantu.business.widget.toolbar.SimpleToolbar;
import com.ct.rantu.libraries.mvp.base.BasePresenter;
import com.ct.rantu.libraries.mvp.base.PresenterView;

/**
 * 页面基类: getLayoutId 的布局, initToolbar 和 initViews 初始化; Presenter 在子类 onCreate 之前创建
 */
public abstract class SimpleFragment extends Fragment implements View.OnClickListener {

    protected SimpleToolbar toolbar;
    private View contentView;
    private BasePresenter presenter;

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView((PresenterView) this);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = inflater.inflate(getLayoutId(), container, false);
        initToolbar();
        initViews();
        return contentView;
    }

    public abstract int getLayoutId();

    public abstract void initViews();

    public void initToolbar() {
        toolbar = (SimpleToolbar) findViewById(R.id.toolbar);
    }

    public BasePresenter createPresenter() {
        return null;
    }

    public View findViewById(int id) {
        return contentView.findViewById(id);
    }

    @Override
    public void onClick(View v) {
    }

    public void goBack() {
        getActivity().onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }
}
