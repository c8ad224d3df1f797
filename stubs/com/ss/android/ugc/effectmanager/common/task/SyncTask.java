// Stand-in for the effect manager SDK's task base (com.ss.android.ugc.effectmanager.common.task.SyncTask),
// which no registry serves: runs execute() on the caller's thread and reports to its listener.
package com.ss.android.ugc.effectmanager.common.task;

public class SyncTask<T> {
    private volatile boolean canceled;
    private SyncTaskListener<T> listener;

    public void setListener(SyncTaskListener<T> listener) {
        this.listener = listener;
    }

    public void execute() {
    }

    public void cancel() {
        canceled = true;
    }

    public boolean isCanceled() {
        return canceled;
    }

    public void onStart(SyncTask<T> task) {
        if (listener != null) listener.onStart(task);
    }

    public void onProgress(SyncTask<T> task, int progress, long totalSize) {
        if (listener != null) listener.onProgress(task, progress, totalSize);
    }

    public void onFailed(SyncTask<T> task, ExceptionResult e) {
        if (listener != null) {
            listener.onFailed(task, e);
            listener.onFinally(task);
        }
    }

    public void onResponse(SyncTask<T> task, T result) {
        if (listener != null) {
            listener.onResponse(task, result);
            listener.onFinally(task);
        }
    }
}
