package cn.lorriren.utils.date;

import android.icu.util.ChineseCalendar;

import java.util.Calendar;

/**
 * The lunar (Chinese calendar) month and day of a solar date, as CalendarUtil packs them; the
 * conversion is the platform's ICU ChineseCalendar.
 */
public class LunarCalendar {
    private final int lmonth;
    private final int ldate;

    private LunarCalendar(int lmonth, int ldate) {
        this.lmonth = lmonth;
        this.ldate = ldate;
    }

    public static LunarCalendar solar2Lunar(Calendar cal) {
        ChineseCalendar chinese = new ChineseCalendar(cal.getTime());
        return new LunarCalendar(chinese.get(ChineseCalendar.MONTH) + 1, chinese.get(ChineseCalendar.DAY_OF_MONTH));
    }

    public int getLmonth() {
        return lmonth;
    }

    public int getLdate() {
        return ldate;
    }
}
