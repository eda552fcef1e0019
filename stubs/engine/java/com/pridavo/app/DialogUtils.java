// Plain stand-in for the outside script engine's dialog helper (not the real one).
package com.pridavo.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;

public final class DialogUtils {

    private DialogUtils() {
    }

    /**
     * Shows the dialog (on the main thread) and returns it. A null dialog is returned as is; a dialog
     * whose activity is already finishing is not shown.
     */
    public static <T extends Dialog> T showDialog(T dialog) {
        if (dialog == null) {
            return null;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showNow(dialog);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> showNow(dialog));
        }
        return dialog;
    }

    private static void showNow(Dialog dialog) {
        Activity activity = findActivity(dialog.getContext());
        if (activity != null && (activity.isFinishing() || activity.isDestroyed())) {
            return;
        }
        dialog.show();
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
