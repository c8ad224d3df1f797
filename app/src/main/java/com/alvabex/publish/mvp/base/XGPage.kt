/*
 * Makes a block that hosts child blocks. Its view is the container from createContainer, and each
 * child is attached into it at its list position. Each child shares this page's intent, lifecycle
 * owner and ViewModel sources, and releasing the page releases every child and empties the list.
 */
package com.alvabex.publish.mvp.base

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView

/**
 * 父 xg-block 持有子 xg-block
 */
abstract class XGPage : XGBlock() {

    private var blocks: ArrayList<XGBlock> = ArrayList()
    private var pendingBlocks: ArrayList<XGBlock> = ArrayList()

    abstract fun createContainer(): ViewGroup

    override fun getLayoutId(): Int {
        return 0
    }

    override fun createView(parent: ViewGroup): View {
        return createContainer()
    }

    override fun onReleased() {
        super.onReleased()
        blocks.forEach {
            it.release()
        }
        blocks.clear()
    }

    /**
     * Appends at the end; the page must already be attached, because a null view fails the cast in
     * insertBlock.
     */
    fun addBlock(block: XGBlock) {
        insertBlock(block, blocks.size)
    }

    private fun insertBlock(block: XGBlock, index: Int) {
        var parentView = view as ViewGroup

        if (parentView is ScrollView) {
            parentView = parentView.getChildAt(0) as ViewGroup
        }

        if (this is XGLinearPage) {
            val linearLayout = parentView as LinearLayout
            // weightSum starts at -1, so it is clamped to 0 before the block's weight is added;
            // weights 1 then 2 give sums of 1 then 3.
            linearLayout.weightSum = maxOf(linearLayout.weightSum, 0f) + block.getWeight()
        }

        block.attach(
            this, parentView, index, intent, lifecycleOwner,
            viewModelStore, viewModelFactory, defaultViewModelFactory
        )
        blocks.add(index, block)
    }

    /**
     * Attaches the blocks queued in pendingBlocks once the owner reaches ON_CREATE.
     */
    override fun onCreate() {
        super.onCreate()
        pendingBlocks.forEach {
            addBlock(it)
        }
        pendingBlocks.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        blocks.forEach {
            lifecycleOwner?.lifecycle?.removeObserver(it)
        }
    }
}
