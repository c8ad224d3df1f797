/*
 * Decides whether a timestamp falls into a named period, which is either a whole calendar year or
 * a span of month-day values read in the solar or lunar calendar. The companion builds a fixed
 * table of these periods once, and getPredefined looks them up by id. isInRange picks its check
 * from which fields are set, converts the timestamp through CalendarUtil, and compares the result
 * against the stored bounds.
 */
package cn.lorriren.domain.core.entity

import cn.lorriren.utils.date.CalendarUtil

@Suppress("MemberVisibilityCanBePrivate")
class TimeRange {
    var id = 0
    var name = ""
    var year = 0
    /**
     * dayStart and dayEnd stay zero for year-only ranges, which is how isInRange tells the two
     * kinds apart.
     */
    var dayStart = 0
    var dayEnd = 0

    // Negative ids mark ranges matched against the lunar calendar
    val isLunar: Boolean
        get() = id < 0

    /**
     * Builds a year-only range, so both day bounds remain zero.
     */
    constructor(id: Int, name: String, year: Int) {
        this.id = id
        this.name = name
        this.year = year
    }

    /**
     * Builds a day-span range, so year remains zero; a negative id makes the bounds be read as
     * lunar dates.
     */
    constructor(id: Int, name: String, dayStart: Int, dayEnd: Int) {
        this.id = id
        this.name = name
        this.dayStart = dayStart
        this.dayEnd = dayEnd
    }

    override fun toString(): String {
        return name
    }

    /**
     * A nonzero dayStart wins over year, so a range with both set is checked only by days, and one
     * with neither set never matches. For example, id -815 with bounds 815..815 converts the
     * timestamp to its lunar month-day and matches only when that value equals 815.
     */
    fun isInRange(timeStamp: Long): Boolean {
        return when {
            dayStart != 0 -> {
                val day = if (isLunar) CalendarUtil.getLunarMonthDay(timeStamp)
                else CalendarUtil.getSolarMonthDay(timeStamp)
                isInDayRange(day, dayStart, dayEnd)
            }
            year != 0 -> {
                isInYearRange(CalendarUtil.getYear(timeStamp))
            }
            else -> {
                false
            }
        }
    }

    private fun isInYearRange(year: Int): Boolean {
        return this.year == year
    }

    companion object {
        /**
         * Shared and mutable, keyed by id; adding a range with an id already present replaces the
         * earlier entry.
         */
        val RANGE_MAP: MutableMap<Int, TimeRange> = HashMap()

        /**
         * Returns null for any id not registered in RANGE_MAP.
         */
        fun getPredefined(timeRangeId: Int): TimeRange? {
            return RANGE_MAP[timeRangeId]
        }

        /**
         * Companion initializers run in source order, so this block must stay below RANGE_MAP; if
         * it were placed above, addRange would write to a map not yet created.
         */
        init {
            addRange(-101, "春节", 1230, 106)
            addRange(-115, "元宵节", 115, 115)
            addRange(214, "情人节", 214, 214)
            addRange(308, "妇女节", 308, 308)
            addRange(404, "清明节", 404, 406)
            addRange(501, "五一", 501, 505)
            addRange(601, "六一", 601, 601)
            addRange(-505, "端午节", 505, 505)
            addRange(-707, "七夕节", 707, 707)
            addRange(-815, "中秋节", 815, 815)
            addRange(-1230, "除夕", 1230, 1230)
            addRange(910, "教师节", 910, 910)
            addRange(1001, "十一", 1001, 1007)
            addRange(1101, "万圣节", 1101, 1101)
            addRange(1111, "双十一", 1111, 1111)
            addRange(1224, "平安夜", 1224, 1224)
            addRange(1225, "圣诞节", 1225, 1225)

            // Bounds 1230..103 wrap over the year end, so with a positive id this matches solar
            // Dec 30 through Jan 3.
            addRange(101, "元旦", 1230, 103)

            addRange(320, "春天", 320, 621)
            addRange(621, "夏天", 621, 923)
            addRange(923, "秋天", 923, 1222)
            // This span wraps: 1222..320 covers Dec 22 to Dec 31 and Jan 1 to Mar 20 through the
            // split in isInDayRange.
            addRange(1222, "冬天", 1222, 320)
            addRange(10131, "1月", 101, 131)
            addRange(20131, "2月", 201, 231)
            addRange(30131, "3月", 301, 331)
            addRange(40131, "4月", 401, 431)
            addRange(50131, "5月", 501, 531)
            addRange(60131, "6月", 601, 631)
            addRange(70131, "7月", 701, 731)
            addRange(80131, "8月", 801, 831)
            addRange(90131, "9月", 901, 931)
            addRange(100131, "10月", 1001, 1031)
            addRange(110131, "11月", 1101, 1131)
            addRange(120131, "12月", 1201, 1231)

            addRange(-4184, "正月", 101, 130)
            addRange(-120130, "腊月", 1201, 1230)

            // Year-only entries match on CalendarUtil.getYear alone, whatever the month and day.
            addRange(20230101, "2023年", 2023)
            addRange(20220101, "2022年", 2022)
            addRange(20210101, "2021年", 2021)
            addRange(20200101, "2020年", 2020)
            addRange(20190101, "2019年", 2019)
            addRange(20180101, "2018年", 2018)
            addRange(20170101, "2017年", 2017)
            addRange(20160101, "2016年", 2016)
            addRange(20150101, "2015年", 2015)
            addRange(20140101, "2014年", 2014)
            addRange(20130101, "2013年", 2013)
            addRange(20120101, "2012年", 2012)
            addRange(20110101, "2011年", 2011)
            addRange(20100101, "2010年", 2010)
            addRange(20090101, "2009年", 2009)
            addRange(20080101, "2008年", 2008)
            addRange(20070101, "2007年", 2007)
            addRange(20060101, "2006年", 2006)
            addRange(20050101, "2005年", 2005)
            addRange(20040101, "2004年", 2004)
            addRange(20030101, "2003年", 2003)
            addRange(20020101, "2002年", 2002)
            addRange(20010101, "2001年", 2001)
            addRange(20000101, "2000年", 2000)
            addRange(19990101, "1999年", 1999)
            addRange(19980101, "1998年", 1998)
            addRange(19970101, "1997年", 1997)
            addRange(19700101, "1970年", 1970)
        }

        /**
         * Both overloads build a range and store it under its id, overwriting any existing entry.
         */
        fun addRange(id: Int, name: String, year: Int) {
            RANGE_MAP[id] = TimeRange(id, name, year)
        }

        fun addRange(id: Int, name: String, dayStart: Int, dayEnd: Int) {
            RANGE_MAP[id] = TimeRange(id, name, dayStart, dayEnd)
        }

        // Days are encoded as month * 100 + day; a range with dayEnd < dayStart wraps over the year end
        fun isInDayRange(
            day: Int, dayStart: Int, dayEnd: Int,
        ): Boolean {
            // A normal span is inclusive at both ends, so 404..406 accepts 404, 405 and 406.
            return if (dayEnd >= dayStart) {
                dayStart <= day && dayEnd >= day
            } else {
                // A wrapped span is split into dayStart..1231 and 101..dayEnd. For example, day
                // 105 in 1230..106 fails the first part and passes 101..106. For the table's
                // ranges, each part is an ordinary span.
                isInDayRange(day, dayStart, 1231)
                        || isInDayRange(day, 101, dayEnd)
            }
        }
    }
}
