/*
 * Declares the native entry points for the RunAutoCineMotionAlgorithm module and loads the
 * middle-bridge library that implements them. Struct wrapper classes use the new_, delete_ and
 * upcast functions to create and free native request and response objects, and call
 * registerCleaner to tie a cleanup Runnable to a wrapper's lifetime through sun.misc.Cleaner. The
 * remaining functions read and write struct fields and manipulate a native TimeKeyframe vector,
 * always addressed by a raw long plus its Java wrapper. The library is loaded in the static
 * initializer, which runs once, on first use of any static method of the class.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RunAutoCineMotionAlgorithmModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public RunAutoCineMotionAlgorithmModuleJNI() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 249213).a) {
        }
    }

    // Runs the cleanup action once the owner becomes unreachable.
    public static void registerCleaner(Object owner, Runnable cleanup) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(owner, cleanup, (Object) null, redirect, true, 249211).a) {
            // The cleanup Runnable must not reference owner; otherwise owner stays reachable and
            // the action never runs. The struct wrappers therefore pass a static nested class that
            // holds only an address. sun.misc.Cleaner runs the action on the JVM's
            // reference-handler thread.
            Cleaner.create(owner, cleanup);
        }

    }

    /**
     * Native getters for string constants; each call crosses into native code rather than reading
     * a Java field.
     */
    public static final native String kRunAutoCineMotionAlgorithm_get();

    public static final native String LENS_OUTPUT_KEYFRAME_KEY_get();

    public static final native String LENS_OUTPUT_PTS_KEY_get();

    public static final native String MOTION_APPLICATION_NAME_get();

    /**
     * Request struct lifecycle: new_ returns a native address and delete_ frees one. The upcast
     * call turns an address into the value the request wrapper passes to its super constructor,
     * while the wrapper keeps the original address for itself.
     */
    public static final native void delete_RunAutoCineMotionAlgorithmReqStruct(long ptr);

    public static final native long new_RunAutoCineMotionAlgorithmReqStruct();

    public static final native long RunAutoCineMotionAlgorithmReqStruct_SWIGSmartPtrUpcast(long ptr);

    /**
     * Field accessors take the raw address first and the Java wrapper second. Strings cross as
     * String, bAdd and record as boolean, phase as int, and the two time-range values as long.
     */
    public static final native void RunAutoCineMotionAlgorithmReqStruct_videoPath_set(long selfPtr, RunAutoCineMotionAlgorithmReqStruct self, String value);

    public static final native String RunAutoCineMotionAlgorithmReqStruct_videoPath_get(long selfPtr, RunAutoCineMotionAlgorithmReqStruct self);

    public static final native void RunAutoCineMotionAlgorithmReqStruct_configPath_set(long selfPtr, RunAutoCineMotionAlgorithmReqStruct self, String value);

    public static final native String RunAutoCineMotionAlgorithmReqStruct_configPath_get(long selfPtr, RunAutoCineMotionAlgorithmReqStruct self);

    public static final native void RunAutoCineMotionAlgorithmReqStruct_params_set(long selfPtr, RunAutoCineMotionAlgorithmReqStruct self, String value);

    public static final native String RunAutoCineMotionAlgorithmReqStruct_params_get(long selfPtr, RunAutoCineMotionAlgorithmReqStruct self);

    public static final native void RunAutoCineMotionAlgorithmReqStruct_timeRangeInUS_set(long selfPtr, RunAutoCineMotionAlgorithmReqStruct self, long value);

    public static final native long RunAutoCineMotionAlgorithmReqStruct_timeRangeInUS_get(long selfPtr, RunAutoCineMotionAlgorithmReqStruct self);

    public static final native void RunAutoCineMotionAlgorithmReqStruct_timeRangeOutUS_set(long selfPtr, RunAutoCineMotionAlgorithmReqStruct self, long value);

    public static final native long RunAutoCineMotionAlgorithmReqStruct_timeRangeOutUS_get(long selfPtr, RunAutoCineMotionAlgorithmReqStruct self);

    public static final native void RunAutoCineMotionAlgorithmReqStruct_cacheDir_set(long selfPtr, RunAutoCineMotionAlgorithmReqStruct self, String value);

    public static final native String RunAutoCineMotionAlgorithmReqStruct_cacheDir_get(long selfPtr, RunAutoCineMotionAlgorithmReqStruct self);

    public static final native void RunAutoCineMotionAlgorithmReqStruct_bAdd_set(long selfPtr, RunAutoCineMotionAlgorithmReqStruct self, boolean value);

    public static final native boolean RunAutoCineMotionAlgorithmReqStruct_bAdd_get(long selfPtr, RunAutoCineMotionAlgorithmReqStruct self);

    public static final native void RunAutoCineMotionAlgorithmReqStruct_segmentID_set(long selfPtr, RunAutoCineMotionAlgorithmReqStruct self, String value);

    public static final native String RunAutoCineMotionAlgorithmReqStruct_segmentID_get(long selfPtr, RunAutoCineMotionAlgorithmReqStruct self);

    public static final native void RunAutoCineMotionAlgorithmReqStruct_record_set(long selfPtr, RunAutoCineMotionAlgorithmReqStruct self, boolean value);

    public static final native boolean RunAutoCineMotionAlgorithmReqStruct_record_get(long selfPtr, RunAutoCineMotionAlgorithmReqStruct self);

    public static final native void RunAutoCineMotionAlgorithmReqStruct_phase_set(long selfPtr, RunAutoCineMotionAlgorithmReqStruct self, int value);

    public static final native int RunAutoCineMotionAlgorithmReqStruct_phase_get(long selfPtr, RunAutoCineMotionAlgorithmReqStruct self);

    /**
     * Same lifecycle trio for the response struct: create, delete, and the upcast used by its
     * wrapper's constructor.
     */
    public static final native void delete_RunAutoCineMotionAlgorithmRespStruct(long ptr);

    public static final native long new_RunAutoCineMotionAlgorithmRespStruct();

    public static final native long RunAutoCineMotionAlgorithmRespStruct_SWIGSmartPtrUpcast(long ptr);

    /**
     * callbackType crosses as int, timePts as long and progress as double.
     */
    public static final native void RunAutoCineMotionAlgorithmRespStruct_callbackType_set(long selfPtr, RunAutoCineMotionAlgorithmRespStruct self, int value);

    public static final native int RunAutoCineMotionAlgorithmRespStruct_callbackType_get(long selfPtr, RunAutoCineMotionAlgorithmRespStruct self);

    /**
     * keyframes and errorInfo are native objects, so their setters take the value's address plus
     * its wrapper, and their getters return only an address that the caller must wrap.
     */
    public static final native void RunAutoCineMotionAlgorithmRespStruct_keyframes_set(long selfPtr, RunAutoCineMotionAlgorithmRespStruct self, long valuePtr, VectorOfTimeKeyframe value);

    public static final native long RunAutoCineMotionAlgorithmRespStruct_keyframes_get(long selfPtr, RunAutoCineMotionAlgorithmRespStruct self);

    public static final native void RunAutoCineMotionAlgorithmRespStruct_timePts_set(long selfPtr, RunAutoCineMotionAlgorithmRespStruct self, long value);

    public static final native long RunAutoCineMotionAlgorithmRespStruct_timePts_get(long selfPtr, RunAutoCineMotionAlgorithmRespStruct self);

    public static final native void RunAutoCineMotionAlgorithmRespStruct_progress_set(long selfPtr, RunAutoCineMotionAlgorithmRespStruct self, double value);

    public static final native double RunAutoCineMotionAlgorithmRespStruct_progress_get(long selfPtr, RunAutoCineMotionAlgorithmRespStruct self);

    public static final native void RunAutoCineMotionAlgorithmRespStruct_errorInfo_set(long selfPtr, RunAutoCineMotionAlgorithmRespStruct self, long valuePtr, Error value);

    public static final native long RunAutoCineMotionAlgorithmRespStruct_errorInfo_get(long selfPtr, RunAutoCineMotionAlgorithmRespStruct self);

    /**
     * Native vector of TimeKeyframe. doSize and the int index parameters of doGet, doSet, doRemove
     * and the index-taking add use int, while capacity and reserve use long.
     */
    public static final native void delete_VectorOfTimeKeyframe(long ptr);

    public static final native long new_VectorOfTimeKeyframe();

    public static final native boolean VectorOfTimeKeyframe_isEmpty(long selfPtr, VectorOfTimeKeyframe self);

    public static final native long VectorOfTimeKeyframe_capacity(long selfPtr, VectorOfTimeKeyframe self);

    public static final native void VectorOfTimeKeyframe_reserve(long selfPtr, VectorOfTimeKeyframe self, long count);

    public static final native void VectorOfTimeKeyframe_clear(long selfPtr, VectorOfTimeKeyframe self);

    /**
     * Two doAdd overloads distinguished by the __SWIG_0 and __SWIG_1 suffixes: the first takes
     * only an element, the second also takes an int index.
     */
    public static final native void VectorOfTimeKeyframe_doAdd__SWIG_0(long selfPtr, VectorOfTimeKeyframe self, long valuePtr, TimeKeyframe value);

    public static final native void VectorOfTimeKeyframe_doAdd__SWIG_1(long selfPtr, VectorOfTimeKeyframe self, int index, long valuePtr, TimeKeyframe value);

    /**
     * doRemove, doGet and doSet return a long address rather than a TimeKeyframe wrapper.
     */
    public static final native long VectorOfTimeKeyframe_doRemove(long selfPtr, VectorOfTimeKeyframe self, int index);

    public static final native long VectorOfTimeKeyframe_doGet(long selfPtr, VectorOfTimeKeyframe self, int index);

    public static final native long VectorOfTimeKeyframe_doSet(long selfPtr, VectorOfTimeKeyframe self, int index, long valuePtr, TimeKeyframe value);

    public static final native int VectorOfTimeKeyframe_doSize(long selfPtr, VectorOfTimeKeyframe self);

    /**
     * Removes the index range from fromIndex to toIndex in one native call instead of one call per
     * element.
     */
    public static final native void VectorOfTimeKeyframe_doRemoveRange(long selfPtr, VectorOfTimeKeyframe self, int fromIndex, int toIndex);

    static {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a((Object) null, redirect, true, 249212).a) {
            try {
                // An UnsatisfiedLinkError here is swallowed, so class initialization still
                // succeeds; the missing library then surfaces as UnsatisfiedLinkError from the
                // first native method called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }

    }
}
