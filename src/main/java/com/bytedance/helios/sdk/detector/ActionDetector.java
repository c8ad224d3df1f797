/*
 * Base class for detectors that handle PrivacyEvents and look up per-API settings by id.
 * Subclasses declare their action ids, register an ApiConfig per api id with putApiConfig, and
 * implement handleEvent. handleEventException attaches a throwable to the event, with a synthetic
 * first stack frame naming the detector, and then passes the event through the normal handleEvent
 * path.
 */
package com.bytedance.helios.sdk.detector;

import android.util.SparseArray;

import com.bytedance.helios.api.consumer.PrivacyEvent;

public abstract class ActionDetector
{
    private static final String TAG = "ActionDetector";

    /**
     * Keyed by api id; a lookup for an id that was never registered returns null.
     */
    protected final SparseArray<ApiConfig> apiConfigs = new SparseArray<>();

    public abstract int[] getActionIds();

    public ApiConfig getApiConfig(int apiId)
    {
        return apiConfigs.get(apiId);
    }

    protected final void putApiConfig(int apiId, ApiConfig apiConfig) {
        apiConfigs.put(apiId, apiConfig);
    }

    protected abstract void handleEvent(PrivacyEvent event);

    public void handleEventException(PrivacyEvent event, Throwable throwable) {

        // Requires a config registered for the event's api id, because its fileName is read below.
        ApiConfig apiConfig = getApiConfig(event.getApiId());
        String className = getClass().getCanonicalName();
        String methodName = event.getMethodName();
        prependStackTraceElement(throwable, className, methodName, apiConfig.fileName + ".kt", 0);
        event.setThrowable(throwable);
        handleEvent(event);
    }

    public static void prependStackTraceElement(Throwable throwable, String className, String methodName, String fileName, int lineNumber) {
        StackTraceElement[] stackTraceElements = throwable.getStackTrace();
        StackTraceElement newStackTraceElement = new StackTraceElement(className, methodName, fileName, lineNumber);
        // Example: a throwable with 3 frames gets a 4-frame array, with the new frame at index 0
        // and the originals shifted to 1 to 3.
        StackTraceElement[] newStackTraceElements = new StackTraceElement[stackTraceElements.length + 1];
        newStackTraceElements[0] = newStackTraceElement;
        System.arraycopy(stackTraceElements, 0, newStackTraceElements, 1, stackTraceElements.length);
        throwable.setStackTrace(newStackTraceElements);
    }
}
