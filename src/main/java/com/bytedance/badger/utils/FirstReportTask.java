/*
 * Runs once to perform the first report after a fixed delay. After sleeping delayMillis it takes
 * the periodic handler's lock and reads the account init time and the boot threshold. It then
 * either sends a failure event and marks the boot report as handled, or marks it handled, records
 * the report time from elapsedRealtime and calls executeReport with true outside the lock. An
 * interrupt during the sleep ends the task with no report and restores the thread's interrupt
 * flag.
 */
package com.bytedance.badger.utils;

import android.os.SystemClock;

import com.bytedance.badger.BadgerCore;
import com.bytedance.badger.BadgerLog;
import com.bytedance.badger.data.BadgerExtraParams;
import com.bytedance.badger.monitor.BadgerEventReporter;
import com.bytedance.badger.monitor.TriggerStage;
import com.bytedance.badger.settings.BadgerConfig;

/**
 * First report task.
 * Waits for delayMillis, then runs the first report unless the SDK start time
 * lies outside the configured threshold.
 */
final class FirstReportTask implements Runnable {
    final long delayMillis;

    FirstReportTask(long delayMillis) {
        this.delayMillis = delayMillis;
    }

    @Override
    public void run() {
        try {
            // 延迟等待
            Thread.sleep(delayMillis);
            
            // Only the state checks and updates happen under the handler's lock; the report runs
            // after this block, so the lock is not held during it.
            synchronized (PeriodicReportHandler.getLock(PeriodicReportHandler.INSTANCE)) {
                // 获取 accountInitTime
                BadgerExtraParams params = BadgerCore.Companion.getInstance5().getBadgerExtraParams();
                // Null params give a null init time, which counts as within the window and lets
                // the report go ahead.
                Long accountInitTime = params != null ? params.getAccountInitTime() : null;

                // 读取门控时长
                long bootTimeThresholdMs = BadgerConfig.INSTANCE.getBadgerBootReportTimeThreshold2().getValue();

                // The ternary binds after &&, so with no positive init time the window check is
                // skipped. Example: threshold 60000 and init time 10000 ms ago gives diff 10000,
                // which is inside; 70000 ms ago is outside; 5000 ms in the future gives -5000,
                // which is also outside. A threshold of 0 or less never causes a skip, because the
                // guard below requires it to be positive.
                long currentTime = System.currentTimeMillis();
                // 计算是否在门控范围内：curTime - accountInitTime < threshold
                // 只考虑过去时间（正常情况）：0 <= diff < threshold 才在门控范围内
                boolean withinThreshold = accountInitTime != null
                        && (accountInitTime > 0)
                        ? (currentTime - accountInitTime < bootTimeThresholdMs && currentTime - accountInitTime >= 0)
                        : true; // 没有accountInitTime或<=0时，允许上报

                // 如果配置了门控但sdkStartTime不在范围内，跳过第一次上报
                if (bootTimeThresholdMs > 0 && !withinThreshold) {
                    BadgerLog.error("BadgerPeriodicReportHandler", "executeReport - sdkStartTime not within threshold, skip first report");
                    BadgerException exception =
                            new BadgerException(
                                    "sdkStartTime not within threshold",
                                    -1103, null, null, 12);
                    // 触发了上报处理（但决策为跳过），上报一条失败事件并将启动阶段标记为已处理
                    BadgerEventReporter.reportFailure(
                            BadgerEventReporter.INSTANCE,
                            TriggerStage.periodic_first,
                            exception,
                            0,
                            null,
                            0,
                            0L,
                            0L,
                            null,
                            null,
                            false,
                            0L,
                            2044);
                    // The boot report is marked handled even on this skip path, but the last
                    // report time is left unchanged here.
                    PeriodicReportHandler.setBootReported(PeriodicReportHandler.INSTANCE, true);
                    return;
                }

                BadgerLog.info("BadgerPeriodicReportHandler", "executeReport - first report, sdkStartTime: " + accountInitTime + ", curTime: " + currentTime 
                    + ", threshold: " + bootTimeThresholdMs);

                // 标记为已处理
                PeriodicReportHandler.setBootReported(PeriodicReportHandler.INSTANCE, true);
                PeriodicReportHandler.setLastReportTime(PeriodicReportHandler.INSTANCE, SystemClock.elapsedRealtime());
            }

            // 执行第一次上报
            PeriodicReportHandler.executeReport(PeriodicReportHandler.INSTANCE, true);
        } catch (InterruptedException e) {
            BadgerLog.error("BadgerPeriodicReportHandler", "scheduleFirstReport - interrupted", e);
            // Sleep clears the interrupted status when it throws, so it is set again for code
            // further up this thread.
            Thread.currentThread().interrupt();
        }
    }
}
