/*
 * Turns a count into a short display string. Negative counts show as "0", and counts below 10000
 * show unchanged. Larger counts are divided by 10000, or by 100000000 from one hundred million up,
 * and rounded half-up to one decimal place before a unit is added. The two public methods differ
 * only in the suffix used for the ten-thousand unit.
 */
package com.ss.android.ugc.aweme.i18n;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class I18nUiKit {

    public static String getDisplayCount(long count) {
        return getNormalDisplayCount(count);
    }

    public static String getDisplayCount2(long count) {
        return getChineseDisplayCount(count);
    }

    private static String getChineseDisplayCount(long count) {
        if (count < 0) {
            return String.valueOf(0);
        } else if (count < 10000) {
            return String.valueOf(count);
        } else if (count < 100000000) {
            return parseNum(count, 10000, "万", "10000.0", "1.0亿");
        } else {
            return parseNum(count, 100000000, "亿");
        }
    }

    private static String getNormalDisplayCount(long count) {
        if (count < 0) {
            return String.valueOf(0);
        } else if (count < 10000) {
            return String.valueOf(count);
        } else if (count < 100000000) {
            return parseNum(count, 10000, "w", "10000.0", "1.0亿");
        } else {
            return parseNum(count, 100000000, "亿");
        }
    }

    private static String parseNum(long count, long unitNum, String unitStr) {
        BigDecimal dataBd = new BigDecimal(count);
        BigDecimal unitBd = new BigDecimal(unitNum);
        // Example: 123456 / 10000 = 12.3456, which becomes "12.3" at scale 1.
        return dataBd.divide(unitBd, 1, RoundingMode.HALF_UP).toString() + unitStr;
    }

    /**
     * Counts from 99999500 to 99999999 divide to 9999.95 and above, which round to "10000.0".
     * Matching that text swaps in "1.0亿" so the display moves to the larger unit.
     */
    private static String parseNum(long count, long unitNum, String unitStr, final String foreCase,
                                   final String aftCase) {
        String result = parseNum(count, unitNum, "");
        if (result.equals(foreCase)) {
            result = aftCase;
        } else {
            result += unitStr;
        }
        return result;
    }
}
