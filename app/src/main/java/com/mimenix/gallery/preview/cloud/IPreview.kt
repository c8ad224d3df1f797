package com.mimenix.gallery.preview.cloud

import com.mimenix.gallery.cloud.CloudMaterialDataProxy

/**
 * show and hide default to no-ops; only setMaterialData must be implemented.
 */
interface IPreview {
    fun setMaterialData(cloudMaterialDataProxy: CloudMaterialDataProxy)

    fun show() {}

    fun hide() {}

    /** The page-selected form the cloud preview layout calls. */
    fun start() = show()

    /** The page-unselected form the cloud preview layout calls. */
    fun stopPlay() = hide()
}
