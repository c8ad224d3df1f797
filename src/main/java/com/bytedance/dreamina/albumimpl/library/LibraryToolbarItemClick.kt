/*
 * Click callback for one filter option: it adds or removes its id in the selected set and sends a
 * Query intent with the updated query.
 */
package com.bytedance.dreamina.albumimpl.library

class LibraryToolbarItemClick(
    private val selectedIds: Set<Int>,
    private val id: Int,
    private val onIntent: (LibraryIntent) -> Unit,
    private val state: LibraryState,
    private val query: LibraryQuery
) : Function0<Unit> {
    override fun invoke() {
        // Toggle the id in the current selection
        val toggled = if (selectedIds.contains(id)) selectedIds - id else selectedIds + id
        // The toggled set replaces fileCategories in the plain-files view and mediaTypes
        // otherwise; e.g. selected {1, 2} with id 2 gives {1}.
        onIntent.invoke(
            LibraryIntent.Query(
                if (state.isPlainFilesView) query.copy(fileCategories = toggled)
                else query.copy(mediaTypes = toggled)
            )
        )
    }
}
