/*
 * ScriptState holding the records of a single fetched page only.
 */
package com.raldabex.ark.hub.ui.home.model

import com.quarivik.model.model.home.ProductItemEntry

data class ScriptSuccess(val list: List<ProductItemEntry>) : ScriptState()
