/*
 * Describes one personal_character_page event, such as a switch of tab or sort order. The seven
 * constructor values are copied in init into private fields, which Gson writes under their
 * @SerializedName keys, and getVerifiers supplies a single BooleanVerifier for the inherited
 * event. The before_* fields sit beside top_tab and sort_type, so one event can carry both the
 * earlier and the current selection. Equality, hashing and toString cover all seven fields by
 * hand.
 */
package com.bytedance.dreamina.report.business.reporter.profile

import com.bytedance.dreamina.report.core.BooleanVerifier
import com.bytedance.dreamina.report.core.ReportVerifier
import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName

/**
 * sortType, beforeTopTab and beforeSortType may be null. action, isSelf, authorId and topTab are
 * required.
 */
class PersonalCharacterPageReporter(
    action: String,
    isSelf: Int,
    authorId: String,
    topTab: String,
    sortType: String?,
    beforeTopTab: String?,
    beforeSortType: String?
) : Reportable("personal_character_page") {

    override fun getVerifiers(): List<ReportVerifier> =
        listOf(BooleanVerifier(event))

    /**
     * 动作，generate/点击tab按钮、generate/点击排序按钮
     */
    @SerializedName("action")
    private val action: String

    /**
     * 是否自创，1=自创，0=模板下的创建
     */
    @SerializedName("is_self")
    private val isSelf: Int

    /**
     * 主页作者id
     */
    @SerializedName("author_id")
    private val authorId: String

    /**
     * create / favorite
     */
    @SerializedName("top_tab")
    private val topTab: String

    /**
     * 当前排序tab, create ==> 最新都新时间倒序/最热 按生成素材数倒序  favorite ==> 最新都新时间倒序/最热 按点赞数倒序
     */
    @SerializedName("sort_type")
    private val sortType: String?

    /**
     * 切换前的tab
     */
    @SerializedName("before_top_tab")
    private val beforeTopTab: String?

    /**
     * 切换前的排序tab
     */
    @SerializedName("before_sort_type")
    private val beforeSortType: String?

    init {
        this.action = action
        this.isSelf = isSelf
        this.authorId = authorId
        this.topTab = topTab
        this.sortType = sortType
        this.beforeTopTab = beforeTopTab
        this.beforeSortType = beforeSortType
    }

    /**
     * All seven fields must match. For the three nullable fields, two nulls count as equal, while
     * null never equals any string.
     */
    override fun equals(other : Any?) : Boolean {
        if (this === other) return true
        if (other !is PersonalCharacterPageReporter) return false

        if (action != other.action) return false
        if (isSelf != other.isSelf) return false
        if (authorId != other.authorId) return false
        if (topTab != other.topTab) return false
        if (sortType != other.sortType) return false
        if (beforeTopTab != other.beforeTopTab) return false
        if (beforeSortType != other.beforeSortType) return false

        return true
    }

    /**
     * Each nullable field adds 0 when null, and isSelf is added directly as its Int value. A null
     * sortType therefore hashes the same as a string whose hash is 0, while equals still tells the
     * two apart.
     */
    override fun hashCode() : Int {
        var result = action.hashCode()
        result = 31 * result + isSelf
        result = 31 * result + authorId.hashCode()
        result = 31 * result + topTab.hashCode()
        result = 31 * result + (sortType?.hashCode() ?: 0)
        result = 31 * result + (beforeTopTab?.hashCode() ?: 0)
        result = 31 * result + (beforeSortType?.hashCode() ?: 0)
        return result
    }

    override fun toString() : String {
        return "PersonalCharacterPageReporter(action=" + action + ", isSelf=" + isSelf + ", authorId=" + authorId + ", topTab=" + topTab + ", sortType=" + sortType + ", beforeTopTab=" + beforeTopTab + ", beforeSortType=" + beforeSortType + ")"
    }

    companion object
}
