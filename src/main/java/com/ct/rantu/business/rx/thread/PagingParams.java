package com.ct.rantu.business.rx.thread;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 请求在后台线程执行, 结果回到主线程
 */
public class PagingParams {

    private static final PagingParams INSTANCE = new PagingParams();

    public static PagingParams getInstance() {
        return INSTANCE;
    }

    public Scheduler getBackgroundScheduler() {
        return Schedulers.io();
    }

    public Scheduler getMainScheduler() {
        return AndroidSchedulers.mainThread();
    }
}
