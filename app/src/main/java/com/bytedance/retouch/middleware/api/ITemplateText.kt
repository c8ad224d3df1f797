/*
 * Nested data classes describe a text template: CreationTextTemplateData holds the template's
 * resources and a list of TextTemplateTitleData entries. Each entry carries its own
 * CreationTextData styling. CreationTextData in turn nests TextGradient and TextOutline values and
 * lists EffectInfo font resources. ITemplateText has no members of its own and only groups these
 * types. No methods connect them beyond simple accessors, so callers fill and read the fields
 * directly.
 */
package com.bytedance.retouch.middleware.api

import android.graphics.RectF
import android.util.SizeF

/*
 * 模版文字相关数据
 */
class ITemplateText {
    /**
     * One editable title slot of a template: index, name, points and textParams are fixed at
     * construction, while text and isDirty are vars that may change afterwards. Because points is
     * a mutable RectF and textParams has var fields, the equality the data class generates
     * compares their contents as they are at call time.
     */
    data class TextTemplateTitleData(
        val index: Int,
        val name: String,
        var text: String,
        val points: RectF,
        val defaultTitle: String = "",
        var isDirty: Boolean,
        val textParams: CreationTextData
    ) {
        /**
         * Returns textParams itself rather than a copy, so changes made through the result are
         * visible on this title.
         */
        fun getRealTextParams(): CreationTextData {
            return textParams
        }
    }

    /**
     * Every default list is a new, empty ArrayList created for each instance, so two templates
     * built with defaults never share a list. Among the constructor parameters, only isVip and
     * propVersion have no default and must be supplied.
     */
    data class CreationTextTemplateData(
        var path: String = "",
        val effectId: String = "",
        val resourceId: String = "",
        val propName: String = "",
        val propAlbumName: String = "",
        val propReportName: String = "",
        val isVip: Boolean,
        val isSwingTemplate: Boolean = false,
        val propVersion: String,
        val dependResourceParams: ArrayList<EffectInfo> = ArrayList(),
        val fallbackTextFontList: ArrayList<EffectInfo> = ArrayList(),
        val textTemplateTitleData: ArrayList<TextTemplateTitleData> = ArrayList()
    )

    /**
     * Reference to one effect resource; all five fields are read-only Strings that default to
     * empty.
     */
    data class EffectInfo(
        val effectId: String = "",
        val resourceId: String = "",
        val path: String = "",
        val type: String = "",
        val albumId: String = ""
    ) {
        /**
         * Builds a new EffectInfo from the five current values with no changes. Since every field
         * is an immutable String, the result is equal to the receiver.
         */
        fun copy(): EffectInfo {
            return EffectInfo(effectId, resourceId, path, type, albumId)
        }
    }

    /**
     * Full style state for one text item; every field is a var with a default, so
     * CreationTextData() is a complete value. The array fields (FloatArray, IntArray) take part in
     * the generated equals and hashCode by reference, not by content, so two instances whose
     * colour arrays hold the same numbers in different arrays are not equal. The generated copy is
     * shallow: arrays, lists, TextGradient and TextOutline values are shared with the source, so
     * editing one in place changes both.
     */
    data class CreationTextData(
        var version: Int = 1,
        var text: String = "",
        var richText: String = "",
        var default_text: String = "",
        var formId: String = "",
        var formName: String = "",
        var formReportName: String = "",
        var formAlbumId: String = "",
        var formAlbumName: String = "",
        var isFormVip: Boolean = false,
        var styleId: String = "",
        var styleName: String = "",
        var styleReportName: String = "",
        var isTemplateVip: Boolean = false,
        var scale: SizeF = SizeF(2.0f, 2.0f),
        var fontSize: Float = 12.0f,
        var typeSettingKind: Int = 0,
        var alignType: Int = 0,
        var shadowDistance: Float = 0f,
        var shadowAngle: Int = 0,
        var textColorRGBA: FloatArray = floatArrayOf(1.0f, 0f, 0f, 1.0f),
        var background: Boolean = true,
        var backgroundRadiusScale: Float = 0f,
        var fontResourceCode: String = "",
        var styleFontResourceCode: String = "",
        var backgroundColorRGBA: FloatArray = floatArrayOf(1.0f, 1.0f, 1.0f, 1.0f),
        var shadow: Boolean = true,
        var shadowColorRGBA: FloatArray = floatArrayOf(0f, 1.0f, 0f, 1.0f),
        var shadowSmoothing: Float = 0.1f,
        var shadowOffsetX: Float = 0.02f,
        var shadowOffsetY: Float = 0.02f,
        var outline: Boolean = true,
        var outlineWidth: Float = 0.1f,
        var outlineColorRGBA: FloatArray = floatArrayOf(0f, 0f, 1.0f, 1.0f),
        var lineGap: Float = 0f,
        var charSpacing: Float = 0f,
        var innerPadding: Float = 0f,
        var lineMaxWidth: Float = -1.0f,
        var fontPath: String = "",
        var fallbackFontPath: String = "",
        var effectFontList: ArrayList<EffectInfo> = ArrayList(),
        var styleEffectId: String = "",
        var styleEffectPath: String = "",
        var useEffectDefaultColor: Boolean = false,
        var shapePath: String = "",
        var shapeFlipX: Boolean = false,
        var shapeFlipY: Boolean = false,
        var ktvShadowColorRGBA: FloatArray = floatArrayOf(0f, 0f, 1.0f, 1.0f),
        var ktvOutlineColorRGBA: FloatArray = floatArrayOf(0f, 0f, 1.0f, 1.0f),
        var ktvColorRGBA: FloatArray = floatArrayOf(0f, 0f, 1.0f, 1.0f),
        var boldValue: Float = 0f,
        var italicDegree: Int = 0,
        var underline: Boolean = false,
        var underlineWidth: Float = 0.04f,
        var underlineOffset: Float = 0.15f,
        var animPath: String = "",
        var bendIntensity: Float = 0f,
        var bendOffset: Float = 0f,
        var glow: Boolean = false,
        var glowIntensity: Float = 0f,
        var glowRange: Float = 0f,
        var glowColorRGBA: FloatArray = floatArrayOf(0f, 0f, 1.0f, 1.0f),
        var glowResourceId: String = "",
        var glowResPath: String = "",
        var glowBloomDirX: Float = 0f,
        var glowBloomDirY: Float = 0f,
        var glowBloomBlurDegree: Float = 0f,
        var sdfTextAlpha: Float = 1.0f,
        var textLocale: Int = 0,
        var fontPanelType: String = "",
        var upper: Boolean = false,
        var compactSize: IntArray = intArrayOf(0, 0),
        var extendSize: IntArray = intArrayOf(0, 0),
        var isSwingText: Boolean = true,
        var newTextBend: Boolean = false,
        var lineWHFixed: IntArray = intArrayOf(-1, -1),
        var effectText: String = "",
        var bBold: Boolean = false,
        var bItalicDegree: Boolean = false,
        var range: IntArray = intArrayOf(0, 0),
        var richVersion: String = "",
        var textFontSize: Float = 12.0f,
        var stylePosition: Int = 0,
        var formPosition: Int = 0,
        var bFill: Boolean = false,
        var fillRenderType: String = "solid",
        var fillGradient: TextGradient = TextGradient(),
        var outlineRenderType: String = "solid",
        var outlineGradient: TextGradient = TextGradient(),
        var shadowRenderType: String = "solid",
        var shadowGradient: TextGradient = TextGradient(),
        var shadowOutline: TextOutline = TextOutline(),
        var innerShadowRenderType: String = "solid",
        var innerShadowGradient: TextGradient = TextGradient(),
        var innerShadow: Boolean = true,
        var innerShadowColorRGBA: FloatArray = floatArrayOf(0f, 1.0f, 0f, 1.0f),
        var innerShadowSmoothing: Float = 0.1f,
        var innerShadowOffsetX: Float = 0.02f,
        var innerShadowOffsetY: Float = 0.02f,
        var innerShadowDistance: Float = 0f,
        var innerShadowAngle: Int = 0,
        var innerShadowOutline: TextOutline = TextOutline(),
        var lastData: String = "",
    )

    /**
     * 描边参数，可在阴影与内阴影描边之间复用
     */
    data class TextOutline(
        var outline: Boolean = true,
        var outlineWidth: Float = 0.1f,
        var outlineColorRGBA: FloatArray = floatArrayOf(0f, 0f, 1.0f, 1.0f),
        var outlineGradient: TextGradient = TextGradient(),
        var outlineRenderType: String = "solid",
    )

    /**
     * Gradient settings. The defaults give gradientPercent, gradientAlpha and gradientColor three
     * entries each, matching gradientNum = 3; the percents run 0, 0.5, 1.0. Each colour entry
     * holds three components, with alpha kept separately in gradientAlpha. The class does not
     * check that these lengths agree, and its array fields compare by reference in equals.
     */
    data class TextGradient(
        var gradient: Boolean = false,
        var gradientNum: Int = 3,
        var gradientAngle: Int = 0,
        var gradientMode: String = "character",
        var gradientPercent: FloatArray = floatArrayOf(0f, 0.5f, 1.0f),
        var gradientAlpha: FloatArray = floatArrayOf(1.0f, 1.0f, 1.0f),
        var gradientColor: Array<FloatArray> = arrayOf(
            floatArrayOf(1.0f, 0f, 0f),
            floatArrayOf(0f, 1.0f, 0f),
            floatArrayOf(0f, 0f, 1.0f)
        )
    )
}
