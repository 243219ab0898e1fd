package com.ct.rantu.libraries.mvp.base;

public interface BasePresenter<V extends PresenterView> {

    void attachView(V view);

    void detachView();
}
