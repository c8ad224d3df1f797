// Stand-in for the effect platform SDK's task (com.ss.ugc.effectplatform.task), which no registry serves:
// a unit of work that can be cancelled; execute() does nothing unless a subclass does the work.
package com.ss.ugc.effectplatform.task;

public class SyncTask<T> {
    private volatile boolean canceled;

    public void execute() {
    }

    public void cancel() {
        canceled = true;
    }

    public boolean isCanceled() {
        return canceled;
    }
}
