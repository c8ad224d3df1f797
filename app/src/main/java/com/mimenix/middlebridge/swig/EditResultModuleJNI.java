/*
 * Declares the native functions behind EditResult, plus Cleaner registration and loading of the
 * native library. Each field has a get and a set function that take the struct's address and its
 * Java wrapper. Plain fields cross as String, int or boolean. Struct-typed fields cross as a long
 * address, with the setter also taking the value's Java wrapper. new_EditResult and
 * delete_EditResult allocate and free the struct, and the static block must load "middle-bridge"
 * before any of these can run.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class EditResultModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public static final native String EditResult_actionName_get(long cPtr, EditResult editResult);

    public static final native void EditResult_actionName_set(long cPtr, EditResult editResult, String str);

    /**
     * The action type crosses as an int; EditResult converts it with ActionType.swigToEnum.
     */
    public static final native int EditResult_actionType_get(long cPtr, EditResult editResult);

    public static final native void EditResult_actionType_set(long cPtr, EditResult editResult, int value);

    public static final native int EditResult_action_id_get(long cPtr, EditResult editResult);

    public static final native void EditResult_action_id_set(long cPtr, EditResult editResult, int value);

    /**
     * Returns the native address of the changedNodes vector, or 0, which EditResult turns into
     * null.
     */
    public static final native long EditResult_changedNodes_get(long cPtr, EditResult editResult);

    /**
     * The value is passed both as its address and as its Java wrapper.
     */
    public static final native void EditResult_changedNodes_set(long cPtr, EditResult editResult, long valuePtr, VectorNodes vectorNodes);

    public static final native boolean EditResult_commit_immediately_get(long cPtr, EditResult editResult);

    public static final native void EditResult_commit_immediately_set(long cPtr, EditResult editResult, boolean value);

    /**
     * Returns an address that EditResult wraps as an owning Error.
     */
    public static final native long EditResult_error_get(long cPtr, EditResult editResult);

    public static final native void EditResult_error_set(long cPtr, EditResult editResult, long valuePtr, Error error);

    public static final native long EditResult_extraParams_get(long cPtr, EditResult editResult);

    public static final native void EditResult_extraParams_set(long cPtr, EditResult editResult, long valuePtr, MapOfStringString mapOfStringString);

    public static final native String EditResult_history_node_id_get(long cPtr, EditResult editResult);

    public static final native void EditResult_history_node_id_set(long cPtr, EditResult editResult, String str);

    public static final native long EditResult_real_render_nodes_get(long cPtr, EditResult editResult);

    public static final native void EditResult_real_render_nodes_set(long cPtr, EditResult editResult, long valuePtr, VectorNodes vectorNodes);

    /**
     * Frees the native struct. EditResult.deleteNative calls it, and it is reached from the
     * cleanup wrapper only while that wrapper still owns the pointer.
     */
    public static final native void delete_EditResult(long cPtr);

    public static final native long new_EditResult();

    public EditResultModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 209764).a) {
            return;
        }
    }

    /**
     * sun.misc.Cleaner runs the runnable once, after obj becomes phantom reachable. The runnable
     * must not reference obj, or obj is never collected.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 209762).a) {
            Cleaner.create(obj, runnable);
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 209763).a) {
            try {
                // UnsatisfiedLinkError is caught and ignored, so a missing library is only noticed
                // when a native method is first called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }
}
