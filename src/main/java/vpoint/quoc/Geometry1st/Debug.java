/*
 * Writes log lines that begin with the caller's simple class name, method and line number, read
 * from the current thread's stack trace, and sends them to the libGDX log under one tag.
 * startWatch and stopWatch share a static start time, so stopWatch reports milliseconds since the
 * last startWatch.
 */
package vpoint.quoc.Geometry1st;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;

public class Debug {
    public static final boolean DEBUG = true;
    public static int DEPTH = 2;
    public static final String TAG = "vpoint";
    static long time = 0;

    public static void log(Object ob) {
        if (Gdx.app.getType() == Application.ApplicationType.Android) {
            // The depth is reset on every call, so a value assigned to DEPTH elsewhere does not
            // last.
            DEPTH = 3;
        } else {
            DEPTH = 2;
        }
        String msg = ob == null ? "Object is null" : ob.toString();
        String className = Thread.currentThread().getStackTrace()[DEPTH].getClassName();
        // Keeps the text after the last dot, so "a.b.Menu" becomes "Menu".
        className = className.substring(className.lastIndexOf(".") + 1);
        String methodName = Thread.currentThread().getStackTrace()[DEPTH].getMethodName();
        int line = Thread.currentThread().getStackTrace()[DEPTH].getLineNumber();
        Gdx.app.log(TAG, className + "." + methodName + "():" + line + ":" + msg);
    }

    public static void startWatch() {
        time = System.currentTimeMillis();
    }

    public static void stopWatch(String message) {
        log(message + ": " + (System.currentTimeMillis() - time));
    }
}
