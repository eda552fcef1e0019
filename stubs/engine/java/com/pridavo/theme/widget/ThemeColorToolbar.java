// Plain stand-in for the outside script engine's themed toolbar (not the real one): a plain
// subclass so layouts and view bindings can name it; no theming.
package com.pridavo.theme.widget;

import android.content.Context;
import android.util.AttributeSet;

public class ThemeColorToolbar extends androidx.appcompat.widget.Toolbar {

    public ThemeColorToolbar(Context context) {
        super(context);
    }

    public ThemeColorToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
