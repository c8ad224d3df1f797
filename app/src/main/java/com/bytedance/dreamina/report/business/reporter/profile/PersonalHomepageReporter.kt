/*
 * Describes one personal_homepage event with nine values. The init block copies them into private
 * fields, which Gson writes under their @SerializedName keys, and getVerifiers gives the inherited
 * event one BooleanVerifier. Six values are required and three (templateId, isOriginal and
 * hasRedDot) are nullable; hasRedDot is a String even though its documented values are 1 and 0.
 * equals, hashCode and toString each walk all nine fields in declaration order.
 */
package com.bytedance.dreamina.report.business.reporter.profile

import com.bytedance.dreamina.report.core.BooleanVerifier
import com.bytedance.dreamina.report.core.ReportVerifier
import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName

/**
 * The parameter order differs from CharacterDetailPageReporter: here enterFrom comes before
 * authorId, so positional calls must follow this list.
 */
class PersonalHomepageReporter(
    action: String,
    isSelf: Int,
    enterFrom: String,
    authorId: String,
    authorStatus: String,
    authorType: String,
    templateId: String?,
    isOriginal: Int?,
    hasRedDot: String?
) : Reportable("personal_homepage") {

    override fun getVerifiers(): List<ReportVerifier> =
        listOf(BooleanVerifier(event))

    /**
     * 创建: generate
     * 点击头像: personal_homepage
     */
    @SerializedName("action")
    private val action: String

    /**
     * 是否自创，1=自创，0=模板下的创建
     */
    @SerializedName("is_self")
    private val isSelf: Int

    /**
     * 动作，generate/点击、personal_homepage/点击
     */
    @SerializedName("enter_from")
    private val enterFrom: String

    /**
     * 创建: 作者id，点击头像 触发页面上的该字段，下同
     * 个人主页页头像: 作者id
     */
    @SerializedName("author_id")
    private val authorId: String

    /**
     * 创建: generate页面中作者状态
     * 个人主页页头像: 作者状态
     */
    @SerializedName("author_status")
    private val authorStatus: String

    /**
     * 创建: generate页面中作者type
     * 个人主页页头像: 作者type
     */
    @SerializedName("author_type")
    private val authorType: String

    /**
     * 创建: 为空
     * 个人主页页头像: 为空
     */
    @SerializedName("template_id")
    private val templateId: String?

    /**
     * 创建: generate页面中作者作品：分新建和参考素材
     * 1:自己作品 2：参考作品
     * 个人主页页头像: 0
     */
    @SerializedName("is_original")
    private val isOriginal: Int?

    /**
     * 1：是
     * 0：否
     */
    @SerializedName("has_red_dot")
    private val hasRedDot: String?

    init {
        this.action = action
        this.isSelf = isSelf
        this.enterFrom = enterFrom
        this.authorId = authorId
        this.authorStatus = authorStatus
        this.authorType = authorType
        this.templateId = templateId
        // isOriginal is a boxed Int?, so a null stays null rather than becoming 0. With Gson's
        // default settings, a null field is left out of the output instead of being written as
        // null.
        this.isOriginal = isOriginal
        this.hasRedDot = hasRedDot
    }

    /**
     * Equality needs all nine fields to match. isOriginal is compared by value, so two boxed 2s
     * are equal.
     */
    override fun equals(other : Any?) : Boolean {
        if (this === other) return true
        if (other !is PersonalHomepageReporter) return false

        if (action != other.action) return false
        if (isSelf != other.isSelf) return false
        if (enterFrom != other.enterFrom) return false
        if (authorId != other.authorId) return false
        if (authorStatus != other.authorStatus) return false
        if (authorType != other.authorType) return false
        if (templateId != other.templateId) return false
        if (isOriginal != other.isOriginal) return false
        if (hasRedDot != other.hasRedDot) return false

        return true
    }

    /**
     * Each nullable field adds 0 when null. An isOriginal of 0 and an isOriginal of null therefore
     * both add 0 and hash alike, though equals still tells them apart.
     */
    override fun hashCode() : Int {
        var result = action.hashCode()
        result = 31 * result + isSelf
        result = 31 * result + enterFrom.hashCode()
        result = 31 * result + authorId.hashCode()
        result = 31 * result + authorStatus.hashCode()
        result = 31 * result + authorType.hashCode()
        result = 31 * result + (templateId?.hashCode() ?: 0)
        result = 31 * result + (isOriginal?.hashCode() ?: 0)
        result = 31 * result + (hasRedDot?.hashCode() ?: 0)
        return result
    }

    override fun toString() : String {
        return "PersonalHomepageReporter(action=" + action + ", isSelf=" + isSelf + ", enterFrom=" + enterFrom + ", authorId=" + authorId + ", authorStatus=" + authorStatus + ", authorType=" + authorType + ", templateId=" + templateId + ", isOriginal=" + isOriginal + ", hasRedDot=" + hasRedDot + ")"
    }

}
