/*
 * Singleton function object that reads the nullable author info from one preview item state.
 */
package com.mimenix.gallery.preview.compose.ui

import com.mimenix.gallery.preview.compose.data.AuthorInfo

object AuthorInfoSelector : (PreviewState.ItemState) -> AuthorInfo? {
    override fun invoke(state: PreviewState.ItemState): AuthorInfo? {
        return state.author
    }
}
