/*
 * Holds the byte array that MpfParser.parse accepts as MPF data.
 */
package com.hihonor.mcs.media.datacenter.livephoto;

final class MpfInfo {
    private byte[] bytes;

    public byte[] getBytes() {
        return bytes;
    }

    public void setBytes(byte[] bytes) {
        this.bytes = bytes;
    }
}
