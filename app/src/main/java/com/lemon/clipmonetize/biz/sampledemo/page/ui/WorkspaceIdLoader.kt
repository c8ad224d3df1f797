/*
 * Fetches the workspace id from the upload service's platform, or an empty string when the data or
 * its id is null.
 */
package com.lemon.clipmonetize.biz.sampledemo.page.ui

import com.lemon.clipmonetize.biz.material_upload.api.IMaterialUploadService

private class WorkspaceIdLoader(
    private val service: IMaterialUploadService
) {
    suspend operator fun invoke(): String =
        service.platform.getUserWorkspaceInfo().data?.workspaceId.orEmpty()
}
