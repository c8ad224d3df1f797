package com.bytedance.dreamina.storyimpl.shortdrama.cocreation.entry

/** The order of the co-creation entries: the online order, or continuation before remake. */
enum class TheaterCoCreationEntryOrder {
    ONLINE,
    CONTINUATION_BEFORE_REMAKE
}
