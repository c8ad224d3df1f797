/*
 * Lists the four scenes a video publish flow can start from.
 */
package com.alvabex.publish.common.constant

enum class VideoPublishScene {
    NewPublish, LocalDraft, CloudDraft,  ModifyPublish
}
