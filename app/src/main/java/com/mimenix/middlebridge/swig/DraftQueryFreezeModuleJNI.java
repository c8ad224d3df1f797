/*
 * Declares the JNI entry points for native FreezeGroupInfo, FreezeGroupInfoForRecorder and
 * VectorOfFreezeGroupInfoForRecorder objects, plus a helper that ties a cleanup action to an
 * object's reachability. Every field accessor and vector operation takes the raw native pointer
 * followed by the matching Java object. Each getter returns the field as a primitive, a String or
 * a raw pointer. The new_* methods return fresh native pointers and the delete_* methods free
 * them. Apart from the static redirect hook, the class holds no state, and instances serve no
 * purpose.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class DraftQueryFreezeModuleJNI {
    /**
     * Consulted only by the constructor and registerCleaner; the native declarations never check
     * it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Any native method called before a library providing it is loaded throws
     * UnsatisfiedLinkError.
     */
    public static final native long FreezeGroupInfoForRecorder_duration_get(long cPtr, FreezeGroupInfoForRecorder self);

    public static final native void FreezeGroupInfoForRecorder_duration_set(long cPtr, FreezeGroupInfoForRecorder self, long value);

    /**
     * String fields cross the boundary as Java Strings in both directions.
     */
    public static final native String FreezeGroupInfoForRecorder_freeze_group_get(long cPtr, FreezeGroupInfoForRecorder self);

    public static final native void FreezeGroupInfoForRecorder_freeze_group_set(long cPtr, FreezeGroupInfoForRecorder self, String value);

    public static final native long FreezeGroupInfoForRecorder_freeze_timestamp_get(long cPtr, FreezeGroupInfoForRecorder self);

    public static final native void FreezeGroupInfoForRecorder_freeze_timestamp_set(long cPtr, FreezeGroupInfoForRecorder self, long value);

    public static final native String FreezeGroupInfoForRecorder_material_id_get(long cPtr, FreezeGroupInfoForRecorder self);

    public static final native void FreezeGroupInfoForRecorder_material_id_set(long cPtr, FreezeGroupInfoForRecorder self, String value);

    public static final native long FreezeGroupInfo_duration_get(long cPtr, FreezeGroupInfo self);

    public static final native void FreezeGroupInfo_duration_set(long cPtr, FreezeGroupInfo self, long value);

    /**
     * Vector-valued fields come back as a raw long pointer, not a Java object, so the caller must
     * wrap it before use.
     */
    public static final native long FreezeGroupInfo_freeze_material_ids_get(long cPtr, FreezeGroupInfo self);

    /**
     * Vector setters take the VectorOfString both as a native pointer and as the Java object.
     */
    public static final native void FreezeGroupInfo_freeze_material_ids_set(long cPtr, FreezeGroupInfo self, long valuePtr, VectorOfString value);

    public static final native String FreezeGroupInfo_group_id_get(long cPtr, FreezeGroupInfo self);

    public static final native void FreezeGroupInfo_group_id_set(long cPtr, FreezeGroupInfo self, String value);

    /**
     * The only boolean field among these accessors.
     */
    public static final native boolean FreezeGroupInfo_has_freeze_binded_get(long cPtr, FreezeGroupInfo self);

    public static final native void FreezeGroupInfo_has_freeze_binded_set(long cPtr, FreezeGroupInfo self, boolean value);

    public static final native long FreezeGroupInfo_material_ids_get(long cPtr, FreezeGroupInfo self);

    public static final native void FreezeGroupInfo_material_ids_set(long cPtr, FreezeGroupInfo self, long valuePtr, VectorOfString value);

    public static final native String FreezeGroupInfo_material_path_get(long cPtr, FreezeGroupInfo self);

    public static final native void FreezeGroupInfo_material_path_set(long cPtr, FreezeGroupInfo self, String value);

    public static final native long FreezeGroupInfo_source_material_ids_get(long cPtr, FreezeGroupInfo self);

    public static final native void FreezeGroupInfo_source_material_ids_set(long cPtr, FreezeGroupInfo self, long valuePtr, VectorOfString value);

    public static final native long FreezeGroupInfo_start_get(long cPtr, FreezeGroupInfo self);

    public static final native void FreezeGroupInfo_start_set(long cPtr, FreezeGroupInfo self, long value);

    public static final native long FreezeGroupInfo_targetDuration_get(long cPtr, FreezeGroupInfo self);

    public static final native void FreezeGroupInfo_targetDuration_set(long cPtr, FreezeGroupInfo self, long value);

    /**
     * Capacity is reported as a long, while doSize returns an int.
     */
    public static final native long VectorOfFreezeGroupInfoForRecorder_capacity(long cPtr, VectorOfFreezeGroupInfoForRecorder self);

    public static final native void VectorOfFreezeGroupInfoForRecorder_clear(long cPtr, VectorOfFreezeGroupInfoForRecorder self);

    /**
     * The _SWIG_0 form takes no position; the _SWIG_1 form takes an index at which the element
     * goes.
     */
    public static final native void VectorOfFreezeGroupInfoForRecorder_doAdd__SWIG_0(long cPtr, VectorOfFreezeGroupInfoForRecorder self, long elementPtr, FreezeGroupInfoForRecorder element);

    public static final native void VectorOfFreezeGroupInfoForRecorder_doAdd__SWIG_1(long cPtr, VectorOfFreezeGroupInfoForRecorder self, int index, long elementPtr, FreezeGroupInfoForRecorder element);

    /**
     * Elements come back as native pointers rather than Java objects.
     */
    public static final native long VectorOfFreezeGroupInfoForRecorder_doGet(long cPtr, VectorOfFreezeGroupInfoForRecorder self, int index);

    public static final native long VectorOfFreezeGroupInfoForRecorder_doRemove(long cPtr, VectorOfFreezeGroupInfoForRecorder self, int index);

    /**
     * fromIndex and toIndex bound the range that is removed.
     */
    public static final native void VectorOfFreezeGroupInfoForRecorder_doRemoveRange(long cPtr, VectorOfFreezeGroupInfoForRecorder self, int fromIndex, int toIndex);

    /**
     * Takes the index and the new element, and returns a long.
     */
    public static final native long VectorOfFreezeGroupInfoForRecorder_doSet(long cPtr, VectorOfFreezeGroupInfoForRecorder self, int index, long elementPtr, FreezeGroupInfoForRecorder element);

    public static final native int VectorOfFreezeGroupInfoForRecorder_doSize(long cPtr, VectorOfFreezeGroupInfoForRecorder self);

    public static final native boolean VectorOfFreezeGroupInfoForRecorder_isEmpty(long cPtr, VectorOfFreezeGroupInfoForRecorder self);

    /**
     * Capacity is passed as a long, matching what capacity() returns.
     */
    public static final native void VectorOfFreezeGroupInfoForRecorder_reserve(long cPtr, VectorOfFreezeGroupInfoForRecorder self, long capacity);

    /**
     * Frees the native object at cPtr; each pointer should be passed here only once.
     */
    public static final native void delete_FreezeGroupInfo(long cPtr);

    public static final native void delete_FreezeGroupInfoForRecorder(long cPtr);

    public static final native void delete_VectorOfFreezeGroupInfoForRecorder(long cPtr);

    /**
     * The _SWIG_0 forms build a default object; the _SWIG_1 forms build one from another object,
     * given as pointer and wrapper.
     */
    public static final native long new_FreezeGroupInfo__SWIG_0();

    public static final native long new_FreezeGroupInfo__SWIG_1(long otherPtr, FreezeGroupInfo other);

    public static final native long new_FreezeGroupInfoForRecorder__SWIG_0();

    public static final native long new_FreezeGroupInfoForRecorder__SWIG_1(long otherPtr, FreezeGroupInfoForRecorder other);

    public static final native long new_VectorOfFreezeGroupInfoForRecorder();

    /**
     * All other members are static, so the constructor does nothing beyond the redirect check.
     */
    public DraftQueryFreezeModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = DraftQueryFreezeModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 209320).a) {
            return;
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = DraftQueryFreezeModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 209319).a) {
            return;
        } else {
            // Cleaner.create runs the runnable once, on the reference-handler thread, after obj
            // becomes phantom reachable; the runnable therefore must not reference obj.
            Cleaner.create(obj, runnable);
        }
    }
}
