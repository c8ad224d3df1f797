/*
 * Composable wrapper that renders the fragment's character library through renderCharacterLibrary.
 */
package com.ralmedor.main.history.product

import androidx.compose.runtime.Composable

class ProductHistoryFragmentOnCreateView8(private val fragment: ProductHistoryFragment) {

    @Composable
    operator fun invoke() {
        fragment.renderCharacterLibrary()
    }
}
