/* Stand-in for the maker's common library: its logger, over android.util.Log. */
package com.baymax.commonlibrary.util.log;

import android.util.Log;

public class Logger {

    private static final String TAG = "Logger";

    public static void debug(String msg, Object... args) {
        Log.d(TAG, args.length == 0 ? msg : String.format(msg, args));
    }

    public static void warn(String msg, Object... args) {
        Log.w(TAG, args.length == 0 ? msg : String.format(msg, args));
    }

    public static void error(Throwable e) {
        Log.e(TAG, String.valueOf(e.getMessage()), e);
    }
}
