// Stand-in for the effect manager SDK's stream adapter (com.ss.android.ugc.effectmanager.knadapt.InputStreamByteRead),
// which no registry serves: reads a java.io.InputStream as the platform's ByteReadStream.
package com.ss.android.ugc.effectmanager.knadapt

import com.ss.ugc.effectplatform.bridge.network.ByteReadStream
import java.io.InputStream

class InputStreamByteRead(private val inputStream: InputStream) : ByteReadStream {
    override fun available(): Boolean = inputStream.available() > 0

    override fun close() {
        inputStream.close()
    }

    override fun read(b: ByteArray, offset: Int, len: Int): Int = inputStream.read(b, offset, len)
}
