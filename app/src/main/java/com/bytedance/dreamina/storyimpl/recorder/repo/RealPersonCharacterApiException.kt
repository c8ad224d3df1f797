/*
 * Carries an error code and message; the exception's message defaults to errorMsg unless given
 * separately.
 */
package com.bytedance.dreamina.storyimpl.recorder.repo

class RealPersonCharacterApiException(
    val errorCode: String,
    val errorMsg: String,
    message: String = errorMsg
) : IllegalStateException(message)
