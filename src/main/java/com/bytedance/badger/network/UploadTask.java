/*
 * Runs a no-argument function and catches any Throwable it raises. The failure is reported to
 * BadgerCustomReportHandler with the task's context, tagged as an upload-thread failure.
 */
package com.bytedance.badger.network;

import kotlin.jvm.functions.Function0;

/**
 * Upload task wrapper.
 */
final class UploadTask implements Runnable {

    UploadTask(Function0 action, CustomReportContext context) {
        this.action = action;
        this.context = context;
    }

    @Override
    public final void run() {
        try {
            this.action.invoke();
        } catch (Throwable e) {
            BadgerCustomReportHandler.notifyFailure(BadgerCustomReportHandler.INSTANCE, this.context, e, "uploadThread - execution failed");
        }
    }

    final Function0 action;
    final CustomReportContext context;


}
