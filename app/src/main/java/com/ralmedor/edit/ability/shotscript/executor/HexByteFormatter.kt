/*
 * Formats a byte as two lowercase hex digits; negatives wrap, so -1 gives ff.
 */
package com.ralmedor.edit.ability.shotscript.executor

object HexByteFormatter : (Byte) -> CharSequence {
    override fun invoke(byte: Byte): String {
        return "%02x".format(byte)
    }
}
