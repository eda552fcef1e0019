// Plain stand-in for the outside script engine's themed floating action button (not the real one):
// a plain subclass so layouts and view bindings can name it; no theming.
package com.pridavo.theme.widget;

import android.content.Context;
import android.util.AttributeSet;

public class ThemeColorFloatingActionButton extends com.google.android.material.floatingactionbutton.FloatingActionButton {

    public ThemeColorFloatingActionButton(Context context) {
        super(context);
    }

    public ThemeColorFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
