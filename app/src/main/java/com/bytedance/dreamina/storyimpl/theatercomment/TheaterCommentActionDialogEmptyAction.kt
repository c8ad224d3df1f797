/*
 * Shared no-op callback for dialog actions that need no handling.
 */
package com.bytedance.dreamina.storyimpl.theatercomment

private val TheaterCommentActionDialogEmptyAction: () -> Unit = {}
