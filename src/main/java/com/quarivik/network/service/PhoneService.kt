/*
 * Looks up a phone number's operator through one suspend GET.
 */
package com.quarivik.network.service

import com.quarivik.model.model.OperatorModel
import retrofit2.http.GET
import retrofit2.http.Query

interface PhoneService {


    /**
     * Unlike the other services, this returns OperatorModel without a BaseModel wrapper.
     */
    @GET("api/ip/shouji.php")
    suspend fun checkOperator(
        @Query("id") id: String = "88888888",
        @Query("key") key: String = "88888888",
        @Query("phone") phone: String
    ): OperatorModel

}
