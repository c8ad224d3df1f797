package com.bytedance.ralmedor

/**
 * Actions the producer screen sends to ProducerViewModel.
 */
sealed class ProducerViewAction {
    /** Upload progress of one result: a percentage, or one of UploadCompositionData's sentinels. */
    data class UpdateProgress(val resultId: String, val progress: Int) : ProducerViewAction()
}
