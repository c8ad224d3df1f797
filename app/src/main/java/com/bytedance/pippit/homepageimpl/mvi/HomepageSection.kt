/*
 * Built from HomepageSectionDto by toSection; holds a section's ID, title and ordered cards.
 */
package com.bytedance.pippit.homepageimpl.mvi

data class HomepageSection(
    val id: String,
    val title: String,
    val cards: List<HomepageCard>,
)
