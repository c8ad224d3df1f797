/*
 * Declares the JNI entry points for two native structs, a lock-object request and a lock-object
 * response, plus a native vector of TimeKeyframe elements. LockObjectReqStruct and
 * LockObjectRespStruct create and free native memory through the new_ and delete_ methods here,
 * and they register their cleanup with registerCleaner. Each field is reached through a get/set
 * pair that takes the struct pointer. The static block must load the native library before any of
 * these methods can run.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class LockObjectModuleJNI {
    /**
     * Hot-fix redirect checked by the guards below. While it is null, every guarded method runs
     * its normal body. When it is set and PatchProxy reports the call handled, that body is
     * skipped.
     */
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Every field accessor takes the raw struct pointer plus the Java wrapper that holds it.
     * Passing the wrapper keeps it reachable for the length of the native call, so its Cleaner
     * cannot free the struct midway. Getters return the field value, and setters take it as the
     * last argument.
     */
    public static final native boolean LockObjectReqStruct_bDeleteBlackBorder_get(long ptr, LockObjectReqStruct lockObjectReqStruct);

    public static final native void LockObjectReqStruct_bDeleteBlackBorder_set(long ptr, LockObjectReqStruct lockObjectReqStruct, boolean value);

    public static final native boolean LockObjectReqStruct_bFixedAreaFactor_get(long ptr, LockObjectReqStruct lockObjectReqStruct);

    public static final native void LockObjectReqStruct_bFixedAreaFactor_set(long ptr, LockObjectReqStruct lockObjectReqStruct, boolean value);

    public static final native String LockObjectReqStruct_batchAlgorithmConfigPath_get(long ptr, LockObjectReqStruct lockObjectReqStruct);

    public static final native void LockObjectReqStruct_batchAlgorithmConfigPath_set(long ptr, LockObjectReqStruct lockObjectReqStruct, String value);

    public static final native String LockObjectReqStruct_customObjectBox_get(long ptr, LockObjectReqStruct lockObjectReqStruct);

    public static final native void LockObjectReqStruct_customObjectBox_set(long ptr, LockObjectReqStruct lockObjectReqStruct, String value);

    public static final native long LockObjectReqStruct_endTimeUs_get(long ptr, LockObjectReqStruct lockObjectReqStruct);

    public static final native void LockObjectReqStruct_endTimeUs_set(long ptr, LockObjectReqStruct lockObjectReqStruct, long value);

    public static final native float LockObjectReqStruct_fRotationStrength_get(long ptr, LockObjectReqStruct lockObjectReqStruct);

    public static final native void LockObjectReqStruct_fRotationStrength_set(long ptr, LockObjectReqStruct lockObjectReqStruct, float value);

    public static final native long LockObjectReqStruct_firstTimeUs_get(long ptr, LockObjectReqStruct lockObjectReqStruct);

    public static final native void LockObjectReqStruct_firstTimeUs_set(long ptr, LockObjectReqStruct lockObjectReqStruct, long value);

    public static final native String LockObjectReqStruct_keyPointAlgorithmConfigPath_get(long ptr, LockObjectReqStruct lockObjectReqStruct);

    public static final native void LockObjectReqStruct_keyPointAlgorithmConfigPath_set(long ptr, LockObjectReqStruct lockObjectReqStruct, String value);

    public static final native int LockObjectReqStruct_lockedType_get(long ptr, LockObjectReqStruct lockObjectReqStruct);

    public static final native void LockObjectReqStruct_lockedType_set(long ptr, LockObjectReqStruct lockObjectReqStruct, int value);

    public static final native int LockObjectReqStruct_objectId_get(long ptr, LockObjectReqStruct lockObjectReqStruct);

    public static final native void LockObjectReqStruct_objectId_set(long ptr, LockObjectReqStruct lockObjectReqStruct, int value);

    public static final native String LockObjectReqStruct_segmentID_get(long ptr, LockObjectReqStruct lockObjectReqStruct);

    public static final native void LockObjectReqStruct_segmentID_set(long ptr, LockObjectReqStruct lockObjectReqStruct, String value);

    public static final native String LockObjectReqStruct_strWorkSpace_get(long ptr, LockObjectReqStruct lockObjectReqStruct);

    public static final native void LockObjectReqStruct_strWorkSpace_set(long ptr, LockObjectReqStruct lockObjectReqStruct, String value);

    public static final native String LockObjectReqStruct_videoPath_get(long ptr, LockObjectReqStruct lockObjectReqStruct);

    public static final native void LockObjectReqStruct_videoPath_set(long ptr, LockObjectReqStruct lockObjectReqStruct, String value);

    /**
     * Turns the struct pointer into the one handed to the superclass constructor. The wrapper
     * classes pass this result to super, and they keep the unconverted pointer for their own use.
     */
    public static final native long LockObjectReqStruct_SWIGSmartPtrUpcast(long ptr);

    /**
     * Frees the native struct behind ptr. The wrappers call it at most once per owned pointer,
     * because their cleanup clears the ownership flag before deleting.
     */
    public static final native void delete_LockObjectReqStruct(long ptr);

    /**
     * Allocates a native struct and returns its pointer. The no-argument wrapper constructors take
     * ownership of that pointer.
     */
    public static final native long new_LockObjectReqStruct();

    public static final native int LockObjectRespStruct_callbackType_get(long ptr, LockObjectRespStruct lockObjectRespStruct);

    public static final native void LockObjectRespStruct_callbackType_set(long ptr, LockObjectRespStruct lockObjectRespStruct, int value);

    /**
     * Struct-typed response fields are returned as a raw pointer (long) that the caller must wrap
     * in the matching Java class. Their setters take both the value's pointer and its Java
     * wrapper, so the wrapper stays reachable during the copy.
     */
    public static final native long LockObjectRespStruct_keyframe_get(long ptr, LockObjectRespStruct lockObjectRespStruct);

    public static final native void LockObjectRespStruct_keyframe_set(long ptr, LockObjectRespStruct lockObjectRespStruct, long valuePtr, TimeKeyframe timeKeyframe);

    public static final native long LockObjectRespStruct_keyframes_get(long ptr, LockObjectRespStruct lockObjectRespStruct);

    public static final native void LockObjectRespStruct_keyframes_set(long ptr, LockObjectRespStruct lockObjectRespStruct, long valuePtr, VectorOfTimeKeyframe vectorOfTimeKeyframe);

    public static final native long LockObjectRespStruct_lockErrorInfo_get(long ptr, LockObjectRespStruct lockObjectRespStruct);

    public static final native void LockObjectRespStruct_lockErrorInfo_set(long ptr, LockObjectRespStruct lockObjectRespStruct, long valuePtr, ObjectLockedErrorInfo objectLockedErrorInfo);

    public static final native long LockObjectRespStruct_playHead_get(long ptr, LockObjectRespStruct lockObjectRespStruct);

    public static final native void LockObjectRespStruct_playHead_set(long ptr, LockObjectRespStruct lockObjectRespStruct, long value);

    public static final native float LockObjectRespStruct_progress_get(long ptr, LockObjectRespStruct lockObjectRespStruct);

    public static final native void LockObjectRespStruct_progress_set(long ptr, LockObjectRespStruct lockObjectRespStruct, float value);

    public static final native long LockObjectRespStruct_rect_get(long ptr, LockObjectRespStruct lockObjectRespStruct);

    public static final native void LockObjectRespStruct_rect_set(long ptr, LockObjectRespStruct lockObjectRespStruct, long valuePtr, ObjectLockedRect objectLockedRect);

    public static final native long LockObjectRespStruct_SWIGSmartPtrUpcast(long ptr);

    public static final native void delete_LockObjectRespStruct(long ptr);

    public static final native long new_LockObjectRespStruct();

    /**
     * Returns a String from native code and takes no struct pointer, so it can be called without
     * any instance.
     */
    public static final native String kLockObject_get();

    /**
     * Vector operations all take the vector pointer plus its Java wrapper. Sizes and indices are
     * ints, while capacity is a long.
     */
    public static final native long VectorOfTimeKeyframe_capacity(long ptr, VectorOfTimeKeyframe vectorOfTimeKeyframe);

    public static final native void VectorOfTimeKeyframe_clear(long ptr, VectorOfTimeKeyframe vectorOfTimeKeyframe);

    /**
     * There are two add overloads. The __SWIG_0 form takes only the element, and the __SWIG_1 form
     * also takes an int index. Both pass the element's pointer together with its wrapper.
     */
    public static final native void VectorOfTimeKeyframe_doAdd__SWIG_0(long ptr, VectorOfTimeKeyframe vectorOfTimeKeyframe, long elementPtr, TimeKeyframe timeKeyframe);

    public static final native void VectorOfTimeKeyframe_doAdd__SWIG_1(long ptr, VectorOfTimeKeyframe vectorOfTimeKeyframe, int index, long elementPtr, TimeKeyframe timeKeyframe);

    public static final native long VectorOfTimeKeyframe_doGet(long ptr, VectorOfTimeKeyframe vectorOfTimeKeyframe, int index);

    public static final native long VectorOfTimeKeyframe_doRemove(long ptr, VectorOfTimeKeyframe vectorOfTimeKeyframe, int index);

    /**
     * Removes the elements between fromIndex and toIndex in a single native call instead of one
     * call per element.
     */
    public static final native void VectorOfTimeKeyframe_doRemoveRange(long ptr, VectorOfTimeKeyframe vectorOfTimeKeyframe, int fromIndex, int toIndex);

    /**
     * Returns a long from native code after storing the element at index.
     */
    public static final native long VectorOfTimeKeyframe_doSet(long ptr, VectorOfTimeKeyframe vectorOfTimeKeyframe, int index, long elementPtr, TimeKeyframe timeKeyframe);

    public static final native int VectorOfTimeKeyframe_doSize(long ptr, VectorOfTimeKeyframe vectorOfTimeKeyframe);

    public static final native boolean VectorOfTimeKeyframe_isEmpty(long ptr, VectorOfTimeKeyframe vectorOfTimeKeyframe);

    public static final native void VectorOfTimeKeyframe_reserve(long ptr, VectorOfTimeKeyframe vectorOfTimeKeyframe, long capacity);

    public static final native void delete_VectorOfTimeKeyframe(long ptr);

    public static final native long new_VectorOfTimeKeyframe();

    static {
        // Loads libmiddle-bridge unless a redirect handles this initializer. An
        // UnsatisfiedLinkError is swallowed here, so a missing library only shows up later as an
        // UnsatisfiedLinkError on the first native call.
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 228893).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    /**
     * This constructor does nothing beyond the redirect check, because every member of the class
     * is static.
     */
    public LockObjectModuleJNI() {
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 228894).a) {
        }
    }

    /**
     * Uses sun.misc.Cleaner to run the runnable once obj becomes phantom-reachable. The runnable
     * must not reference obj, or obj would never be collected. The wrappers' static nested
     * CustomCleanupWrapper holds only a pointer and a flag for that reason.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (patchRedirect != null && PatchProxy.a(obj, runnable, null, patchRedirect, true, 228892).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }
}
