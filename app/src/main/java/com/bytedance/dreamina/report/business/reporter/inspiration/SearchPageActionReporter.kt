/*
 * Builds the payload for the "search_page_action" event. The init block copies constructor
 * arguments into private Gson-named fields, and position defaults to "inspiration". getVerifiers
 * hands the inherited event to a single BooleanVerifier. equals, hashCode and toString are written
 * by hand over the same ten fields, giving value semantics like a data class while the class still
 * extends Reportable.
 */
package com.bytedance.dreamina.report.business.reporter.inspiration

import com.bytedance.dreamina.report.core.BooleanVerifier
import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName

class SearchPageActionReporter(
    action: String?,
    /** sug  homepage  inspiration */
    position: String = "inspiration",
    fromTab: String? = null,
    toTab: String? = null,
    sug: String? = null,
    /** 页面类型，1-搜索建议页；2-结果页 */
    pageType: String? = null,
    currentSubTab: String? = null,
    query: String? = null,
    /** 是否使用了热词搜索，当前页面：搜索，必填字段 ，1-用；0-不用 */
    isUseTrendingWords: Int? = null,
    /** 热词信息，热词内容+热词key+热词场景+热词类型+热词位置+热词index+热词ID+热词分数 */
    trendingWordsInfo: String? = null
) : Reportable("search_page_action") {

    @SerializedName("action")
    private var action: String? = null

    /**
     * No initializer: Kotlin accepts this non-null String because the init block assigns it before
     * construction finishes.
     */
    @SerializedName("position")
    private var position: String

    @SerializedName("from_tab")
    private var fromTab: String? = null

    @SerializedName("to_tab")
    private var toTab: String? = null

    @SerializedName("sug")
    private var sug: String? = null

    @SerializedName("page_type")
    private var pageType: String? = null

    @SerializedName("current_sub_tab")
    private var currentSubTab: String? = null

    @SerializedName("query")
    private var query: String? = null

    @SerializedName("is_use_trending_words")
    private var isUseTrendingWords: Int? = null

    @SerializedName("trending_words_info")
    private var trendingWordsInfo: String? = null

    /**
     * Property initializers and init blocks run in source order, so the "= null" defaults above
     * are applied first and these assignments are the values that remain.
     */
    init {
        this.action = action
        this.position = position
        this.fromTab = fromTab
        this.toTab = toTab
        this.sug = sug
        this.pageType = pageType
        this.currentSubTab = currentSubTab
        this.query = query
        this.isUseTrendingWords = isUseTrendingWords
        this.trendingWordsInfo = trendingWordsInfo
    }

    /**
     * Returns a new one-element list on each call.
     */
    override fun getVerifiers(): List<BooleanVerifier> =
        listOf(BooleanVerifier(event))

    /**
     * The class is final, so the is check admits only this exact type. Reportable's state is not
     * compared; every instance passes the same event name to super, so this does not merge
     * different events.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchPageActionReporter) return false
        if (action != other.action) return false
        if (position != other.position) return false
        if (fromTab != other.fromTab) return false
        if (toTab != other.toTab) return false
        if (sug != other.sug) return false
        if (pageType != other.pageType) return false
        if (currentSubTab != other.currentSubTab) return false
        if (query != other.query) return false
        if (isUseTrendingWords != other.isUseTrendingWords) return false
        if (trendingWordsInfo != other.trendingWordsInfo) return false
        return true
    }

    /**
     * Combines the same ten fields as equals, in declaration order, so equal objects hash equal;
     * null contributes 0 and Int overflow wraps. With only position set to "inspiration", the
     * result is "inspiration".hashCode() multiplied by 31 eight times.
     */
    override fun hashCode(): Int {
        var result = action?.hashCode() ?: 0
        result = result * 31 + position.hashCode()
        result = result * 31 + (fromTab?.hashCode() ?: 0)
        result = result * 31 + (toTab?.hashCode() ?: 0)
        result = result * 31 + (sug?.hashCode() ?: 0)
        result = result * 31 + (pageType?.hashCode() ?: 0)
        result = result * 31 + (currentSubTab?.hashCode() ?: 0)
        result = result * 31 + (query?.hashCode() ?: 0)
        result = result * 31 + (isUseTrendingWords?.hashCode() ?: 0)
        result = result * 31 + (trendingWordsInfo?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every field, including query and trendingWordsInfo verbatim.
     */
    override fun toString(): String =
        "SearchPageActionReporter(action=$action, position=$position, fromTab=$fromTab, toTab=$toTab, sug=$sug, " +
            "pageType=$pageType, currentSubTab=$currentSubTab, query=$query, " +
            "isUseTrendingWords=$isUseTrendingWords, trendingWordsInfo=$trendingWordsInfo)"

    /**
     * Empty; lets extension functions be declared on the companion.
     */
    companion object
}
