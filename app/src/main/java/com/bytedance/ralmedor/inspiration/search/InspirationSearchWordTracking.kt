/*
 * Turns suggestion words into tracking snapshots and keys, and connects a RecyclerView so that
 * words shown in it reach a callback. toSnapshot copies a SearchSugWord field for field, and
 * isSugWord and toTrackingKey read the resulting snapshot. The two RecyclerView helpers map child
 * views to adapter positions and ask the adapter for the word at each one: observeChildAttach
 * reports every later attach, while reportVisibleWords reports the children attached at the moment
 * of the call. Each function first checks the file-level quickRedirect and, when the proxy
 * result's a is true, returns that value or returns early instead of running its own body.
 */
package com.bytedance.ralmedor.inspiration.search

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

// Hotfix hook; when set, calls below may be served by a loaded patch.
@JvmField
var quickRedirect: ChangeQuickRedirect? = null

/**
 * All ten fields are copied by name with no conversion, so a snapshot keeps the same word, ids,
 * source, scenes, position, raw query, badge and fallback flag as the word it came from.
 */
fun SearchSugWord.toSnapshot(): InspirationSearchWordSnapshot {
    val patch = quickRedirect
    if (patch != null) {
        val patchProxyResult = PatchProxy.a(this, null, patch, true, 8925)
        if (patchProxyResult.a) {
            return patchProxyResult.b as InspirationSearchWordSnapshot
        }
    }
    return InspirationSearchWordSnapshot(
        word = this.word,
        scene = this.scene,
        wordsSource = this.wordsSource,
        position = this.position,
        imprId = this.imprId,
        groupId = this.groupId,
        rawQuery = this.rawQuery,
        badge = this.badge,
        isFallback = this.isFallback,
        targetScene = this.targetScene,
    )
}

/**
 * True only when wordsSource equals SUG; both unpatched paths, no redirect set or a proxy result
 * whose a is false, make that same comparison.
 */
val InspirationSearchWordSnapshot.isSugWord: Boolean
    get() {
        val patch = quickRedirect
        return if (patch != null) {
            val patchProxyResult = PatchProxy.a(this, null, patch, true, 8924)
            if (patchProxyResult.a) {
                patchProxyResult.e
            } else {
                wordsSource == InspirationSearchWordsSource.SUG
            }
        } else {
            wordsSource == InspirationSearchWordsSource.SUG
        }
    }

/**
 * Joins source value, scene value, position, imprId, groupId and word with "|", writing null ids
 * as empty text, so a null id and an empty id give the same key. For example, values printing as 1
 * and 2, position 3, imprId null, groupId "g" and word "cat" give "1|2|3||g|cat".
 */
fun InspirationSearchWordSnapshot.toTrackingKey(): String {
    val patch = quickRedirect
    if (patch != null) {
        val patchProxyResult = PatchProxy.a(this, null, patch, true, 8926)
        if (patchProxyResult.a) {
            return patchProxyResult.b as String
        }
    }
    return listOf(
        wordsSource.value.toString(),
        scene.value.toString(),
        position.toString(),
        imprId.orEmpty(),
        groupId.orEmpty(),
        word
    ).joinToString("|")
}

/**
 * Registers a child-attach listener on this RecyclerView; each time a child view attaches, the
 * word for its adapter position is passed to onShow, so a word that scrolls out and back in is
 * reported once per attach.
 */
fun RecyclerView.observeChildAttach(
    adapter: InspirationSearchSugAdapter,
    onShow: (SearchSugWord) -> Unit
) {
    val patch = quickRedirect
    if (patch != null) {
        val patchProxyResult =
            PatchProxy.a(this, adapter, onShow, null, patch, true, 8923)
        if (patchProxyResult.a) {
            return
        }
    }
    // Each call adds another listener and nothing here removes it, so calling this twice on one
    // RecyclerView makes onShow run twice per attach.
    this.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
        var quickRedirect: ChangeQuickRedirect? = null

        init {
            val patch = this.quickRedirect
            if (patch != null) {
                val patchProxyResult = PatchProxy.a(
                    adapter,
                    this@observeChildAttach,
                    onShow,
                    this,
                    patch,
                    false,
                    8919
                )
                if (patchProxyResult.a) {
                }
            }
        }

        override fun onChildViewAttachedToWindow(view: View) {
            val patch = this.quickRedirect
            if (patch != null) {
                val patchProxyResult =
                    PatchProxy.a(view, this, patch, false, 8920)
                if (patchProxyResult.a) {
                    return
                }
            }
            // getChildAdapterPosition gives NO_POSITION (-1) when the view has no adapter
            // position; only a non-null result from getWordAt reaches onShow.
            val word = adapter.getWordAt(this@observeChildAttach.getChildAdapterPosition(view))
            if (word != null) {
                onShow(word)
                return
            }
        }

        // Detaching reports nothing; only attach events lead to onShow calls.
        override fun onChildViewDetachedFromWindow(view: View) {
            val patch = this.quickRedirect
            if (patch != null) {
                val patchProxyResult =
                    PatchProxy.a(view, this, patch, false, 8921)
                if (patchProxyResult.a) {
                    return
                }
            }
        }
    })
}

/**
 * Reports the word for every child view attached at the time of the call, in child order. Children
 * attached before observeChildAttach registered its listener produce no attach event, and this
 * scan reaches them; a child the listener has already reported is reported again.
 */
fun RecyclerView.reportVisibleWords(
    adapter: InspirationSearchSugAdapter,
    onShow: (SearchSugWord) -> Unit
) {
    val patch = quickRedirect
    if (patch != null) {
        val patchProxyResult =
            PatchProxy.a(this, adapter, onShow, null, patch, true, 8922)
        if (patchProxyResult.a) {
            return
        }
    }
    // childCount counts attached child views, not adapter items, so the loop covers only views
    // currently laid out, and an empty RecyclerView makes zero iterations.
    val childCount = childCount
    for (index in 0 until childCount) {
        val word = adapter.getWordAt(getChildAdapterPosition(getChildAt(index)))
        if (word != null) {
            onShow(word)
        }
    }
}
