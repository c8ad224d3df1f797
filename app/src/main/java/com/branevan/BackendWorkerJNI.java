/*
 * Thin Java side of a native worker: it holds the native handle and forwards each load, call,
 * event and property request to a native method, with that handle as the first argument. A worker
 * is either created natively in the regular constructor or built detached and given a handle later
 * through attach. Errors arrive as an encoded map through onReceivedError, which decodes them into
 * a RelaxError for the receiver set by setErrorReceiver.
 */
package com.branevan;

import android.text.TextUtils;

import com.branevan.embedding.StandardNativeModuleValueCodec;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

public class BackendWorkerJNI {
    /**
     * Native address returned by nativeInitWorker or passed to attach; zero until one of them has
     * run.
     */
    protected long nativeHandle;
    /**
     * Derived from nativeHandle and handed out through getRawWorker.
     */
    protected long rawWorker;
    protected boolean attached;
    protected RelaxErrorReceiver errorReceiver;
    private RuntimeType runtimeType = RuntimeType.RuntimeTypeVM;

    protected BackendWorkerJNI(RuntimeType runtimeType) {
        this.nativeHandle = nativeInitWorker(this, runtimeType.ordinal());
        this.rawWorker = nativeGetRawWorker(this.nativeHandle);
        this.runtimeType = runtimeType;
    }

    /**
     * Performs no native initialisation; the instance has no usable handle until attach is called.
     */
    protected BackendWorkerJNI(boolean attached, RuntimeType runtimeType) {
        this.attached = true;
        this.runtimeType = runtimeType;
    }

    /**
     * Has effect only on instances built with the attached constructor.
     */
    protected void attach(long nativeHandle) {
        if(attached) {
            this.nativeHandle = nativeHandle;
            this.rawWorker = nativeGetRawWorker(this.nativeHandle);
        }
    }

    /**
     * nativeHandle keeps its value after this call, so other methods must not be called
     * afterwards.
     */
    protected void destroy() {
        nativeOnDestroy(this.nativeHandle);
    }

    protected long getRawWorker() {
        return this.rawWorker;
    }

    public boolean loadFile(byte[] bytes, String name) {
        return nativeLoadFile(this.nativeHandle, bytes, name);
    }
    protected boolean loadBytecode(byte[] data, String name) {
        return nativeLoadBytecode(this.nativeHandle, data, name);
    }

    protected boolean loadScript(String data, String name) {
        return nativeLoadScript(this.nativeHandle, data, name);
    }

    protected byte[] callRtsFunction(String method, ByteBuffer data) {
        return nativeCallRTSFunction(this.nativeHandle, method, data);
    }

    protected void fireEvent(String name, byte[] data) {
        nativeFireEvent(this.nativeHandle, name, data);
    }

    protected void removeEventListener(String name, RelaxEventListener listener) {
        nativeRemoveEventListener(this.nativeHandle, name, listener);
    }

    /**
     * listener and key reach native code as two separate objects; BackendWorker passes its
     * decoding wrapper and the caller's own listener.
     */
    protected void addEventListener(String name, RelaxEventListener listener, RelaxEventListener key) {
        nativeAddEventListener(this.nativeHandle, name, listener, key);
    }

    protected void setGlobalProps(ByteBuffer globalProps) {
        nativeSetGlobalProps(this.nativeHandle, globalProps);
    }

    /**
     * Only stored here; nothing is forwarded to native code.
     */
    public void setErrorReceiver(RelaxErrorReceiver errorReceiver) {
        this.errorReceiver = errorReceiver;
    }

    /**
     * Does nothing when no receiver is set. Missing keys fall back to code 0, type 0, empty
     * strings and an empty customInfo map, so a payload holding only msg still yields a full
     * RelaxError.
     */
    public void onReceivedError(ByteBuffer data) {
        if (errorReceiver != null) {
            StandardNativeModuleValueCodec codec = StandardNativeModuleValueCodec.INSTANCE;
            Map<String, Object> errorMap = (Map<String, Object>)codec.decode(data);
            Map<String, Object> empty = new HashMap<>();
            // The casts unbox Integer and cast to String and Map, so a value that decodes as any
            // other type throws ClassCastException.
            int code = errorMap.containsKey("code") ? (int)errorMap.get("code") : 0;
            String msg = errorMap.containsKey("msg") ? (String)errorMap.get("msg") : "";
            String stack = errorMap.containsKey("stack") ? (String)errorMap.get("stack") : "";
            String level = errorMap.containsKey("level") ? (String)errorMap.get("level") : "";
            int type = errorMap.containsKey("type") ? (int)errorMap.get("type") : 0;
            Map<String, Object> customInfo = errorMap.containsKey("custom_info") ? (Map<String, Object>)errorMap.get("custom_info") : empty;
            RelaxError error = new RelaxError(code, msg, level, type, customInfo);
            // The stack is attached only when it is non-empty.
            if (!TextUtils.isEmpty(stack)) {
                error.setErrorStack(stack);
            }
            errorReceiver.onError(error);
        }
    }

    private native long nativeGetRawWorker(long worker);
    private native long nativeInitWorker(BackendWorkerJNI instance, int runtimeType);
    private native boolean nativeLoadFile(long ptr, byte[] data, String name);
    private native boolean nativeLoadBytecode(long ptr, byte[] data, String name);
    private native boolean nativeLoadScript(long ptr, String script, String name);
    private native byte[] nativeCallRTSFunction(long ptr, String method, Object data);
    private native void nativeAddEventListener(long ptr, String name, Object listener, Object key);
    private native void nativeRemoveEventListener(long ptr, String name, Object listener);
    private native void nativeOnDestroy(long worker);
    private native void nativeFireEvent(long ptr, String name, byte[] data);
    private native void nativeSetGlobalProps(long ptr, Object data);
    private native void nativeSetExtraLibDir(long ptr, String extraLibDir);
}
