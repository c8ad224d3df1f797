package com.bytedance.pippit.homepageimpl.data

/**
 * One titled group of cards; the cards keep the order given.
 */
data class HomepageSectionDto(
    val id: String,
    val title: String,
    val cards: List<HomepageCardDto>,
) {
    // The names the mappers and repositories read.
    val sectionId: String get() = id
    val sectionTitle: String get() = title
}
