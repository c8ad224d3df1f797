package com.mimenix.effectplatform.artist;

import android.content.Context;

/**
 * Artist effect platform constants: the effect types its panels and repositories ask for, and the
 * source of a resource. The platform's numeric type ids are not in this tree; each type's id is its
 * position here (Invalid is 0, the default effect type of a CommonAttr).
 */
public final class Constants {

    /** The platform's host, set when the artist platform starts; its context backs local caches. */
    public static Artist artist;

    private Constants() {
    }

    public static final class Artist {
        private final Context context;

        public Artist(Context context) {
            this.context = context;
        }

        public Context getContext() {
            return context;
        }
    }

    public enum Source {
        Lib;

        public int getId() {
            return ordinal();
        }
    }

    /**
     * Kind of AI-generated content of a material; type is the category id the material library
     * files it under.
     */
    public enum AIGCType {
        AIGCTypeNone(""),
        AIGCTypeTextToImage("text_to_image");

        private final String type;

        AIGCType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }

        /** The kind with this type string; AIGCTypeNone for any other string. */
        public static AIGCType fromValue(String type) {
            for (AIGCType value : values()) {
                if (value.type.equals(type)) {
                    return value;
                }
            }
            return AIGCTypeNone;
        }

        /** The engine's value for the same kind. */
        public static com.mimenix.middlebridge.swig.LVVEAIGCType toValue(AIGCType aigcType) {
            return aigcType == AIGCTypeTextToImage
                ? com.mimenix.middlebridge.swig.LVVEAIGCType.AIGCTypeTextToImage
                : com.mimenix.middlebridge.swig.LVVEAIGCType.AIGCTypeNone;
        }
    }

    public enum EffectType {
        Invalid,
        VisualMedia,
        Video,
        Image,
        MaterialVideo,
        Sticker,
        StickerCategory,
        StickerAnim,
        EFFECT_TYPE_STICKER,
        TextEffect,
        NewTextEffect,
        NewTextPanel,
        TextTemplate,
        TextTemplateCategory,
        EFFECT_TYPE_TEXT_TEMPLATE,
        AITextTemplateCategory,
        TextSample,
        TextAnim,
        TextBloom,
        SubTitleTemplate,
        LyricOrMasonryTemplate,
        InEditTemplate,
        CoverTextBubble,
        CoverTextFlower,
        BUBBLE,
        Font,
        SYSTEM_FONT,
        Filter,
        Filter2,
        FilterCategory,
        SpecialEffect,
        FaceEffect,
        VideoAnim,
        VideoMask,
        Transition,
        Graffiti,
        GraffitiAnim,
        ANIM_SHAPE,
        Mixmode,
        MattingStroke,
        CurveSpeed,
        KEYFRAME_GRAPH,
        AutoBeauty,
        AutoBeauty2,
        AutoBeauty3,
        AutoMakeup,
        MaunalFigure,
        EYE_CORRECT,
        AdjustCollection,
        ColorCorrect,
        COLOR_MATCH,
        CURVE_HSL,
        ADJUST_COLOR_MASK,
        SmartColorAdjust,
        SMART_RELIGHT,
        CAMERA_TRACKING,
        CAMERA_MOVEMENT,
        AI_AVATAR_MASK,
        AI_PAINTING,
        CC4bGreenScreen,
        CC4bGsEdit,
        Canvas,
        ShootProp,
        ShootProp2,
        ShootStyle,
        ShootProject,
        GamePlay,
        Timbre,
        VoiceChange,
        SoundEffect,
        AlgorithmResource,
        DigitalHuman,
        DigitalHumanPGC,
        ClothAvatar;

        public int getId() {
            return ordinal();
        }

        /** Whether favourites of this type are kept under a scene of their own; none is here. */
        public boolean containsFavScene() {
            return false;
        }

        /** The scene favourites of this type are kept under (0: none). */
        public int getFavScene() {
            return 0;
        }

        /** The type with this id; Invalid for an id no type has. */
        public static EffectType fromId(int id) {
            EffectType[] values = values();
            return id >= 0 && id < values.length ? values[id] : Invalid;
        }

        public static EffectType fromValue(int id) {
            return fromId(id);
        }

        public static EffectType fromInt(int id) {
            return fromId(id);
        }

        public static EffectType from(int id) {
            return fromId(id);
        }

        /** The type's name as reports carry it: TextTemplate gives "text_template". */
        public static String reportNameOf(int id) {
            return fromId(id).name().replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase(java.util.Locale.ROOT);
        }

        public static String getMaterialType(int id) {
            return reportNameOf(id);
        }
    }
}
