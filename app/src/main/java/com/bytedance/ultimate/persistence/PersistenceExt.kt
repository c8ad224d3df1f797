package com.bytedance.ultimate.persistence

import androidx.annotation.LayoutRes
import com.bytedance.ultimate.layout.LayoutCreator

/**
 * Find [LayoutCreator.Factory] by layoutId
 * @param layoutId Layout ID
 */
internal fun findFactory(@LayoutRes layoutId: Int): LayoutCreator.Factory? {
    // The result is null when no factory is registered for layoutId.
    return LayoutCreatorFactoryRegistry.getFactory(layoutId)
}
