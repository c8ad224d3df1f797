package com.mimenix.workspace

/**
 * Uploads a local file to a storage space of the user's workspace.
 */
interface ICloudWorkspaceUploader {
    /**
     * Returns the server's fields for the uploaded file (such as "video_id"), or null when the
     * upload failed; the failure message goes to [onFailureCallback].
     */
    suspend fun uploadFileToTos(
        tosSpace: TosSpace,
        filePath: String,
        bizType: String = "",
        fileType: String = "",
        enableMultipartUpload: Boolean = false,
        onFailureCallback: (String) -> Unit = {},
        onProgressCallback: (Int) -> Unit = {}
    ): Map<String, String>?
}
