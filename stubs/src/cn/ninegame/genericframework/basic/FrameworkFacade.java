/*
 * Stand-in for the maker's app framework: its facade. startFragment shows the named fragment, with
 * its arguments, in the host activity, on the back stack, so that going back returns to the last one.
 */
package cn.ninegame.genericframework.basic;

import android.app.Application;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

public class FrameworkFacade {

    private static final FrameworkFacade INSTANCE = new FrameworkFacade();
    private final Environment environment = new Environment();

    public static FrameworkFacade getInstance() {
        return INSTANCE;
    }

    public Environment getEnvironment() {
        return environment;
    }

    public static class Environment {
        Application application;
        FragmentActivity host;

        public Application getApplication() {
            return application;
        }

        public void startFragment(String className, Bundle arguments, boolean forResult, int launchMode) {
            host.getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, Fragment.instantiate(host, className, arguments))
                    .addToBackStack(className)
                    .commit();
        }
    }
}
