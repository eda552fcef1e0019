/*
 * Formats epoch-millisecond timestamps with the platform date formatter, and checks whether a
 * "yyyy-MM-dd HH:mm:ss" string lies in the past. Both functions use the default time zone and
 * locale. The year is added to the output only when it differs from the current year.
 */
package com.quarivik.core.util

import android.content.Context
import android.icu.util.Calendar
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtils {
    /**
     * 获取时间的字符串表示
     * @param timeMills 时间毫秒数
     * @return 显示日期和时间的字符串，与当前不在同一年时额外显示年份
     */
    fun getDateString(context: Context, timeMills: Long): String {
        ///获取当前时间
        val now = Calendar.getInstance()
        // The current year must be read before the calendar is overwritten below; reversing the
        // order would compare the timestamp's year with itself.
        val now_year = now.get(Calendar.YEAR)

        now.timeInMillis = timeMills

        val simpleDateStr = android.text.format.DateUtils.formatDateTime(
            context, timeMills,
            if (now_year == now.get(Calendar.YEAR))
                (android.text.format.DateUtils.FORMAT_SHOW_DATE or android.text.format.DateUtils.FORMAT_SHOW_TIME)
            else
                (android.text.format.DateUtils.FORMAT_SHOW_DATE or android.text.format.DateUtils.FORMAT_SHOW_TIME or android.text.format.DateUtils.FORMAT_SHOW_YEAR)
        )


        return simpleDateStr
    }

    fun isExpired(timeStr: String): Boolean{
        // A new formatter is built on each call, so no instance is shared between threads.
        val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        var date: Date? = null
        return try {
            date = df.parse(timeStr)
            val nowDate = Date()
            // The comparison is strict, so a time equal to now is not expired; an unparseable
            // string throws, is caught, and counts as not expired.
            date != null && date.before(nowDate)
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
