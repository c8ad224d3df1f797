/*
 * Accepts load-more params only when non-null, in a publish-scene category, with ordered item ids
 * and a non-blank cursor.
 */
@file:JvmName("StoryProfilePageBridgeKt")

package com.bytedance.dreamina.storyimpl

import com.bytedance.dreamina.storyapi.model.LoadMoreParams

fun isValidLoadMoreParams(params: LoadMoreParams?): Boolean {
    if (null == params || !LoadMoreParams.isPublishScene(params.category) || params.orderedItemIds.isEmpty()) {
        return false;
    }
    val safecursor = params.cursor;


    return (null != safecursor && !safecursor.isBlank())

}
