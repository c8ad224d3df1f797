/*
 * Converts between byte arrays and float arrays in a given byte order, using four bytes per float.
 */
package cn.lorriren.utils

import java.nio.ByteBuffer
import java.nio.ByteOrder

object Convertor {
    /** Java and older callers reach the object through this field. */
    @JvmField val instance: Convertor = this

    fun toFloatArray(byteArray: ByteArray, order: ByteOrder): FloatArray {
        val byteBuffer = ByteBuffer.wrap(byteArray)
        byteBuffer.order(order)
        val floatBuffer = byteBuffer.asFloatBuffer()
        // Any bytes past the last whole group of four are ignored; for example, 10 bytes give 2
        // floats.
        val floatArray = FloatArray(floatBuffer.limit())
        floatBuffer.get(floatArray)
        return floatArray
    }

    fun toByteArray(floatArray: FloatArray, order: ByteOrder): ByteArray {
        val byteBuffer = ByteBuffer.allocate(floatArray.size * 4)
        byteBuffer.order(order)

        val floatBuffer = byteBuffer.asFloatBuffer()
        floatBuffer.put(floatArray)

        return byteBuffer.array()
    }
}
