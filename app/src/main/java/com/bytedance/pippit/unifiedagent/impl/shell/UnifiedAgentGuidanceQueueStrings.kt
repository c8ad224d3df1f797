/*
 * Groups the text values for guidance queue actions, item states, helper text and content
 * descriptions into one immutable value.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

data class UnifiedAgentGuidanceQueueStrings(
    val adjustDirection: String,
    val editMessage: String,
    val pauseQueue: String,
    val resumeQueue: String,
    val retry: String,
    val deleteContentDescription: String,
    val moreContentDescription: String,
    val dispatching: String,
    val paused: String,
    val helperText: String,
    val sendAsNew: String,
    val resultUnknown: String
)
