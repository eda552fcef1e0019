/*
 * Two layout status kinds, one for errors and one for empty content.
 */
package com.raldabex.ark.hub.tool

enum class StatueLayoutType {
    errorStatue,
    emptyStatue
}
