// Plain stand-in for the outside script engine's themed image view (not the real one): a plain
// subclass so layouts and view bindings can name it; no theming.
package com.pridavo.theme.widget;

import android.content.Context;
import android.util.AttributeSet;

public class ThemeColorImageView extends androidx.appcompat.widget.AppCompatImageView {

    public ThemeColorImageView(Context context) {
        super(context);
    }

    public ThemeColorImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
