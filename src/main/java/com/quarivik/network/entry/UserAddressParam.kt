/*
 * Serializable address value; addressId alone may be omitted or null and defaults to 0.
 */
package com.quarivik.network.entry

import java.io.Serializable

data class UserAddressParam(var addressId: Int? = 0, var phone: String, var detail: String,
                            var name: String, var provinceId: Int,
                            var cityId: Int, var regionId: Int) :Serializable
