// Plain stand-in for the outside picture-selector library's picked item (not the real one).
package com.luck.picture.lib.entity;

public class LocalMedia {

    private String path;

    /** path: a content URI string as the picker returned it, or a file path after an engine ran. */
    public LocalMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
