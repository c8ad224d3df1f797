/*
 * Runs a no-argument function and catches any Throwable it raises. The failure is reported to
 * BadgerCustomReportHandler with this task's report context, tagged as a collection-thread
 * failure, so nothing escapes the thread.
 */
package com.bytedance.badger.network;

import kotlin.jvm.functions.Function0;

/**
 * Data collection task wrapper.
 */
final class CollectionTask implements Runnable {

    CollectionTask(Function0 action, CustomReportContext context) {
        this.action = action;
        this.context = context;
    }

    @Override
    public final void run() {
        try {
            this.action.invoke();
        } catch (Throwable e) {
            BadgerCustomReportHandler.notifyFailure(BadgerCustomReportHandler.INSTANCE, this.context, e, "collectionThread - execution failed");
        }
    }

    final Function0 action;
    final CustomReportContext context;

}
