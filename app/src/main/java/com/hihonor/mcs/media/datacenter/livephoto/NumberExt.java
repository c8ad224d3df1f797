package com.hihonor.mcs.media.datacenter.livephoto;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Conversions between ints and bytes.
 */
final class NumberExt {
    /**
     * Converts an int to four bytes.
     *
     * @param number the number
     * @param order  the byte order
     * @return the bytes
     */
    public static byte[] intToBytes(int number, ByteOrder order) {
        // Always yields four bytes, in the given order.
        return ByteBuffer.allocate(4).order(order).putInt(number).array();
    }

    /**
     * Converts up to four bytes to an int.
     *
     * @param ary          the bytes
     * @param isBigEndian  whether the bytes are big endian
     * @return the int, or 0 if the bytes are null or longer than four
     */
    public static int bytesToInt(byte[] ary, boolean isBigEndian) {
        // Fewer than four bytes fill the low-order end; & 0xff stops sign extension. Example:
        // {0x01, 0x02} gives 258 big endian and 513 little endian.
        if (ary == null || ary.length > 4) {
            return 0;
        }

        int value = 0;
        if (isBigEndian) {
            for (byte byteNum : ary) {
                value = (value << 8) | (byteNum & 0xff);
            }
        } else {
            for (int i = ary.length - 1; i >= 0; i--) {
                value = (value << 8) | (ary[i] & 0xff);
            }
        }
        return value;
    }
}
