// Stand-in for the effect platform SDK's byte stream (com.ss.ugc.effectplatform.bridge.network.ByteReadStream),
// which no registry serves.
package com.ss.ugc.effectplatform.bridge.network

interface ByteReadStream {
    fun available(): Boolean
    fun close()
    fun read(b: ByteArray, offset: Int, len: Int): Int
}
