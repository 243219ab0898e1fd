/* Stand-in for the maker's UI kit (com.aligame.uikit): told when a pull down on a PtrFrameLayout starts a refresh. */
package com.aligame.uikit.widget.ptr;

public interface PtrHandler {
    void onRefreshBegin(PtrFrameLayout frame);
}
