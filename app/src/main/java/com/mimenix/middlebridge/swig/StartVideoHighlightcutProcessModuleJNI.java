/*
 * Declares the native entry points behind the Java wrappers for the highlight-cut request and
 * response structs, and loads the shared native library once when the class is initialised. Each
 * field accessor takes the struct's raw address followed by its Java wrapper. Scalar fields pass
 * the value directly, while struct-valued response fields are read as bare long addresses and
 * written as an address plus wrapper pair. StartVideoHighlightcutProcessReqStruct creates its
 * native object through new_StartVideoHighlightcutProcessReqStruct, frees it through the matching
 * delete_ native, and registers its cleanup through registerCleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class StartVideoHighlightcutProcessModuleJNI {
    /**
     * Shared hook read by the static initialiser, the constructor and registerCleaner. When it is
     * set and the PatchProxy result's a flag is true, those members skip their own body; while it
     * is null they always run it.
     */
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Returns the address that StartVideoHighlightcutProcessReqStruct passes to its ReqStruct base
     * constructor, while the subclass keeps the original address for its own accessors.
     */
    public static final native long StartVideoHighlightcutProcessReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Request path-like fields (cacheDirPath, configJsonPath, uri) and the taskId and templateInfo
     * fields travel as Java Strings in _get/_set pairs.
     */
    public static final native String StartVideoHighlightcutProcessReqStruct_cacheDirPath_get(long cPtr, StartVideoHighlightcutProcessReqStruct startVideoHighlightcutProcessReqStruct);

    public static final native void StartVideoHighlightcutProcessReqStruct_cacheDirPath_set(long cPtr, StartVideoHighlightcutProcessReqStruct startVideoHighlightcutProcessReqStruct, String value);

    public static final native String StartVideoHighlightcutProcessReqStruct_configJsonPath_get(long cPtr, StartVideoHighlightcutProcessReqStruct startVideoHighlightcutProcessReqStruct);

    public static final native void StartVideoHighlightcutProcessReqStruct_configJsonPath_set(long cPtr, StartVideoHighlightcutProcessReqStruct startVideoHighlightcutProcessReqStruct, String value);

    /**
     * faceThreshold is a float and fps an int on the Java side, so any wider native value is
     * narrowed to those types when read.
     */
    public static final native float StartVideoHighlightcutProcessReqStruct_faceThreshold_get(long cPtr, StartVideoHighlightcutProcessReqStruct startVideoHighlightcutProcessReqStruct);

    public static final native void StartVideoHighlightcutProcessReqStruct_faceThreshold_set(long cPtr, StartVideoHighlightcutProcessReqStruct startVideoHighlightcutProcessReqStruct, float value);

    public static final native int StartVideoHighlightcutProcessReqStruct_fps_get(long cPtr, StartVideoHighlightcutProcessReqStruct startVideoHighlightcutProcessReqStruct);

    public static final native void StartVideoHighlightcutProcessReqStruct_fps_set(long cPtr, StartVideoHighlightcutProcessReqStruct startVideoHighlightcutProcessReqStruct, int value);

    /**
     * highlightDuration and videoDuration are carried as Java long.
     */
    public static final native long StartVideoHighlightcutProcessReqStruct_highlightDuration_get(long cPtr, StartVideoHighlightcutProcessReqStruct startVideoHighlightcutProcessReqStruct);

    public static final native void StartVideoHighlightcutProcessReqStruct_highlightDuration_set(long cPtr, StartVideoHighlightcutProcessReqStruct startVideoHighlightcutProcessReqStruct, long value);

    /**
     * isComplete and supportConcurrent cross as Java booleans.
     */
    public static final native boolean StartVideoHighlightcutProcessReqStruct_isComplete_get(long cPtr, StartVideoHighlightcutProcessReqStruct startVideoHighlightcutProcessReqStruct);

    public static final native void StartVideoHighlightcutProcessReqStruct_isComplete_set(long cPtr, StartVideoHighlightcutProcessReqStruct startVideoHighlightcutProcessReqStruct, boolean value);

    public static final native boolean StartVideoHighlightcutProcessReqStruct_supportConcurrent_get(long cPtr, StartVideoHighlightcutProcessReqStruct startVideoHighlightcutProcessReqStruct);

    public static final native void StartVideoHighlightcutProcessReqStruct_supportConcurrent_set(long cPtr, StartVideoHighlightcutProcessReqStruct startVideoHighlightcutProcessReqStruct, boolean value);

    public static final native String StartVideoHighlightcutProcessReqStruct_taskId_get(long cPtr, StartVideoHighlightcutProcessReqStruct startVideoHighlightcutProcessReqStruct);

    public static final native void StartVideoHighlightcutProcessReqStruct_taskId_set(long cPtr, StartVideoHighlightcutProcessReqStruct startVideoHighlightcutProcessReqStruct, String value);

    public static final native String StartVideoHighlightcutProcessReqStruct_templateInfo_get(long cPtr, StartVideoHighlightcutProcessReqStruct startVideoHighlightcutProcessReqStruct);

    public static final native void StartVideoHighlightcutProcessReqStruct_templateInfo_set(long cPtr, StartVideoHighlightcutProcessReqStruct startVideoHighlightcutProcessReqStruct, String value);

    public static final native String StartVideoHighlightcutProcessReqStruct_uri_get(long cPtr, StartVideoHighlightcutProcessReqStruct startVideoHighlightcutProcessReqStruct);

    public static final native void StartVideoHighlightcutProcessReqStruct_uri_set(long cPtr, StartVideoHighlightcutProcessReqStruct startVideoHighlightcutProcessReqStruct, String value);

    public static final native long StartVideoHighlightcutProcessReqStruct_videoDuration_get(long cPtr, StartVideoHighlightcutProcessReqStruct startVideoHighlightcutProcessReqStruct);

    public static final native void StartVideoHighlightcutProcessReqStruct_videoDuration_set(long cPtr, StartVideoHighlightcutProcessReqStruct startVideoHighlightcutProcessReqStruct, long value);

    /**
     * Upcast for the response struct, used the same way as the request's: the result goes to the
     * base class and the unconverted address is kept by the wrapper.
     */
    public static final native long StartVideoHighlightcutProcessRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * callbackType is an int and progress a float.
     */
    public static final native int StartVideoHighlightcutProcessRespStruct_callbackType_get(long cPtr, StartVideoHighlightcutProcessRespStruct startVideoHighlightcutProcessRespStruct);

    public static final native void StartVideoHighlightcutProcessRespStruct_callbackType_set(long cPtr, StartVideoHighlightcutProcessRespStruct startVideoHighlightcutProcessRespStruct, int value);

    /**
     * error and highlightCutRes are struct-valued. Their getters return a bare address with no
     * wrapper, and their setters need both the value's address and its Error or HighlightCutResult
     * wrapper.
     */
    public static final native long StartVideoHighlightcutProcessRespStruct_error_get(long cPtr, StartVideoHighlightcutProcessRespStruct startVideoHighlightcutProcessRespStruct);

    public static final native void StartVideoHighlightcutProcessRespStruct_error_set(long cPtr, StartVideoHighlightcutProcessRespStruct startVideoHighlightcutProcessRespStruct, long valuePtr, Error error);

    public static final native long StartVideoHighlightcutProcessRespStruct_highlightCutRes_get(long cPtr, StartVideoHighlightcutProcessRespStruct startVideoHighlightcutProcessRespStruct);

    public static final native void StartVideoHighlightcutProcessRespStruct_highlightCutRes_set(long cPtr, StartVideoHighlightcutProcessRespStruct startVideoHighlightcutProcessRespStruct, long valuePtr, HighlightCutResult highlightCutResult);

    public static final native float StartVideoHighlightcutProcessRespStruct_progress_get(long cPtr, StartVideoHighlightcutProcessRespStruct startVideoHighlightcutProcessRespStruct);

    public static final native void StartVideoHighlightcutProcessRespStruct_progress_set(long cPtr, StartVideoHighlightcutProcessRespStruct startVideoHighlightcutProcessRespStruct, float value);

    /**
     * Destructor natives take only an address. The request wrapper reaches its own one solely
     * through deletePointer.
     */
    public static final native void delete_StartVideoHighlightcutProcessReqStruct(long cPtr);

    public static final native void delete_StartVideoHighlightcutProcessRespStruct(long cPtr);

    /**
     * Takes no address, so its String result is the same for every struct instance.
     */
    public static final native String kStartVideoHighlightcutProcess_get();

    /**
     * Each returns a new native object's address. The no-argument request constructor wraps that
     * address as owned.
     */
    public static final native long new_StartVideoHighlightcutProcessReqStruct();

    public static final native long new_StartVideoHighlightcutProcessRespStruct();

    static {
        // Loads the library whenever patchRedirect is null, or when it is set but the result's a
        // flag is false.
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 262160).a) {
            try {
                // A load failure is caught, so the class still initialises. If no other loaded
                // library binds these natives, the first native call then throws
                // UnsatisfiedLinkError.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    /**
     * Has no effect beyond the patchRedirect check, since all the behaviour is in static members.
     */
    public StartVideoHighlightcutProcessModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 262161);
            if (patchProxyResult.a) {
            }
        }
    }

    /**
     * Hands runnable to sun.misc.Cleaner, which runs it once after obj is only phantom-reachable.
     * The runnable must not strongly reach obj, or collection and cleanup would never happen.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 262159);
            if (patchProxyResult.a) {
                return;
            }
        }
        Cleaner.create(obj, runnable);
    }
}
