// Stand-in for the APM SDK's CpuInfo (com.bytedance.apm.perf.entity), which no registry serves:
// a: the process's share of all cores' time, b: its share of one core's time (both 0..1 and up).
package com.bytedance.apm.perf.entity;

public class CpuInfo {
    public final double a;
    public final double b;

    public CpuInfo(double a, double b) {
        this.a = a;
        this.b = b;
    }
}
