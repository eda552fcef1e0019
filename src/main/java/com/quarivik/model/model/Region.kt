package com.quarivik.model.model

import java.io.Serializable

/**
 * Region entity
 * @param city city
 * @param province province
 * @param region region
 */
data class Region(
    var city: String,
    var province: String,
    var region: String
) : Serializable
