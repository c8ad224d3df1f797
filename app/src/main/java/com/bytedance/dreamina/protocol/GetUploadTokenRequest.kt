package com.bytedance.dreamina.protocol

import java.io.Serializable

/**
 * Request body of GetUploadToken; it carries no fields.
 */
class GetUploadTokenRequest : Serializable
