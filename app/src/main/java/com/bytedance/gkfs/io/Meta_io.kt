/*
 * Big-endian serialization helpers: stream readers and writers for unsigned 8, 16, 32 and 64-bit
 * values, single-byte characters and 40-character chunk identifiers, plus matching readers over
 * in-memory byte arrays. Every multi-byte value is laid out most significant byte first, so each
 * writer and its reader agree on the layout. Identifiers carry no length prefix, and readers
 * always consume exactly 40 characters.
 */
package com.bytedance.gkfs.io

import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

/**
 * 读取char
 */
@Throws(IOException::class)
internal fun InputStream.readChar(): Char {
    // Each char is one byte of the stream, taken as a code from 0 to 255, mirroring writeChar.
    return read().toChar()
}

/**
 * 读取ChunkIdentifier
 */
@Throws(IOException::class)
internal fun InputStream.readChunkIdentifier(): ChunkIdentifier {
    // Reads exactly 40 single-byte chars, so only identifiers whose value is 40 chars long survive
    // a write and read.
    val builder = StringBuilder(40)
    for (index in 0 until 40) {
        builder.append(readChar())
    }
    return ChunkIdentifier(builder.toString())
}

/**
 * 读取16位的ushort
 */
@Throws(IOException::class)
internal fun InputStream.readUShort(): Short {
    // Masks each byte and puts the first one high; the result is a signed Short, so bytes 0xFF
    // 0xFE give 0xFFFE and then -2.
    return ((read() and 0xFF) shl 8 or (read() and 0xFF)).toShort()
}

/**
 * 读取32位的uint
 */
@Throws(IOException::class)
internal fun InputStream.readUInt(): Int {
    // Four bytes, most significant first: 0x00 0x00 0x01 0x02 gives 258, and a top bit of 1 gives
    // a negative Int.
    return ((read() and 0xFF) shl 24
            or ((read() and 0xFF) shl 16)
            or ((read() and 0xFF) shl 8)
            or (read() and 0xFF))
}

/**
 * 读取64位的ulong
 */
@Throws(IOException::class)
internal fun InputStream.readULong(): Long {
    // Kotlin evaluates receivers and arguments left to right, so the first byte read lands in bits
    // 56 to 63 and the last in bits 0 to 7, matching writeULong.
    return (((read() and 0xFF).toLong() shl 56)
            or (((read() and 0xFF).toLong() shl 48))
            .or(((read() and 0xFF).toLong() shl 40)
                    .or(((read() and 0xFF).toLong() shl 32)
                            .or(((read() and 0xFF).toLong() shl 24)
                                    .or(((read() and 0xFF).toLong() shl 16)
                                            .or(((read() and 0xFF).toLong() shl 8)
                                                    .or((read() and 0xFF).toLong())))))))
}

@Throws(IOException::class)
internal fun OutputStream.writeChar(c: Char) {
    // OutputStream.write keeps only the low 8 bits, so chars above 0xFF lose their high byte.
    write(c.toInt())
}

@Throws(IOException::class)
internal fun OutputStream.writeUByte(i: Int) {
    write(i and 0xFF)
}

@Throws(IOException::class)
internal fun OutputStream.writeUShort(i: Int) {
    // Only the low 16 bits of i are written: 0x1234 becomes 0x12 then 0x34.
    write(byteArrayOf(
            (i ushr 8).toByte(),
            i.toByte()
    ))
}

@Throws(IOException::class)
internal fun OutputStream.writeUInt(i: Int) {
    write(byteArrayOf(
            (i ushr 24).toByte(),
            (i ushr 16).toByte(),
            (i ushr 8).toByte(),
            i.toByte()
    ))
}

@Throws(IOException::class)
internal fun OutputStream.writeULong(i: Long) {
    write(byteArrayOf(
            (i ushr 56).toByte(),
            (i ushr 48).toByte(),
            (i ushr 40).toByte(),
            (i ushr 32).toByte(),
            (i ushr 24).toByte(),
            (i ushr 16).toByte(),
            (i ushr 8).toByte(),
            i.toByte()
    ))
}

@Throws(IOException::class)
internal fun OutputStream.writeChunkIdentifier(i: ChunkIdentifier) {
    // Writes every char with no length prefix or terminator.
    i.value.toCharArray().forEach {
        this.writeChar(it)
    }
}

private fun ByteArray.unsignedByteAt(index: Int) = this[index].toInt() and 0xFF

private fun ByteArray.charAt(index: Int): Char {
    return unsignedByteAt(index).toChar()
}

internal fun ByteArray.chunkIdentifierAt(index: Int): ChunkIdentifier {
    val builder = StringBuilder(40)
    // Needs index + 40 within the array, or indexing throws ArrayIndexOutOfBoundsException.
    for (offset in 0 until 40) {
        builder.append(charAt(index + offset))
    }
    return ChunkIdentifier(builder.toString())
}

internal fun ByteArray.intAt(index: Int): Int {
    // Same big-endian layout as readUInt, reading bytes index to index + 3.
    return (unsignedByteAt(index) shl 24
            or (unsignedByteAt(index + 1) shl 16)
            or (unsignedByteAt(index + 2) shl 8)
            or unsignedByteAt(index + 3))
}

/**
 * MAGIC
 */
val MAGIC = charArrayOf('G', 'K', 'F', 'S')
