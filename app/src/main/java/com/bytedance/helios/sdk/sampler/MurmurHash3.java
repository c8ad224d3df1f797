/*
 * Computes a 64-bit hash of a byte range. The data is read as little-endian 8-byte blocks, each
 * multiplied, rotated and folded into a running value. The 0 to 7 leftover bytes are packed into
 * one word and folded the same way. The length is then mixed in before a final scrambling step,
 * and toBytes supplies UTF-8 input.
 */
package com.bytedance.helios.sdk.sampler;

import kotlin.text.Charsets;

public final class MurmurHash3 {
    @Deprecated
    public static long hash(byte[] data) {
        // Hashes the whole array with a fixed seed; a null array throws NullPointerException at
        // data.length.
        return hash64WithSeed(data, 0, data.length, 104729);
    }

    public static byte[] toBytes(String text) {
        // Null text gives null, not an empty array.
        if (text == null) {
            return null;
        }
        return text.getBytes(Charsets.UTF_8);
    }

    private static long readLongLE(byte[] data, int offset) {
        // The byte at offset becomes the lowest 8 bits; masking with 0xffL stops sign extension,
        // so byte -1 adds 0xff rather than all ones.
        return (data[offset] & 0xffL) | ((data[offset + 1] & 0xffL) << 8) | ((data[offset + 2] & 0xffL) << 16) | ((data[offset + 3] & 0xffL) << 24) | ((data[offset + 4] & 0xffL) << 32) | ((data[offset + 5] & 0xffL) << 40) | ((data[offset + 6] & 0xffL) << 48) | ((data[offset + 7] & 0xffL) << 56);
    }

    @Deprecated
    public static long hash64WithSeed(byte[] data, int offset, int length, int seed) {
        long hash = (long) seed;
        // Number of whole 8-byte blocks; for length 13 this is 1, leaving 5 tail bytes.
        int blockCount = length >> 3;
        for (int block = 0; block < blockCount; block++) {
            long rotateLeft = Long.rotateLeft(hash ^ Long.rotateLeft(readLongLE(data, offset + (block << 3)) * -8663945395140668459L, 31) * 5545529020109919103L, 27);
            hash = (rotateLeft * 5) + 1390208809;
        }
        long tail = 0;
        int tailStart = offset + (blockCount << 3);
        // Remaining bytes; each case falls through to the next
        switch ((offset + length) - tailStart) {
            case 7:
                tail ^= ((long) (data[tailStart + 6] & 255)) << 48;
            case 6:
                tail ^= ((long) (data[tailStart + 5] & 255)) << 40;
            case 5:
                tail ^= ((long) (data[tailStart + 4] & 255)) << 32;
            case 4:
                tail ^= ((long) (data[tailStart + 3] & 255)) << 24;
            case 3:
                tail ^= ((long) (data[tailStart + 2] & 255)) << 16;
            case 2:
                tail ^= ((long) (data[tailStart + 1] & 255)) << 8;
            case 1:
                // Only this case folds the packed tail into hash, so every tail of 1 to 7 bytes
                // ends here; a length that is a multiple of 8 takes default and skips it.
                hash ^= Long.rotateLeft((((long) (data[tailStart] & 255)) ^ tail) * -8663945395140668459L, 31) * 5545529020109919103L;
                break;
            default:
                break;
        }
        // Zero tail bytes add nothing to tail, so mixing in length keeps "ab" and "ab" plus a zero
        // byte apart.
        return fmix64(((long) length) ^ hash);
    }

    private static long fmix64(long value) {
        long h1 = (value ^ (value >>> 33)) * -49064778989728563L;
        long h2 = (h1 ^ (h1 >>> 33)) * -4265267296055464877L;
        return h2 ^ (h2 >>> 33);
    }
}
