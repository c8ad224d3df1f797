// Stand-in for the APM SDK's ApmCpuManager (com.bytedance.apm6.cpu), which no registry serves:
// the process's CPU rate, measured from its CPU time over the wall time since the previous read
// (since process start for the first read).
package com.bytedance.apm6.cpu;

import android.os.Process;
import android.os.SystemClock;

import com.bytedance.apm.perf.entity.CpuInfo;

public class ApmCpuManager {
    private static final ApmCpuManager INSTANCE = new ApmCpuManager();

    private long lastCpuMs = 0;
    private long lastWallMs = -1;

    public static ApmCpuManager getInstance() {
        return INSTANCE;
    }

    public synchronized CpuInfo getCurrentCpuRate() {
        long cpuMs = Process.getElapsedCpuTime();
        long wallMs = SystemClock.elapsedRealtime();
        long wallDelta = lastWallMs < 0 ? wallMs - Process.getStartElapsedRealtime() : wallMs - lastWallMs;
        long cpuDelta = cpuMs - lastCpuMs;
        lastCpuMs = cpuMs;
        lastWallMs = wallMs;
        if (wallDelta <= 0) {
            return new CpuInfo(0, 0);
        }
        double perCore = (double) cpuDelta / wallDelta;
        int cores = Math.max(1, Runtime.getRuntime().availableProcessors());
        return new CpuInfo(perCore / cores, perCore);
    }
}
