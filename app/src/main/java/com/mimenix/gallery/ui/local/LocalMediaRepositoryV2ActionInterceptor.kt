/*
 * Supplies a named interceptor whose result depends only on the action; the dispatcher argument is
 * never read.
 */
package com.mimenix.gallery.ui.local

import com.mimenix.gallery.api.local.repo.ILocalMediaDispatcher
import com.mimenix.gallery.api.local.repo.LocalMediaAction
import com.mimenix.gallery.api.local.repo.function.ILocalMediaActionInterceptor

internal class LocalMediaRepositoryV2ActionInterceptor : ILocalMediaActionInterceptor {

    private var tag: String = "LocalMediaRepositoryV2"

    override val name: String get() {
        return tag
    }

    /**
     * 拦截不是由 GalleryPage 发起的刷新操作
     */
    override fun intercept(dispatcher: ILocalMediaDispatcher, action: LocalMediaAction): Boolean {
        // Example: a Refresh from "GalleryPage" gives false; a Refresh from any other source gives
        // true; every non-Refresh action gives false.
        return action is LocalMediaAction.Refresh && action.from != "GalleryPage"
    }
}
