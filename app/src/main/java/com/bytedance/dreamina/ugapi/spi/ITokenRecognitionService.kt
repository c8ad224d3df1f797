/*
 * Declares an empty service contract that has no members to implement.
 */
package com.bytedance.dreamina.ugapi.spi

interface ITokenRecognitionService {
}
