/*
 * Stand-in for the maker's app framework (cn.ninegame.genericframework): a module's application.
 * FrameworkApplication creates each module named in the manifest, attaches it and calls onCreate.
 */
package cn.ninegame.genericframework.module;

import android.content.Context;

import java.io.File;

public abstract class ModuleApplication {

    private Context context;
    private String moduleName;

    public final void attach(Context context, String moduleName) {
        this.context = context;
        this.moduleName = moduleName;
    }

    public void onCreate() {
    }

    public Context getContext() {
        return context;
    }

    public String getModuleName() {
        return moduleName;
    }

    /** A writable folder of this module's own. */
    public String getModuleDataPath() {
        File dir = new File(context.getFilesDir(), "modules/" + moduleName);
        dir.mkdirs();
        return dir.getPath();
    }
}
