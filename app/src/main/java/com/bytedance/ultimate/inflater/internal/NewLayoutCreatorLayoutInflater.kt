package com.bytedance.ultimate.inflater.internal

import android.content.Context
import com.bytedance.ultimate.layout.LayoutCreator
import com.bytedance.ultimate.persistence.findFactory

/**
 * new [LayoutCreator] always. does not use cache, not reuse instance.
 */
internal class NewLayoutCreatorLayoutInflater : AbsLayoutInflater() {

    override fun createLayoutCreator(context: Context, layoutId: Int): LayoutCreator? {
        // The result is null when no factory is registered. Otherwise each call builds a fresh
        // creator.
        return findFactory(layoutId)?.create()
    }
}
