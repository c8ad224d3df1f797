/*
 * Reads capture dates and GPS coordinates from EXIF data. getExifTime tries three date tags in
 * turn and parses the first one that is present into epoch milliseconds. parseGpsCoordinate turns
 * a degrees, minutes, seconds rational string into signed decimal degrees.
 */
package cn.lorriren.utils;

import android.text.TextUtils;

import androidx.exifinterface.media.ExifInterface;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class ExifUtils {
    /**
     * Only JPEG, TIFF and HEIF MIME types are treated as carrying EXIF. Any other type, including
     * null, makes getExifTime return 0.
     */
    public static boolean isExifSupported(String mime) {
        return "image/jpeg".equals(mime) || "image/tiff".equals(mime) || "image/heif".equals(mime);
    }

    public static long getExifTime(String mime, ExifInterface exifInterface) {
        if (isExifSupported(mime)) {
            String dtOrg = exifInterface.getAttribute(ExifInterface.TAG_DATETIME_ORIGINAL);
            if (TextUtils.isEmpty(dtOrg)) {
                LogUtils.verbose("xxx", "try ExifInterface.TAG_DATETIME");
                dtOrg = exifInterface.getAttribute(ExifInterface.TAG_DATETIME);
            }
            if (TextUtils.isEmpty(dtOrg)) {
                LogUtils.verbose("xxx", "try ExifInterface.TAG_DATETIME_DIGITIZED");
                dtOrg = exifInterface.getAttribute(ExifInterface.TAG_DATETIME_DIGITIZED);
            }
            if (TextUtils.isEmpty(dtOrg)) {
                LogUtils.verbose("xxx", "no exif time");
                return 0;
            }
            // The date is parsed in the device's default time zone. The ParsePosition form returns
            // null on bad input instead of throwing, so an unparsable date yields 0.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.getDefault());
            Date date = sdf.parse(dtOrg, new ParsePosition(0));
            if (date != null) {
                return date.getTime();
            }
        }
        return 0;
    }

    // when get GPS data from ExifInterface, return value like "74/1,38/1,2811/50"
    public static double parseGpsCoordinate(String strCoordinate, String refer){
        if(strCoordinate == null || refer == null) {
            return 0;
        }

        double ret = 0;
        String[] split = strCoordinate.split(",");
        {
            String[] dfds = split[0].split("/");
            double deg = Double.parseDouble(dfds[0].trim()) / Double.parseDouble(dfds[1].trim());
            ret = deg;
        }
        {
            String[] dfds = split[1].split("/");
            double deg = Double.parseDouble(dfds[0].trim()) / Double.parseDouble(dfds[1].trim()) / 60.0;
            ret += deg;
        }
        {
            String[] dfds = split[2].split("/");
            double deg = Double.parseDouble(dfds[0].trim()) / Double.parseDouble(dfds[1].trim()) / 3600;
            ret += deg;
        }

        // A zero denominator produces Infinity or NaN, and the result is reported as 0.
        if (Double.isNaN(ret) || Double.isInfinite(ret)) {
            return 0;
        }

        // A south or west reference makes the coordinate negative; any other value leaves it
        // positive.
        if(refer .equals("S") || refer.equals("W")){
            ret = -ret;
        }

        return ret;
    }

}
