/*
 * Shows a list of IAdapterItem as a RecyclerView that its init block wires to an internal
 * ListAdapter, a LinearLayoutManager and an item decoration. Callers pass whole lists to
 * submitItems. The adapter diffs each list against the current one with AdapterDiffer, inflates
 * one text row per item and has each item bind its own text and set its own spacing. After a diff
 * commits, the view scrolls to the new last item if the user was already at the bottom, so
 * appended entries stay in view.
 */
package com.lm.components.lynx.debug.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class AdapterRecyclerView(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RecyclerView(context, attrs, defStyleAttr) {
    companion object {
        // Hotfix redirects, non-null while a patch is loaded
        @JvmField var patchRedirect: ChangeQuickRedirect? = null
        @JvmField var listAdapterPatchRedirect: ChangeQuickRedirect? = null
        @JvmField var itemDecorationPatchRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Delegates with defStyleAttr 0.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        if (patchRedirect != null && PatchProxy.a(context, attrs, this, patchRedirect, false, 139893).a) {
        }
    }

    private val listAdapter = AdapterDiffer().let { differ ->
        object : ListAdapter<IAdapterItem, AdapterHolder>(differ) {

            init {
                if (listAdapterPatchRedirect != null && PatchProxy.a(differ, this, listAdapterPatchRedirect, false, 139891).a) {
                }
            }

            fun bindHolder(holder: AdapterHolder, position: Int) {
                if (listAdapterPatchRedirect != null && PatchProxy.a(holder, position, this, listAdapterPatchRedirect, false, 139890).a) {
                    return
                }
                // getItem reads from the list the adapter has already committed, not from a list
                // still being diffed.
                val config = getItem(position)
                holder.bind(config)
            }

            override fun onBindViewHolder(holder: AdapterHolder, position: Int) {
                bindHolder(holder, position)
            }

            fun createHolder(parent: ViewGroup, viewType: Int): AdapterHolder {
                if (listAdapterPatchRedirect != null) {
                    val patchResult = PatchProxy.a(parent, viewType, this, listAdapterPatchRedirect, false, 139889)

                    if(patchResult.a) {
                        return patchResult.b as AdapterHolder
                    }
                }
                // The row is inflated without attaching to parent, as RecyclerView requires; the
                // !! throws if the layout lacks the expected view id.
                val textView = LayoutInflater.from(parent.context).inflate(2131559158, parent, false)
                    .findViewById<NonBreakTextView>(2131952484)!!
                return AdapterHolder(textView)
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdapterHolder {
                return createHolder(parent, viewType)
            }

        }
    }

    /**
     * The manager reads its orientation and related settings from the XML attributes; the last
     * argument is defStyleRes 0.
     */
    private val linearLayoutManager = LinearLayoutManager(context, attrs, defStyleAttr, 0)

    init {
        if (!(patchRedirect != null && PatchProxy.a(context, attrs, defStyleAttr, this, patchRedirect, false, 139894).a)) {
            adapter = this@AdapterRecyclerView.listAdapter
            layoutManager = this@AdapterRecyclerView.linearLayoutManager

            addItemDecoration(object: ItemDecoration() {

                init {
                    if (itemDecorationPatchRedirect != null && PatchProxy.a(this@AdapterRecyclerView, this, itemDecorationPatchRedirect, false, 139887).a) {
                    }
                }

                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: State) {
                    if (itemDecorationPatchRedirect != null && PatchProxy.a(outRect, view, parent, state, this, itemDecorationPatchRedirect, false, 139888).a) {
                        return
                    }
                    val list = this@AdapterRecyclerView.listAdapter.currentList
                    // A view being removed can report position -1, and getOrNull then yields null,
                    // leaving outRect unchanged.
                    val position = parent.getChildAdapterPosition(view)
                    // Each item sets its own insets through setBounds.
                    list.getOrNull(position)?.setBounds(outRect)
                }

            })
        }
    }

    fun submitItems(list: List<IAdapterItem>, toAnimate: Boolean = true) {
        if (patchRedirect != null && PatchProxy.a(list, toAnimate, this, patchRedirect, false, 139898).a) {
            return
        }
        val currentList = this@AdapterRecyclerView.listAdapter.currentList
        // No scroll for non-animated or empty submissions, or when the last item is unchanged,
        // since nothing was appended at the end. An empty current list always scrolls. Otherwise
        // scroll only if the bottom row was visible: with 10 current items, a last visible
        // position of 9 gives true and 7 gives false.
        val adapterKeepInLast = if (!toAnimate || list.isEmpty()) {
            false
        } else if (currentList.lastOrNull() == list.lastOrNull()) {
            false
        } else {
            if (currentList.isNotEmpty()) {
                this@AdapterRecyclerView.linearLayoutManager.findLastVisibleItemPosition().let { position ->
                    if (position == -1) {
                        false
                    } else {
                        position == currentList.lastIndex
                    }
                }
            } else {
                true
            }
        }

        // The callback runs once the new list is committed, so list.lastIndex is a valid adapter
        // position when scrolling.
        this@AdapterRecyclerView.listAdapter.submitList(list) {
            if (patchRedirect != null && PatchProxy.a(adapterKeepInLast, this@AdapterRecyclerView, list, null, patchRedirect, true, 139895).a) {
                return@submitList
            }
            if (adapterKeepInLast) {
                this@AdapterRecyclerView.scrollToPosition(list.lastIndex)
            }
        }
    }

}
