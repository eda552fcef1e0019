// Plain stand-in for the outside picture-selector library's selection mode (not the real one).
package com.luck.picture.lib.config;

public enum SelectionMode {
    /** One item per selection. */
    SINGLE
}
