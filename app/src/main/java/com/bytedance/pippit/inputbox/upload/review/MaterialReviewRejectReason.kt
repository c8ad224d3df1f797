package com.bytedance.pippit.inputbox.upload.review

/** Why the on-device review rejected a material, with the code and toast the attachment shows. */
enum class MaterialReviewRejectReason(val errorCode: Int, val toastMessage: String) {
    NH(1014, "素材可能包含违规内容，请更换后重试"),
    FACE(1015, "暂不支持上传人脸素材"),
}
