/*
 * Reports a fixed set of camera capabilities to the camera monitor, each under its own metric key.
 * The collector calls getDataType to learn how each capability should be gathered. It later passes
 * the gathered descriptions to upload, which turns each identity into a key with
 * convertCapabilityToString. The description's own dataType then picks the perfLong, perfDouble or
 * perfString call. The static map is filled once when the class loads and is shared by every
 * instance.
 */
package com.ss.android.ttvecamera.cameracapabilitycollector;

import com.ss.android.ttvecamera.TECameraMonitor;
import com.ss.android.ttvecamera.TELogUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TECameraCapabilityKBUpload implements TECameraCapabilityCollector.ITECameraCapabilityUploadStrategy {
    /**
     * The set of capabilities this strategy wants collected; all ten entries are STRING, and any
     * capability not put here is answered as UNKNOWN by getDataType.
     */
    public static final Map<TECameraCapabilityCollector.Capability, TECameraCapabilityCollector.DataType> sNeedCollectCapabilityType = new HashMap<>();

    static {
        sNeedCollectCapabilityType.put(
                TECameraCapabilityCollector.Capability.DEPTH_OUTPUT,
                TECameraCapabilityCollector.DataType.STRING);
        sNeedCollectCapabilityType.put(TECameraCapabilityCollector.Capability.PREVIEW_SIZE,
                TECameraCapabilityCollector.DataType.STRING);
        sNeedCollectCapabilityType.put(TECameraCapabilityCollector.Capability.PICTURE_SIZE,
                TECameraCapabilityCollector.DataType.STRING);
        sNeedCollectCapabilityType.put(TECameraCapabilityCollector.Capability.FPS_RANGE,
                TECameraCapabilityCollector.DataType.STRING);
        sNeedCollectCapabilityType.put(TECameraCapabilityCollector.Capability.MANUAL_3A,
                TECameraCapabilityCollector.DataType.STRING);
        sNeedCollectCapabilityType.put(
                TECameraCapabilityCollector.Capability.HIGH_SPEED_VIDEO_FPS_RANGE,
                TECameraCapabilityCollector.DataType.STRING);
        sNeedCollectCapabilityType.put(
                TECameraCapabilityCollector.Capability.SUPPORT_APERTURES,
                TECameraCapabilityCollector.DataType.STRING);
        sNeedCollectCapabilityType.put(
                TECameraCapabilityCollector.Capability.LOGICAL_MULTI_CAMERA,
                TECameraCapabilityCollector.DataType.STRING);
        sNeedCollectCapabilityType.put(
                TECameraCapabilityCollector.Capability.SUPPORT_EXTENSIONS,
                TECameraCapabilityCollector.DataType.STRING);
        sNeedCollectCapabilityType.put(
                TECameraCapabilityCollector.Capability.FRONT_BACK_MULTICAM_COMBOS,
                TECameraCapabilityCollector.DataType.STRING);
    }

    @Override
    public TECameraCapabilityCollector.DataType getDataType(TECameraCapabilityCollector.Capability identity) {
        // Looks the capability up twice so that a capability absent from the map yields UNKNOWN
        // instead of null.
        return sNeedCollectCapabilityType.get(identity) == null
                ? TECameraCapabilityCollector.DataType.UNKNOWN
                : sNeedCollectCapabilityType.get(identity);
    }

    /**
     * Returns the fixed metric key for each of the ten mapped capabilities, or null after logging
     * a warning for any other; a null identity makes the enum switch throw NullPointerException.
     */
    private String convertCapabilityToString(TECameraCapabilityCollector.Capability identity) {
        String key = null;
        switch (identity) {
            case DEPTH_OUTPUT:
                key = "te_record_camera_depth_capacity";
                break;
            case PREVIEW_SIZE:
                key = "te_record_camera_support_preview_size";
                break;
            case PICTURE_SIZE:
                key = "te_record_camera_support_picture_size";
                break;
            case FPS_RANGE:
                key = "te_record_camera_support_fps_range";
                break;
            case MANUAL_3A:
                key = "te_record_camera_manual_3a_capability";
                break;
            case HIGH_SPEED_VIDEO_FPS_RANGE:
                key = "te_record_camera_high_speed_video_fps_range";
                break;
            case SUPPORT_APERTURES:
                key = "te_record_camera_support_apertures";
                break;
            case LOGICAL_MULTI_CAMERA:
                key = "te_record_camera_logical_multi_camera_capacity";
                break;
            case SUPPORT_EXTENSIONS:
                key = "te_record_camera_support_extensions";
                break;
            case FRONT_BACK_MULTICAM_COMBOS:
                key = "te_record_camera_front_back_multicam_combos";
                break;
            default:
                TELogUtils.w("TECameraCapabilityKBUpload", "key is null, capability is incorrect!");
                break;
        }
        return key;
    }


    @Override
    public void upload(List<TECameraCapabilityCollector.CapabilityDescription> capabilities) {

        for (TECameraCapabilityCollector.CapabilityDescription capScription : capabilities) {
            String key = convertCapabilityToString(capScription.identity);
            // A capability without a metric key is skipped, so nothing is sent under a null key
            // and the rest of the list still uploads.
            if (key == null) {
                continue;
            }
            // Dispatches on the type stored in the description, not on the map behind getDataType,
            // so a STRING capability is sent as a string only if its description says STRING.
            switch (capScription.dataType) {
                // INTEGER falls through to LONG and both cast the value to Long, so an integer
                // capability must be stored as a Long object or the cast throws
                // ClassCastException.
                case INTEGER:
                case LONG:
                    Long longValue = (Long) capScription.value;
                    TECameraMonitor.perfLong(key, longValue);
                    break;
                case FLOAT:
                    // FLOAT values are expected to be stored as Double, not Float, for this cast
                    // to succeed.
                    Double doublValue = (Double) capScription.value;
                    TECameraMonitor.perfDouble(key, doublValue);
                    break;
                case BOOLEAN:
                    // Booleans are sent as the strings "true" or "false"; a null value fails when
                    // it is unboxed.
                    TECameraMonitor.perfString(key, (Boolean) capScription.value ? "true" : "false");
                    break;
                case STRING:
                    TECameraMonitor.perfString(key, (String) capScription.value);
                    break;
                // UNKNOWN and any other type are dropped without a log entry.
                default:
                    break;
            }
        }
    }
}
