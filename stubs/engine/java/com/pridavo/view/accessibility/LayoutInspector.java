// Plain stand-in for the outside script engine's layout inspector (not the real one). It only keeps
// the listeners the app registers: nothing in this stand-in captures window layouts.
package com.pridavo.view.accessibility;

import java.util.concurrent.CopyOnWriteArrayList;

public class LayoutInspector {

    public interface CaptureAvailableListener {
        void onCaptureAvailable(NodeInfo capture);
    }

    private final CopyOnWriteArrayList<CaptureAvailableListener> listeners = new CopyOnWriteArrayList<>();

    public LayoutInspector() {
    }

    public void addCaptureAvailableListener(CaptureAvailableListener listener) {
        listeners.addIfAbsent(listener);
    }
}
