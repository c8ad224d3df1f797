/*
 * Accepts a byte array as MPF data when its first four bytes equal Constants.MPF_SIGNATURE. parse
 * then wraps that same array, not a copy, in an MpfInfo, and returns null for null, short or
 * non-matching input.
 */
package com.hihonor.mcs.media.datacenter.livephoto;

import java.util.Arrays;

class MpfParser {
    public static boolean isMpf(byte[] bytes) {
        if (bytes == null || bytes.length < 4) {
            return false;
        }

        byte[] signatureBytes = new byte[4];
        System.arraycopy(bytes, 0, signatureBytes, 0, 4);

        return Arrays.equals(signatureBytes, Constants.MPF_SIGNATURE);
    }

    public static MpfInfo parse(byte[] bytes) {
        if (!isMpf(bytes)) {
            return null;
        }

        MpfInfo mpfInfo = new MpfInfo();
        mpfInfo.setBytes(bytes);
        return mpfInfo;
    }
}
