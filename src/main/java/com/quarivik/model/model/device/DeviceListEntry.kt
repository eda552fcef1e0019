/*
 * Describes one device with hardware, network, project and run-state fields, all mutable and
 * serializable.
 */
package com.quarivik.model.model.device

import java.io.Serializable

/**
 * isSelect defaults to false and lacks JvmField, so Java reaches it through isSelect() and
 * setSelect(); it still counts in equals and hashCode.
 */
data class DeviceListEntry(
    @JvmField var brand: String,
    @JvmField var model: String,
    @JvmField var deviceName: String,
    @JvmField var manufacturer: String,
    @JvmField var projectName: String,
    @JvmField var runProjectId: Int,
    @JvmField var hardware: String,
    @JvmField var board: String,
    @JvmField var serialNumber: String,
    @JvmField var androidVersion: String,
    @JvmField var sdkInt: String,
    @JvmField var imei: String,
    @JvmField var ipAddress: String,
    @JvmField var onlineStatus: Int,
    @JvmField var uuid: String,
    @JvmField var runStatus: Int,
    @JvmField var runTime: String,
    @JvmField var bindProjectId: Int,
    var isSelect: Boolean = false
) : Serializable
