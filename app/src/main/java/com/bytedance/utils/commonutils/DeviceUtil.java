/*
 * Reports the CPU core count, the highest CPU maximum frequency in kHz, and available memory
 * together with the low-memory flag. The core count tries the sysfs possible file, then present,
 * then a count of cpuN directories, then the runtime's processor count, and caches the result in a
 * static field. The frequency scan reads one cpuinfo_max_freq file per counted core and caches the
 * largest value. Cached values are reused only when positive, so a failed result of -1 is computed
 * again on each call.
 */
package com.bytedance.utils.commonutils;

import android.app.ActivityManager;
import android.content.Context;
import android.util.Pair;

import com.bytedance.security.android.aopcheck.PolarisFileInputStreamWrapper;
import com.bytedance.security.android.aopcheck.PolarisFileWrapper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class DeviceUtil {

    /**
     * Matches a range such as "0-7" and captures the highest index; a lone "0" or a split range
     * like "0-3,5" does not match, so that file yields -1.
     */
    private final static Pattern CPU_NUMS_PATTERN = Pattern.compile("^0-([\\d]+)$");

    private DeviceUtil() {
    }

    private static int cpuCores = -1;

    private static int cpuMaxFreqKHZ = -1;

    public static int getCpuCoreNumbers() {
        if (cpuCores > 0) {
            return cpuCores;
        }

        int cores = getCpuCoreNumberFromFile("/sys/devices/system/cpu/possible");

        if (cores < 0) {
            cores = getCpuCoreNumberFromFile("/sys/devices/system/cpu/present");
        }

        if (cores < 0) {
            cores = getCpuCoreNumberFromCpuFiles("/sys/devices/system/cpu/");
        }

        if (cores < 0) {
            // Last resort; this counts the processors currently available to the VM rather than
            // every possible core.
            cores = Runtime.getRuntime().availableProcessors();
        }
        cpuCores = cores;
        return cores;
    }

    public static int getCpuMaxFreqKHZ() {
        if (cpuMaxFreqKHZ > 0) {
            return cpuMaxFreqKHZ;
        }

        int freqKHz = -1;
        int cpuCores = getCpuCoreNumbers();
        // A core whose file is missing or unreadable is skipped; if no file can be read, the
        // result stays -1.
        for (int i = 0; i < cpuCores; i++) {
            BufferedReader br = null;
            try {
                String sFile = "/sys/devices/system/cpu/cpu" + i + "/cpufreq/cpuinfo_max_freq";
                br = new BufferedReader(new InputStreamReader(new PolarisFileInputStreamWrapper(sFile)));
                String line = br.readLine();
                if (line != null) {
                    int freq_tmp = -1;
                    try {
                        // Unparsable text leaves freq_tmp at -1, which Math.max ignores once any
                        // valid value has been read.
                        freq_tmp = Integer.parseInt(line);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    freqKHz = Math.max(freqKHz, freq_tmp);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            } finally {
                if (null != br) {
                    try {
                        br.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        cpuMaxFreqKHZ = freqKHz;
        return freqKHz;
    }


    private static int getCpuCoreNumberFromCpuFiles(String path) {
        int cores = -1;
        try {
            File directory = new PolarisFileWrapper(path);
            File[] fList = directory.listFiles(new FilenameFilter() {
                // Counts only entries named cpu followed by digits, such as cpu0 to cpu7, so
                // cpufreq and cpuidle are excluded.
                private final Pattern cpuFilePattern = Pattern.compile("^cpu[\\d]+$");

                @Override
                public boolean accept(File file, String name) {
                    return cpuFilePattern.matcher(name).matches();
                }
            });

            // listFiles returns null when the path is not a readable directory; zero matches also
            // leave the result at -1.
            if(fList != null && fList.length > 0){
               cores = fList.length;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return cores;
    }

    private static int getCpuCoreNumberFromFile(String file) {
        int cores = -1;
        BufferedReader br = null;
        try {
            PolarisFileInputStreamWrapper inputStream = new PolarisFileInputStreamWrapper(file);

            br = new BufferedReader(new InputStreamReader(inputStream));
            String line = br.readLine();
            if (line != null) {
                cores = getCpuCoreNumberFromString(line);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            if (null != br) {
                try {
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return cores;
    }

    private static int getCpuCoreNumberFromString(String str) {
        int cores = -1;
        Matcher matcher = CPU_NUMS_PATTERN.matcher(str);
        if (matcher.matches()) {
            try {
                // The range is zero-based, so "0-7" gives 7 + 1 = 8 cores.
                cores = Integer.parseInt(matcher.group(1)) + 1;
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return cores;
    }

    public static Pair<Long, Boolean> getMemoryMsg(Context context) {
        ActivityManager am = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        // Fills mi in place; availMem is in bytes and lowMemory is the system's own low-memory
        // flag.
        am.getMemoryInfo(mi);
        boolean isLowMemory = mi.lowMemory;
        long availableMemory = mi.availMem;
        return Pair.create(availableMemory,isLowMemory);
    }

}
