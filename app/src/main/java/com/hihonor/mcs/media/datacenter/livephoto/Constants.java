/*
 * Holds three public four-byte constant arrays, named as two TIFF byte-order headers and an MPF
 * signature.
 */
package com.hihonor.mcs.media.datacenter.livephoto;

class Constants {
    public static final byte[] BIG_ENDIAN_TIFF_HEADER = {0x4D, 0x4D, 0x00, 0x2A};
    public static final byte[] LITTLE_ENDIAN_TIFF_HEADER = {0x49, 0x49, 0x2A, 0x00};
    public static final byte[] MPF_SIGNATURE = {0x4D, 0x50, 0x46, 0x00};
}
