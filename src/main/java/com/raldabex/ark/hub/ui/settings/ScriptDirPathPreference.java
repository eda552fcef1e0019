/*
 * Text-entry preference for a script directory path whose dialog uses a custom radio-group layout.
 * The four constructors only pass their arguments on to EditTextPreference, so the preference can
 * be inflated from XML or built in code.
 */
package com.raldabex.ark.hub.ui.settings;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.EditTextPreference;

import com.raldabex.ark.hub.R;

public class ScriptDirPathPreference extends EditTextPreference {

    public ScriptDirPathPreference(Context context) {
        super(context);
    }

    public ScriptDirPathPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScriptDirPathPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ScriptDirPathPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Because the getter is overridden, any dialog layout set through XML attributes or a setter
     * is ignored for this preference.
     */
    @Override
    public int getDialogLayoutResource() {
        return R.layout.script_dir_pref_radio_group;
    }

}
