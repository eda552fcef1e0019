// Plain stand-in for the outside script engine's script service (not the real one): runs the
// JavaScript text of a ScriptSource with Rhino (interpreted mode), one thread per script, and gives
// the script log(...), console.log(...) and sleep(ms).
package com.pridavo.autojs.engine;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.pridavo.app.GlobalAppContext;
import com.pridavo.autojs.execution.ExecutionConfig;
import com.pridavo.autojs.execution.ScriptExecution;
import com.pridavo.autojs.script.ScriptSource;

import org.mozilla.javascript.BaseFunction;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.ContextFactory;
import org.mozilla.javascript.RhinoException;
import org.mozilla.javascript.Script;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;
import org.mozilla.javascript.Undefined;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicInteger;

public class ScriptEngineService {

    private static final String TAG = "ScriptEngineService";
    private static final String EXECUTION_KEY = "ScriptEngineService.execution";
    private static final int INSTRUCTION_CHECK_INTERVAL = 10_000;

    private static final ContextFactory FACTORY = new ContextFactory() {
        @Override
        protected Context makeContext() {
            Context cx = super.makeContext();
            cx.setOptimizationLevel(-1); // interpreter only: no class generation (Android, Robolectric)
            cx.setLanguageVersion(Context.VERSION_ES6);
            cx.setInstructionObserverThreshold(INSTRUCTION_CHECK_INTERVAL);
            return cx;
        }

        @Override
        protected void observeInstructionCount(Context cx, int instructionCount) {
            Object execution = cx.getThreadLocal(EXECUTION_KEY);
            if (execution instanceof RhinoExecution && ((RhinoExecution) execution).stopRequested) {
                throw new ScriptStopped();
            }
        }
    };

    private final AtomicInteger nextId = new AtomicInteger();
    private final Set<RhinoExecution> running = new CopyOnWriteArraySet<>();

    public ScriptEngineService() {
    }

    /**
     * Compiles the script on the calling thread (a syntax error or a source without text throws here)
     * and starts it on a thread of its own.
     */
    public ScriptExecution execute(ScriptSource source, ExecutionConfig config) {
        if (source == null) {
            throw new IllegalArgumentException("source is null");
        }
        String text = source.getScript();
        if (text == null) {
            throw new IllegalArgumentException("Script " + source.getName() + " has no text");
        }
        Script compiled;
        Context cx = FACTORY.enterContext();
        try {
            compiled = cx.compileString(text, String.valueOf(source.getName()), 1, null);
        } finally {
            Context.exit();
        }
        RhinoExecution execution = new RhinoExecution(nextId.incrementAndGet(), source, config, compiled);
        running.add(execution);
        execution.thread.start();
        return execution;
    }

    /** Asks every running script to stop; returns how many were asked. */
    public int stopAll() {
        int stopped = 0;
        for (RhinoExecution execution : running) {
            if (execution.stop()) {
                stopped++;
            }
        }
        return stopped;
    }

    /** stopAll(), then a Toast (on the main looper) saying how many scripts were stopped. */
    public int stopAllAndToast() {
        int stopped = stopAll();
        new Handler(Looper.getMainLooper()).post(() ->
                Toast.makeText(GlobalAppContext.get(), "已停止 " + stopped + " 个脚本", Toast.LENGTH_SHORT).show());
        return stopped;
    }

    private void log(RhinoExecution execution, int priority, String message) {
        Log.println(priority, TAG, "[" + execution.source.getName() + "] " + message);
    }

    /** Thrown inside a script to end it; an Error, so the script's own try/catch does not catch it. */
    private static final class ScriptStopped extends Error {
        private static final long serialVersionUID = 1L;

        ScriptStopped() {
            super("script stopped", null, false, false);
        }
    }

    /** A script function backed by a Java lambda. */
    private interface Body {
        Object call(Object[] args);
    }

    private static ScriptableObject function(Scriptable scope, Body body) {
        BaseFunction fn = new BaseFunction() {
            @Override
            public Object call(Context cx, Scriptable callScope, Scriptable thisObj, Object[] args) {
                return body.call(args);
            }
        };
        fn.setParentScope(scope);
        fn.setPrototype(ScriptableObject.getFunctionPrototype(scope));
        return fn;
    }

    private final class RhinoExecution extends ScriptExecution implements Runnable {
        final ScriptSource source;
        final ExecutionConfig config;
        final Script compiled;
        final Thread thread;
        volatile boolean stopRequested;

        RhinoExecution(int id, ScriptSource source, ExecutionConfig config, Script compiled) {
            this.source = source;
            this.config = config;
            this.compiled = compiled;
            this.thread = new Thread(this, "script-" + id + "-" + source.getName());
            this.thread.setDaemon(true);
        }

        /** Returns false when the script was already asked to stop. */
        boolean stop() {
            if (stopRequested) {
                return false;
            }
            stopRequested = true;
            thread.interrupt();
            return true;
        }

        @Override
        public void run() {
            Context cx = FACTORY.enterContext();
            try {
                cx.putThreadLocal(EXECUTION_KEY, this);
                // The script gets only log, console.log and sleep in this stub, on a bare Rhino
                // scope; the script engine it imitates runs its own start-up code first and gives
                // each script its full set of modules and globals (toast, files, app and the
                // rest).
                Scriptable scope = cx.initStandardObjects();
                ScriptableObject logFn = function(scope, args -> {
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < args.length; i++) {
                        if (i > 0) {
                            sb.append(' ');
                        }
                        sb.append(Context.toString(args[i]));
                    }
                    log(this, Log.INFO, sb.toString());
                    return Undefined.instance;
                });
                ScriptableObject.putProperty(scope, "log", logFn);
                Scriptable console = cx.newObject(scope);
                ScriptableObject.putProperty(console, "log", logFn);
                ScriptableObject.putProperty(scope, "console", console);
                ScriptableObject.putProperty(scope, "sleep", function(scope, args -> {
                    long ms = args.length > 0 ? (long) Context.toNumber(args[0]) : 0;
                    if (stopRequested) {
                        throw new ScriptStopped();
                    }
                    try {
                        Thread.sleep(Math.max(0, ms));
                    } catch (InterruptedException e) {
                        throw new ScriptStopped();
                    }
                    return Undefined.instance;
                }));
                if (config != null && config.getWorkingDirectory() != null) {
                    Log.d(TAG, "[" + source.getName() + "] working directory " + config.getWorkingDirectory());
                }
                compiled.exec(cx, scope);
            } catch (ScriptStopped e) {
                Log.i(TAG, "[" + source.getName() + "] stopped");
            } catch (RhinoException e) {
                if (stopRequested) {
                    Log.i(TAG, "[" + source.getName() + "] stopped");
                } else {
                    log(this, Log.ERROR, e.details() + " (" + e.sourceName() + "#" + e.lineNumber() + ")");
                }
            } catch (RuntimeException e) {
                log(this, Log.ERROR, String.valueOf(e));
            } finally {
                Context.exit();
                running.remove(this);
            }
        }
    }
}
