/*
 * Holds the native bindings behind SetupQuickEditReqStruct, SetupQuickEditRespStruct and
 * QuickEditSetupInfo. The bindings cover allocation, deletion, smart-pointer upcasts and per-field
 * getters and setters. Wrapper classes keep a native address and pass it here together with
 * themselves on each field access. The request struct exposes its setup info as another native
 * address. createCleaner lets the wrappers tie native deletion to garbage collection of the Java
 * object. Every native call depends on the static initializer having loaded "middle-bridge" first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetupQuickEditModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    /**
     * Each field accessor takes the struct's native address plus the Java wrapper that owns it,
     * and string fields cross the boundary as Java String values in both directions.
     */
    public static final native String QuickEditSetupInfo_aedConfig_get(long cPtr, QuickEditSetupInfo quickEditSetupInfo);

    public static final native void QuickEditSetupInfo_aedConfig_set(long cPtr, QuickEditSetupInfo quickEditSetupInfo, String value);

    public static final native String QuickEditSetupInfo_aedModelFilePath_get(long cPtr, QuickEditSetupInfo quickEditSetupInfo);

    public static final native void QuickEditSetupInfo_aedModelFilePath_set(long cPtr, QuickEditSetupInfo quickEditSetupInfo, String value);

    public static final native String QuickEditSetupInfo_applicationName_get(long cPtr, QuickEditSetupInfo quickEditSetupInfo);

    public static final native void QuickEditSetupInfo_applicationName_set(long cPtr, QuickEditSetupInfo quickEditSetupInfo, String value);

    public static final native String QuickEditSetupInfo_cachePath_get(long cPtr, QuickEditSetupInfo quickEditSetupInfo);

    public static final native void QuickEditSetupInfo_cachePath_set(long cPtr, QuickEditSetupInfo quickEditSetupInfo, String value);

    public static final native String QuickEditSetupInfo_deviceName_get(long cPtr, QuickEditSetupInfo quickEditSetupInfo);

    public static final native void QuickEditSetupInfo_deviceName_set(long cPtr, QuickEditSetupInfo quickEditSetupInfo, String value);

    /**
     * The frame, detection and process-count fields are plain int values, copied by value on every
     * get and set.
     */
    public static final native int QuickEditSetupInfo_extractFramePerSec_get(long cPtr, QuickEditSetupInfo quickEditSetupInfo);

    public static final native void QuickEditSetupInfo_extractFramePerSec_set(long cPtr, QuickEditSetupInfo quickEditSetupInfo, int value);

    public static final native int QuickEditSetupInfo_matinDetectNum_get(long cPtr, QuickEditSetupInfo quickEditSetupInfo);

    public static final native void QuickEditSetupInfo_matinDetectNum_set(long cPtr, QuickEditSetupInfo quickEditSetupInfo, int value);

    public static final native int QuickEditSetupInfo_maxAlgProcessNum_get(long cPtr, QuickEditSetupInfo quickEditSetupInfo);

    public static final native void QuickEditSetupInfo_maxAlgProcessNum_set(long cPtr, QuickEditSetupInfo quickEditSetupInfo, int value);

    public static final native int QuickEditSetupInfo_maxExtractFrames_get(long cPtr, QuickEditSetupInfo quickEditSetupInfo);

    public static final native void QuickEditSetupInfo_maxExtractFrames_set(long cPtr, QuickEditSetupInfo quickEditSetupInfo, int value);

    public static final native String QuickEditSetupInfo_param_get(long cPtr, QuickEditSetupInfo quickEditSetupInfo);

    public static final native void QuickEditSetupInfo_param_set(long cPtr, QuickEditSetupInfo quickEditSetupInfo, String value);

    public static final native String QuickEditSetupInfo_quickEditAlgorithmConfigPath_get(long cPtr, QuickEditSetupInfo quickEditSetupInfo);

    public static final native void QuickEditSetupInfo_quickEditAlgorithmConfigPath_set(long cPtr, QuickEditSetupInfo quickEditSetupInfo, String value);

    public static final native long SetupQuickEditReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * The setup info is returned as a bare native address, so the caller must wrap it; the
     * returned long alone carries no ownership flag.
     */
    public static final native long SetupQuickEditReqStruct_setupInfo_get(long cPtr, SetupQuickEditReqStruct setupQuickEditReqStruct);

    /**
     * Setting the setup info needs both the target struct's address and the source
     * QuickEditSetupInfo's address together with its wrapper.
     */
    public static final native void SetupQuickEditReqStruct_setupInfo_set(long cPtr, SetupQuickEditReqStruct setupQuickEditReqStruct, long valuePtr, QuickEditSetupInfo quickEditSetupInfo);

    public static final native long SetupQuickEditRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native int SetupQuickEditRespStruct_retCode_get(long cPtr, SetupQuickEditRespStruct setupQuickEditRespStruct);

    public static final native void SetupQuickEditRespStruct_retCode_set(long cPtr, SetupQuickEditRespStruct setupQuickEditRespStruct, int value);

    /**
     * Each delete_ function frees the native object at the given address. Calling one twice on the
     * same address, or on an address some other owner still uses, is not guarded against here.
     */
    public static final native void delete_QuickEditSetupInfo(long cPtr);

    public static final native void delete_SetupQuickEditReqStruct(long cPtr);

    public static final native void delete_SetupQuickEditRespStruct(long cPtr);

    public static final native String kSetupQuickEdit_get();

    /**
     * Each new_ function returns the address of a freshly allocated native object, which the Java
     * constructors then take ownership of.
     */
    public static final native long new_QuickEditSetupInfo();

    public static final native long new_SetupQuickEditReqStruct();

    public static final native long new_SetupQuickEditRespStruct();

    public SetupQuickEditModuleJNI() {
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 259432).a) {
            return;
        }
    }

    static {
        // Native methods in this class are only usable once this block has loaded the library. A
        // missing library is swallowed silently and shows up as an UnsatisfiedLinkError on the
        // first call.
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 259431).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    /**
     * Registers runnable to run once referent becomes phantom-reachable. The runnable must not
     * hold a strong reference to referent, or the referent never becomes unreachable and the
     * runnable never runs.
     */
    public static void createCleaner(Object referent, Runnable runnable) {
        if (quickRedirect != null && PatchProxy.a(referent, runnable, null, quickRedirect, true, 259430).a) {
            return;
        }
        Cleaner.create(referent, runnable);
    }
}
