/*
 * Progress callback for one product image upload. It forwards each reported value into the view
 * model's state, but only while the save request it was created for is still current.
 */
package com.bytedance.pippit.profileimpl.mvi

internal class UploadProgressListener(
    private val viewModel: ProfileProductViewModel,
    private val requestEpoch: Int,
    private val accountId: String,
    private val productId: String,
    private val upload: ProfileProductUpload,
) : (Float) -> Unit {
    /**
     * Each call checks the captured epoch, account id and product id, so late callbacks after a
     * newer save or an account or product change leave the state alone.
     */
    override fun invoke(progress: Float) {
        // Progress of a request that is no longer current is ignored.
        if (!ProfileProductViewModel.isSaveRequestCurrent(
                requestEpoch = requestEpoch,
                viewModel = viewModel,
                accountId = accountId,
                productId = productId,
            )
        ) {
            return
        }
        // Each accepted value becomes an UploadProgressUpdate keyed by this listener's upload.
        viewModel.setState(UploadProgressUpdate(upload = upload, progress = progress))
    }
}
