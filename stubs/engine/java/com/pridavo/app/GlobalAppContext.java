// Plain stand-in for the outside script engine's application-context holder (not the real one): the
// app's Application calls set(...) at start, everything else reads get().
package com.pridavo.app;

import android.content.Context;

public final class GlobalAppContext {

    private static volatile Context context;

    private GlobalAppContext() {
    }

    /** Keeps the application context of the given context. */
    public static void set(Context ctx) {
        Context app = ctx.getApplicationContext();
        context = app != null ? app : ctx;
    }

    /** The context given to set(...); throws if set was never called. */
    public static Context get() {
        Context ctx = context;
        if (ctx == null) {
            throw new IllegalStateException("GlobalAppContext.set(context) was not called");
        }
        return ctx;
    }
}
