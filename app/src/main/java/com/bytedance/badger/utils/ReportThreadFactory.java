/*
 * Thread factory with one shared instance; every thread it makes shares one fixed name and is a
 * daemon, so it never keeps the JVM alive.
 */
package com.bytedance.badger.utils;

import java.util.concurrent.ThreadFactory;

final class ReportThreadFactory implements ThreadFactory {
    public static final ReportThreadFactory INSTANCE = new ReportThreadFactory();

    @Override
    public Thread newThread(Runnable r) {
        Thread thread = new Thread(r, "BadgerReportThread");
        thread.setDaemon(true);
        return thread;
    }
}
