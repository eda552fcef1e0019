// Plain stand-in for the outside script engine's console view (not the real one): a plain
// LinearLayout so layouts and view bindings can name it.
package com.pridavo.autojs.core.console;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ConsoleView extends LinearLayout {

    public ConsoleView(Context context) {
        super(context);
    }

    public ConsoleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
