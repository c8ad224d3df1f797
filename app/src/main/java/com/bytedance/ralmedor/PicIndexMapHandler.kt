/*
 * Passes the thumbnail tabs' picture-index map to the fragment model as an UpdatePicIndex intent,
 * one intent per call.
 */
package com.bytedance.ralmedor

import com.bytedance.ralmedor.viewmodel.ProducerImageFragmentIntent

internal class PicIndexMapHandler(private val fragment: ProducerImageFragment) : (Map<Int, String>) -> Unit{
    override fun invoke(picIndexMap: Map<Int, String>) {
        fragment.fragmentModel.send(ProducerImageFragmentIntent.UpdatePicIndex(picIndexMap))
    }
}
