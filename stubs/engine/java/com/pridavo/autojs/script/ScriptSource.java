// Plain stand-in for the outside script engine's script source (not the real one): a named piece of
// JavaScript text.
package com.pridavo.autojs.script;

public abstract class ScriptSource {

    private final String name;

    protected ScriptSource(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** The JavaScript text to run; may be null when the source has none. */
    public abstract String getScript();

    @Override
    public String toString() {
        return name;
    }
}
