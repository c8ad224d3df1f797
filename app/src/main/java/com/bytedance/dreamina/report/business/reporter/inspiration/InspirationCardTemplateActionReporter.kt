/*
 * Builds the payload for the "template_action" event raised by actions on inspiration template
 * cards. The constructor copies its arguments into private fields. Their @SerializedName keys give
 * the snake_case names Gson writes, so the field set is the event's parameter set. Every field
 * except template_info is stored as passed. template_info first goes through
 * normalizeTemplateInfo, so a value that is not a JSON object with a non-blank template id is
 * stored as null. The event name is fixed by the super call, not by callers.
 */
package com.bytedance.dreamina.report.business.reporter.inspiration

import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName

class InspirationCardTemplateActionReporter : Reportable {

    @SerializedName("action")
    private var action: String? = null

    @SerializedName("page_from")
    private var pageFrom: String? = null

    @SerializedName("enter_from")
    private var enterFrom: String? = null

    @SerializedName("current_page")
    private var currentPage: String? = null

    @SerializedName("tab_name")
    private var tabName: String? = null

    @SerializedName("search_id")
    private var searchId: String? = null

    @SerializedName("template_id")
    private var templateId: String? = null

    @SerializedName("edit_type")
    private var editType: String? = null

    @SerializedName("template_type")
    private var templateType: String? = null

    @SerializedName("author_type")
    private var authorType: String? = null

    @SerializedName("author_id")
    private var authorId: String? = null

    @SerializedName("post_status")
    private var postStatus: String? = null

    /**
     * Non-null with a default of 0, but the only constructor requires isRemix and always
     * overwrites it, so this 0 is never what gets reported.
     */
    @SerializedName("is_remix")
    private var isRemix: Int = 0

    @SerializedName("is_self")
    private var isSelf: Int? = null     // 是否为用户自己创作的作品，是 - 1，否 - 0

    @SerializedName("rank")
    private var rank: String? = null

    @SerializedName("title")
    private var title: String? = null

    @SerializedName("category")
    private var category: String? = null

    @SerializedName("insp_idgen")
    private var inspIdgen: String? = null

    @SerializedName("request_id")
    private var requestId: String? = null

    @SerializedName("activity")
    private var activity: String? = null

    @SerializedName("query")
    private var query: String? = null

    /** 是否使用了热词搜索 ，1-用；0-不用*/
    @SerializedName("is_use_trending_words")
    private var isUseTrendingWords: Int? = null

    /** 热词信息，热词内容+热词key+热词场景+热词类型+热词位置+热词index+热词ID+热词分数*/
    @SerializedName("trending_words_info")
    private var trendingWordsInfo: String? = null

    @SerializedName("template_info")
    private var templateInfo: String? = null

    /**
     * The only constructor; with no primary constructor it calls super directly. templateId and
     * rank are non-null String parameters even though their fields are nullable, so callers must
     * supply both. action, pageFrom, currentPage and tabName have no defaults and must be passed,
     * but may be null. Field initializers run before this body, so the assignments below replace
     * the null defaults.
     */
    constructor(
        /** [InspirationCardTemplateActionPublish] */
        action: String?,
        /** [InspirationCardFrom] */
        pageFrom: String?,
        /** homepage、other */
        enterFrom: String? = null,
        /** 当前页面：
        灵感集市[InspirationCardCurrentPage.MARKET]，
        个人主页[InspirationCardCurrentPage.SELF_TEMPLATE]，
        视频输入框 [InspirationCardCurrentPage.HOME_PAGE]，
        其他 [InspirationCardCurrentPage.OTHER],
        搜索 [InspirationCardCurrentPage.SEARCH],
        top50 [InspirationCardCurrentPage.TOP50]*/
        currentPage: String?,
        tabName: String?,
        searchId: String? = null,
        templateId: String,
        editType: String? = null,
        templateType: String? = null,
        authorType: String? = null,
        authorId: String? = null,
        postStatus: String? = null,
        isRemix: Int,
        isSelf: Int? = null,
        /** 位置 */
        rank: String,
        title: String? = null,
        category: String? = null,
        inspIdgen: String? = null,
        requestId: String? = null,
        /**
         * 点击模板参数埋点上报，json字符串，没有就不上报
         */
        templateInfo: String? = null,
        activity: String? = null,
        /** 搜索词，当前页面：搜索，必填字段 */
        query: String? = null,
        /** 是否使用了热词搜索，当前页面：搜索，必填字段 ，1-用；0-不用 */
        isUseTrendingWords: Int? = null,
        /** 热词信息，热词内容+热词key+热词场景+热词类型+热词位置+热词index+热词ID+热词分数 */
        trendingWordsInfo: String? = null
    ) : super("template_action") {
        this.action = action
        this.pageFrom = pageFrom
        this.enterFrom = enterFrom
        this.currentPage = currentPage
        this.tabName = tabName
        this.searchId = searchId
        this.templateId = templateId
        this.editType = editType
        this.templateType = templateType
        this.authorType = authorType
        this.authorId = authorId
        this.postStatus = postStatus
        this.isRemix = isRemix
        this.isSelf = isSelf
        this.rank = rank
        this.title = title
        this.category = category
        this.inspIdgen = inspIdgen
        this.requestId = requestId
        this.activity = activity
        this.query = query
        this.isUseTrendingWords = isUseTrendingWords
        this.trendingWordsInfo = trendingWordsInfo
        // Stored as the trimmed original text rather than a re-serialized object, or null when
        // rejected. For example, "  {"templateId":"9"} " is kept without the surrounding spaces,
        // while {"templateId":""} becomes null.
        this.templateInfo = normalizeTemplateInfo(templateInfo)
    }

    /**
     * Empty; lets extension functions be declared on the companion.
     */
    companion object
}
