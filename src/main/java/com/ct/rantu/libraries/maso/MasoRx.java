package com.ct.rantu.libraries.maso;

import cn.ninegame.maso.request.MasoRequest;

import rx.Observable;

/**
 * 把请求包装成 Observable, 订阅时在订阅线程上执行
 */
public class MasoRx {

    public static <T> Observable<T> from(MasoRequest<T> request) {
        return Observable.fromCallable(request::execute);
    }
}
