/*
 * Composable wrapper that renders the fragment's asset library through renderAssetLibrary.
 */
package com.ralmedor.main.history.product

import androidx.compose.runtime.Composable

class ProductHistoryFragmentOnCreateView7(private val fragment: ProductHistoryFragment) {

    @Composable
    operator fun invoke() {
        fragment.renderAssetLibrary()
    }
}
