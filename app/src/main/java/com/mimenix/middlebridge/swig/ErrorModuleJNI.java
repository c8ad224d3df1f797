/*
 * Declares the native entry points for the error module: allocation, freeing and field access for
 * Error, SdkErrorInfo and VectorOfSdkErrorInfo. Member calls take the native address first and
 * then the Java wrapper it belongs to. A static initializer loads the middle-bridge library when
 * the class is initialized, and registerCleaner ties a free routine to a Java object's lifetime.
 * The class holds no state apart from the redirect hook.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ErrorModuleJNI {
    /**
     * When set, the constructor, the static initializer and registerCleaner offer their work to it
     * first.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * There is nothing to initialize, because every member is static.
     */
    public ErrorModuleJNI() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 210974).a) {
        }
    }

    /**
     * Accessors take the raw address followed by the wrapper it came from; the wrapper classes
     * pass their stored swigCPtr here.
     */
    public static final native long Error_code_get(long cPtr, Error error);

    public static final native void Error_code_set(long cPtr, Error error, long value);

    public static final native long Error_getSdkErrorIntValue(long cPtr, Error error, int sdkErrorType);

    public static final native long Error_get_code(long cPtr, Error error);

    public static final native String Error_get_msg(long cPtr, Error error);

    public static final native String Error_logFormat(long cPtr, Error error);

    public static final native String Error_msg_get(long cPtr, Error error);

    public static final native void Error_msg_set(long cPtr, Error error, String str);

    public static final native long Error_sdkErrorInfoList_get(long cPtr, Error error);

    /**
     * Receives both the list's address and its wrapper; the address is 0 when the wrapper is null.
     */
    public static final native void Error_sdkErrorInfoList_set(long cPtr, Error error, long vectorPtr, VectorOfSdkErrorInfo vectorOfSdkErrorInfo);

    public static final native void Error_set_code(long cPtr, Error error, long value);

    public static final native void Error_set_msg(long cPtr, Error error, String str);

    public static final native String SdkErrorInfo_context_get(long cPtr, SdkErrorInfo sdkErrorInfo);

    public static final native void SdkErrorInfo_context_set(long cPtr, SdkErrorInfo sdkErrorInfo, String str);

    public static final native int SdkErrorInfo_errorCode_get(long cPtr, SdkErrorInfo sdkErrorInfo);

    public static final native void SdkErrorInfo_errorCode_set(long cPtr, SdkErrorInfo sdkErrorInfo, int value);

    public static final native int SdkErrorInfo_errorSdkType_get(long cPtr, SdkErrorInfo sdkErrorInfo);

    public static final native void SdkErrorInfo_errorSdkType_set(long cPtr, SdkErrorInfo sdkErrorInfo, int value);

    public static final native long SdkErrorInfo_int64Value_get(long cPtr, SdkErrorInfo sdkErrorInfo);

    public static final native void SdkErrorInfo_int64Value_set(long cPtr, SdkErrorInfo sdkErrorInfo, long value);

    public static final native int SdkErrorInfo_intValue_get(long cPtr, SdkErrorInfo sdkErrorInfo);

    public static final native void SdkErrorInfo_intValue_set(long cPtr, SdkErrorInfo sdkErrorInfo, int value);

    public static final native boolean SdkErrorInfo_isFatalError_get(long cPtr, SdkErrorInfo sdkErrorInfo);

    public static final native void SdkErrorInfo_isFatalError_set(long cPtr, SdkErrorInfo sdkErrorInfo, boolean value);

    public static final native String SdkErrorInfo_msg_get(long cPtr, SdkErrorInfo sdkErrorInfo);

    public static final native void SdkErrorInfo_msg_set(long cPtr, SdkErrorInfo sdkErrorInfo, String str);

    /**
     * capacity and reserve use long counts, while size and indices are int.
     */
    public static final native long VectorOfSdkErrorInfo_capacity(long cPtr, VectorOfSdkErrorInfo vectorOfSdkErrorInfo);

    public static final native void VectorOfSdkErrorInfo_clear(long cPtr, VectorOfSdkErrorInfo vectorOfSdkErrorInfo);

    /**
     * doAdd__SWIG_0 appends and doAdd__SWIG_1 inserts at an index. Each element is passed as an
     * address together with its SdkErrorInfo wrapper.
     */
    public static final native void VectorOfSdkErrorInfo_doAdd__SWIG_0(long cPtr, VectorOfSdkErrorInfo vectorOfSdkErrorInfo, long elementPtr, SdkErrorInfo sdkErrorInfo);

    public static final native void VectorOfSdkErrorInfo_doAdd__SWIG_1(long cPtr, VectorOfSdkErrorInfo vectorOfSdkErrorInfo, int index, long elementPtr, SdkErrorInfo sdkErrorInfo);

    /**
     * doGet, doRemove and doSet return an element as a native address rather than as a wrapper, so
     * the caller must wrap it.
     */
    public static final native long VectorOfSdkErrorInfo_doGet(long cPtr, VectorOfSdkErrorInfo vectorOfSdkErrorInfo, int index);

    public static final native long VectorOfSdkErrorInfo_doRemove(long cPtr, VectorOfSdkErrorInfo vectorOfSdkErrorInfo, int index);

    public static final native void VectorOfSdkErrorInfo_doRemoveRange(long cPtr, VectorOfSdkErrorInfo vectorOfSdkErrorInfo, int fromIndex, int toIndex);

    public static final native long VectorOfSdkErrorInfo_doSet(long cPtr, VectorOfSdkErrorInfo vectorOfSdkErrorInfo, int index, long elementPtr, SdkErrorInfo sdkErrorInfo);

    public static final native int VectorOfSdkErrorInfo_doSize(long cPtr, VectorOfSdkErrorInfo vectorOfSdkErrorInfo);

    public static final native boolean VectorOfSdkErrorInfo_isEmpty(long cPtr, VectorOfSdkErrorInfo vectorOfSdkErrorInfo);

    public static final native void VectorOfSdkErrorInfo_reserve(long cPtr, VectorOfSdkErrorInfo vectorOfSdkErrorInfo, long count);

    /**
     * Destructors take only the address, which lets a cleanup routine call them without a Java
     * object; the wrappers' deleteInner methods call these.
     */
    public static final native void delete_Error(long cPtr);

    public static final native void delete_SdkErrorInfo(long cPtr);

    public static final native void delete_VectorOfSdkErrorInfo(long cPtr);

    /**
     * Each call returns the address of a newly allocated object, which the calling wrapper takes
     * ownership of.
     */
    public static final native long new_Error();

    public static final native long new_SdkErrorInfo();

    public static final native long new_VectorOfSdkErrorInfo();

    static {
        // Runs once, at class initialization, before any native method here is called. An
        // UnsatisfiedLinkError from loading is caught, so initialization still completes, and an
        // unlinked native method then throws when it is called.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 210973).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    /**
     * sun.misc.Cleaner runs the runnable once obj becomes phantom-reachable. The runnable must not
     * refer to obj, or obj never becomes unreachable and the free never happens.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 210972).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
