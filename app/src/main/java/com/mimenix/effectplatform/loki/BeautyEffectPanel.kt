package com.mimenix.effectplatform.loki

/**
 * The beauty and figure panels among the effect platform's panels (labels as in EffectPanel).
 */
enum class BeautyEffectPanel(val label: String) {
    AUTO_BEAUTY(EffectPanel.AUTO_BEAUTY.label),
    AUTO_BEAUTY_PRESET(EffectPanel.AUTO_BEAUTY_PRESET.label),
    AUTO_BODY(EffectPanel.AUTO_BODY.label),
    AUTO_FACE(EffectPanel.AUTO_FACE.label),
    AUTO_MAKEUP(EffectPanel.AUTO_MAKEUP.label),
    FACE_SHAPE(EffectPanel.FACE_SHAPE.label),
    FACIAL_FEATURES(EffectPanel.FACIAL_FEATURES.label),
    MANUAL_FIGURE(EffectPanel.MANUAL_FIGURE.label),
    PIPPIT_BEAUTY(EffectPanel.PIPPIT_BEAUTY.label),
    SKIN_MANAGE(EffectPanel.SKIN_MANAGE.label)
}
