/*
 * Implements ITokenRecognitionService with an empty body, adding no members.
 */
package com.bytedance.dreamina.ugimpl.spi

import com.bytedance.dreamina.ugapi.spi.ITokenRecognitionService

class TokenRecognitionServiceImpl : ITokenRecognitionService {
}
