/*
 * Immutable description of one library listing request: section, project or material view,
 * optional folder scope, search text, type filters, category, sort order and unfiled filter. The
 * derived getters turn empty or shorthand selections into the concrete type lists a request sends.
 */
package com.bytedance.dreamina.albumimpl.library

data class LibraryQuery(
    val section: String = "materials",
    val projectView: Boolean = false,
    val scope: LibraryCard? = null,
    val query: String = "",
    val mediaTypes: Set<Int> = emptySet(),
    val projectTypes: Set<Int> = emptySet(),
    val category: Int = 2,
    val searching: Boolean = false,
    val ascending: Boolean = false,
    val unfiledOnly: Boolean = false,
    val hideFolderEntry: Boolean = false,
) {
    val isSearching: Boolean get() = searching
    val isProjectView: Boolean get() = projectView

    // Type 4 also covers type 5; an empty selection means all types.
    val resolvedMediaTypes: List<Int>
        get() = mediaTypes.flatMap { if (it == 4) listOf(4, 5) else listOf(it) }
            .distinct()
            .ifEmpty { listOf(1, 2, 3, 4, 5) }

    // An empty selection means every project type, 1 to 4.
    val resolvedProjectTypes: List<Int>
        get() = projectTypes.sorted().ifEmpty { listOf(1, 2, 3, 4) }

    /**
     * Category 2, the default, maps to types 2 and 3; category 1 maps to type 1 alone; any other
     * value widens to all three.
     */
    val categoryTypes: List<Int>
        get() = when (category) {
            2 -> listOf(2, 3)
            1 -> listOf(1)
            else -> listOf(1, 2, 3)
        }
}
