/*
 * Hashes byte arrays to 32-bit ints and holds no state: concat joins several arrays into one
 * buffer, murmurHash3 mixes a buffer with a seed, and intToBytes turns an int into four
 * little-endian bytes that concat can join.
 */
package com.bytedance.sdk.account.monitor.hash

object HashUtils {
  /**
   * Copies each array in argument order into a buffer sized to their summed length; with no
   * arguments the result is empty.
   */
  fun concat(vararg byteArrays: ByteArray): ByteArray {
    val totalSize = byteArrays.sumOf { it.size }
    val result = ByteArray(totalSize)
    var offset = 0
    for (bytes in byteArrays) {
      bytes.copyInto(result, offset, 0, bytes.size)
      offset += bytes.size
    }
    return result
  }

  fun murmurHash3(data: ByteArray, seed: Int = 0): Int {
    val length = data.size
    // Number of whole 4-byte blocks; for example, 10 bytes give 2 blocks and a 2-byte tail.
    val nblocks = length ushr 2
    var h = seed
    for (i in 0 until nblocks) {
      val j = i shl 2
      // Reads the block little-endian, masking each byte to 0..255 so sign extension cannot set
      // high bits.
      val k = (data[j].toInt() and 0xFF) or
          ((data[j + 1].toInt() and 0xFF) shl 8) or
          ((data[j + 2].toInt() and 0xFF) shl 16) or
          ((data[j + 3].toInt() and 0xFF) shl 24)
      var k1 = k * -0x3361d2af
      k1 = rotateLeft(k1, 15)
      k1 *= 0x1b873593
      h = h xor k1
      h = rotateLeft(h, 13)
      h = h * 5 - 0x19ab949c
    }

    val remainder = length and 3
    if (remainder > 0) {
      val j = nblocks shl 2
      var k1 = 0
      // The tail is read little-endian like a block; for length 10, bytes 8 and 9 fill the low 16
      // bits.
      when (remainder) {
        3 -> {
          k1 = ((data[j + 2].toInt() and 0xFF) shl 16) or
              ((data[j + 1].toInt() and 0xFF) shl 8) or
              (data[j].toInt() and 0xFF)
        }
        2 -> {
          k1 = ((data[j + 1].toInt() and 0xFF) shl 8) or
              (data[j].toInt() and 0xFF)
        }
        1 -> {
          k1 = data[j].toInt() and 0xFF
        }
      }
      k1 *= -0x3361d2af
      k1 = rotateLeft(k1, 15)
      k1 *= 0x1b873593
      h = h xor k1
    }

    // A zero tail byte leaves k1 at 0, so mixing in the length is what separates inputs that
    // differ only by trailing zeros.
    h = h xor length
    return finalMix(h)
  }

  private fun rotateLeft(i: Int, n: Int): Int =
    (i shl n) or (i ushr (32 - n))

  /**
   * Xor-shifts and multiplies spread each input bit over the whole result.
   */
  private fun finalMix(i: Int): Int {
    var h = i
    h = h xor (h ushr 16)
    h *= -0x7a143595
    h = h xor (h ushr 13)
    h *= -0x3d4d51cb
    h = h xor (h ushr 16)
    return h
  }

  /**
   * Lowest byte first, the order murmurHash3 reads blocks in; for example, 0x01020304 gives 04 03
   * 02 01.
   */
  fun intToBytes(i: Int): ByteArray {
    return byteArrayOf(
      (i and 0xFF).toByte(),
      ((i shr 8) and 0xFF).toByte(),
      ((i shr 16) and 0xFF).toByte(),
      ((i shr 24) and 0xFF).toByte()
    )
  }
}
