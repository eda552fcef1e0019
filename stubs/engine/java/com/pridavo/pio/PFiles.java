// Plain stand-in for the outside script engine's file-name helper (not the real one).
package com.pridavo.pio;

public final class PFiles {

    private PFiles() {
    }

    /**
     * The file name without its directories and without its last extension:
     * "demo.js" and "/sdcard/demo.js" give "demo", ".hidden" stays ".hidden". Null gives null.
     */
    public static String getNameWithoutExtension(String path) {
        if (path == null) {
            return null;
        }
        String name = path.substring(Math.max(path.lastIndexOf('/'), path.lastIndexOf('\\')) + 1);
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }
}
