/*
 * Serves random-access reads from an in-memory copy of a ByteArrayInputStream. It implements
 * MEReader's size, seek and read operations over one buffer and a cursor that seek sets and each
 * read advances.
 */
package com.vivo.mediaextendinfo;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Objects;

public class MEReaderByteStream extends MEReader {
    /**
     * Copy of the stream's available bytes taken at construction; later changes to the source
     * stream are not seen here.
     */
    private byte[] mDataBuff;
    private int mPosition;
    private int mCount;

    protected MEReaderByteStream(ByteArrayInputStream stream) throws NullPointerException {
        Objects.requireNonNull(stream);

        mDataBuff = new byte[stream.available()];
        try {
            // mark and reset put the source stream back where it was, so the caller can still read
            // it after the copy.
            stream.mark(0);
            stream.read(mDataBuff);
            stream.reset();
        } catch (IOException e) {
            // do nothing
        }
        mPosition = 0;
        mCount = mDataBuff.length;
    }

    protected long size() throws IOException {
        return mDataBuff.length;
    }

    protected void seek(long position) throws IOException{
        // Seeking to the size itself is rejected, so the cursor stays inside the data; with 10
        // bytes, seek(9) works and seek(10) throws.
        if (position >= mCount) {
            throw new IndexOutOfBoundsException();
        }
        mPosition = (int) position;
    }

    protected void close() {
    }

    protected byte[] read (int numberOfBytes) throws IOException{
        int len = numberOfBytes;
        // Clamps to the bytes left: with 10 bytes at position 8, read(5) returns a 2-byte array
        // rather than failing.
        if (mPosition + len > mCount) {
            len = mCount - mPosition;
        }

        byte[] buf = new byte[len];
        System.arraycopy(mDataBuff, mPosition, buf, 0, len);

        mPosition += len;

        return buf;
    }

    protected int read(byte[] buffer, int offset, int length) {
        Objects.requireNonNull(buffer);
        if (offset < 0 || length < 0 || length > buffer.length - offset) {
            throw new IndexOutOfBoundsException();
        }

        if (length == 0) {
            return 0;
        }

        int len = length;
        // The same clamp applies here, so at the end of the data this returns 0, not -1.
        if (mPosition + len > mCount) {
            len = mCount - mPosition;
        }

        System.arraycopy(mDataBuff, mPosition, buffer, offset, len);

        mPosition += len;

        return len;
    }
}
