/*
 * Forwards a bottom inset value to the composition owner, silently dropping it when there is no
 * owner.
 */
package com.bytedance.ralmedor.adapter

import com.bytedance.ralmedor.imageviewer.ProducerImageRecreationCompositionOwner

internal class BottomInsetCallback(
    private val owner: ProducerImageRecreationCompositionOwner?,
) : (Int) -> Unit {
    override fun invoke(value: Int) {
        owner?.setBottomInset(value)
    }
}
