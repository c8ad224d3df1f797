/*
 * Holds three lists of report reasons, one each for content, comments and effects, where each item
 * is a key and a label, with built-in defaults. mergeWithDefaults passes each list through
 * sanitizeReportReasons against its own default and returns a new config through copyWith. equals,
 * hashCode and toString all cover the three lists. The comment defaults are the very same list
 * used for content.
 */
package com.bytedance.dreamina.settings.main

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

@Suppress("unused")
public class PippitCommunityReportReasonConfig : IConfig<PippitCommunityReportReasonConfig> {
    /**
     * Gson can build this class through the no-arg constructor, so JSON that lacks a key keeps
     * that list's default.
     */
    @SerializedName("content_reason_items") public val contentReasonItems : List<PippitCommunityReportReasonItem>

    @SerializedName("comment_reason_items") public val commentReasonItems : List<PippitCommunityReportReasonItem>

    @SerializedName("effect_reason_items") public val effectReasonItems : List<PippitCommunityReportReasonItem>

    /**
     * Default arguments let a caller replace any subset of the lists.
     */
    public constructor(contentReasonItems : List<PippitCommunityReportReasonItem> =
                           defaultContentReasonItems,
                       commentReasonItems : List<PippitCommunityReportReasonItem> =
                           defaultCommentReasonItems,
                       effectReasonItems : List<PippitCommunityReportReasonItem> =
                           defaultEffectReasonItems,) {
        this.contentReasonItems = contentReasonItems
        this.commentReasonItems = commentReasonItems
        this.effectReasonItems = effectReasonItems
    }

    /**
     * Gives the class a parameterless constructor on the JVM, which reflective builders such as
     * Gson can call.
     */
    public constructor() : this(defaultContentReasonItems, defaultCommentReasonItems, defaultEffectReasonItems)

    // Returns a copy whose lists have each been checked against the matching default list.
    fun mergeWithDefaults() : PippitCommunityReportReasonConfig{
        // Example: content items [(a, x), ("", y), (a, z)] become [(a, x)], since the blank key is
        // dropped and the later repeat of a goes too. A null or all-blank list becomes
        // defaultContentReasonItems.
        return copyWith(sanitizeReportReasons(contentReasonItems, defaultContentReasonItems),
            sanitizeReportReasons(commentReasonItems, defaultCommentReasonItems),
            sanitizeReportReasons(effectReasonItems, defaultEffectReasonItems))
    }

    /**
     * Builds a fresh instance from the given lists and leaves this one unchanged.
     */
    fun copyWith(contentReasonItems: List<PippitCommunityReportReasonItem>, commentReasonItems: List<PippitCommunityReportReasonItem>, effectReasonItems: List<PippitCommunityReportReasonItem>) :PippitCommunityReportReasonConfig {
        return PippitCommunityReportReasonConfig(contentReasonItems, commentReasonItems, effectReasonItems)
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PippitCommunityReportReasonConfig) return false
        // List equality is element by element in order, so the same items in a different order
        // compare unequal.
        if (contentReasonItems != other.contentReasonItems) return false
        if (commentReasonItems != other.commentReasonItems) return false
        return effectReasonItems == other.effectReasonItems
    }
    override fun hashCode(): Int {
        // Mixes the three list hashes as (content * 31 + comment) * 31 + effect, so configs that
        // are equal by equals hash the same.
        return (contentReasonItems.hashCode() * 31 + commentReasonItems.hashCode()) * 31 + effectReasonItems.hashCode()
    }
    override fun toString(): String {
        return "PippitCommunityReportReasonConfig(contentReasonItems=" + contentReasonItems + ", commentReasonItems=" + commentReasonItems + ", effectReasonItems=" + effectReasonItems + ")"
    }
    public companion object {
        /**
         * Items with a blank key or label and repeats of a key are dropped (Gson may also leave a
         * list null); when none is left, the default list stands.
         */
        private fun sanitizeReportReasons(
            items: List<PippitCommunityReportReasonItem>?,
            defaults: List<PippitCommunityReportReasonItem>,
        ): List<PippitCommunityReportReasonItem> =
            items.orEmpty().filter { it.key.isNotBlank() && it.label.isNotBlank() }.distinctBy { it.key }.ifEmpty { defaults }

        /**
         * Serves as the constructor default for content and as the fallback when a content list
         * sanitizes to nothing.
         */
        val defaultContentReasonItems : List<PippitCommunityReportReasonItem> =
            listOf(PippitCommunityReportReasonItem("report_adult_violent",
                "暴力血腥"),
                PippitCommunityReportReasonItem("report_harmful_disturbing",
                    "引人不适"),
                PippitCommunityReportReasonItem("report_adult_dangerous", "危险行为"),
                PippitCommunityReportReasonItem("report_content_value", "不良价值观引导"),
                PippitCommunityReportReasonItem("report_content_policy", "政治敏感"),
                PippitCommunityReportReasonItem("report_harmful_patent", "涉及权利侵犯"),
                PippitCommunityReportReasonItem("report_adult_sexual", "色情信息"),
                PippitCommunityReportReasonItem("report_other_violation", "其他违规"), )

        /**
         * Points at the content list, so comment reports fall back to the same reasons.
         */
        private val defaultCommentReasonItems : List<PippitCommunityReportReasonItem> =
            defaultContentReasonItems

        /**
         * Serves as the constructor default for effect reasons and as their fallback in
         * mergeWithDefaults.
         */
        val defaultEffectReasonItems : List<PippitCommunityReportReasonItem> =
            listOf(PippitCommunityReportReasonItem("report_effect_prompt_misunderstood",
                "提示理解有误"),
                PippitCommunityReportReasonItem("report_effect_text_image_mismatch",
                    "图文不一致"),
                PippitCommunityReportReasonItem("report_effect_content_missing",
                    "内容缺失"),
                PippitCommunityReportReasonItem("report_effect_poor_aesthetics",
                    "效果不美观"),
                PippitCommunityReportReasonItem("report_effect_other_abnormality",
                    "其他异常"), )
    }
}
