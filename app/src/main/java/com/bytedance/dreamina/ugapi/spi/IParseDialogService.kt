/*
 * Declares an empty service contract whose companion object has no members.
 */
package com.bytedance.dreamina.ugapi.spi

interface IParseDialogService {
    companion object {
    }
}
