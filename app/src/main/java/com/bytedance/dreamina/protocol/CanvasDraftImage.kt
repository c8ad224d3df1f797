package com.bytedance.dreamina.protocol

import java.io.Serializable

/**
 * An image of a canvas draft sent with a request; no field of it is read or set by the app yet.
 */
class CanvasDraftImage : Serializable
