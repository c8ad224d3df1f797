/*
 * Does the same formatting as I18nUiKit, but each unit follows a space, and counts below 10000 get
 * a trailing space. Negative counts still return a bare "0".
 */
package com.ss.android.ugc.aweme.i18n;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class NumberFormatWithSpace {
    public static String getDisplayCount2(long count) {
        return getChineseDisplayCount(count);
    }

    private static String getChineseDisplayCount(long count) {
        if (count < 0) {
            return String.valueOf(0);
        } else if (count < 10000) {
            return count + " ";
        } else if (count < 100000000) {
            // Here the rounding overflow case returns "1.0 亿". The unit is still applied only
            // after the comparison, so "10000.0" is matched before any suffix is added.
            return parseNum(count, 10000, " 万", "10000.0", "1.0 亿");
        } else {
            return parseNum(count, 100000000, " 亿");
        }
    }

    private static String getNormalDisplayCount(long count) {
        if (count < 0) {
            return String.valueOf(0);
        } else if (count < 10000) {
            return count + " ";
        } else if (count < 100000000) {
            return parseNum(count, 10000, " w", "10000.0", "1.0 亿");
        } else {
            return parseNum(count, 100000000, " 亿");
        }
    }

    private static String parseNum(long count, long unitNum, String unitStr) {
        BigDecimal dataBd = new BigDecimal(count);
        BigDecimal unitBd = new BigDecimal(unitNum);
        // 250000000 / 100000000 gives "2.5", so the caller receives "2.5 亿".
        return dataBd.divide(unitBd, 1, RoundingMode.HALF_UP).toString() + unitStr;
    }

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
