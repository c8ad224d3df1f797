/*
 * A closed set of feed entry points, each a stateless singleton, so a when over them can be
 * exhaustive.
 */
package com.bytedance.dreamina.storyimpl.model

sealed class StoryFeedSource {
    object TheaterMainFlow : StoryFeedSource()

    object TheaterSearch : StoryFeedSource()

    object LegacyProfile : StoryFeedSource()

    object LegacyDetail : StoryFeedSource()

    object ShareBackflow : StoryFeedSource()

    object Unknown : StoryFeedSource()
}
