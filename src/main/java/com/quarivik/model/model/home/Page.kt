package com.quarivik.model.model.home

data class Page(
    val items: List<DataItem>,
)
