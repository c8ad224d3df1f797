/*
 * Holds the mutable, per-session metadata for editing a template or draft. It includes category,
 * entry source, search, music recommendation, group and draw fields, plus two sets of template
 * resources. Most fields default to an empty string, and a few are nullable so that null can mean
 * "not set". The in-process resource set is wrapped by Collections.synchronizedSet, so single add
 * and remove calls are thread-safe, but iterating it still needs a synchronized block on the set.
 */
package com.lemon.lv.database.entity

import java.util.Collections

class TemplateProjectInfo {
    //一级类型
    var firstCategory: String = ""

    //二级类型
    var secondCategory: String? = null

    //编辑类型
    var editType: String = ""

    //模板或草稿id
    var templateOrDraftId: String = ""

    //编辑位置
    var editPosition: String = ""

    //群空间ID
    var groupSpaceId: String = ""

    var hotListOrder: String = ""

    var hotTrendingCategory: String = ""

    var hotTrending: String = ""

    /**
     * Nullable, unlike most neighbouring fields, so readers must handle null as well as an empty
     * string.
     */
    var firstOrder: String? = null

    //群ID
    var groupId: String = ""

    //群名称
    var groupName: String = ""

    //音乐推荐taskid
    var musicRecommendTaskId: String = ""

    //音乐推荐key
    var musicRecommendKey: String = ""

    var inteligentSearchId: String = ""

    var inteligentQueryWords: String = ""

    var intelligentTabName: String = ""

    var intelligentRequestId: String = ""

    var extraReport: String = ""

    var cutSameExtraReport: String = ""

    var entryRequestId: String = ""

    var enterFrom: String = ""

    var entryEnterFrom: String = ""

    var enterFromMusicId: String = ""

    var entrySearchId: String = ""

    /**
     * Both slot configs are kept as raw strings and are not parsed here.
     */
    var dynamicSlotsConfigT2DStr: String = ""

    var dynamicSlotsConfigJsonStr: String = ""

    var highlightClipConfigStr: String = ""

    var homePageFromPage: String = ""

    var isFollow: String = ""

    var isFromRecPopup: String = ""

    /**
     * Defaults to an immutable empty list, so callers replace the list rather than add to it.
     */
    var hashTags: List<String> = emptyList()

    var originalTemplateUrlDirName: String = ""

    /**
     * Both change types start as null rather than an empty string.
     */
    var uploadFrameChangeType: String? = null

    var uploadFragmentChangeType: String? = null

    var homePageFromVideoTypeId: String = ""

    var hasEditText: String = ""

    var deeplink: String = ""

    var drawId: String = ""

    var drawType: String = ""

    var fragmentChangeType: String = ""

    var musicTextInfo: String = ""

    var isFromFeedRecBubble: String = ""

    var logId: String = ""

    var fromPage: String? = null

    var exportRewardInfo: String = ""

    var fakeTemplateId: String = ""

    var fromTemplateId: String = ""

    var originTemplateId: String = ""

    var holidayActivityAnchorId: String = ""

    var holidayActivityAnchorName: String = ""

    /**
     * Nullable and separate from drawId, which defaults to an empty string.
     */
    var resDrawId: String? = null

    //当前需要处理的模板资源
    var effectTemplateResourceSet: Set<TemplateResource> = mutableSetOf()

    //当前处理中模板资源
    val effectInProcessTemplateResourceSet: MutableSet<TemplateResource> = Collections.synchronizedSet(mutableSetOf())

}
