/*
 * Chains several inflater factories into one: a Builder collects them at the head or tail, build()
 * snapshots them, and inflation asks each in order until one returns a view.
 */
package com.ss.android.ugc.aweme.viewopt

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.view.LayoutInflaterFactory

class LinkedFactory private constructor(val builder: Builder): LayoutInflaterFactory {
    /**
     * Copied here, so adding to the Builder after build() does not change an already built
     * factory.
     */
    val factoryList: List<LayoutInflaterFactory> = ArrayList<LayoutInflaterFactory>(builder.factoryList)
    override fun onCreateView(parent: View?, name: String?, context: Context?, attrs: AttributeSet?): View? {
        var view: View? = null
        factoryList.forEach {
            // Checked before each call, so with three factories where the second returns a view,
            // the third is never asked.
            if (view != null) return view
            view = it.onCreateView(parent, name, context, attrs)
        }
        return view
    }

    class Builder {
        private val mutableFactoryList: MutableList<LayoutInflaterFactory> = mutableListOf()
        val factoryList: List<LayoutInflaterFactory> get() = mutableFactoryList

        fun build(): LinkedFactory {
            return LinkedFactory(this)
        }

        fun addToHead(inflaterFactory: LayoutInflaterFactory) {
            mutableFactoryList.add(0, inflaterFactory)
        }

        fun addToTail(inflaterFactory: LayoutInflaterFactory) {
            mutableFactoryList.add(inflaterFactory)
        }
    }
}
