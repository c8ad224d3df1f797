/*
 * Selector that returns a pending upload's key typed as Any, so it fits a generic key function.
 */
package com.bytedance.pippit.profileimpl.ui

import com.bytedance.pippit.profileimpl.mvi.ProfileProductUpload

private object ProfileProductEditorUploadKeySelector : (ProfileProductUpload) -> Any {
    override fun invoke(upload: ProfileProductUpload): Any = upload.key
}
