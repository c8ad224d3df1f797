package com.bytedance.dreamina.protocol

import java.io.Serializable

/**
 * Request body of get_settings; it carries no fields.
 */
class GetSettingsReq : Serializable
