// Plain stand-in for the outside picture-selector library's media type (not the real one).
package com.luck.picture.lib.config;

public enum MediaType {
    /** Images only (MIME type image/*). */
    IMAGE
}
