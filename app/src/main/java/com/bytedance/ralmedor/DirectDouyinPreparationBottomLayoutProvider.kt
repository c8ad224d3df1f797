/*
 * Returns the fragment's bottom layout each time it is called, so the result is null whenever the
 * fragment has none.
 */
package com.bytedance.ralmedor

import com.bytedance.ralmedor.ui.ProducerImageBottomLayout

internal class DirectDouyinPreparationBottomLayoutProvider(val fragment: ProducerImageFragment): () -> ProducerImageBottomLayout? {
    override fun invoke(): ProducerImageBottomLayout? {
        return fragment.bottomLayout
    }
}
