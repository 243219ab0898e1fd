package com.ct.rantu.message.center;

import android.view.View;

import com.ct.rantu.business.widget.toolbar.SimpleToolbarListener;

class AggregateToolbarListener extends SimpleToolbarListener {

    final AggregateMsgListFragment fragment;

    AggregateToolbarListener(AggregateMsgListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLeftIcon1Click(View view) {
        fragment.goBack();
    }
}
