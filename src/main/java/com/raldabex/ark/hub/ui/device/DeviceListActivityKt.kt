/*
 * Holds the intent extra key for the bind-or-unbind type shared by this package.
 */
package com.raldabex.ark.hub.ui.device

const val ADD_OR_DEL_TYPE_KEY = "add_or_del_type_key"
