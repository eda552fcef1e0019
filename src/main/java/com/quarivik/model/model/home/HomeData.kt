/*
 * Wraps one required Page value, which is the only field it carries.
 */
package com.quarivik.model.model.home

data class HomeData(
    val page: Page,
)
