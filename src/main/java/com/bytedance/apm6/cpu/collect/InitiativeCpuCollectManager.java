/*
 * Keeps CPU report events collected ahead of time in a static list; flush sends each one to
 * Monitor.report, empties the list and records that a flush happened.
 */
package com.bytedance.apm6.cpu.collect;

import com.bytedance.apm6.monitor.Monitor;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class InitiativeCpuCollectManager {
    private static Map<String, Object> attributes = new HashMap<>();
    //提前采集的CPU数据缓存
    public static List<CpuReportEvent> pendingEvents = new LinkedList<>();
    //是否手动flush过数据
    public static volatile boolean flushed = false;

    /**
     * 多线程安全
     */
    public static synchronized void flush(){
        flushed = true;
        if(!pendingEvents.isEmpty()){
            for(CpuReportEvent event : pendingEvents){
                Monitor.report(event);
            }
            // The list is cleared only after the loop, so it is never changed while being
            // iterated.
            pendingEvents.clear();
        }
    }
}
