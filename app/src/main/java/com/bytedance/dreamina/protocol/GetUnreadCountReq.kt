package com.bytedance.dreamina.protocol

import java.io.Serializable

/**
 * Request body of get_unread_count; it carries no fields.
 */
class GetUnreadCountReq : Serializable
