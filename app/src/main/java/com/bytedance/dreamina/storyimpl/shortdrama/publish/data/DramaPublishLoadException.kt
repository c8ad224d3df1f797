/*
 * An IOException that carries an optional integer code alongside its message.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.publish.data

import java.io.IOException

class DramaPublishLoadException(
    val code: Int? = null,
    message: String,
) : IOException(message)
