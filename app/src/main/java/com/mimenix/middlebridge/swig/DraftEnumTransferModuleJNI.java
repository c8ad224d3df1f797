/*
 * Declares the JNI entry points that convert values of many native enums, each carried in Java as
 * a plain int, to and from one other form per enum. Forty-seven enums use an int32 code, with one
 * method each way. Thirty-five enums use a String, again with one method each way. Every
 * conversion is a static native call with no Java body, so the mapping tables live only in the
 * native library and the Java side keeps no state besides the patch redirect. A final pair
 * allocates and frees a native DraftEnumTransfer object through a long handle.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

/**
 * Each method name, joined to this class's fully qualified name, fixes the JNI symbol the runtime
 * looks up. For example, the SpeedMode converter binds to
 * Java_com_mimenix_middlebridge_swig_DraftEnumTransferModuleJNI_DraftEnumTransfer_1transferInt32TToLVVESpeedMode,
 * because every underscore inside the Java method name becomes _1. Renaming the package, this
 * class or any method without matching the native side makes the first call throw
 * UnsatisfiedLinkError, unless the library binds its functions with RegisterNatives.
 */
public class DraftEnumTransferModuleJNI {
    /**
     * Hotfix hook shared by the whole class. While it is null, the constructor runs its own empty
     * path. When it is set, it is passed to PatchProxy.a together with a constant specific to the
     * method, so a patch can take over that call.
     */
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Int32-to-enum direction: the argument is an int32 code and the result is the matching native
     * enum value, also as an int. Each of these methods has its inverse among the
     * transferLVVE...ToInt32T methods further down. Both sides are plain int, so the compiler
     * cannot tell a code from an enum value, or one enum from another. Passing the wrong kind of
     * int still compiles, and only the native mapping decides what comes back.
     */
    public static final native int DraftEnumTransfer_transferInt32TToLVVEAIMusicGenerateScene(int i);

    public static final native int DraftEnumTransfer_transferInt32TToLVVEAIMusicLyricType(int i);

    public static final native int DraftEnumTransfer_transferInt32TToLVVEAIMusicType(int i);

    public static final native int DraftEnumTransfer_transferInt32TToLVVEAddTextType(int i);

    public static final native int DraftEnumTransfer_transferInt32TToLVVEAiEmojiPosition(int i);

    public static final native int DraftEnumTransfer_transferInt32TToLVVEAiEmojiSize(int i);

    public static final native int DraftEnumTransfer_transferInt32TToLVVEArticleVideoTextType(int i);

    public static final native int DraftEnumTransfer_transferInt32TToLVVEArticleVideoVideoSourcePlatformType(int i);

    public static final native int DraftEnumTransfer_transferInt32TToLVVEAudioEffectType(int i);

    public static final native int DraftEnumTransfer_transferInt32TToLVVEAudioSourcePlatformType(int i);

    public static final native int DraftEnumTransfer_transferInt32TToLVVEAutoEnhanceStatus(int i);

    public static final native int DraftEnumTransfer_transferInt32TToLVVEColorPrimType(int i);

    public static final native int DraftEnumTransfer_transferInt32TToLVVECoveringRelationType(int i);

    public static final native int DraftEnumTransfer_transferInt32TToLVVEDeflickerLevel(int i);

    public static final native int DraftEnumTransfer_transferInt32TToLVVEDeflickerMode(int i);

    public static final native int DraftEnumTransfer_transferInt32TToLVVEDriverAudioType(int i);

    public static final native int DraftEnumTransfer_transferInt32TToLVVEEffectSourcePlatformType(int i);

    public static final native int DraftEnumTransfer_transferInt32TToLVVEExtraTypeOption(int i);

    public static final native int DraftEnumTransfer_transferInt32TToLVVEHDRDisplayMode(int i);

    public static final native int DraftEnumTransfer_transferInt32TToLVVEHdrType(int i);

    public static final native int DraftEnumTransfer_transferInt32TToLVVEHorizontalPositionLayout(int i);

    public static final native int DraftEnumTransfer_transferInt32TToLVVELightSourceActionObject(int i);

    public static final native int DraftEnumTransfer_transferInt32TToLVVELightSourceType(int i);

    public static final native int DraftEnumTransfer_transferInt32TToLVVELineStyle(int i);

    public static final native int DraftEnumTransfer_transferInt32TToLVVEMaterialPlatformType(int i);

    public static final native int DraftEnumTransfer_transferInt32TToLVVEMaterialSourceType(int i);

    public static final native int DraftEnumTransfer_transferInt32TToLVVEMouthShapeMode(int i);

    public static final native int DraftEnumTransfer_transferInt32TToLVVENoiseReductionLevel(int i);

    public static final native int DraftEnumTransfer_transferInt32TToLVVEObjectLockedStatus(int i);

    public static final native int DraftEnumTransfer_transferInt32TToLVVEObjectLockedType(int i);

    public static final native int DraftEnumTransfer_transferInt32TToLVVEQualityEnhanceLevel(int i);

    public static final native int DraftEnumTransfer_transferInt32TToLVVERecognizeTextType(int i);

    /**
     * SegmentState converts through an int32 code. The similarly named SegmentSource belongs to
     * the String family instead, so each enum's family has to be looked up; it cannot be inferred
     * from the name.
     */
    public static final native int DraftEnumTransfer_transferInt32TToLVVESegmentState(int i);

    public static final native int DraftEnumTransfer_transferInt32TToLVVESizeLayout(int i);

    public static final native int DraftEnumTransfer_transferInt32TToLVVESmartCropStability(int i);

    public static final native int DraftEnumTransfer_transferInt32TToLVVESmartCropTrackSpeed(int i);

    public static final native int DraftEnumTransfer_transferInt32TToLVVESmartMotionMode(int i);

    public static final native int DraftEnumTransfer_transferInt32TToLVVESpeedMode(int i);

    public static final native int DraftEnumTransfer_transferInt32TToLVVESubStickerType(int i);

    public static final native int DraftEnumTransfer_transferInt32TToLVVESubtitleType(int i);

    public static final native int DraftEnumTransfer_transferInt32TToLVVESuperResolutionMode(int i);

    public static final native int DraftEnumTransfer_transferInt32TToLVVETextBackgroundStyleType(int i);

    public static final native int DraftEnumTransfer_transferInt32TToLVVETextOperationType(int i);

    public static final native int DraftEnumTransfer_transferInt32TToLVVETrackFlagType(int i);

    public static final native int DraftEnumTransfer_transferInt32TToLVVEVerticalPositionLayout(int i);

    public static final native int DraftEnumTransfer_transferInt32TToLVVEVideoEffectSubType(int i);

    public static final native int DraftEnumTransfer_transferInt32TToLVVEVocalSeparationMode(int i);

    /**
     * Enum-to-String direction: the int is a native enum value and a Java String comes back. Each
     * of the 35 enums in this family also has a transferStringTo... method below, so a round trip
     * uses one method from each group.
     */
    public static final native String DraftEnumTransfer_transferLVVEAIActionMaterialTypeToString(int i);

    public static final native String DraftEnumTransfer_transferLVVEAIGCTypeToString(int i);

    /**
     * Enum-to-int32 direction, the inverse of the transferInt32TTo... method with the same enum
     * name above. Declarations are sorted by method name in character-code order. That is why
     * ToInt32T and ToString methods are interleaved here: AIActionMaterialType and AIGCType, both
     * in the String family, come before AIMusicGenerateScene because "AIA" and "AIG" sort ahead of
     * "AIM".
     */
    public static final native int DraftEnumTransfer_transferLVVEAIMusicGenerateSceneToInt32T(int i);

    public static final native int DraftEnumTransfer_transferLVVEAIMusicLyricTypeToInt32T(int i);

    public static final native int DraftEnumTransfer_transferLVVEAIMusicTypeToInt32T(int i);

    public static final native String DraftEnumTransfer_transferLVVEAIReferenceTypeToString(int i);

    public static final native int DraftEnumTransfer_transferLVVEAddTextTypeToInt32T(int i);

    public static final native int DraftEnumTransfer_transferLVVEAiEmojiPositionToInt32T(int i);

    public static final native int DraftEnumTransfer_transferLVVEAiEmojiSizeToInt32T(int i);

    public static final native String DraftEnumTransfer_transferLVVEAlgorithmSubTypeToString(int i);

    public static final native String DraftEnumTransfer_transferLVVEAlignModeToString(int i);

    public static final native String DraftEnumTransfer_transferLVVEAnimTypeToString(int i);

    public static final native int DraftEnumTransfer_transferLVVEArticleVideoTextTypeToInt32T(int i);

    public static final native int DraftEnumTransfer_transferLVVEArticleVideoVideoSourcePlatformTypeToInt32T(int i);

    public static final native String DraftEnumTransfer_transferLVVEAudioCopyrightLimitTypeToString(int i);

    public static final native int DraftEnumTransfer_transferLVVEAudioEffectTypeToInt32T(int i);

    public static final native int DraftEnumTransfer_transferLVVEAudioSourcePlatformTypeToInt32T(int i);

    public static final native int DraftEnumTransfer_transferLVVEAutoEnhanceStatusToInt32T(int i);

    public static final native String DraftEnumTransfer_transferLVVECanvasRatioToString(int i);

    public static final native int DraftEnumTransfer_transferLVVEColorPrimTypeToInt32T(int i);

    public static final native String DraftEnumTransfer_transferLVVECombinationTypeToString(int i);

    public static final native String DraftEnumTransfer_transferLVVECoverSubTypeToString(int i);

    public static final native String DraftEnumTransfer_transferLVVECoverTypeToString(int i);

    public static final native int DraftEnumTransfer_transferLVVECoveringRelationTypeToInt32T(int i);

    public static final native String DraftEnumTransfer_transferLVVECropRatioToString(int i);

    public static final native int DraftEnumTransfer_transferLVVEDeflickerLevelToInt32T(int i);

    public static final native int DraftEnumTransfer_transferLVVEDeflickerModeToInt32T(int i);

    /**
     * The four DigitalHuman enums all belong to the String family. None of them has an int32
     * converter.
     */
    public static final native String DraftEnumTransfer_transferLVVEDigitalHumanModelToString(int i);

    public static final native String DraftEnumTransfer_transferLVVEDigitalHumanSourceToString(int i);

    public static final native String DraftEnumTransfer_transferLVVEDigitalHumanStatusToString(int i);

    public static final native String DraftEnumTransfer_transferLVVEDigitalHumanSubTypeToString(int i);

    public static final native String DraftEnumTransfer_transferLVVEDraftMergeTypeToString(int i);

    public static final native String DraftEnumTransfer_transferLVVEDraftTemplateSceneToString(int i);

    public static final native int DraftEnumTransfer_transferLVVEDriverAudioTypeToInt32T(int i);

    public static final native int DraftEnumTransfer_transferLVVEEffectSourcePlatformTypeToInt32T(int i);

    public static final native int DraftEnumTransfer_transferLVVEExtraTypeOptionToInt32T(int i);

    public static final native String DraftEnumTransfer_transferLVVEGameplayAIGCTypeToString(int i);

    /**
     * HDRDisplayMode sorts before HdrType because uppercase letters precede lowercase ones in
     * character-code order ('D' before 'd'). They are separate enums with separate converters,
     * even though both signatures are int to int.
     */
    public static final native int DraftEnumTransfer_transferLVVEHDRDisplayModeToInt32T(int i);

    public static final native int DraftEnumTransfer_transferLVVEHdrTypeToInt32T(int i);

    public static final native int DraftEnumTransfer_transferLVVEHorizontalPositionLayoutToInt32T(int i);

    public static final native String DraftEnumTransfer_transferLVVEKeyframeCurveTypeToString(int i);

    public static final native int DraftEnumTransfer_transferLVVELightSourceActionObjectToInt32T(int i);

    public static final native int DraftEnumTransfer_transferLVVELightSourceTypeToInt32T(int i);

    public static final native int DraftEnumTransfer_transferLVVELineStyleToInt32T(int i);

    public static final native String DraftEnumTransfer_transferLVVELocalAlgorithmTypeToString(int i);

    public static final native int DraftEnumTransfer_transferLVVEMaterialPlatformTypeToInt32T(int i);

    public static final native int DraftEnumTransfer_transferLVVEMaterialSourceTypeToInt32T(int i);

    public static final native String DraftEnumTransfer_transferLVVEMetaSubTypeToString(int i);

    public static final native String DraftEnumTransfer_transferLVVEMetaTypeToString(int i);

    public static final native String DraftEnumTransfer_transferLVVEMotionBlurTypeToString(int i);

    public static final native int DraftEnumTransfer_transferLVVEMouthShapeModeToInt32T(int i);

    public static final native String DraftEnumTransfer_transferLVVEMultiLanguageModeToString(int i);

    public static final native String DraftEnumTransfer_transferLVVEMultiLanguageToString(int i);

    public static final native int DraftEnumTransfer_transferLVVENoiseReductionLevelToInt32T(int i);

    public static final native int DraftEnumTransfer_transferLVVEObjectLockedStatusToInt32T(int i);

    public static final native int DraftEnumTransfer_transferLVVEObjectLockedTypeToInt32T(int i);

    public static final native String DraftEnumTransfer_transferLVVEPictureFromToString(int i);

    public static final native int DraftEnumTransfer_transferLVVEQualityEnhanceLevelToInt32T(int i);

    public static final native int DraftEnumTransfer_transferLVVERecognizeTextTypeToInt32T(int i);

    public static final native String DraftEnumTransfer_transferLVVERelationshipTypeToString(int i);

    public static final native String DraftEnumTransfer_transferLVVERenderIndexModeToString(int i);

    public static final native String DraftEnumTransfer_transferLVVESegmentSourceToString(int i);

    public static final native int DraftEnumTransfer_transferLVVESegmentStateToInt32T(int i);

    public static final native int DraftEnumTransfer_transferLVVESizeLayoutToInt32T(int i);

    public static final native int DraftEnumTransfer_transferLVVESmartCropStabilityToInt32T(int i);

    public static final native int DraftEnumTransfer_transferLVVESmartCropTrackSpeedToInt32T(int i);

    public static final native int DraftEnumTransfer_transferLVVESmartMotionModeToInt32T(int i);

    public static final native int DraftEnumTransfer_transferLVVESpeedModeToInt32T(int i);

    public static final native int DraftEnumTransfer_transferLVVESubStickerTypeToInt32T(int i);

    /**
     * Subtitle-related enums are split between families. SubtitleKeywordsSource converts to a
     * String, while SubtitleType, two declarations below, converts to int32.
     */
    public static final native String DraftEnumTransfer_transferLVVESubtitleKeywordsSourceToString(int i);

    public static final native int DraftEnumTransfer_transferLVVESubtitleTypeToInt32T(int i);

    public static final native int DraftEnumTransfer_transferLVVESuperResolutionModeToInt32T(int i);

    public static final native int DraftEnumTransfer_transferLVVETextBackgroundStyleTypeToInt32T(int i);

    public static final native int DraftEnumTransfer_transferLVVETextOperationTypeToInt32T(int i);

    public static final native String DraftEnumTransfer_transferLVVETextTemplateResourceTypeToString(int i);

    public static final native int DraftEnumTransfer_transferLVVETrackFlagTypeToInt32T(int i);

    public static final native String DraftEnumTransfer_transferLVVETrackTypeToString(int i);

    public static final native String DraftEnumTransfer_transferLVVETutorialEditKindToString(int i);

    public static final native String DraftEnumTransfer_transferLVVEVCCloneTypeToString(int i);

    public static final native int DraftEnumTransfer_transferLVVEVerticalPositionLayoutToInt32T(int i);

    public static final native int DraftEnumTransfer_transferLVVEVideoEffectSubTypeToInt32T(int i);

    public static final native int DraftEnumTransfer_transferLVVEVocalSeparationModeToInt32T(int i);

    /**
     * String-to-enum direction, returning the native enum value as an int. No Java code checks the
     * argument, so a null or unrecognised string is passed straight to the native code, and that
     * code alone decides the result.
     */
    public static final native int DraftEnumTransfer_transferStringToLVVEAIActionMaterialType(String str);

    public static final native int DraftEnumTransfer_transferStringToLVVEAIGCType(String str);

    public static final native int DraftEnumTransfer_transferStringToLVVEAIReferenceType(String str);

    public static final native int DraftEnumTransfer_transferStringToLVVEAlgorithmSubType(String str);

    public static final native int DraftEnumTransfer_transferStringToLVVEAlignMode(String str);

    public static final native int DraftEnumTransfer_transferStringToLVVEAnimType(String str);

    public static final native int DraftEnumTransfer_transferStringToLVVEAudioCopyrightLimitType(String str);

    public static final native int DraftEnumTransfer_transferStringToLVVECanvasRatio(String str);

    public static final native int DraftEnumTransfer_transferStringToLVVECombinationType(String str);

    public static final native int DraftEnumTransfer_transferStringToLVVECoverSubType(String str);

    public static final native int DraftEnumTransfer_transferStringToLVVECoverType(String str);

    public static final native int DraftEnumTransfer_transferStringToLVVECropRatio(String str);

    public static final native int DraftEnumTransfer_transferStringToLVVEDigitalHumanModel(String str);

    public static final native int DraftEnumTransfer_transferStringToLVVEDigitalHumanSource(String str);

    public static final native int DraftEnumTransfer_transferStringToLVVEDigitalHumanStatus(String str);

    public static final native int DraftEnumTransfer_transferStringToLVVEDigitalHumanSubType(String str);

    public static final native int DraftEnumTransfer_transferStringToLVVEDraftMergeType(String str);

    public static final native int DraftEnumTransfer_transferStringToLVVEDraftTemplateScene(String str);

    public static final native int DraftEnumTransfer_transferStringToLVVEGameplayAIGCType(String str);

    public static final native int DraftEnumTransfer_transferStringToLVVEKeyframeCurveType(String str);

    public static final native int DraftEnumTransfer_transferStringToLVVELocalAlgorithmType(String str);

    public static final native int DraftEnumTransfer_transferStringToLVVEMetaSubType(String str);

    public static final native int DraftEnumTransfer_transferStringToLVVEMetaType(String str);

    public static final native int DraftEnumTransfer_transferStringToLVVEMotionBlurType(String str);

    /**
     * MultiLanguage comes before MultiLanguageMode here, whereas among the ToString methods the
     * order is reversed. Here the shorter name is a prefix of the longer one, so it sorts first.
     * There, the comparison is "MultiLanguageM..." against "MultiLanguageT...", and 'M' sorts
     * before 'T'.
     */
    public static final native int DraftEnumTransfer_transferStringToLVVEMultiLanguage(String str);

    public static final native int DraftEnumTransfer_transferStringToLVVEMultiLanguageMode(String str);

    public static final native int DraftEnumTransfer_transferStringToLVVEPictureFrom(String str);

    public static final native int DraftEnumTransfer_transferStringToLVVERelationshipType(String str);

    public static final native int DraftEnumTransfer_transferStringToLVVERenderIndexMode(String str);

    public static final native int DraftEnumTransfer_transferStringToLVVESegmentSource(String str);

    public static final native int DraftEnumTransfer_transferStringToLVVESubtitleKeywordsSource(String str);

    public static final native int DraftEnumTransfer_transferStringToLVVETextTemplateResourceType(String str);

    public static final native int DraftEnumTransfer_transferStringToLVVETrackType(String str);

    public static final native int DraftEnumTransfer_transferStringToLVVETutorialEditKind(String str);

    public static final native int DraftEnumTransfer_transferStringToLVVEVCCloneType(String str);

    /**
     * Frees a native DraftEnumTransfer given its handle. The only source of such handles in this
     * class is new_DraftEnumTransfer, and a raw long cannot be checked on the Java side.
     */
    public static final native void delete_DraftEnumTransfer(long j);

    /**
     * Allocates a native DraftEnumTransfer and returns its address as a long. This class keeps no
     * record of the handle, so the caller holds the only copy and decides when it is passed to
     * delete_DraftEnumTransfer.
     */
    public static final native long new_DraftEnumTransfer();

    /**
     * Instances have no fields and every converter is static, so construction does nothing beyond
     * the patch check.
     */
    public DraftEnumTransferModuleJNI() {
        // PatchProxy.a receives this instance, false and the method's constant. A true a flag on
        // the result means a patch handled the constructor. Returning early skips nothing, because
        // there is no further body.
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 208914).a) {
            return;
        }
    }
}
