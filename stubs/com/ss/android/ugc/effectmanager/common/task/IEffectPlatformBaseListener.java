// Stand-in for the effect manager SDK's result callback (com.ss.android.ugc.effectmanager.common.task.IEffectPlatformBaseListener),
// which no registry serves.
package com.ss.android.ugc.effectmanager.common.task;

public interface IEffectPlatformBaseListener<T> {
    void onSuccess(T response);

    void onFail(T failedResponse, ExceptionResult exceptionResult);
}
