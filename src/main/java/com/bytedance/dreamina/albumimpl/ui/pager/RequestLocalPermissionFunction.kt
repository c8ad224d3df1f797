/*
 * Wraps the fragment's requestLocalAlbumPermission call as a no-argument function object that
 * Compose views can take as a callback.
 */
package com.bytedance.dreamina.albumimpl.ui.pager

class RequestLocalPermissionFunction(
    private val fragment: MediaListFragment
) : () -> Unit {
    override fun invoke() {
        fragment.requestLocalAlbumPermission()
    }
}
