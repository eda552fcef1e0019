// Plain stand-in for the outside script engine's captured layout node (not the real one). The app
// only names the type.
package com.pridavo.view.accessibility;

public class NodeInfo {
}
