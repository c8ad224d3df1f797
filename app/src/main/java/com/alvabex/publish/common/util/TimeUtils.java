/*
 * Formats millisecond durations as zero-padded MM:SS or HH:MM:SS strings. It also turns a playback
 * position into a percentage of a total duration.
 */
package com.alvabex.publish.common.util;

public class TimeUtils {
    private static String formatDuration(long duration,boolean supportHours) {
        StringBuilder formatBuilder = new StringBuilder();
        // Example: 3,725,000 ms gives hour 1, minute (3,725 / 60) % 60 = 2 and second 5, which
        // formats as "01:02:05".
        long hour = duration / (60 * 60 * 1000);
        long minute = (duration /(60*1000))%60;
        long second = (duration % (60 * 60 * 1000)) % (60 * 1000) / 1000;

        // Hours are printed whenever they are non-zero, even without supportHours. The flag only
        // forces a "00:" prefix when the hour is zero. Hours of 10 or more are printed in full,
        // for example "123:".
        if (hour > 0) {
            if (hour >= 10) {
                formatBuilder.append(hour);
            } else {
                formatBuilder.append(0).append(hour);
            }
            formatBuilder.append(":");
        }else if (supportHours){
            formatBuilder.append("00:");
        }

        if (minute >= 10) {
            formatBuilder.append(minute);
        }else if (minute > 0) {
            formatBuilder.append(0).append(minute);
        }else {
            formatBuilder.append(0).append(0);
        }

        formatBuilder.append(":");

        if (second >= 10) {
            formatBuilder.append(second);
        }else if (second > 0) {
            formatBuilder.append(0).append(second);
        }else {
            formatBuilder.append(0).append(0);
        }

        return formatBuilder.toString();
    }
    public static String formatDuration(long duration) {
        return formatDuration(duration,false);
    }
    public static String formatDurationWithHours(long duration) {
        return formatDuration(duration,true);
    }

    /**
     * A negative position is clamped to 0, and a total of zero or less returns 0 to avoid dividing
     * by it. Example: 30,000 of 120,000 gives 25.0. A position past the total is not clamped.
     */
    public static float calculatePercent(long currentPosition,long totalDuration) {
        if (totalDuration > 0){
            if (currentPosition < 0){
                currentPosition = 0;
            }
            return currentPosition*1.0f/totalDuration*100;
        }
        return 0;
    }
}
