/*
 * Declares the JNI entry points for the StartConvertDeflicker request and response structs. Each
 * field has a get/set pair that takes the raw native pointer plus the Java wrapper it belongs to.
 * Strings, booleans, ints, doubles and 64-bit integers cross directly, while the nested
 * exportConfig and error fields cross as raw native pointers. The new_ and delete_ functions
 * allocate and free the structs, the upcast functions produce the pointer the ReqStruct and
 * RespStruct superclasses hold, and registerCleaner attaches the wrappers' free actions. The
 * static initializer loads the middle-bridge library so these methods can link.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class StartConvertDeflickerModuleJNI {
    /**
     * Called in the request wrapper's constructor; its result, not the raw pointer, is what
     * ReqStruct receives.
     */
    public static final native long StartConvertDeflickerReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Every accessor also takes the Java wrapper, which keeps that wrapper reachable, and its
     * Cleaner unfired, while native code reads through the pointer.
     */
    public static final native String StartConvertDeflickerReqStruct_binPath_get(long cPtr, StartConvertDeflickerReqStruct startConvertDeflickerReqStruct);

    public static final native void StartConvertDeflickerReqStruct_binPath_set(long cPtr, StartConvertDeflickerReqStruct startConvertDeflickerReqStruct, String str);

    /**
     * Yields a raw native pointer to the export configuration field rather than a Java object;
     * turning it into a wrapper is left to the caller.
     */
    public static final native long StartConvertDeflickerReqStruct_exportConfig_get(long cPtr, StartConvertDeflickerReqStruct startConvertDeflickerReqStruct);

    /**
     * The configuration is passed both as its raw pointer and as its Java wrapper, so that wrapper
     * also stays reachable during the call.
     */
    public static final native void StartConvertDeflickerReqStruct_exportConfig_set(long cPtr, StartConvertDeflickerReqStruct startConvertDeflickerReqStruct, long exportConfigPtr, ExportConfig exportConfig);

    public static final native String StartConvertDeflickerReqStruct_historyNodeID_get(long cPtr, StartConvertDeflickerReqStruct startConvertDeflickerReqStruct);

    public static final native void StartConvertDeflickerReqStruct_historyNodeID_set(long cPtr, StartConvertDeflickerReqStruct startConvertDeflickerReqStruct, String str);

    public static final native boolean StartConvertDeflickerReqStruct_isComplete_get(long cPtr, StartConvertDeflickerReqStruct startConvertDeflickerReqStruct);

    public static final native void StartConvertDeflickerReqStruct_isComplete_set(long cPtr, StartConvertDeflickerReqStruct startConvertDeflickerReqStruct, boolean value);

    /**
     * level and mode are exchanged as Java long values.
     */
    public static final native long StartConvertDeflickerReqStruct_level_get(long cPtr, StartConvertDeflickerReqStruct startConvertDeflickerReqStruct);

    public static final native void StartConvertDeflickerReqStruct_level_set(long cPtr, StartConvertDeflickerReqStruct startConvertDeflickerReqStruct, long value);

    public static final native long StartConvertDeflickerReqStruct_mode_get(long cPtr, StartConvertDeflickerReqStruct startConvertDeflickerReqStruct);

    public static final native void StartConvertDeflickerReqStruct_mode_set(long cPtr, StartConvertDeflickerReqStruct startConvertDeflickerReqStruct, long value);

    public static final native String StartConvertDeflickerReqStruct_segmentID_get(long cPtr, StartConvertDeflickerReqStruct startConvertDeflickerReqStruct);

    public static final native void StartConvertDeflickerReqStruct_segmentID_set(long cPtr, StartConvertDeflickerReqStruct startConvertDeflickerReqStruct, String str);

    public static final native boolean StartConvertDeflickerReqStruct_supportHDR_get(long cPtr, StartConvertDeflickerReqStruct startConvertDeflickerReqStruct);

    public static final native void StartConvertDeflickerReqStruct_supportHDR_set(long cPtr, StartConvertDeflickerReqStruct startConvertDeflickerReqStruct, boolean value);

    public static final native long StartConvertDeflickerRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * callbackType is the only int field among these accessors.
     */
    public static final native int StartConvertDeflickerRespStruct_callbackType_get(long cPtr, StartConvertDeflickerRespStruct startConvertDeflickerRespStruct);

    public static final native void StartConvertDeflickerRespStruct_callbackType_set(long cPtr, StartConvertDeflickerRespStruct startConvertDeflickerRespStruct, int i);

    /**
     * error crosses as a raw native pointer, like exportConfig on the request side.
     */
    public static final native long StartConvertDeflickerRespStruct_error_get(long cPtr, StartConvertDeflickerRespStruct startConvertDeflickerRespStruct);

    /**
     * Takes the error both as a pointer and as its wrapper object, mirroring the exportConfig
     * setter.
     */
    public static final native void StartConvertDeflickerRespStruct_error_set(long cPtr, StartConvertDeflickerRespStruct startConvertDeflickerRespStruct, long errorPtr, Error error);

    public static final native String StartConvertDeflickerRespStruct_filePath_get(long cPtr, StartConvertDeflickerRespStruct startConvertDeflickerRespStruct);

    public static final native void StartConvertDeflickerRespStruct_filePath_set(long cPtr, StartConvertDeflickerRespStruct startConvertDeflickerRespStruct, String str);

    public static final native String StartConvertDeflickerRespStruct_historyNodeID_get(long cPtr, StartConvertDeflickerRespStruct startConvertDeflickerRespStruct);

    public static final native void StartConvertDeflickerRespStruct_historyNodeID_set(long cPtr, StartConvertDeflickerRespStruct startConvertDeflickerRespStruct, String str);

    public static final native boolean StartConvertDeflickerRespStruct_hitCache_get(long cPtr, StartConvertDeflickerRespStruct startConvertDeflickerRespStruct);

    public static final native void StartConvertDeflickerRespStruct_hitCache_set(long cPtr, StartConvertDeflickerRespStruct startConvertDeflickerRespStruct, boolean value);

    /**
     * progress is the only floating-point field in either struct.
     */
    public static final native double StartConvertDeflickerRespStruct_progress_get(long cPtr, StartConvertDeflickerRespStruct startConvertDeflickerRespStruct);

    public static final native void StartConvertDeflickerRespStruct_progress_set(long cPtr, StartConvertDeflickerRespStruct startConvertDeflickerRespStruct, double d);

    /**
     * sourceStart and sourceDuration are exchanged as 64-bit long values.
     */
    public static final native long StartConvertDeflickerRespStruct_sourceDuration_get(long cPtr, StartConvertDeflickerRespStruct startConvertDeflickerRespStruct);

    public static final native void StartConvertDeflickerRespStruct_sourceDuration_set(long cPtr, StartConvertDeflickerRespStruct startConvertDeflickerRespStruct, long value);

    public static final native long StartConvertDeflickerRespStruct_sourceStart_get(long cPtr, StartConvertDeflickerRespStruct startConvertDeflickerRespStruct);

    public static final native void StartConvertDeflickerRespStruct_sourceStart_set(long cPtr, StartConvertDeflickerRespStruct startConvertDeflickerRespStruct, long value);

    /**
     * Frees a native request; the request wrapper reaches it only through its cleanup wrapper,
     * whose owned flag is cleared before the call.
     */
    public static final native void delete_StartConvertDeflickerReqStruct(long cPtr);

    /**
     * The response counterpart, reached the same way from the response wrapper.
     */
    public static final native void delete_StartConvertDeflickerRespStruct(long cPtr);

    /**
     * Reads a string constant from the native library.
     */
    public static final native String kStartConvertDeflicker_get();

    /**
     * Returns the pointer of a freshly allocated native request, which the no-argument wrapper
     * constructor adopts as owned.
     */
    public static final native long new_StartConvertDeflickerReqStruct();

    public static final native long new_StartConvertDeflickerRespStruct();

    public StartConvertDeflickerModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        // The patch proxy is consulted, but its result changes nothing in this constructor.
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 261485).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 261483).a) {
            // The runnable fires once obj becomes phantom reachable; it must not hold obj, or that
            // never happens.
            Cleaner.create(obj, runnable);
        }
    }

    /**
     * Declared after the methods but still ahead of the static block that reads it.
     */
    public static ChangeQuickRedirect patchRedirect;

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 261484).a) {
            try {
                // Any UnsatisfiedLinkError from this load is caught and ignored, so class
                // initialization completes regardless.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }
}
