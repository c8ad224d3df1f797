/*
 * Declares the JNI entry points for the standalone-script-from-draft-in-combo request and response
 * structs: construction, upcast, field get and set, and destruction. Each get or set takes the
 * struct's native address plus the wrapper object. The static initializer loads the middle-bridge
 * native library before any of these can run. registerCleaner ties a cleanup action to a Java
 * object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateScriptStandaloneFromDraftInComboModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Native accessor for a constant string whose value lives on the native side.
     */
    public static final native String kUpdateScriptStandaloneFromDraftInCombo_get();

    /**
     * Converts a derived-struct address to the address the base class expects.
     */
    public static final native long UpdateScriptStandaloneFromDraftInComboReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long new_UpdateScriptStandaloneFromDraftInComboReqStruct();

    public static final native int UpdateScriptStandaloneFromDraftInComboReqStruct_executeType_get(long jPtr, UpdateScriptStandaloneFromDraftInComboReqStruct obj);

    public static final native void UpdateScriptStandaloneFromDraftInComboReqStruct_executeType_set(long jPtr, UpdateScriptStandaloneFromDraftInComboReqStruct obj, int exec);

    public static final native int UpdateScriptStandaloneFromDraftInComboReqStruct_action_type_get(long jPtr, UpdateScriptStandaloneFromDraftInComboReqStruct obj);

    public static final native void UpdateScriptStandaloneFromDraftInComboReqStruct_action_type_set(long jPtr, UpdateScriptStandaloneFromDraftInComboReqStruct obj, int actionType);

    public static final native boolean UpdateScriptStandaloneFromDraftInComboReqStruct_is_drop_get(long jPtr, UpdateScriptStandaloneFromDraftInComboReqStruct obj);

    public static final native void UpdateScriptStandaloneFromDraftInComboReqStruct_is_drop_set(long jPtr, UpdateScriptStandaloneFromDraftInComboReqStruct obj, boolean isDrop);

    public static final native long UpdateScriptStandaloneFromDraftInComboReqStruct_node_get(long jPtr, UpdateScriptStandaloneFromDraftInComboReqStruct obj);

    /**
     * Takes both the node's address and the Node wrapper, matching the address-plus-object pattern
     * of the other setters.
     */
    public static final native void UpdateScriptStandaloneFromDraftInComboReqStruct_node_set(long jPtr, UpdateScriptStandaloneFromDraftInComboReqStruct obj, long nodePtr, Node node);

    public static final native void delete_UpdateScriptStandaloneFromDraftInComboReqStruct(long jPtr);

    public static final native long UpdateScriptStandaloneFromDraftInComboRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long new_UpdateScriptStandaloneFromDraftInComboRespStruct();

    public static final native void delete_UpdateScriptStandaloneFromDraftInComboRespStruct(long jPtr);

    /**
     * sun.misc.Cleaner runs r once o becomes phantom reachable; r must not refer to o, or o would
     * never become unreachable.
     */
    public static void registerCleaner(Object o, Runnable r) {
        if (changeQuickRedirect == null || !PatchProxy.a(o, r, null, changeQuickRedirect, true, 271813).a) {
            Cleaner.create(o, r);
        }
    }

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 271814).a) {
            try {
                // A load failure is caught and ignored, so class loading still succeeds and any
                // later native call here then throws UnsatisfiedLinkError.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }

        }
    }


    public UpdateScriptStandaloneFromDraftInComboModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 271815).a) {
        }
    }
}
