/*
 * Declares the native entry points for five native structs (a convert-old-pin context, a tracker
 * position, a tracker valid region, a tracking init parameter set and a transform info) as static
 * methods that take the struct's native address. Every struct follows the same life cycle. new_X
 * allocates it and returns its address, the field getters and setters read and write through that
 * address, and delete_X frees it. The static initializer loads the middle-bridge library when the
 * class is initialized. registerCleaner lets wrapper classes tie native cleanup to the
 * reachability of a Java object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

/**
 * Holds no instance state, so all use goes through the static natives and registerCleaner.
 */
public class StickerVeDataModuleJNI {
    /**
     * While this is null, every guarded block in the class runs. Once it is set, a block runs only
     * when the result of PatchProxy.a has its a flag false.
     */
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Each accessor receives the native address together with the Java wrapper. The wrapper is a
     * JNI argument, so it stays reachable until the call returns and any cleanup tied to it cannot
     * run in the middle of the call. canvasSize crosses the boundary as a raw long.
     */
    public static final native long LyraVeConvertOldPinContext_canvasSize_get(long ptr, LyraVeConvertOldPinContext self);

    public static final native void LyraVeConvertOldPinContext_canvasSize_set(long ptr, LyraVeConvertOldPinContext self, long value);

    public static final native long LyraVeConvertOldPinContext_trackedClipInfos_get(long ptr, LyraVeConvertOldPinContext self);

    public static final native void LyraVeConvertOldPinContext_trackedClipInfos_set(long ptr, LyraVeConvertOldPinContext self, long value);

    public static final native String LyraVeConvertOldPinContext_trackingClipId_get(long ptr, LyraVeConvertOldPinContext self);

    public static final native void LyraVeConvertOldPinContext_trackingClipId_set(long ptr, LyraVeConvertOldPinContext self, String value);

    /**
     * Tracker position holds center, size and angle as floats and timestamp as a long. No range or
     * sign check is made on the Java side.
     */
    public static final native float LyraVeTrackerPosition_angle_get(long ptr, LyraVeTrackerPosition self);

    public static final native void LyraVeTrackerPosition_angle_set(long ptr, LyraVeTrackerPosition self, float value);

    public static final native float LyraVeTrackerPosition_centerX_get(long ptr, LyraVeTrackerPosition self);

    public static final native void LyraVeTrackerPosition_centerX_set(long ptr, LyraVeTrackerPosition self, float value);

    public static final native float LyraVeTrackerPosition_centerY_get(long ptr, LyraVeTrackerPosition self);

    public static final native void LyraVeTrackerPosition_centerY_set(long ptr, LyraVeTrackerPosition self, float value);

    public static final native float LyraVeTrackerPosition_height_get(long ptr, LyraVeTrackerPosition self);

    public static final native void LyraVeTrackerPosition_height_set(long ptr, LyraVeTrackerPosition self, float value);

    public static final native long LyraVeTrackerPosition_timestamp_get(long ptr, LyraVeTrackerPosition self);

    public static final native void LyraVeTrackerPosition_timestamp_set(long ptr, LyraVeTrackerPosition self, long value);

    public static final native float LyraVeTrackerPosition_width_get(long ptr, LyraVeTrackerPosition self);

    public static final native void LyraVeTrackerPosition_width_set(long ptr, LyraVeTrackerPosition self, float value);

    /**
     * Valid region bounds are plain longs. Nothing here enforces that start is at most end.
     */
    public static final native long LyraVeTrackerValidRegion_end_get(long ptr, LyraVeTrackerValidRegion self);

    public static final native void LyraVeTrackerValidRegion_end_set(long ptr, LyraVeTrackerValidRegion self, long value);

    public static final native long LyraVeTrackerValidRegion_start_get(long ptr, LyraVeTrackerValidRegion self);

    public static final native void LyraVeTrackerValidRegion_start_set(long ptr, LyraVeTrackerValidRegion self, long value);

    /**
     * completeClip is a boolean, but needRedetection, needReset, speed and trackingMode are ints,
     * so any int value passes through unchecked.
     */
    public static final native boolean LyraVeTrackingInitParam_completeClip_get(long ptr, LyraVeTrackingInitParam self);

    public static final native void LyraVeTrackingInitParam_completeClip_set(long ptr, LyraVeTrackingInitParam self, boolean value);

    public static final native int LyraVeTrackingInitParam_needRedetection_get(long ptr, LyraVeTrackingInitParam self);

    public static final native void LyraVeTrackingInitParam_needRedetection_set(long ptr, LyraVeTrackingInitParam self, int value);

    public static final native int LyraVeTrackingInitParam_needReset_get(long ptr, LyraVeTrackingInitParam self);

    public static final native void LyraVeTrackingInitParam_needReset_set(long ptr, LyraVeTrackingInitParam self, int value);

    public static final native long LyraVeTrackingInitParam_selectedArea_get(long ptr, LyraVeTrackingInitParam self);

    /**
     * The setter takes the source position both as its native address and as its wrapper. The
     * source must therefore still hold a live address when it is passed in.
     */
    public static final native void LyraVeTrackingInitParam_selectedArea_set(long ptr, LyraVeTrackingInitParam self, long valuePtr, LyraVeTrackerPosition value);

    public static final native int LyraVeTrackingInitParam_speed_get(long ptr, LyraVeTrackingInitParam self);

    public static final native void LyraVeTrackingInitParam_speed_set(long ptr, LyraVeTrackingInitParam self, int value);

    public static final native String LyraVeTrackingInitParam_targetClipId_get(long ptr, LyraVeTrackingInitParam self);

    public static final native void LyraVeTrackingInitParam_targetClipId_set(long ptr, LyraVeTrackingInitParam self, String value);

    public static final native int LyraVeTrackingInitParam_trackingMode_get(long ptr, LyraVeTrackingInitParam self);

    public static final native void LyraVeTrackingInitParam_trackingMode_set(long ptr, LyraVeTrackingInitParam self, int value);

    /**
     * Transform info stores position, scale, rotation and alpha as floats and the two flips as
     * booleans. The Java side does no clamping.
     */
    public static final native float LyraVeTransformInfo_alpha_get(long ptr, LyraVeTransformInfo self);

    public static final native void LyraVeTransformInfo_alpha_set(long ptr, LyraVeTransformInfo self, float value);

    public static final native boolean LyraVeTransformInfo_flipX_get(long ptr, LyraVeTransformInfo self);

    public static final native void LyraVeTransformInfo_flipX_set(long ptr, LyraVeTransformInfo self, boolean value);

    public static final native boolean LyraVeTransformInfo_flipY_get(long ptr, LyraVeTransformInfo self);

    public static final native void LyraVeTransformInfo_flipY_set(long ptr, LyraVeTransformInfo self, boolean value);

    public static final native float LyraVeTransformInfo_positionX_get(long ptr, LyraVeTransformInfo self);

    public static final native void LyraVeTransformInfo_positionX_set(long ptr, LyraVeTransformInfo self, float value);

    public static final native float LyraVeTransformInfo_positionY_get(long ptr, LyraVeTransformInfo self);

    public static final native void LyraVeTransformInfo_positionY_set(long ptr, LyraVeTransformInfo self, float value);

    public static final native float LyraVeTransformInfo_rotation_get(long ptr, LyraVeTransformInfo self);

    public static final native void LyraVeTransformInfo_rotation_set(long ptr, LyraVeTransformInfo self, float value);

    public static final native float LyraVeTransformInfo_scaleX_get(long ptr, LyraVeTransformInfo self);

    public static final native void LyraVeTransformInfo_scaleX_set(long ptr, LyraVeTransformInfo self, float value);

    public static final native float LyraVeTransformInfo_scaleY_get(long ptr, LyraVeTransformInfo self);

    public static final native void LyraVeTransformInfo_scaleY_set(long ptr, LyraVeTransformInfo self, float value);

    /**
     * Frees the struct at the given address. Each address from the matching new_ call must reach
     * its delete_ call at most once.
     */
    public static final native void delete_LyraVeConvertOldPinContext(long ptr);

    public static final native void delete_LyraVeTrackerPosition(long ptr);

    public static final native void delete_LyraVeTrackerValidRegion(long ptr);

    public static final native void delete_LyraVeTrackingInitParam(long ptr);

    public static final native void delete_LyraVeTransformInfo(long ptr);

    /**
     * Returns the address of a freshly allocated struct. The caller owns it until it is handed to
     * the matching delete_ call.
     */
    public static final native long new_LyraVeConvertOldPinContext();

    public static final native long new_LyraVeTrackerPosition();

    public static final native long new_LyraVeTrackerValidRegion();

    public static final native long new_LyraVeTrackingInitParam();

    public static final native long new_LyraVeTransformInfo();

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        // The library load happens only if the guard passes. A missing library is swallowed here,
        // so the failure shows up later as UnsatisfiedLinkError on the first native call.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 262730).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    /**
     * Cleaner.create runs the runnable once, after obj becomes phantom reachable. If the runnable
     * holds a reference to obj, obj never becomes unreachable and the cleanup never runs.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 262729).a) {
            Cleaner.create(obj, runnable);
        }
    }

    /**
     * The constructor only runs the patch check and sets no state.
     */
    public StickerVeDataModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 262731).a) {
        }
    }
}
