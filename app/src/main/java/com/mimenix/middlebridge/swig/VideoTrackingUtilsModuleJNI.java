/*
 * Static JNI entry points for a set of native tracking-utility structs: for each struct a
 * constructor returning a native address, a destructor taking that address, and a getter and
 * setter per field, plus an object-recognition call and a helper that registers cleanup with
 * sun.misc.Cleaner. Field accessors take the struct's address followed by its Java wrapper, so a
 * wrapper class can pass its own pointer and itself; the two nested-struct setters likewise take
 * the value's address and its wrapper. No static initializer here loads a native library, so these
 * methods link only after the library defining them has been loaded by other code.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

/**
 * All members are static and the lone field is the patch hook, so instances carry no state.
 */
public class VideoTrackingUtilsModuleJNI {
    /**
     * Read into a local by the constructor and by registerCleaner; when non-null and PatchProxy.a
     * reports the call handled, registerCleaner returns without creating a Cleaner.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * canvasSize and trackedClipInfos travel as a bare long in both directions, with no Java
     * wrapper beside the setter value, unlike maskInfo_set and selectedArea_set further down.
     */
    public static final native long VEConvertOldPinContext_canvasSize_get(long cPtr, VEConvertOldPinContext vEConvertOldPinContext);

    public static final native void VEConvertOldPinContext_canvasSize_set(long cPtr, VEConvertOldPinContext vEConvertOldPinContext, long value);

    public static final native long VEConvertOldPinContext_trackedClipInfos_get(long cPtr, VEConvertOldPinContext vEConvertOldPinContext);

    public static final native void VEConvertOldPinContext_trackedClipInfos_set(long cPtr, VEConvertOldPinContext vEConvertOldPinContext, long value);

    /**
     * String-valued fields take and return java.lang.String directly, so no address or wrapper
     * object is involved for them.
     */
    public static final native String VEConvertOldPinContext_trackingClipId_get(long cPtr, VEConvertOldPinContext vEConvertOldPinContext);

    public static final native void VEConvertOldPinContext_trackingClipId_set(long cPtr, VEConvertOldPinContext vEConvertOldPinContext, String value);

    /**
     * VEInfoStickerPinData exposes data and size, both as long in both directions.
     */
    public static final native long VEInfoStickerPinData_data_get(long cPtr, VEInfoStickerPinData vEInfoStickerPinData);

    public static final native void VEInfoStickerPinData_data_set(long cPtr, VEInfoStickerPinData vEInfoStickerPinData, long value);

    public static final native long VEInfoStickerPinData_size_get(long cPtr, VEInfoStickerPinData vEInfoStickerPinData);

    public static final native void VEInfoStickerPinData_size_set(long cPtr, VEInfoStickerPinData vEInfoStickerPinData, long value);

    /**
     * The selected-area geometry is double precision, whereas VETrackerPosition uses float, so
     * copying values from this struct into that one narrows each of them.
     */
    public static final native double VEInfoStickerPinSelectedArea_angle_get(long cPtr, VEInfoStickerPinSelectedArea vEInfoStickerPinSelectedArea);

    public static final native void VEInfoStickerPinSelectedArea_angle_set(long cPtr, VEInfoStickerPinSelectedArea vEInfoStickerPinSelectedArea, double value);

    public static final native double VEInfoStickerPinSelectedArea_centerX_get(long cPtr, VEInfoStickerPinSelectedArea vEInfoStickerPinSelectedArea);

    public static final native void VEInfoStickerPinSelectedArea_centerX_set(long cPtr, VEInfoStickerPinSelectedArea vEInfoStickerPinSelectedArea, double value);

    public static final native double VEInfoStickerPinSelectedArea_centerY_get(long cPtr, VEInfoStickerPinSelectedArea vEInfoStickerPinSelectedArea);

    public static final native void VEInfoStickerPinSelectedArea_centerY_set(long cPtr, VEInfoStickerPinSelectedArea vEInfoStickerPinSelectedArea, double value);

    public static final native double VEInfoStickerPinSelectedArea_height_get(long cPtr, VEInfoStickerPinSelectedArea vEInfoStickerPinSelectedArea);

    public static final native void VEInfoStickerPinSelectedArea_height_set(long cPtr, VEInfoStickerPinSelectedArea vEInfoStickerPinSelectedArea, double value);

    public static final native double VEInfoStickerPinSelectedArea_width_get(long cPtr, VEInfoStickerPinSelectedArea vEInfoStickerPinSelectedArea);

    public static final native void VEInfoStickerPinSelectedArea_width_set(long cPtr, VEInfoStickerPinSelectedArea vEInfoStickerPinSelectedArea, double value);

    /**
     * VEMaskInfo sizes are int, unlike the float sizes of the recognition and tracker structs.
     */
    public static final native int VEMaskInfo_height_get(long cPtr, VEMaskInfo vEMaskInfo);

    public static final native void VEMaskInfo_height_set(long cPtr, VEMaskInfo vEMaskInfo, int value);

    public static final native String VEMaskInfo_maskFile_get(long cPtr, VEMaskInfo vEMaskInfo);

    public static final native void VEMaskInfo_maskFile_set(long cPtr, VEMaskInfo vEMaskInfo, String value);

    public static final native int VEMaskInfo_width_get(long cPtr, VEMaskInfo vEMaskInfo);

    public static final native void VEMaskInfo_width_set(long cPtr, VEMaskInfo vEMaskInfo, int value);

    /**
     * VEObjectRecognitionResult pairs an int cls with float x, y, width, height and prob.
     */
    public static final native int VEObjectRecognitionResult_cls_get(long cPtr, VEObjectRecognitionResult vEObjectRecognitionResult);

    public static final native void VEObjectRecognitionResult_cls_set(long cPtr, VEObjectRecognitionResult vEObjectRecognitionResult, int value);

    public static final native float VEObjectRecognitionResult_height_get(long cPtr, VEObjectRecognitionResult vEObjectRecognitionResult);

    public static final native void VEObjectRecognitionResult_height_set(long cPtr, VEObjectRecognitionResult vEObjectRecognitionResult, float value);

    public static final native float VEObjectRecognitionResult_prob_get(long cPtr, VEObjectRecognitionResult vEObjectRecognitionResult);

    public static final native void VEObjectRecognitionResult_prob_set(long cPtr, VEObjectRecognitionResult vEObjectRecognitionResult, float value);

    public static final native float VEObjectRecognitionResult_width_get(long cPtr, VEObjectRecognitionResult vEObjectRecognitionResult);

    public static final native void VEObjectRecognitionResult_width_set(long cPtr, VEObjectRecognitionResult vEObjectRecognitionResult, float value);

    public static final native float VEObjectRecognitionResult_x_get(long cPtr, VEObjectRecognitionResult vEObjectRecognitionResult);

    public static final native void VEObjectRecognitionResult_x_set(long cPtr, VEObjectRecognitionResult vEObjectRecognitionResult, float value);

    public static final native float VEObjectRecognitionResult_y_get(long cPtr, VEObjectRecognitionResult vEObjectRecognitionResult);

    public static final native void VEObjectRecognitionResult_y_set(long cPtr, VEObjectRecognitionResult vEObjectRecognitionResult, float value);

    /**
     * VETrackerPosition keeps its geometry as float and its timestamp as long.
     */
    public static final native float VETrackerPosition_angle_get(long cPtr, VETrackerPosition vETrackerPosition);

    public static final native void VETrackerPosition_angle_set(long cPtr, VETrackerPosition vETrackerPosition, float value);

    public static final native float VETrackerPosition_centerX_get(long cPtr, VETrackerPosition vETrackerPosition);

    public static final native void VETrackerPosition_centerX_set(long cPtr, VETrackerPosition vETrackerPosition, float value);

    public static final native float VETrackerPosition_centerY_get(long cPtr, VETrackerPosition vETrackerPosition);

    public static final native void VETrackerPosition_centerY_set(long cPtr, VETrackerPosition vETrackerPosition, float value);

    public static final native float VETrackerPosition_height_get(long cPtr, VETrackerPosition vETrackerPosition);

    public static final native void VETrackerPosition_height_set(long cPtr, VETrackerPosition vETrackerPosition, float value);

    public static final native long VETrackerPosition_timestamp_get(long cPtr, VETrackerPosition vETrackerPosition);

    public static final native void VETrackerPosition_timestamp_set(long cPtr, VETrackerPosition vETrackerPosition, long value);

    public static final native float VETrackerPosition_width_get(long cPtr, VETrackerPosition vETrackerPosition);

    public static final native void VETrackerPosition_width_set(long cPtr, VETrackerPosition vETrackerPosition, float value);

    /**
     * start and end are read and written separately, so nothing in these calls keeps start at or
     * below end.
     */
    public static final native long VETrackerValidRegion_end_get(long cPtr, VETrackerValidRegion vETrackerValidRegion);

    public static final native void VETrackerValidRegion_end_set(long cPtr, VETrackerValidRegion vETrackerValidRegion, long value);

    public static final native long VETrackerValidRegion_start_get(long cPtr, VETrackerValidRegion vETrackerValidRegion);

    public static final native void VETrackerValidRegion_start_set(long cPtr, VETrackerValidRegion vETrackerValidRegion, long value);

    /**
     * VETrackingInitParam mixes kinds: strings for dumpWorkSpace and targetClipId, ints for mode
     * and trackingMode, and two nested structs.
     */
    public static final native String VETrackingInitParam_dumpWorkSpace_get(long cPtr, VETrackingInitParam vETrackingInitParam);

    public static final native void VETrackingInitParam_dumpWorkSpace_set(long cPtr, VETrackingInitParam vETrackingInitParam, String value);

    /**
     * The getter returns only an address; wrapping it in a VEMaskInfo, and choosing its ownership
     * flag, is left to the caller.
     */
    public static final native long VETrackingInitParam_maskInfo_get(long cPtr, VETrackingInitParam vETrackingInitParam);

    /**
     * The setter takes the value's address together with the VEMaskInfo itself, keeping that
     * object reachable during the call.
     */
    public static final native void VETrackingInitParam_maskInfo_set(long cPtr, VETrackingInitParam vETrackingInitParam, long valuePtr, VEMaskInfo vEMaskInfo);

    public static final native int VETrackingInitParam_mode_get(long cPtr, VETrackingInitParam vETrackingInitParam);

    public static final native void VETrackingInitParam_mode_set(long cPtr, VETrackingInitParam vETrackingInitParam, int value);

    /**
     * selectedArea is typed as VETrackerPosition here, not VEInfoStickerPinSelectedArea, so its
     * values are float.
     */
    public static final native long VETrackingInitParam_selectedArea_get(long cPtr, VETrackingInitParam vETrackingInitParam);

    public static final native void VETrackingInitParam_selectedArea_set(long cPtr, VETrackingInitParam vETrackingInitParam, long valuePtr, VETrackerPosition vETrackerPosition);

    public static final native String VETrackingInitParam_targetClipId_get(long cPtr, VETrackingInitParam vETrackingInitParam);

    public static final native void VETrackingInitParam_targetClipId_set(long cPtr, VETrackingInitParam vETrackingInitParam, String value);

    /**
     * trackingMode and mode are separate int fields, each with its own getter and setter.
     */
    public static final native int VETrackingInitParam_trackingMode_get(long cPtr, VETrackingInitParam vETrackingInitParam);

    public static final native void VETrackingInitParam_trackingMode_set(long cPtr, VETrackingInitParam vETrackingInitParam, int value);

    /**
     * VETransformInfo holds float alpha, position, rotation and scale per axis, and a boolean flip
     * per axis.
     */
    public static final native float VETransformInfo_alpha_get(long cPtr, VETransformInfo vETransformInfo);

    public static final native void VETransformInfo_alpha_set(long cPtr, VETransformInfo vETransformInfo, float value);

    public static final native boolean VETransformInfo_flipX_get(long cPtr, VETransformInfo vETransformInfo);

    public static final native void VETransformInfo_flipX_set(long cPtr, VETransformInfo vETransformInfo, boolean value);

    public static final native boolean VETransformInfo_flipY_get(long cPtr, VETransformInfo vETransformInfo);

    public static final native void VETransformInfo_flipY_set(long cPtr, VETransformInfo vETransformInfo, boolean value);

    public static final native float VETransformInfo_positionX_get(long cPtr, VETransformInfo vETransformInfo);

    public static final native void VETransformInfo_positionX_set(long cPtr, VETransformInfo vETransformInfo, float value);

    public static final native float VETransformInfo_positionY_get(long cPtr, VETransformInfo vETransformInfo);

    public static final native void VETransformInfo_positionY_set(long cPtr, VETransformInfo vETransformInfo, float value);

    public static final native float VETransformInfo_rotation_get(long cPtr, VETransformInfo vETransformInfo);

    public static final native void VETransformInfo_rotation_set(long cPtr, VETransformInfo vETransformInfo, float value);

    public static final native float VETransformInfo_scaleX_get(long cPtr, VETransformInfo vETransformInfo);

    public static final native void VETransformInfo_scaleX_set(long cPtr, VETransformInfo vETransformInfo, float value);

    public static final native float VETransformInfo_scaleY_get(long cPtr, VETransformInfo vETransformInfo);

    public static final native void VETransformInfo_scaleY_set(long cPtr, VETransformInfo vETransformInfo, float value);

    /**
     * Destructors take only the address, so a cleanup runnable can call them without holding the
     * Java wrapper; the same address must not be passed twice, which VideoTrackingReqStruct's
     * wrapper prevents for its own struct by zeroing its pointer after the first call.
     */
    public static final native void delete_VEConvertOldPinContext(long cPtr);

    public static final native void delete_VEInfoStickerPinData(long cPtr);

    public static final native void delete_VEInfoStickerPinSelectedArea(long cPtr);

    public static final native void delete_VEMaskInfo(long cPtr);

    public static final native void delete_VEObjectRecognitionResult(long cPtr);

    public static final native void delete_VETrackerPosition(long cPtr);

    public static final native void delete_VETrackerValidRegion(long cPtr);

    public static final native void delete_VETrackingInitParam(long cPtr);

    public static final native void delete_VETransformInfo(long cPtr);

    /**
     * Takes raw addresses for the image and the results with no Java objects beside them, so
     * callers must keep the objects those addresses came from reachable until it returns.
     */
    public static final native int getObjectRecognition(long imagePtr, int width, int height, long resultsPtr);

    /**
     * Each constructor returns the new native address; whichever wrapper is built on it with
     * ownership set is expected to make the matching delete_ call.
     */
    public static final native long new_VEConvertOldPinContext();

    public static final native long new_VEInfoStickerPinData();

    public static final native long new_VEInfoStickerPinSelectedArea();

    public static final native long new_VEMaskInfo();

    public static final native long new_VEObjectRecognitionResult();

    public static final native long new_VETrackerPosition();

    public static final native long new_VETrackerValidRegion();

    public static final native long new_VETrackingInitParam();

    public static final native long new_VETransformInfo();

    /**
     * The patch hook is consulted but nothing depends on its result, so construction has no effect
     * either way.
     */
    public VideoTrackingUtilsModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxy.a(this, changeQuickRedirect2, false, 290125);
        }
    }

    /**
     * Cleaner.create runs the runnable once, on the reference-handling thread, after obj becomes
     * phantom reachable; the returned Cleaner is not kept here, since Cleaner holds its own
     * instances until they run.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            if (PatchProxy.a(obj, runnable, null, changeQuickRedirect2, true, 290124).a) {
                return;
            }
        }
        // The runnable must not refer to obj, or obj stays reachable and the runnable never runs;
        // a runnable holding only a pointer and a flag meets this.
        Cleaner.create(obj, runnable);
    }
}
