package com.pridavo.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.DisplayMetrics
import android.view.WindowManager

import com.google.gson.Gson
import com.pridavo.R

import java.io.File
import java.net.Inet4Address
import java.net.NetworkInterface
import java.net.URLEncoder

/**
 * Holds no state: every getter reads the system or /proc again on each call, so repeated calls may
 * return different values, such as a changed IP address or network type.
 */
object DeviceUtils {
    // 硬件信息
    fun getBrand(): String = Build.BRAND
    fun getModel(): String = Build.MODEL
    fun getDeviceName(): String = Build.DEVICE
    fun getManufacturer(): String = Build.MANUFACTURER
    fun getProductName(): String = Build.PRODUCT
    fun getHardware(): String = Build.HARDWARE
    fun getBoard(): String = Build.BOARD
    /**
     * Below Android 10 (Q) returns Build.SERIAL, or "未知" when that is null; from Q on it returns
     * the Android ID instead, so the same key can hold two kinds of value depending on the OS
     * level.
     */
    fun getSerialNumber(context: Context): String {
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            Build.SERIAL ?: "未知"
        } else {
            getAndroidId(context)
        }
    }

    // 系统信息
    fun getAndroidVersion(): String = Build.VERSION.RELEASE
    fun getApiLevel(): Int = Build.VERSION.SDK_INT

    // 屏幕信息
    fun getScreenInfo(context: Context): Map<String, String> {
        val metrics = DisplayMetrics()
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getMetrics(metrics)
        // scaledDensity is printed as the raw float with no unit, for example "2.75".
        return mapOf(
            "屏幕宽度" to "${metrics.widthPixels} px",
            "屏幕高度" to "${metrics.heightPixels} px",
            "屏幕密度" to "${metrics.densityDpi} dpi",
            "屏幕缩放" to "${metrics.scaledDensity}"
        )
    }

    // CPU信息
    fun getCpuInfo(): Map<String, String> {
        val reader = File("/proc/cpuinfo").bufferedReader()
        val info = mutableMapOf<String, String>()
        // useLines closes the reader once the lines have been consumed.
        reader.useLines { lines ->
            lines.forEach { line ->
                if (line.contains(":")) {
                    val parts = line.split(":")
                    // Only lines with exactly one colon are kept: "processor\t: 0" becomes key
                    // "processor" with value "0", while a line whose value itself contains a colon
                    // splits into three parts and is dropped. On multi-core devices the repeated
                    // per-core keys overwrite each other, so the last core's entry wins.
                    if (parts.size == 2) {
                        info[parts[0].trim()] = parts[1].trim()
                    }
                }
            }
        }
        return info
    }

    // 内存信息
    fun getRamInfo(): String {
        val reader = File("/proc/meminfo").bufferedReader()
        // Reads only the first line, expected to be MemTotal: for "MemTotal:  3844568 kB" the
        // whitespace split gives ["MemTotal:", "3844568", "kB"], and index 1 is the kilobyte
        // count.
        val memTotal = reader.readLine()?.split(Regex("\\s+"))?.get(1)
        reader.close()
        // Integer division truncates: 3844568 kB / 1024 gives 3754 MB.
        return memTotal?.let { "${it.toLong() / 1024} MB" } ?: "未知"
    }

    // 存储信息
    fun getStorageInfo(): Map<String, String> {
        val stat = File(Environment.getExternalStorageDirectory().path)
        val totalBytes = stat.totalSpace
        val freeBytes = stat.freeSpace
        // Integer division by 1024³ drops the fraction: 64,000,000,000 bytes shows as 59 GB.
        return mapOf(
            "总存储空间" to "${totalBytes / (1024 * 1024 * 1024)} GB",
            "可用存储空间" to "${freeBytes / (1024 * 1024 * 1024)} GB"
        )
    }

    // 设备标识
    fun getAndroidId(context: Context): String {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: "未知"
    }

    fun getImei(context: Context): String {
        return try {
            // Below Q reads the telephony device ID; on Q and later, and whenever the read throws,
            // the Android ID is returned instead, so on newer devices this value matches
            // getSerialNumber.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                telephonyManager.deviceId ?: "未知"
            } else {
                getAndroidId(context)
            }
        } catch (e: Exception) {
            getAndroidId(context)
        }
    }

    fun getMacAddress(context: Context): String {
        return try {
            val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            // A null address gives "未知" while any thrown exception gives "获取失败", so callers can
            // tell the two cases apart.
            wifiManager.connectionInfo.macAddress ?: "未知"
        } catch (e: Exception) {
            "获取失败"
        }
    }

    fun getIpAddress(): String {
        try {
            // The return inside the inline forEach leaves getIpAddress itself, yielding the first
            // non-loopback IPv4 address in interface enumeration order, which may belong to any
            // interface. "未知" means none was found, "获取失败" that enumeration threw.
            NetworkInterface.getNetworkInterfaces().toList().forEach { intf ->
                intf.inetAddresses.toList().forEach { addr ->
                    if (!addr.isLoopbackAddress && addr is Inet4Address) {
                        return addr.hostAddress ?: "未知"
                    }
                }
            }
        } catch (e: Exception) {
            return "获取失败"
        }
        return "未知"
    }

    fun getNetworkType(context: Context): String {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork ?: return "无网络"
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return "无网络"
        // Wi-Fi is tested first, so a network reporting both transports is labelled "WiFi"; other
        // transports such as Ethernet give "未知".
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "WiFi"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "移动数据"
            else -> "未知"
        }
    }

    fun getDeviceLogo(context: Context, brand: String): Drawable?{
        // Checks run in order and the first case-insensitive substring match wins, so "iqoo" is
        // tested before "vivo"; a brand matching none, such as "HONOR", falls back to the generic
        // Android drawable.
        if (brand.lowercase().contains("google".lowercase())) return  context.getDrawable(R.drawable.google)
        if (brand.lowercase().contains("ASUS".lowercase())) return  context.getDrawable(R.drawable.asus)
        if (brand.lowercase().contains("HUAWEI".lowercase())) return  context.getDrawable(R.drawable.huawei)
        if (brand.lowercase().contains("iQOO".lowercase())) return  context.getDrawable(R.drawable.iqoo)
        if (brand.lowercase().contains("Lenovo".lowercase())) return  context.getDrawable(R.drawable.lenovo)
        if (brand.lowercase().contains("Meizu".lowercase())) return  context.getDrawable(R.drawable.meizu)
        if (brand.lowercase().contains("Motorola".lowercase())) return  context.getDrawable(R.drawable.motorola)
        if (brand.lowercase().contains("Nokia".lowercase())) return  context.getDrawable(R.drawable.nokia)
        if (brand.lowercase().contains("OPPO".lowercase())) return  context.getDrawable(R.drawable.oppo)
        if (brand.lowercase().contains("samsung".lowercase())) return  context.getDrawable(R.drawable.samsung)
        if (brand.lowercase().contains("sony".lowercase())) return  context.getDrawable(R.drawable.sony)
        if (brand.lowercase().contains("vivo".lowercase())) return  context.getDrawable(R.drawable.vivo)
        if (brand.lowercase().contains("xiaomi".lowercase())) return  context.getDrawable(R.drawable.xiaomi)
        if (brand.lowercase().contains("ZTE".lowercase())) return  context.getDrawable(R.drawable.zte)
        if (brand.lowercase().contains("OnePlus".lowercase())) return  context.getDrawable(R.drawable.oneplus)
        return context.getDrawable(R.drawable.android)
    }

    // 获取整合的设备信息Map
    fun getDeviceInfo(context: Context): Map<String, String> {
        // mapOf keeps insertion order, so entries come out in the order written here.
        return mapOf(
            "品牌" to getBrand(),
            "型号" to getModel(),
            "设备名" to getDeviceName(),
            "制造商" to getManufacturer(),
            "产品名" to getProductName(),
            "硬件" to getHardware(),
            "主板" to getBoard(),
            "序列号" to getSerialNumber(context),
            "Android 版本" to getAndroidVersion(),
            "API 级别" to getApiLevel().toString(),
        )
    }

    // 获取整合的设备信息参数
    fun getDeviceParam(context: Context):String{

        // The values mix Strings with the Int onlineStatus, so Gson writes onlineStatus as the
        // number 1 rather than a string; unlike getDeviceInfo, the product name is left out while
        // IMEI and IP address are added.
        val map = mapOf(
            "brand" to getBrand(),
            "model" to getModel(),
            "deviceName" to getDeviceName(),
            "manufacturer" to getManufacturer(),
            "hardware" to getHardware(),
            "board" to getBoard(),
            "serialNumber" to getSerialNumber(context),
            "androidVersion" to getAndroidVersion(),
            "sdkInt" to getApiLevel().toString(),
            "imei" to getImei(context),
            "ipAddress" to getIpAddress(),
            "onlineStatus" to 1,
        )

        // The JSON is percent-encoded with the platform default charset: {"brand":"x"} becomes
        // %7B%22brand%22%3A%22x%22%7D, and spaces become "+".
        return URLEncoder.encode(Gson().toJson(map))
    }
}
