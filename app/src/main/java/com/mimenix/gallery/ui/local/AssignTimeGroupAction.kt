/*
 * Runs as a suspending coroutine block that hands the captured media list to
 * MediaDataUtil.assignTimeGroupIndex, and it does not use the scope.
 */
package com.mimenix.gallery.ui.local

import com.mimenix.gallery.local.MediaData
import com.mimenix.gallery.utils.MediaDataUtil
import kotlinx.coroutines.CoroutineScope

class AssignTimeGroupAction(private val list: List<MediaData>) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        MediaDataUtil.assignTimeGroupIndex(list)
    }
}
