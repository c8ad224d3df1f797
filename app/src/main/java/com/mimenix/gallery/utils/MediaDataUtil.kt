/*
 * Turns epoch-second timestamps into day labels and time groups for media, and checks file
 * existence and resolution thresholds. Timestamps are multiplied by 1000 into milliseconds before
 * they reach Calendar. getDayText2 picks one string resource for the current day and another for
 * the day before; other days are formatted as month and day, or with the year included. groupByDay
 * and assignTimeGroupIndex stamp each item with the list position where its group starts.
 */
package com.mimenix.gallery.utils

import android.os.Build
import com.mimenix.core.utils.getString
import com.mimenix.gallery.local.MediaData
import java.io.File
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.max

object MediaDataUtil {
    /**
     * Returns Calendar's day-of-week constant, from 1 for Sunday to 7 for Saturday.
     */
    fun getDayOfWeek(timeSeconds: Long): Int {
        var instance = Calendar.getInstance(Locale.US)
        instance.setTime(Date(timeSeconds * 1000))
        return instance.get(Calendar.DAY_OF_WEEK)
    }

    fun formatDate(timeSeconds: Long): String {
        var instance = Calendar.getInstance(Locale.US)
        instance.setTime(Date(timeSeconds * 1000))
        var day = instance.get(Calendar.DAY_OF_MONTH)
        var month = instance.get(Calendar.MONTH) + 1
        var year = instance.get(Calendar.YEAR)
        // The month is shifted from Calendar's zero-based value and nothing is zero-padded, so
        // month index 2 on day 5 gives year.3.5.
        return "" + year + "." + month + "." + day
    }

    fun getDayText2(timeSeconds: Long): String {
        var currTime = System.currentTimeMillis()
        var timeSecondsMs = timeSeconds * 1_000
        // The day-before check runs first, so a timestamp from the previous day gets that string
        // even across a year boundary, where the dayOfYear comparison below would not match.
        return if (isYesterday(timeSecondsMs, currTime)) {
            getString(2130906957)
        } else {
            val instance = Calendar.getInstance(Locale.US)
            val date = Date(timeSecondsMs)
            instance.setTime(date)
            val year = instance.get(Calendar.YEAR)
            val dayOfYear = instance.get(Calendar.DAY_OF_YEAR)
            instance.setTimeInMillis(currTime)
            val currYear = instance.get(Calendar.YEAR)
            val currDayOfYear = instance.get(Calendar.DAY_OF_YEAR)
            if (year == currYear) {
                if (dayOfYear == currDayOfYear) {
                    getString(2130906568)
                } else {
                    if (dayOfYear == currDayOfYear - 1) {
                        getString(2130906957)
                    } else {
                        monthDayFormat.format(date)
                    }
                }
            } else {
                // Any other year, past or future, uses the format that includes the year.
                yearMonthDayFormat.format(date)
            }
        }
    }

    /** The name of the time group a medium falls in: its day text. */
    fun getTimeGroupName(timeSeconds: Long): String = getDayText2(timeSeconds)

    /**
     * groupBy keeps keys in order of first appearance and items in their original order, so each
     * day's items become contiguous; days A,B,A give A,A,B with indices 0,0,2.
     */
    fun groupByDay(originalList: List<MediaData>): List<MediaData> {
        val newList = ArrayList<MediaData>()
        val list = originalList.groupBy { it.day }

        // Each item's group index is the position of its group's first item in the result
        list.forEach {
            if (it.value.isNotEmpty()) {
                it.value.forEach {
                    // This is read before addAll, so size is the first position the group will
                    // take.
                    it.timeGroupIndex = newList.size
                }
                newList.addAll(it.value)
            }
        }
        return newList
    }

    /**
     * Unlike groupByDay, this does not reorder the list; indices count as if each dayText's items
     * were contiguous, so they match real positions only when the input is already grouped.
     */
    fun assignTimeGroupIndex(originalList: List<MediaData>) {
        val list = originalList.groupBy { it.dayText }

        var index = 0

        list.forEach {
            if (it.value.isNotEmpty()) {
                it.value.forEach {
                    it.timeGroupIndex = index
                }
                index += it.value.size
            }
        }
    }

    @JvmName("fileExistsOf")
    fun fileExists(file: File): Boolean = file.fileExists()

    fun File.fileExists(): Boolean {
        // On SDK 34 and above, a file must also be readable to count as existing.
        return if (Build.VERSION.SDK_INT >= 34) {
            exists() && canRead()
        } else {
            exists()
        }
    }

    fun isUltraHd(media: MediaData, freeze: Boolean = false): Boolean {
        // Either side reaching 3840 counts, so portrait and landscape are treated alike.
        return ((max(media.getWidth(freeze), media.getHeight(freeze)) >= 3840))
    }


    fun isUltraHdPhoto(media: MediaData, freeze: Boolean = false): Boolean {
        // Only type 0 qualifies, with a higher threshold of 6144 on the longer side.
        return (media.type == 0 &&
                (max(media.getWidth(freeze), media.getHeight(freeze)) >= 6144))
    }

    /**
     * Builds the midnight that starts now's day (t1) and the midnight one day earlier (t2), then
     * tests whether then falls in [t2, t1).
     */
    private fun isYesterday(then: Long, now: Long): Boolean {
        var instance = Calendar.getInstance()
        instance.setTimeInMillis(now)
        instance.set(Calendar.HOUR_OF_DAY, 0)
        instance.set(Calendar.MINUTE, 0)
        instance.set(Calendar.SECOND, 0)
        instance.set(Calendar.MILLISECOND, 0)
        var t1 = instance.getTimeInMillis()
        instance.setTimeInMillis(now)
        // add rolls the month and year back when needed, so the first day of a year still finds
        // the previous year's last day.
        instance.add(Calendar.DATE, -1)
        instance.set(Calendar.HOUR_OF_DAY, 0)
        instance.set(Calendar.MINUTE, 0)
        instance.set(Calendar.SECOND, 0)
        instance.set(Calendar.MILLISECOND, 0)
        var t2 = instance.getTimeInMillis()
        return t2 <= then && then < t1
    }
}
