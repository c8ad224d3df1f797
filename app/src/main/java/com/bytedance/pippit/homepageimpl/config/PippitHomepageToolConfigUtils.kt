@file:JvmName("PippitHomepageToolConfigSettingsKt")

package com.bytedance.pippit.homepageimpl.config

// Keeps tools that have both an id and a title, dropping later entries with an already seen id.
fun PippitHomepageToolConfig.distinctValidItems(): List<PippitHomepageToolItemConfig> {
    // seenIds.add runs last, so an item missing its id or title does not reserve the id. For [(a,
    // no title), (a, "X")], the second item is kept.
    val seenIds = linkedSetOf<String>()
    return tools.orEmpty()
        .mapNotNull { item ->
            item.takeIf {
                it.id != null && it.title != null && seenIds.add(it.id)
            }
        }
}
