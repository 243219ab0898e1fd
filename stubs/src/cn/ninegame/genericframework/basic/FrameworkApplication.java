/*
 * Stand-in for the maker's app framework: the host application. Each <meta-data> of the manifest's
 * <application> names a module (name) and its ModuleApplication class (value); each is created,
 * attached and started here.
 */
package cn.ninegame.genericframework.basic;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Bundle;

import cn.ninegame.genericframework.module.ModuleApplication;

public class FrameworkApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        FrameworkFacade.getInstance().getEnvironment().application = this;
        try {
            Bundle modules = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData;
            for (String name : modules.keySet()) {
                ModuleApplication module = (ModuleApplication) Class.forName(modules.getString(name)).newInstance();
                module.attach(this, name);
                module.onCreate();
            }
        } catch (Exception e) {
            throw new IllegalStateException("module start failed", e);
        }
    }
}
