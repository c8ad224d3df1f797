// Stand-in for the effect manager SDK's task callback (com.ss.android.ugc.effectmanager.common.task.SyncTaskListener),
// which no registry serves.
package com.ss.android.ugc.effectmanager.common.task;

public interface SyncTaskListener<T> {
    void onStart(SyncTask<T> task);

    void onProgress(SyncTask<T> task, int progress, long totalSize);

    void onFailed(SyncTask<T> task, ExceptionResult e);

    void onFinally(SyncTask<T> task);

    void onResponse(SyncTask<T> task, T result);
}
