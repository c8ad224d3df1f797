/*
 * Declares the JNI surface for resource results: accessors for the fields of a resource-info entry
 * and of a result record, and a native vector of resource-info entries with list-style operations.
 * It also declares new and delete functions for all three types. The static initializer loads the
 * middle-bridge library when the class is first initialized, and registerCleaner ties cleanup
 * runnables to wrapper lifetimes. Native calls pass a raw address together with its Java wrapper,
 * and addresses of nested objects come back as longs that the caller must wrap. Java-side bodies
 * run only when redirect is null or the PatchProxy result flag is false.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class QuickEditResourceResultModuleJNI {
    public static ChangeQuickRedirect redirect;

    static {
        if (redirect == null || !PatchProxy.a(null, redirect, true, 240802).a) {
            try {
                // A load failure is ignored here; calling any native method afterwards throws
                // UnsatisfiedLinkError instead.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public QuickEditResourceResultModuleJNI() {
        if (redirect == null || !PatchProxy.a(this, redirect, false, 240803).a) {
        }
    }

    /**
     * String fields of a resource-info entry, each a get/set pair keyed by the entry's address and
     * handle.
     */
    public static final native String QuickEditResourceInfo_category_id_get(long cPtr, QuickEditResourceInfo info);

    public static final native void QuickEditResourceInfo_category_id_set(long cPtr, QuickEditResourceInfo info, String value);

    public static final native String QuickEditResourceInfo_category_name_get(long cPtr, QuickEditResourceInfo info);

    public static final native void QuickEditResourceInfo_category_name_set(long cPtr, QuickEditResourceInfo info, String value);

    public static final native String QuickEditResourceInfo_effect_id_get(long cPtr, QuickEditResourceInfo info);

    public static final native void QuickEditResourceInfo_effect_id_set(long cPtr, QuickEditResourceInfo info, String value);

    public static final native String QuickEditResourceInfo_extra_get(long cPtr, QuickEditResourceInfo info);

    public static final native void QuickEditResourceInfo_extra_set(long cPtr, QuickEditResourceInfo info, String value);

    public static final native String QuickEditResourceInfo_icon_url_get(long cPtr, QuickEditResourceInfo info);

    public static final native void QuickEditResourceInfo_icon_url_set(long cPtr, QuickEditResourceInfo info, String value);

    /**
     * The only boolean field of a resource-info entry.
     */
    public static final native boolean QuickEditResourceInfo_isOverlap_get(long cPtr, QuickEditResourceInfo info);

    public static final native void QuickEditResourceInfo_isOverlap_set(long cPtr, QuickEditResourceInfo info, boolean value);

    public static final native String QuickEditResourceInfo_name_get(long cPtr, QuickEditResourceInfo info);

    public static final native void QuickEditResourceInfo_name_set(long cPtr, QuickEditResourceInfo info, String value);

    public static final native String QuickEditResourceInfo_panel_get(long cPtr, QuickEditResourceInfo info);

    public static final native void QuickEditResourceInfo_panel_set(long cPtr, QuickEditResourceInfo info, String value);

    public static final native String QuickEditResourceInfo_path_get(long cPtr, QuickEditResourceInfo info);

    public static final native void QuickEditResourceInfo_path_set(long cPtr, QuickEditResourceInfo info, String value);

    public static final native String QuickEditResourceInfo_resource_id_get(long cPtr, QuickEditResourceInfo info);

    public static final native void QuickEditResourceInfo_resource_id_set(long cPtr, QuickEditResourceInfo info, String value);

    /**
     * Result fields: an int error code, an error message and a success flag.
     */
    public static final native int QuickEditResourceResult_err_code_get(long cPtr, QuickEditResourceResult result);

    public static final native void QuickEditResourceResult_err_code_set(long cPtr, QuickEditResourceResult result, int value);

    public static final native String QuickEditResourceResult_err_msg_get(long cPtr, QuickEditResourceResult result);

    public static final native void QuickEditResourceResult_err_msg_set(long cPtr, QuickEditResourceResult result, String value);

    public static final native boolean QuickEditResourceResult_is_succeed_get(long cPtr, QuickEditResourceResult result);

    public static final native void QuickEditResourceResult_is_succeed_set(long cPtr, QuickEditResourceResult result, boolean value);

    /**
     * Yields the vector only as a native address; wrapping it, and deciding ownership, is left to
     * the caller.
     */
    public static final native long QuickEditResourceResult_resources_get(long cPtr, QuickEditResourceResult result);

    /**
     * Takes the new vector both as an address and as its wrapper object.
     */
    public static final native void QuickEditResourceResult_resources_set(long cPtr, QuickEditResourceResult result, long vectorPtr, VectorOfQuickEditResourceInfo vector);

    /**
     * Capacity comes back as a long while doSize returns an int, so comparisons between them need
     * widening.
     */
    public static final native long VectorOfQuickEditResourceInfo_capacity(long cPtr, VectorOfQuickEditResourceInfo vector);

    public static final native void VectorOfQuickEditResourceInfo_clear(long cPtr, VectorOfQuickEditResourceInfo vector);

    /**
     * Two overloads of add, told apart by the suffix: the second also takes an int position.
     */
    public static final native void VectorOfQuickEditResourceInfo_doAdd__SWIG_0(long cPtr, VectorOfQuickEditResourceInfo vector, long elementPtr, QuickEditResourceInfo element);

    public static final native void VectorOfQuickEditResourceInfo_doAdd__SWIG_1(long cPtr, VectorOfQuickEditResourceInfo vector, int index, long elementPtr, QuickEditResourceInfo element);

    /**
     * Element lookups return addresses rather than QuickEditResourceInfo objects; doRemove and
     * doSet do the same.
     */
    public static final native long VectorOfQuickEditResourceInfo_doGet(long cPtr, VectorOfQuickEditResourceInfo vector, int index);

    public static final native long VectorOfQuickEditResourceInfo_doRemove(long cPtr, VectorOfQuickEditResourceInfo vector, int index);

    /**
     * Takes both int bounds of the range in a single native call.
     */
    public static final native void VectorOfQuickEditResourceInfo_doRemoveRange(long cPtr, VectorOfQuickEditResourceInfo vector, int fromIndex, int toIndex);

    public static final native long VectorOfQuickEditResourceInfo_doSet(long cPtr, VectorOfQuickEditResourceInfo vector, int index, long elementPtr, QuickEditResourceInfo element);

    public static final native int VectorOfQuickEditResourceInfo_doSize(long cPtr, VectorOfQuickEditResourceInfo vector);

    public static final native boolean VectorOfQuickEditResourceInfo_isEmpty(long cPtr, VectorOfQuickEditResourceInfo vector);

    /**
     * Takes a long count, matching the long returned by capacity.
     */
    public static final native void VectorOfQuickEditResourceInfo_reserve(long cPtr, VectorOfQuickEditResourceInfo vector, long count);

    /**
     * Reached from QuickEditResourceInfo.deleteNative and QuickEditResourceResult.deleteNative
     * when an owned handle's cleanup runs.
     */
    public static final native void delete_QuickEditResourceInfo(long cPtr);

    public static final native void delete_QuickEditResourceResult(long cPtr);

    public static final native void delete_VectorOfQuickEditResourceInfo(long cPtr);

    /**
     * Each new function returns the address of a fresh native object, which the no-argument
     * QuickEditResourceInfo and QuickEditResourceResult constructors adopt as owned.
     */
    public static final native long new_QuickEditResourceInfo();

    public static final native long new_QuickEditResourceResult();

    public static final native long new_VectorOfQuickEditResourceInfo();

    // Runs the given action once obj has become unreachable.
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (redirect == null || !PatchProxy.a(obj, runnable, null, redirect, true, 240801).a) {
            // The runnable must not hold obj, or obj stays reachable and the action never runs;
            // the wrappers use static nested runnables that keep only an address and a flag.
            Cleaner.create(obj, runnable);
        }
    }
}
