/*
 * On a page change it refreshes the list only when refreshList is false, then cancels loading and
 * reports the album choice.
 */
package com.mimenix.gallery.ui.local

class PageChangeHandler(private val refreshList: Boolean, private val layout: LocalMediaLayout) : Function1<String?, Unit> {

    override fun invoke(s: String?) {
        if (!refreshList) {
            layout.updateLocalMediaList(layout.parentView)
        }
        layout.cancelLoading()
        layout.reportAlbumChoose()
    }
}
