/* Stand-in for the maker's UI kit (com.aligame.uikit): a short toast in the host application. */
package com.aligame.uikit.widget.toast;

import android.widget.Toast;

import cn.ninegame.genericframework.basic.FrameworkFacade;

public class ToastUtil {

    public static void show(String msg) {
        Toast.makeText(FrameworkFacade.getInstance().getEnvironment().getApplication(), msg, Toast.LENGTH_SHORT).show();
    }
}
