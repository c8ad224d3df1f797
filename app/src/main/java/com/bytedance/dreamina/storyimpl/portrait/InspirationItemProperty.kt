/*
 * Exposes the feed state's data property as a property reference typed to an InspirationItem.
 */
package com.bytedance.dreamina.storyimpl.portrait

import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem
import kotlin.reflect.KProperty1

internal val inspirationItemProvider =
    StoryFeedState::data as KProperty1<StoryFeedState, InspirationItem>
