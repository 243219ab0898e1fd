package com.ct.rantu.libraries.mvp.base;

/**
 * 由 Presenter 驱动的页面
 */
public interface PresenterView {
}
