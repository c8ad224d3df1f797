package com.bytedance.dreamina.protocol

import java.io.Serializable

/**
 * A text layer of ReqCanvasData's text_list; no field of it is read or set by the app yet.
 */
class CanvasTextInfo : Serializable
