/* Stand-in for the maker's app framework: builds a Bundle. */
package cn.ninegame.genericframework.tools;

import android.os.Bundle;

public class BundleBuilder {

    private final Bundle bundle = new Bundle();

    public BundleBuilder putInt(String key, int value) {
        bundle.putInt(key, value);
        return this;
    }

    public BundleBuilder putString(String key, String value) {
        bundle.putString(key, value);
        return this;
    }

    public Bundle build() {
        return bundle;
    }
}
