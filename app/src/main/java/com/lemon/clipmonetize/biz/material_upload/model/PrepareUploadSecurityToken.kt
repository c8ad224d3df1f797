package com.lemon.clipmonetize.biz.material_upload.model

import kotlinx.serialization.Serializable

/**
 * The upload credentials in the prepare-upload answer (security_token). Nothing reads its fields
 * yet, so they are skipped on decoding.
 */
@Serializable
class PrepareUploadSecurityToken
