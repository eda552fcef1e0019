package com.quarivik.model.model

import java.io.Serializable

/**
 * Address
 * @param addressId Address id
 * @param district district
 * @param name name
 * @param phone phone
 * @param detail detailed address
 * @param provinceId Province id
 * @param cityId City id
 * @param regionId Region id
 * @param userId User id
 * @param region see [Region]
 */
data class UserAddressEntry(
    val addressId: Int,
    val district: String,
    var name: String,
    var phone: String,
    var detail: String,
    var provinceId: Int,
    var cityId: Int,
    var regionId: Int,
    val userId: Int,
    val region: Region
) : Serializable
