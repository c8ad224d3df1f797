/*
 * Gives MediaSelector implementations neutral defaults: nothing is selected, the count is 0,
 * lookups find nothing, and the add, remove, reset and range hooks do nothing. The click, check,
 * select and data setters fall through to MediaSelector's own default bodies. Deselect is routed
 * into onMediaRemoved, so subclasses handle removal in one place. Before running, many members
 * offer the call to PatchProxy when changeQuickRedirect is set, and they skip their body when the
 * result's a flag is true.
 */
package com.mimenix.gallery

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

abstract class AbstractMediaSelector<Data : GalleryData> : MediaSelector<Data> {
    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        changeQuickRedirect?.let { PatchProxy.a(this, it, false, 158138) }
    }

    open override val selectedData: List<Data>
        get() {
            val proxy = changeQuickRedirect?.let { PatchProxy.a(this, it, false, 158127) }
            return if (proxy != null && proxy.a) {
                proxy.b as List<Data>
            } else emptyList<Data>()
        }
    /**
     * Fixed at 0 and not derived from selectedData, so a subclass that overrides only selectedData
     * still reports a count of 0.
     */
    open override val selectedCount: Int
        get() = 0

    /**
     * Reads selectedData on each access, so it follows whatever a subclass returns there.
     */
    override val selected: List<Data>
        get() = selectedData

    override fun deselect(mediaData: Data, from: String) = onMediaRemoved(mediaData, from)

    open override fun reset() {
    }

    open override fun onRangeChanged(start: Int, end: Int) {
    }

    open override fun setData(list: List<Data>) {
        // The let yields null when no redirect is set, and null == true is false, so the default
        // body runs in that case.
        if (changeQuickRedirect?.let { PatchProxy.a(list, this, it, false, 158137).a } == true) {
            return
        }
        super<MediaSelector>.setData(list)
    }

    open override fun onMediaClicked(mediaData: Data, from: String) {
        if (changeQuickRedirect?.let { PatchProxy.a(mediaData, from, this, it, false, 158141).a } == true) {
            return
        }
        super<MediaSelector>.onMediaClicked(mediaData, from)
    }

    open override fun setMediaChecked(mediaData: Data, checked: Boolean, from: String) {
        if (changeQuickRedirect?.let { PatchProxy.a(mediaData, checked, from, this, it, false, 158140).a } == true) {
            return
        }
        super<MediaSelector>.setMediaChecked(mediaData, checked, from)
    }

    open override fun selectMedia(mediaData: Data, from: String, selected: Boolean) {
        if (changeQuickRedirect?.let { PatchProxy.a(mediaData, from, selected, this, it, false, 158139).a } == true) {
            return
        }
        super<MediaSelector>.selectMedia(mediaData, from, selected)
    }

    open override fun setMediaSelected(mediaData: Data, selected: Boolean, from: String) {
        if (changeQuickRedirect?.let { PatchProxy.a(mediaData, selected, from, this, it, false, 158135).a } == true) {
            return
        }
        super<MediaSelector>.setMediaSelected(mediaData, selected, from)
    }

    open override fun getMediaAt(index: Int): Data? {
        return null
    }

    /**
     * Returns -1 for any item unless the hook handles the call, in which case the hook's g value
     * is the index.
     */
    open override fun indexOf(mediaData: Data): Int {
        val proxy = changeQuickRedirect?.let { PatchProxy.a(mediaData, this, it, false, 158134) }
        return if (proxy != null && proxy.a) {
            proxy.g
        } else -1
    }

    open override fun onMediaAdded(mediaData: Data, from: String) {
        if (changeQuickRedirect?.let { PatchProxy.a(mediaData, from, this, it, false, 158132).a } == true) {
            return
        }
    }

    open override fun onMediaRemoved(mediaData: Data, from: String) {
        if (changeQuickRedirect?.let { PatchProxy.a(mediaData, from, this, it, false, 158126).a } == true) {
            return
        }
    }
}
