// Plain stand-in for the outside script engine's handle of one running script (not the real one).
// The engine service hands out its own subclass; the app only passes the handle around.
package com.pridavo.autojs.execution;

public abstract class ScriptExecution {

    protected ScriptExecution() {
    }
}
