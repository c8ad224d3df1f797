/*
 * Defines objects that build a layout's view tree in code. The inflater calls prepare before
 * createView, and isMerge means a parent must be attached. Factory makes new instances.
 */
package com.bytedance.ultimate.layout

import android.content.Context
import android.view.View
import android.view.ViewGroup

/**
 * Creates views programmatically.
 */
public interface LayoutCreator {

    public fun prepare(context: Context)

    public fun release()

    public fun createView(context: Context, parent: ViewGroup?): View

    public fun isMerge(): Boolean

    public fun interface Factory {

        public fun create(): LayoutCreator
    }

    /**
     * Builds the wrapped creator only on first use. getCreator exposes it so pool entries can be
     * matched in either form.
     */
    public class Lazy(private val lazyCreator: kotlin.Lazy<LayoutCreator>) : LayoutCreator {

        override fun release() {
            lazyCreator.value.release()
        }

        override fun isMerge(): Boolean {
            return lazyCreator.value.isMerge()
        }

        override fun prepare(context: Context) {
            lazyCreator.value.prepare(context)
        }

        override fun createView(context: Context, parent: ViewGroup?): View {
            return lazyCreator.value.createView(context, parent)
        }

        public fun getCreator(): LayoutCreator {
            return lazyCreator.value
        }
    }
}
