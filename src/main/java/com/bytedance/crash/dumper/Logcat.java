/*
 * Attaches a crash directory's logcat.txt to a JSON report as an array of lines under "logcat",
 * asking native code to dump one first when the file is absent, a directory or under 50 bytes.
 * putAnrGcStats then reads that array back from the same object and finds the "GC freed" lines
 * logged shortly before "crash_time". It writes bucketed labels for the GC count, total pause and
 * average pause into a second object. putLogcat must fill the first object before putAnrGcStats
 * runs; otherwise no array is found and no stats are written.
 */
package com.bytedance.crash.dumper;

import android.text.TextUtils;

import com.bytedance.crash.jni.NativeBridge;
import com.bytedance.crash.util.NpthLog;
import com.bytedance.security.android.aopcheck.PolarisFileReaderWrapper;
import com.bytedance.security.android.aopcheck.PolarisFileWrapper;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Logcat {
    /**
     * Returns true for a regular logcat.txt of at least 50 bytes; any throwable while checking
     * also yields true.
     */
    public static boolean hasValidLogcat(File file) {
        try {
            file = new PolarisFileWrapper(file, "logcat.txt");
            boolean z = file.exists() && !file.isDirectory() && file.length() >= 50;
            return z;
        } catch (Throwable unused) {
            return true;
        }
    }

    private static String toCountRange(float f) {
        if (f < 0.0f) {
            return "invalid";
        }
        // Picks the first bound the value does not exceed: 0 gives "0", 3 gives "1~3", 4 gives
        // "3~6".
        float[] fArr = new float[]{0.0f, 3.0f, 6.0f, 9.0f, 12.0f, 15.0f, Float.MAX_VALUE};
        String[] strArr = new String[]{"0", "1~3", "3~6", "6~9", "9~12", "12~15", ">15"};
        int i = 0;
        while (i < 7) {
            if (f <= fArr[i]) {
                return strArr[i];
            }
            i++;
        }
        return strArr[6];
    }

    private static String toTimeRange(float f) {
        // Values under 1 ms, including a zero total, give "invalid"; 250 passes 0 and 200 and
        // stops at 300, giving "200~300ms".
        if (f < 1.0f) {
            return "invalid";
        }
        float[] fArr = new float[]{0.0f, 200.0f, 300.0f, 500.0f, 1000.0f, 2000.0f, 3000.0f, 4000.0f, 5000.0f, 6000.0f, 7000.0f, 8000.0f, Float.MAX_VALUE};
        String[] strArr = new String[]{"0", "0~200ms", "200~300ms", "300~500ms", "500~1000ms", "1000~2000ms", "2000~3000ms", "3000~4000ms", "4000~5000ms", "5000~6000ms", "6000~7000ms", "7000~8000ms", "> 8000ms"};
        int i = 0;
        while (i < 13) {
            if (f <= fArr[i]) {
                return strArr[i];
            }
            i++;
        }
        return strArr[12];
    }

    public static void requestLogcatDump(File file, boolean z) {
        try {
            // Errors from the native dump are swallowed, so the caller goes on and re-checks the
            // file itself.
            NativeBridge.dumpLogcat(file.getAbsolutePath(), 1, z);
        } catch (Throwable unused) {
        }
    }

    public static void putLogcat(JSONObject jSONObject, File file) {
        File logcatFile = new PolarisFileWrapper(file, "logcat.txt");
        if (!logcatFile.exists() || logcatFile.isDirectory() || logcatFile.length() < 50) {
            requestLogcatDump(file, false);
            // A fresh wrapper re-checks the file after the dump; this time there is no 50-byte
            // minimum, so a short file is still read.
            logcatFile = new PolarisFileWrapper(file, "logcat.txt");
            if (!logcatFile.exists() || logcatFile.isDirectory()) {
                return;
            }
        }
        // Counts down the bytes still ahead, so only the last 512 KB of lines are kept
        int i = (int) logcatFile.length();
        JSONArray jSONArray = new JSONArray();
        BufferedReader bufferedReader = null;
        try {
            bufferedReader = new BufferedReader(new PolarisFileReaderWrapper(logcatFile));
            String readLine;
            while (true) {
                readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                if (i < 524288) {
                    jSONArray.put(readLine);
                }
                // The +1 stands for the line terminator that readLine strips; with a 600,000-byte
                // file, lines are skipped until about 75,712 characters have been counted.
                i -= readLine.length() + 1;
            }
        } catch (Throwable th) {
            NpthLog.logError(th);
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException unused) {
                }
            }
        }
        // An empty file, or a read error before the first kept line, leaves "logcat" unset.
        if (jSONArray.length() != 0) {
            try {
                jSONObject.put("logcat", jSONArray);
            } catch (JSONException unused) {
            }
        }
    }

    public static void putAnrGcStats(JSONObject jSONObject, JSONObject jSONObject2) {
        JSONArray optJSONArray = jSONObject.optJSONArray("logcat");
        if (optJSONArray != null && optJSONArray.length() != 0) {
            long j = 0;
            float f = 0.0f;
            // Walks back from the newest line, summing GC pauses logged within 30 seconds before the crash
            for (int length = optJSONArray.length() - 1; length >= 0; length--) {
                try {
                    String string = optJSONArray.getString(length);
                    if (!TextUtils.isEmpty(string) && string.contains("GC freed")) {
                        // Group 1 is the month-day timestamp, groups 2 and 3 are numeric columns
                        // and group 4 is the level. Group 5 is greedy, so group 6 is the text
                        // after the last colon.
                        Matcher matcher = Pattern.compile("(\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}.\\d{3})\\s+(\\d+)\\s+(\\d+) ([IWDE])\\s+([\\s\\S]*):([\\s\\S]*)").matcher(string);
                        if (matcher.find()) {
                            string = matcher.group(1);
                            matcher.group(2);
                            matcher.group(3);
                            matcher.group(4);
                            matcher.group(5);
                            String group = matcher.group(6);
                            Date date = new Date(jSONObject.optLong("crash_time"));
                            // Logcat lines carry no year, so the year of "crash_time" is prefixed
                            // before parsing in the default time zone.
                            string = String.format("%tY", new Object[]{date}) + "-" + string;
                            // The offset in seconds is truncated toward zero, so a negative value
                            // means the line was logged at least one second before the crash.
                            long time = (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").parse(string).getTime() - date.getTime()) / 1000;
                            // Only offsets from -1 to -30 count; lines within a second of the
                            // crash or after it are ignored. The first older line stops the walk,
                            // since the lines run newest first.
                            if (group.contains(" total ") && Math.abs(time) <= 30 && time < 0) {
                                j++;
                                String[] split = group.split(" total ");
                                if (split.length == 2) {
                                    string = split[1];
                                    // "ms" and "us" are tested before "s" because both contain
                                    // "s": "12.5ms" adds 12.5, "800us" adds 0.8 and "1.2s" adds
                                    // 1200.
                                    if (string.contains("ms")) {
                                        f += Float.parseFloat(string.split("ms")[0]);
                                    } else if (string.contains("us")) {
                                        f += Float.parseFloat(string.split("us")[0]) / 1000.0f;
                                    } else if (string.contains("s")) {
                                        f += Float.parseFloat(string.split("s")[0]) * 1000.0f;
                                    }
                                }
                            } else if (Math.abs(time) > 30 && time < 0) {
                                break;
                            }
                        } else {
                            NpthLog.logDebug("NO MATCH");
                        }
                    }
                } catch (Exception e) {
                    // A parse failure skips only this line; the walk goes on.
                    NpthLog.logThrowable(new RuntimeException(e));
                }
            }
            // With no pauses the average stays 0, which toTimeRange turns into "invalid". Three
            // pauses summing 750 ms give "500~1000ms" total, "1~3" count and a 250 ms average,
            // "200~300ms".
            float avg = j > 0 ? f / j : 0.0f;
            try {
                jSONObject2.put("anr_gc_total_time_range", toTimeRange(f));
                jSONObject2.put("anr_gc_count_range", toCountRange(j));
                jSONObject2.put("anr_gc_avg_time_range", toTimeRange(avg));
            } catch (Exception unused) {
            }
        }
    }
}
