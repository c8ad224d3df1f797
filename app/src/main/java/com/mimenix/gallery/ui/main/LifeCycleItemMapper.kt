/*
 * Maps a nullable Action to the result of its take(), and returns null when the Action itself is
 * null.
 */
package com.mimenix.gallery.ui.main

import com.mimenix.core.ext.Action
import com.mimenix.gallery.state.PreviewInfo

object LifeCycleItemMapper : Function1<Action<PreviewInfo>?, PreviewInfo?> {

    override fun invoke(it: Action<PreviewInfo>?): PreviewInfo? {
        return it?.take()
    }

}
