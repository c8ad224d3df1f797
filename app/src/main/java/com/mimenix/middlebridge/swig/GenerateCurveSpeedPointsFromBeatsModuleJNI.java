/*
 * Declares the native entry points behind the curve-speed-from-beats request and response
 * wrappers. They create and delete each native struct, read and write its fields, and convert a
 * struct address to its base-type address. The static initializer loads the "middle-bridge"
 * library before any native call can run. registerCleaner ties a wrapper's release action to that
 * wrapper becoming unreachable. Each field accessor takes the raw address plus the Java wrapper it
 * belongs to.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GenerateCurveSpeedPointsFromBeatsModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Accessors take both the raw address and the owning wrapper. The wrapper arrives as a JNI
     * local reference, which keeps it reachable for the whole native call, so its cleaner cannot
     * free the struct mid-call.
     */
    public static final native double GenerateCurveSpeedPointsFromBeatsReqStruct_N_get(long cPtr, GenerateCurveSpeedPointsFromBeatsReqStruct generateCurveSpeedPointsFromBeatsReqStruct);

    public static final native void GenerateCurveSpeedPointsFromBeatsReqStruct_N_set(long cPtr, GenerateCurveSpeedPointsFromBeatsReqStruct generateCurveSpeedPointsFromBeatsReqStruct, double value);

    /**
     * Returns the address of the same native object viewed as its base type. Wrapper constructors
     * pass this to the superclass but keep the original address for deletion.
     */
    public static final native long GenerateCurveSpeedPointsFromBeatsReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * The points field is read as a long address, not as a Java collection. Writing it takes an
     * address plus the VectorOfLongLong wrapper that owns it.
     */
    public static final native long GenerateCurveSpeedPointsFromBeatsReqStruct_points_get(long cPtr, GenerateCurveSpeedPointsFromBeatsReqStruct generateCurveSpeedPointsFromBeatsReqStruct);

    public static final native void GenerateCurveSpeedPointsFromBeatsReqStruct_points_set(long cPtr, GenerateCurveSpeedPointsFromBeatsReqStruct generateCurveSpeedPointsFromBeatsReqStruct, long valuePtr, VectorOfLongLong vectorOfLongLong);

    public static final native String GenerateCurveSpeedPointsFromBeatsReqStruct_segment_id_get(long cPtr, GenerateCurveSpeedPointsFromBeatsReqStruct generateCurveSpeedPointsFromBeatsReqStruct);

    public static final native void GenerateCurveSpeedPointsFromBeatsReqStruct_segment_id_set(long cPtr, GenerateCurveSpeedPointsFromBeatsReqStruct generateCurveSpeedPointsFromBeatsReqStruct, String value);

    public static final native long GenerateCurveSpeedPointsFromBeatsRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * The curve speed field uses the same pattern: a long address on read, and an address plus a
     * CurveSpeed wrapper on write.
     */
    public static final native long GenerateCurveSpeedPointsFromBeatsRespStruct_curve_speed_get(long cPtr, GenerateCurveSpeedPointsFromBeatsRespStruct generateCurveSpeedPointsFromBeatsRespStruct);

    public static final native void GenerateCurveSpeedPointsFromBeatsRespStruct_curve_speed_set(long cPtr, GenerateCurveSpeedPointsFromBeatsRespStruct generateCurveSpeedPointsFromBeatsRespStruct, long valuePtr, CurveSpeed curveSpeed);

    /**
     * Frees a native struct. The wrappers call these from their deleteNative methods once their
     * ownership checks pass.
     */
    public static final native void delete_GenerateCurveSpeedPointsFromBeatsReqStruct(long cPtr);

    public static final native void delete_GenerateCurveSpeedPointsFromBeatsRespStruct(long cPtr);

    public static final native String kGenerateCurveSpeedPointsFromBeats_get();

    /**
     * Allocates a native struct and returns its address. The no-argument wrapper constructors
     * adopt that address as owned.
     */
    public static final native long new_GenerateCurveSpeedPointsFromBeatsReqStruct();

    public static final native long new_GenerateCurveSpeedPointsFromBeatsRespStruct();

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        // If the patch proxy handles the call, the load is skipped. Otherwise a failed load is
        // caught, so class initialization still completes, and the error surfaces when a native
        // method is first invoked.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 213453).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public GenerateCurveSpeedPointsFromBeatsModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 213454).a) {
        }
    }

    /**
     * Cleaner runs runnable once obj becomes phantom reachable. The runnable must not refer to
     * obj, or obj can never become unreachable; that is why the wrappers pass an instance of a
     * static nested class.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 213452).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
