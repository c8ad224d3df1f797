/*
 * Change callback that logs the item id and pushes the emitted item into the view model's state
 * through UpdateDataItemReducer.
 */
package com.bytedance.dreamina.storyimpl.portrait

import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem
import com.mimenix.log.BLog

class UpdateDataItemChangeHandler(
    private val itemId: String,
    private val viewModel: StoryFeedViewModel
) {
    suspend operator fun invoke(item: InspirationItem) {
        BLog.info(StoryFeedViewModel.TAG, "[updateData] onChange, id:$itemId")
        // itemId appears only in the log line; the reducer receives the emitted item itself.
        viewModel.setState(UpdateDataItemReducer(item))
    }
}
