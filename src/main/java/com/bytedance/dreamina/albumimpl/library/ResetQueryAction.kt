/*
 * Clears the scope and project-type filters by sending a Query with both emptied, keeping the
 * other query fields.
 */
package com.bytedance.dreamina.albumimpl.library

private class ResetQueryAction(
    private val onIntent: (LibraryIntent) -> Unit,
    private val state: LibraryState,
) : () -> Unit {
    override fun invoke() {
        onIntent(
            LibraryIntent.Query(
                state.query.copy(scope = emptySet(), projectTypes = emptySet()),
            ),
        )
    }
}
