package com.bytedance.dreamina.storyapi.model

/** The comment launch that a story page's report params ask for. */
fun commentLaunchFromReportParams(reportParams: Map<String, Any?>?, fallbackTargetId: String?): StoryCommentLaunch =
    (reportParams ?: emptyMap<String, Any?>()).fromParams(fallbackTargetId)

/** The comment launch that a feed's comment extra (JSON) asks for. */
fun commentLaunchFromExtra(commentExtra: String?, fallbackTargetId: String?): StoryCommentLaunch =
    parseStoryCommentLaunch(commentExtra, fallbackTargetId)
