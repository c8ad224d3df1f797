package com.ralmedor.edit.draft.transfer.upgrade

/** Formats a byte as two lowercase hex digits. */
class HexByteFormatter() : ((Byte) -> CharSequence) {
    companion object {
        @JvmField
        val INSTANCE = HexByteFormatter()
    }

    override fun invoke(b: Byte): CharSequence {
        // Negative bytes still give two digits, e.g. -1 gives "ff".
        return "%02x".format(b)
    }
}
