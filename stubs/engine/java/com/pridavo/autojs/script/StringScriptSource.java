// Plain stand-in for the outside script engine's in-memory script source (not the real one).
package com.pridavo.autojs.script;

public class StringScriptSource extends ScriptSource {

    private final String script;

    /** script may be null; running such a source fails with an IllegalArgumentException. */
    public StringScriptSource(String name, String script) {
        super(name);
        this.script = script;
    }

    @Override
    public String getScript() {
        return script;
    }
}
