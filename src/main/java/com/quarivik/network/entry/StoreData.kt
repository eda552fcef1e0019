/*
 * Serializable value whose delivery, store id and remark all default to null.
 */
package com.quarivik.network.entry

import java.io.Serializable

data class StoreData(
    var delivery: Int? = null,
    var storeId: Int? = null,
    var remark: String?=null
) : Serializable
