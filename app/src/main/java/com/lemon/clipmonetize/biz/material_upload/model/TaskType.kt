package com.lemon.clipmonetize.biz.material_upload.model

/**
 * The creation task a material is uploaded for; picks the security check scene.
 */
enum class TaskType {
    VIDEO,
    DIGITAL_HUMAN,
    PRODUCT_IMAGE,
    POSTER,
    MONTAGE,
    VIDU_TEMPLATE,

    /** A user's own media uploaded from the device, as a story publish does. */
    LOCAL_UPLOAD
}
