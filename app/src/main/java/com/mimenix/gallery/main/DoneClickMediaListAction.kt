/*
 * Defers handling of a selected media list by posting a DoneClickAction for it onto the main
 * thread.
 */
package com.mimenix.gallery.main

import com.mimenix.gallery.local.MediaData
import com.mimenix.infrastructure.extensions.postOnMainThread

class DoneClickMediaListAction(private val fragment: BaseMainMediaFragment): (List<MediaData>) -> Unit {
    override fun invoke(mediaList: List<MediaData>) {
        postOnMainThread(block = DoneClickAction(fragment, mediaList))
    }
}
