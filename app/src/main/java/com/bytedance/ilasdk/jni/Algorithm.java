/*
 * Lists the algorithm kinds known to the native library and maps each to an integer code. Only
 * INVALID is given a code, -1. Every other constant is numbered by the no-argument constructor
 * from the shared SwigNext counter, so the codes run 0, 1, 2 and on in declaration order.
 * swigValue returns the code and swigToEnum turns a code back into a constant.
 */
package com.bytedance.ilasdk.jni;

public enum Algorithm {
    /**
     * Sets the counter to 0, so RAW_IMAGE_PRODUCER becomes 0, EXT_TEXTURE_PRODUCER 1,
     * ARRAY_BUFFER_PRODUCER 2, TEXTURE_BLIT 3 and FACE 4.
     */
    INVALID(-1),
    /**
     * The codes from here on are implicit. Inserting, removing or reordering a constant shifts the
     * code of every constant after it, so the declaration order must match the native numbering.
     */
    RAW_IMAGE_PRODUCER,
    EXT_TEXTURE_PRODUCER,
    ARRAY_BUFFER_PRODUCER,
    TEXTURE_BLIT,
    FACE,
    FAKE_FACE,
    HAND,
    SKELETON,
    FACE_VERIFY,
    FACE_ATTR,
    FACE_CLUSTING,
    HAIR,
    MATTING,
    SLAM_NAIL,
    CAT_FACE,
    MUG,
    FACE_FITTING,
    AVATAR_DRIVE,
    OBJECT_DETECT,
    ARSCAN,
    CLOTHES_SEG,
    CAR_SEG,
    HEAD_SEG,
    ENIGMA,
    FACE_PART_BEAUTY,
    SCENE_RECOGNITION,
    FACE_GAN,
    OLD_GAN,
    TRACKING_AR,
    SIMILARITY,
    AFTER_EFFECT,
    AUTO_REFRAME,
    SCENE_RECOG_V2,
    PORN_CLS,
    VIDEO_MOMENT,
    VIDEO_TEMP_REC,
    VIDEO_CLS,
    VIDEO_MATTING,
    BLING,
    YOUNG_GAN,
    LAUGH_GAN,
    SKELETON_POSE_3D,
    UPPERBODY3D,
    AVATAR_3D,
    GROUND_SEG,
    FOOT,
    EXPRESSION_DETECT,
    BUILDING_SEG,
    BEAUTY_GAN,
    SKIN_SEG,
    SWAPPERME,
    FACE_LIGHT,
    IDREAM,
    FCEALIGN,
    CVTCOLOR,
    RESIZE,
    DATACONVERT,
    BYTENN,
    SCENE_RECOG_V3,
    DEPTH,
    SALIENCY_SEG,
    DYNAMIC_GESTURE,
    HEAD_FITTING,
    DEEP_INPAINT,
    SKY_SEG,
    HUMAN_PARSING,
    PICTURE_AR,
    EAR_SEG,
    CLOTH_CLASS,
    SCENE_NORMAL,
    FOOD_COMICS,
    PET_MATTING,
    ACTION_DETECT,
    GAZE_ESTIMATION,
    TEETH,
    NAIL,
    NODE_HUB_IMAGE_TRANSFORM,
    NODE_HUB_FACE_SELECT,
    NODE_HUB_FACE_ALIGN,
    NODE_HUB_HAND_ALIGN,
    NODE_HUB_INFERENCE,
    KIRA,
    HAND_TV,
    LICENSE_PLATE_DETECT,
    ME_M_O_J_I_MATCH,
    HDR_NET,
    FACE_MASK,
    MV_TEMP_REC,
    BLOCKGAN,
    JOINTS1,
    JOINTS2,
    FIND_CONTOUR,
    RGBD2MESH,
    OIL_PAINT,
    BIG_GAN,
    FACE_PET_DETECT,
    GENDER_GAN,
    FEMALE_GAN,
    MANGA,
    VIDEO_SR,
    OBJECT_DETECTION2,
    AUDIO_PRODUCER,
    AUDIO_AVATAR,
    APOLLOFACE3D,
    AVACAP,
    SCENE_LIGHT,
    CAR_SERIES,
    ACTION_RECOGNITION,
    FACE_SMOOTH_CPU,
    INDOOR_SEG,
    BUILDING_NORMAL,
    FACE_NEW_LANDMARK,
    INTERACTIVE_MATTING,
    FACE_BEAUTIFY,
    SKIN_UNIFIED,
    HAND_OBJECT_SEG_TRACK,
    NH_INFERENCE,
    NH_MODEL_PREVIEW,
    NH_IMAGE_TRANSFORM,
    NH_CONVERT_TO_TENSOR,
    NH_STYLE_TRANSFER_POST_PROCESS,
    NH_CLASSIFICATION,
    NH_FACE_ALIGN,
    NH_HAND_ALIGN,
    NH_FACE_SELECT,
    NAVI_AVATAR_DRIVE,
    OBJECT_TRACKING,
    HAIR_FLOW,
    HAVATAR,
    WATCH_TRYON,
    RELATION_RECOG,
    FREID,
    FACE_REENACT_ANIMATION,
    FACE_REENACT_KEYPOINT_DETECTION,
    AVATAR3D_FUSION,
    FOREHEAD_SEG,
    CONTENT_RECOMMEND,
    SWAP_LIVE,
    GPU_RENDER,
    COLOR_MAPPING,
    CLOTH_GAN,
    SCRIPT,
    F_PARSING,
    EYE_FITTING,
    AVATAR_SCORE,
    NECK,
    MULTI_OBJECT_TRACKING_AR,
    FLOWER_MA,
    SENSOR,
    COLOR_TRANSFER,
    VIDEO_SELECT_FRAME,
    SALIENT_HUMAN,
    CLEANGAN,
    AUTOFOCUS,
    CHROMA_KEYING,
    AVATAR_FIT,
    NAVI_FIT,
    STOP_MOTION,
    MEME_FIT,
    MEGA,
    LEGO_FIT,
    CLOTH_SERIES,
    KEY_POINT,
    GENERAL_AR,
    AUTO_DETECTION,
    MOUTH_REENACT,
    MOUTH_REENACT_POST_PROCESS,
    EFFECTGANRT,
    MOBILE_VOS,
    VIDEO_INPAINTING,
    LICENSECAKE_DETECTION,
    OPTICAL_FLOW_TRACK,
    SMOOTH_FILTER,
    CINE_MOVE,
    CAMERA_MOTION,
    GENERAL_OCR,
    LM_3D,
    FACEFITTING_3D,
    COMPUTE_ENGINE,
    GENERAL_LENS,
    VIDEO_RELIT,
    AVA_BOOST,
    COMPRESS_SHOT_DETECT,
    STRUCTXT,
    NH_OBJECT_DETECTION_POST_PROCESS;

    private final int swigValue;

    public final int swigValue() {
        return this.swigValue;
    }

    /**
     * Each code is one less than its ordinal, so the index shortcut never matches and every lookup
     * scans the constants in order. Example: 4 reaches index 4, TEXTURE_BLIT with code 3, misses,
     * and the scan returns FACE. -1 returns INVALID from the scan, and a code past the last
     * constant throws IllegalArgumentException.
     */
    public static Algorithm swigToEnum(int swigValue) {
        Algorithm[] swigValues = (Algorithm[])Algorithm.class.getEnumConstants();
        if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue) {
            return swigValues[swigValue];
        } else {
            Algorithm[] values = swigValues;
            int length = swigValues.length;

            for(int index = 0; index < length; ++index) {
                Algorithm swigEnum = values[index];
                if (swigEnum.swigValue == swigValue) {
                    return swigEnum;
                }
            }

            throw new IllegalArgumentException("No enum " + Algorithm.class + " with value " + swigValue);
        }
    }

    /**
     * Reads the counter and advances it, giving each unnumbered constant the previous code plus
     * one.
     */
    private Algorithm() {
        this.swigValue = Algorithm.SwigNext.next++;
    }

    /**
     * Used only by INVALID; it sets the counter to one past the given code.
     */
    private Algorithm(int swigValue) {
        this.swigValue = swigValue;
        Algorithm.SwigNext.next = swigValue + 1;
    }

    /**
     * Copies another constant's code and moves the counter past it, so a later unnumbered constant
     * would continue from there.
     */
    private Algorithm(Algorithm swigEnum) {
        this.swigValue = swigEnum.swigValue;
        Algorithm.SwigNext.next = this.swigValue + 1;
    }

    /**
     * Static counter touched only by the constructors during enum initialization. INVALID
     * overwrites its starting 0 before any unnumbered constant reads it.
     */
    private static class SwigNext {
        public static int next = 0;
    }
}
