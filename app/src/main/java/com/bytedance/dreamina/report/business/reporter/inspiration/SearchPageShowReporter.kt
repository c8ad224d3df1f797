/*
 * Builds the payload for the "search_page_show" event with the same construction pattern as
 * SearchPageActionReporter. Arguments land in private Gson-named fields via init, position
 * defaults to "inspiration", and one BooleanVerifier is built from the inherited event. Its six
 * fields are a subset of the action reporter's, without action, the tabs and sug. equals, hashCode
 * and toString cover exactly those six.
 */
package com.bytedance.dreamina.report.business.reporter.inspiration

import com.bytedance.dreamina.report.core.BooleanVerifier
import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName

class SearchPageShowReporter(
    /** 页面类型，1-搜索建议页；2-结果页 */
    pageType: String?,
    /** sug  homepage inspiration */
    position: String = "inspiration",
    currentSubTab: String? = null,
    query: String? = null,
    /** 是否使用了热词搜索，当前页面：搜索，必填字段 ，1-用；0-不用 */
    isUseTrendingWords: Int? = null,
    /** 热词信息，热词内容+热词key+热词场景+热词类型+热词位置+热词index+热词ID+热词分数 */
    trendingWordsInfo: String? = null
) : Reportable("search_page_show") {

    /**
     * pageType is a required parameter here, unlike in SearchPageActionReporter, though null is
     * still accepted.
     */
    @SerializedName("page_type")
    private var pageType: String? = null

    @SerializedName("position")
    private var position: String

    @SerializedName("current_sub_tab")
    private var currentSubTab: String? = null

    @SerializedName("query")
    private var query: String? = null

    @SerializedName("is_use_trending_words")
    private var isUseTrendingWords: Int? = null

    @SerializedName("trending_words_info")
    private var trendingWordsInfo: String? = null

    init {
        this.pageType = pageType
        this.position = position
        this.currentSubTab = currentSubTab
        this.query = query
        this.isUseTrendingWords = isUseTrendingWords
        this.trendingWordsInfo = trendingWordsInfo
    }

    override fun getVerifiers(): List<BooleanVerifier> =
        listOf(BooleanVerifier(event))

    /**
     * Compares only the six declared fields. The class is final and each instance passes the same
     * event name to super, so skipping Reportable's state does not merge different events.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchPageShowReporter) return false
        if (pageType != other.pageType) return false
        if (position != other.position) return false
        if (currentSubTab != other.currentSubTab) return false
        if (query != other.query) return false
        if (isUseTrendingWords != other.isUseTrendingWords) return false
        if (trendingWordsInfo != other.trendingWordsInfo) return false
        return true
    }

    /**
     * Uses the same field order as equals. With every field null except position "inspiration",
     * the result is "inspiration".hashCode() multiplied by 31 four times, wrapping on overflow.
     */
    override fun hashCode(): Int {
        var result = pageType?.hashCode() ?: 0
        result = result * 31 + position.hashCode()
        result = result * 31 + (currentSubTab?.hashCode() ?: 0)
        result = result * 31 + (query?.hashCode() ?: 0)
        result = result * 31 + (isUseTrendingWords?.hashCode() ?: 0)
        result = result * 31 + (trendingWordsInfo?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "SearchPageShowReporter(pageType=$pageType, position=$position, currentSubTab=$currentSubTab, query=$query, " +
            "isUseTrendingWords=$isUseTrendingWords, trendingWordsInfo=$trendingWordsInfo)"

    /**
     * Empty; lets extension functions be declared on the companion.
     */
    companion object
}
