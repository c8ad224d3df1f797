package com.bytedance.badger.utils;

import com.bytedance.badger.BadgerLog;

/**
 * Periodic report trigger task.
 * Triggers executeReport with false (not the first report).
 */
final class PeriodicReportTask implements Runnable {
    public static final PeriodicReportTask INSTANCE = new PeriodicReportTask();

    @Override
    public void run() {
        BadgerLog.info("BadgerPeriodicReportHandler", "checkAndReport - executing report");
        // false marks a repeat report; FirstReportTask passes true for the first one.
        PeriodicReportHandler.executeReport(PeriodicReportHandler.INSTANCE, false);
    }
}
