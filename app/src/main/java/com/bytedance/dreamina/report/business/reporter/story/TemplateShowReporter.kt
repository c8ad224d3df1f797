/*
 * Describes one "template_show" event as an immutable value. The constructor collects template,
 * page, source, collection, category and generation fields, and each is carried under the JSON key
 * given by its Gson @SerializedName; the event name goes to Reportable. Nullable fields with
 * defaults may be left out by callers, but templateDuration is nullable with no default, so it
 * must always be passed, even as null. equals, hashCode and toString are written out by hand over
 * the same 29 fields in the same order. Each of them first lets PatchProxy supply the answer
 * through the shared static changeQuickRedirect.
 */
package com.bytedance.dreamina.report.business.reporter.story

import com.bytedance.dreamina.report.core.Reportable
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

/**
 * @description 模板曝光上报（template_show）
 */
data class TemplateShowReporter(
    // ------------ base ------------
    // 模板 id
    @SerializedName("template_id")
    private val templateId: String,
    @SerializedName("event_page")
    private val eventPage: String,
    @SerializedName("template_type_id")
    private val templateTypeId: String,

    // 曝光 id
    @SerializedName("impression_id")
    private val impressionId: String? = "",
    // 活动 id
    @SerializedName("activity_id")
    private val activityId: String? = "",
    // hashTag id
    @SerializedName("hashtag_id")
    private val hashTagId: String? = "",

    // ------------ profile ------------
    // 作者 id
    @SerializedName("author_id")
    private val authorId: String,

    // ------------ collection ------------
    // 合集 id
    @SerializedName("collection_id")
    private val collectionId: String? = null,
    // 图片数量
    @SerializedName("picture_cnt")
    private val pictureCnt: Int = 0,

    // ------------ base ------------
    // 合集内位置
    @SerializedName("collection_rank")
    private val collectionRank: Int? = null,

    /**
     *  上报的来源参数
     */
    @SerializedName("enter_from")
    private val enterFrom: String? = null,

    @SerializedName("from_page")
    private val fromPage: String? = null,
    @SerializedName("personal_page_tab")
    private val personalPageTab: String? = null,

    // 分类 id
    @SerializedName("category_id")
    private val categoryId: String? = null,
    // 分类名称
    @SerializedName("category")
    private val category: String? = null,
    // 绘制类型，默认 draw
    @SerializedName("draw_type")
    private val drawType: String = "draw",
    @SerializedName("rank")
    private val rank: Int = 0,
    // 比例
    @SerializedName("scale")
    private val scale: String? = null,

    /**
     * 通用参数
     * */
    // 模板时长
    @SerializedName("template_duration")
    private val templateDuration: Long?,
    @SerializedName("title")
    private val title: String? = null,
    @SerializedName("prompt")
    private val prompt: String? = null,
    // 模型
    @SerializedName("model")
    private val model: String? = null,
    @SerializedName("seed")
    private val seed: String? = null,
    @SerializedName("steps")
    private val steps: Int? = null,
    @SerializedName("is_reference")
    private val isReference: Int? = null,
    // 是否缓存，默认 -1
    @SerializedName("is_cache")
    private val isCache: Int? = -1,
    // lynx 是否已展示过，默认 -1
    @SerializedName("lynx_showed_already")
    private val lynxShowedAlready: Int? = -1,

    // 宽
    @SerializedName("width")
    private val width: Int = 0,
    // 高
    @SerializedName("height")
    private val height: Int = 0,
) : Reportable(
    "template_show"
) {

    // Two reporters are equal only when they are the same class and all 29 constructor fields
    // match. impressionId, activityId and hashTagId default to an empty string, so a reporter
    // built with defaults is not equal to one given null for those ids.
    override fun equals(other: Any?): Boolean {
        // The proxy is asked first, with this method's own integer constant. When the returned
        // object reports isSupported, its result is cast to Boolean and returned, and none of the
        // field comparisons run.
        val patchRet = PatchProxy.proxy(arrayOf(other), this, changeQuickRedirect, false, 8557)
        if (patchRet.isSupported) return patchRet.result as Boolean
        // Identity short-circuits before the type check. A null or other-type argument fails the
        // is-check and yields false.
        if (this === other) return true
        if (other !is TemplateShowReporter) return false

        // Comparisons follow constructor order and stop at the first mismatch. A field added to
        // the constructor has to be added here and in hashCode so that equal objects still hash
        // alike.
        if (templateId != other.templateId) return false
        if (eventPage != other.eventPage) return false
        if (templateTypeId != other.templateTypeId) return false
        if (impressionId != other.impressionId) return false
        if (activityId != other.activityId) return false
        if (hashTagId != other.hashTagId) return false
        if (authorId != other.authorId) return false
        if (collectionId != other.collectionId) return false
        if (pictureCnt != other.pictureCnt) return false
        if (collectionRank != other.collectionRank) return false
        if (enterFrom != other.enterFrom) return false
        if (fromPage != other.fromPage) return false
        if (personalPageTab != other.personalPageTab) return false
        if (categoryId != other.categoryId) return false
        if (category != other.category) return false
        if (drawType != other.drawType) return false
        if (rank != other.rank) return false
        if (scale != other.scale) return false
        if (templateDuration != other.templateDuration) return false
        if (title != other.title) return false
        if (prompt != other.prompt) return false
        if (model != other.model) return false
        if (seed != other.seed) return false
        if (steps != other.steps) return false
        if (isReference != other.isReference) return false
        if (isCache != other.isCache) return false
        if (lynxShowedAlready != other.lynxShowedAlready) return false
        if (width != other.width) return false
        if (height != other.height) return false

        return true
    }

    // Same proxy-first step as equals, with a different constant and the result cast to Int.
    override fun hashCode(): Int {
        val patchRet = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 8556)
        if (patchRet.isSupported) return patchRet.result as Int
        // Each step multiplies the running value by 31 and adds the next field's hash, a null
        // contributes 0, and Int fields add their value directly. Example: if result is 10 before
        // pictureCnt and pictureCnt is 3, the step gives 31 * 10 + 3 = 313. Int overflow wraps
        // around without error.
        var result = templateId.hashCode()
        result = 31 * result + eventPage.hashCode()
        result = 31 * result + templateTypeId.hashCode()
        result = 31 * result + (impressionId?.hashCode() ?: 0)
        result = 31 * result + (activityId?.hashCode() ?: 0)
        result = 31 * result + (hashTagId?.hashCode() ?: 0)
        result = 31 * result + authorId.hashCode()
        result = 31 * result + (collectionId?.hashCode() ?: 0)
        result = 31 * result + pictureCnt
        result = 31 * result + (collectionRank?.hashCode() ?: 0)
        result = 31 * result + (enterFrom?.hashCode() ?: 0)
        result = 31 * result + (fromPage?.hashCode() ?: 0)
        result = 31 * result + (personalPageTab?.hashCode() ?: 0)
        result = 31 * result + (categoryId?.hashCode() ?: 0)
        result = 31 * result + (category?.hashCode() ?: 0)
        result = 31 * result + drawType.hashCode()
        result = 31 * result + rank
        result = 31 * result + (scale?.hashCode() ?: 0)
        // templateDuration is a nullable Long, so the boxed value's hashCode is used, and null
        // maps to 0 like the other optional fields.
        result = 31 * result + (templateDuration?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (prompt?.hashCode() ?: 0)
        result = 31 * result + (model?.hashCode() ?: 0)
        result = 31 * result + (seed?.hashCode() ?: 0)
        result = 31 * result + (steps?.hashCode() ?: 0)
        result = 31 * result + (isReference?.hashCode() ?: 0)
        // isCache and lynxShowedAlready default to -1, so a default-built reporter adds
        // (-1).hashCode(), which is -1, at these two steps rather than 0.
        result = 31 * result + (isCache?.hashCode() ?: 0)
        result = 31 * result + (lynxShowedAlready?.hashCode() ?: 0)
        result = 31 * result + width
        result = 31 * result + height
        return result
    }

    // Proxy-first like the other overrides. Otherwise it prints every field by name, and null
    // values appear as the text "null".
    override fun toString(): String {
        val patchRet = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 8559)
        if (patchRet.isSupported) return patchRet.result as String
        return "TemplateShowReporter(templateId=$templateId, eventPage=$eventPage, templateTypeId=$templateTypeId, impressionId=$impressionId, activityId=$activityId, hashTagId=$hashTagId, authorId=$authorId, collectionId=$collectionId, pictureCnt=$pictureCnt, collectionRank=$collectionRank, enterFrom=$enterFrom, fromPage=$fromPage, personalPageTab=$personalPageTab, categoryId=$categoryId, category=$category, drawType=$drawType, rank=$rank, scale=$scale, templateDuration=$templateDuration, title=$title, prompt=$prompt, model=$model, seed=$seed, steps=$steps, isReference=$isReference, isCache=$isCache, lynxShowedAlready=$lynxShowedAlready, width=$width, height=$height)"
    }

    // changeQuickRedirect lives on the companion, so one nullable slot is shared by every
    // TemplateShowReporter and starts as null. @JvmField exposes it to Java as a plain static
    // field without accessors, and each override reads it when calling PatchProxy.proxy.
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
