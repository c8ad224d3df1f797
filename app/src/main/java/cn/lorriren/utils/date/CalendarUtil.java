/*
 * Converts epoch-millisecond timestamps, in the device's default time zone, to the year, or to
 * month and day packed as month * 100 + day, in the solar or the lunar calendar.
 */
package cn.lorriren.utils.date;

import java.util.Calendar;
import java.util.Date;

public class CalendarUtil {


    public static int getLunarMonthDay(final long date) {
        Date time = new Date(date);
        Calendar cal = Calendar.getInstance();
        cal.setTime(time);
        LunarCalendar lunarCalendar = LunarCalendar.solar2Lunar(cal);
        return lunarCalendar.getLmonth() * 100 + lunarCalendar.getLdate();
    }

    public static int getSolarMonthDay(final long date) {
        Date time = new Date(date);
        Calendar cal = Calendar.getInstance();
        cal.setTime(time);
        // Calendar.MONTH counts from 0, hence the + 1: March 5 gives (2 + 1) * 100 + 5 = 305.
        return (cal.get(Calendar.MONTH) + 1) * 100 + cal.get(Calendar.DATE);
    }

    public static int getYear(final long date) {
        Date time = new Date(date);
        Calendar cal = Calendar.getInstance();
        cal.setTime(time);
        return cal.get(Calendar.YEAR);
    }
}
