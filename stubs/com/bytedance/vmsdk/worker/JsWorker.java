// Stand-in for the VMSDK's JsWorker (com.bytedance.vmsdk.worker), which no registry serves. The
// JS virtual machine is native code that isn't loaded here: the worker keeps its module manager
// and callbacks, runs no script, and so never calls back.
package com.bytedance.vmsdk.worker;

import com.bytedance.vmsdk.jsbridge.JSModuleManager;

public class JsWorker {
    public enum EngineType {
        QUICKJS
    }

    public interface OnMessageCallback {
        void onMessage(String message);
    }

    public interface OnErrorCallback {
        void onError(String error);
    }

    private final JSModuleManager moduleManager;
    private final EngineType engineType;
    private OnMessageCallback messageCallback;
    private OnErrorCallback errorCallback;
    private boolean terminated;

    public JsWorker(JSModuleManager moduleManager, EngineType engineType, String snapshotPath,
                    boolean useCodeCache, String name) {
        this.moduleManager = moduleManager;
        this.engineType = engineType;
    }

    /** The virtual machine's native library is not shipped, so it never becomes initialised. */
    public static boolean isIsInitialised() {
        return false;
    }

    public static boolean initialize() {
        return false;
    }

    public void setOnMessageCallback(OnMessageCallback callback) {
        messageCallback = callback;
    }

    public void setOnErrorCallback(OnErrorCallback callback) {
        errorCallback = callback;
    }

    /** No virtual machine is loaded, so the script is not run. */
    public void evaluateJavaScript(String script) {
    }

    public void terminate() {
        terminated = true;
        messageCallback = null;
        errorCallback = null;
    }
}
