/*
 * A ByteReadStream with no data: it reports nothing available and every read returns zero bytes.
 */
package com.ss.ugc.effectplatform.bridge.network

class EmptyByteReadStream : ByteReadStream {
    override fun available(): Boolean {
        return false;
    }

    override fun close() {
    }

    override fun read(b: ByteArray, offset: Int, len: Int): Int {
        return 0;
    }

}
