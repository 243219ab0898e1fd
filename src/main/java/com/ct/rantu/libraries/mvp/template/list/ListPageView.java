package com.ct.rantu.libraries.mvp.template.list;

import com.ct.rantu.libraries.uikit.loadmore.LoadMoreController;

public interface ListPageView {

    LoadMoreController getLoadMoreController();
}
