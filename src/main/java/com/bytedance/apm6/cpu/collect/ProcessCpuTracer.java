/*
 * Measures this process's own CPU time and page faults by reading its /proc stat file through
 * PerfMonitorManager.readProcFile. start() resets the first-run flag, records the processor count
 * and takes a baseline sample. Each later sample() reads the cumulative user time, system time and
 * fault counts, stores their difference from the previous reading in a Stats object, and moves the
 * baseline forward. The getters turn these per-interval differences into a usage percentage or
 * return the raw deltas, giving 0 or -1 until a Stats exists. Reads reuse fixed output arrays
 * owned by the instance.
 */
package com.bytedance.apm6.cpu.collect;

import android.os.Build;
import android.os.SystemClock;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;
import android.system.StructStat;

import com.bytedance.monitor.collector.PerfMonitorManager;
import com.bytedance.security.android.aopcheck.PolarisFileWrapper;

import java.io.File;

/**
 * ProcessCpuTracer 用于获取进程CPU数据
 */
public class ProcessCpuTracer {
    // format flags for parsing /proc/<pid>/stat
    private static final int PROC_SPACE_TERM = 32;
    /**
     * These flags are OR'd with PROC_SPACE_TERM per field; only fields carrying an OUT flag fill a
     * slot in the output arrays, in field order.
     */
    private static final int PROC_PAREN = 0x200;
    private static final int PROC_OUT_STRING = 0x1000;
    private static final int PROC_OUT_LONG = 0x2000;

    // milliseconds per clock tick
    private final long clockTickMs;

    /**
     * Four fields carry PROC_OUT_LONG (minflt, majflt, utime, stime), filling slots 0 to 3 of a
     * four-long array; no string is output, so refresh passes null for strings.
     */
    private static final int[] briefStatKeys = {
            PROC_SPACE_TERM,                                // 1. pid
            PROC_SPACE_TERM|PROC_PAREN,                     // 2: name
            PROC_SPACE_TERM,                                // 3: state
            PROC_SPACE_TERM,                                // 4: ppid
            PROC_SPACE_TERM,                                // 5: pgrp
            PROC_SPACE_TERM,                                // 6: session
            PROC_SPACE_TERM,                                // 7: tty_nr
            PROC_SPACE_TERM,                                // 8: tpgid
            PROC_SPACE_TERM,                                // 9: flags
            PROC_SPACE_TERM|PROC_OUT_LONG,                  // 10: minflt
            PROC_SPACE_TERM,                                // 11: cminflt
            PROC_SPACE_TERM|PROC_OUT_LONG,                  // 12: majflt
            PROC_SPACE_TERM,                                // 13: cmajflt
            PROC_SPACE_TERM|PROC_OUT_LONG,                  // 14: utime
            PROC_SPACE_TERM|PROC_OUT_LONG,                  // 15: stime
    };

    /**
     * Output slots in order: name, minflt, majflt, utime, stime, field 22. refresh reads the name
     * from strings[0] and the longs from slots 1 to 5.
     */
    private static final int[] fullStatKeys = {
            PROC_SPACE_TERM,                                // 1. pid
            PROC_SPACE_TERM|PROC_PAREN|PROC_OUT_STRING,     // 2: name
            PROC_SPACE_TERM,                                // 3: state
            PROC_SPACE_TERM,                                // 4: ppid
            PROC_SPACE_TERM,                                // 5: pgrp
            PROC_SPACE_TERM,                                // 6: session
            PROC_SPACE_TERM,                                // 7: tty_nr
            PROC_SPACE_TERM,                                // 8: tpgid
            PROC_SPACE_TERM,                                // 9: flags
            PROC_SPACE_TERM|PROC_OUT_LONG,                  // 10: minflt
            PROC_SPACE_TERM,                                // 11: cminflt
            PROC_SPACE_TERM|PROC_OUT_LONG,                  // 12: majflt
            PROC_SPACE_TERM,                                // 13: cmajflt
            PROC_SPACE_TERM|PROC_OUT_LONG,                  // 14: utime
            PROC_SPACE_TERM|PROC_OUT_LONG,                  // 15: stime
            PROC_SPACE_TERM,                                // 16: cutime
            PROC_SPACE_TERM,                                // 17: cstime
            PROC_SPACE_TERM,                                // 18: priority
            PROC_SPACE_TERM,                                // 19: nice
            PROC_SPACE_TERM,                                // 20: numthreads
            PROC_SPACE_TERM,                                // 21: itrealvalue
            PROC_SPACE_TERM|PROC_OUT_LONG,                  // 22: starttime
            PROC_SPACE_TERM,                                // 23: vsize
    };

    /**
     * Output buffer for briefStatKeys, sized to its four long outputs.
     */
    private final long[] currentTimes = new long[4];
    private final long[] previousTimes = new long[4];
    /**
     * Both sized to the six output slots of fullStatKeys; statValues uses slots 1 to 5 and
     * statStrings only slot 0.
     */
    private final String[] statStrings = new String[6];
    private final long[] statValues = new long[6];

    /**
     * Null until the first refresh creates it, which is why every getter checks it.
     */
    private Stats stats;
    private boolean firstRun = true;
    private int processorCount;

    /**
     * userTicks and systemTicks already hold milliseconds of CPU time, so ticks*1000/elapsed/10
     * equals ticks*100/elapsed, a percentage. Example: 50 ms of CPU over 1000 ms gives 50000/1000
     * = 50, then 5.0%. The first division is on longs and truncates, and the result can pass 100
     * when several cores are busy.
     */
    public float getCurrentCpuUsage() {
        Stats stats = this.stats;
        if (stats == null) {
            return 0f;
        }

        long ticks = stats.userTicks + this.stats.systemTicks;
        long elapsedTime = (int) this.stats.elapsedMillis;
        if (elapsedTime <= 0) {
            return 0f;
        }
        // * 1000 to change sec to ms
        return (float) (ticks * 1000 / elapsedTime / 10.0);
    }

    /**
     * Spreads the usage over all cores; processorCount is set only in start(), so this returns 0
     * before start() is called.
     */
    public float getAverageCpuUsage() {
        if (processorCount <= 0) {
            return 0f;
        }
        return getCurrentCpuUsage() / processorCount;
    }

    /**
     * Like the getters below, this returns the change since the previous sample rather than a
     * running total, or -1 before any sample.
     */
    public int getMinorFaults() {
        Stats stats = this.stats;
        return stats == null ? -1 : stats.minorFaults;
    }

    public int getMajorFaults() {
        Stats stats = this.stats;
        return stats == null ? -1 : stats.majorFaults;
    }

    public int getUserTicks() {
        Stats stats = this.stats;
        return stats == null ? -1 : stats.userTicks;
    }

    public int getSystemTicks() {
        Stats stats = this.stats;
        return stats == null ? -1 : stats.systemTicks;
    }

    /**
     * Milliseconds per clock tick by integer division, e.g. 100 ticks per second gives 10. Below
     * Lollipop it is 0, so every CPU time reads as 0, no change is ever detected and usage stays
     * 0.
     */
    public ProcessCpuTracer() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            clockTickMs = 1000 / Os.sysconf(OsConstants._SC_CLK_TCK);
        } else {
            clockTickMs = 0;
        }
    }

    /**
     * 开始采样数据
     */
    public void start() {
        // Setting firstRun makes the next refresh build a fresh baseline without flagging it as
        // updated.
        firstRun = true;
        processorCount = Runtime.getRuntime().availableProcessors();
        sample();
    }

    public void sample() {
        // When monitoring is disabled, firstRun is left as is, so the first enabled sample still
        // counts as the baseline.
        if (!PerfMonitorManager.isEnabled()) {
            return;
        }
        try {
            refresh(firstRun);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Cleared even when refresh threw, because the exception is only printed.
        firstRun = false;
    }

    /**
     * Three paths: a missing Stats, or one whose pid is greater than the current pid, is rebuilt
     * from a full read. One with a smaller pid only has its deltas zeroed and reset/updated set;
     * it is not replaced, so later calls take that path again. A matching pid computes deltas from
     * the short read.
     */
    private void refresh(boolean firstRun) {
        int selfPid = android.os.Process.myPid();
        if (this.stats == null || this.stats.pid != selfPid) {
            if (this.stats == null || this.stats.pid > selfPid) {
                this.stats = new Stats(selfPid);
                String[] procStatsString = statStrings;
                long[] procStatsLong = statValues;

                // Taken before the read, so it is the start point for the next elapsedMillis.
                this.stats.lastSampleTime = SystemClock.uptimeMillis();

                String statFile = this.stats.statPath.toString();  // /proc/(selfPid)/stat
                if(PerfMonitorManager.getInstance().readProcFile(statFile, fullStatKeys, procStatsString, procStatsLong, null)){
                    this.stats.processName = procStatsString[0] ;
                    // Cumulative ticks are converted to milliseconds, e.g. 250 ticks * 10 = 2500
                    // ms; later deltas are taken against these values.
                    this.stats.lastUserTimeMs = procStatsLong[3] * clockTickMs;  // ms
                    this.stats.lastSystemTimeMs = procStatsLong[4] * clockTickMs;
                    this.stats.lastMinorFaults = procStatsLong[1];
                    this.stats.lastMajorFaults = procStatsLong[2];
                    // Kept in raw clock ticks, unlike the CPU times.
                    this.stats.startTime = procStatsLong[5];
                    this.stats.sampled = true;
                } else {
                    // sampled stays false here; the same-pid path reads only when sampled is set,
                    // so no later sample is taken for this Stats.
                    this.stats.processName = "<unknown>";
                    this.stats.lastUserTimeMs = 0;
                    this.stats.lastSystemTimeMs = 0;
                    this.stats.lastMajorFaults = 0;
                    this.stats.lastMinorFaults = 0;
                }

                // A new baseline has no interval yet, so all deltas start at zero.
                this.stats.userTicks = 0;
                this.stats.systemTicks = 0;
                this.stats.minorFaults = 0;
                this.stats.majorFaults = 0;

                this.stats.initialized = true;
                // A rebuilt Stats counts as an update only after the first run, and only if the
                // read succeeded.
                if (!firstRun && this.stats.sampled) {
                    this.stats.updated = true;
                }

            } else { // this.stats.pid < selfPid
                this.stats.userTicks = 0;
                this.stats.systemTicks = 0;
                this.stats.minorFaults = 0;
                this.stats.majorFaults = 0;
                this.stats.reset = true;
                this.stats.updated = true;
                this.stats.userTicks = 0;
                this.stats.systemTicks = 0;
                this.stats.minorFaults = 0;
                this.stats.majorFaults = 0;
                this.stats.reset = true;
                this.stats.updated = true;
            }
        }else{
            // Cleared on each call so the flags describe only this sample.
            this.stats.initialized = false;
            this.stats.updated = false;

            if(this.stats.sampled){
                long realTime = SystemClock.uptimeMillis();
                long[] procStats = currentTimes;
                // On a failed read this returns with updated false, and the deltas from the
                // previous sample stay in place for the getters.
                if(!PerfMonitorManager.getInstance().readProcFile(this.stats.statPath.toString(), briefStatKeys, null, procStats, null)){
                    return;
                }
                long minFaultsTime = procStats[0];
                long majFaultsTime = procStats[1];
                // Slot 2 is utime and slot 3 is stime, both converted to milliseconds.
                long userSystemTime = procStats[2] * clockTickMs;
                long systemTime = procStats[3] * clockTickMs;

                // No CPU time has passed, so the deltas are zeroed but lastSampleTime is not
                // moved. The next change then measures from the last real change: a change at
                // t=1000, an idle sample at 2000 and a change at 3000 give elapsedMillis 2000.
                if(userSystemTime == this.stats.lastUserTimeMs && systemTime == this.stats.lastSystemTimeMs){
                    this.stats.userTicks = 0;
                    this.stats.systemTicks = 0;
                    this.stats.minorFaults = 0;
                    this.stats.majorFaults = 0;

                    if(this.stats.hasChanged){
                        this.stats.hasChanged = false;
                    }
                } else{
                    if(!this.stats.hasChanged){
                        this.stats.hasChanged = true;
                    }

                    // elapsedMillis is the denominator used by getCurrentCpuUsage.
                    this.stats.elapsedMillis = realTime - this.stats.lastSampleTime;
                    this.stats.lastSampleTime = realTime;

                    // The delta is in milliseconds, e.g. utime going from 250 to 260 ticks at 10
                    // ms gives 2600 - 2500 = 100.
                    this.stats.userTicks = (int) (userSystemTime - this.stats.lastUserTimeMs);
                    this.stats.systemTicks = (int) (systemTime - this.stats.lastSystemTimeMs);
                    this.stats.lastSystemTimeMs = systemTime;
                    this.stats.lastUserTimeMs = userSystemTime;

                    // Fault counts are cumulative in the stat file, so the difference gives faults
                    // during this interval.
                    this.stats.minorFaults = (int) (minFaultsTime - this.stats.lastMinorFaults);
                    this.stats.majorFaults = (int) (majFaultsTime - this.stats.lastMajorFaults);
                    this.stats.lastMinorFaults = minFaultsTime;
                    this.stats.lastMajorFaults = majFaultsTime;

                    this.stats.updated = true;
                }
            }
        }

    }

    /**
     * Per-process snapshot: the last* fields hold cumulative baselines, and the int fields hold
     * the differences from the latest interval.
     */
    public static class Stats {
        public final int pid;
        public final int uid;
        final String statPath;
        public String processName;
        public boolean sampled;
        public boolean reset;
        public boolean updated;
        public boolean hasChanged;
        public boolean initialized;
        public long lastSampleTime;
        public long elapsedMillis;
        public int minorFaults;
        public int majorFaults;
        public int systemTicks;
        public int userTicks;
        public long lastSystemTimeMs;
        public long lastUserTimeMs;
        public long lastMinorFaults;
        public long lastMajorFaults;
        public long startTime;

        /**
         * Takes the owner uid of the /proc/<pid> directory via stat; it stays -1 below Lollipop or
         * when stat throws.
         */
        private static int readUid(String dirPath) {
            int uid = -1;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                try {
                    StructStat structStat = Os.stat(dirPath);
                    uid = (int) structStat.st_uid;
                } catch (ErrnoException e) {
                    // ignore;
                }
            }
            return uid;
        }

        /**
         * statPath is the string form of the stat file inside the process's /proc directory and is
         * read on every refresh.
         */
        Stats(int pid) {
            this.pid = pid;
            File proc = new PolarisFileWrapper("/proc", Integer.toString(pid));
            uid = readUid(proc.toString());
            statPath = new PolarisFileWrapper(proc, "stat").toString();
        }
    }
}
