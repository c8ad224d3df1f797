/*
 * Adapts a FileChannel to MEReader's operations, whether the channel is given directly or taken
 * from a FileInputStream. Seek and both reads work on the channel's own position.
 */
package com.vivo.mediaextendinfo;

import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Objects;

public class MEReaderFileChannel extends MEReader {
    private FileChannel mFileChannel;

    protected MEReaderFileChannel(FileChannel fileChannel) throws NullPointerException {
        Objects.requireNonNull(fileChannel);
        mFileChannel = fileChannel;
    }

    protected MEReaderFileChannel(FileInputStream fileInputStream) throws NullPointerException {
        Objects.requireNonNull(fileInputStream);
        // The channel shares its position with the stream, so reads and seeks here also move the
        // stream's position.
        mFileChannel = fileInputStream.getChannel();
    }

    protected int read(byte[] buffer, int offset, int length) throws IOException {
        ByteBuffer byteBuffer = ByteBuffer.allocate(length);
        // Makes one channel read, which may fill less than length and returns -1 at end of file;
        // Math.max turns -1 into a zero-byte copy while -1 is still returned.
        int bytesRead = mFileChannel.read(byteBuffer);

        byte[] byteArray = byteBuffer.array();

        System.arraycopy(byteArray, 0, buffer, offset, Math.max(bytesRead, 0));

        return bytesRead;
    }

    protected void close() throws IOException {
        mFileChannel.close();
    }

    protected long size() throws IOException {
        return mFileChannel.size();
    }

    protected byte[] read(int numberOfBytes) throws IOException {
        ByteBuffer byteBuffer = ByteBuffer.allocate(numberOfBytes);
        // Loops until every requested byte arrives; reaching end of file first throws EOFException
        // instead of returning a short array.
        while (byteBuffer.hasRemaining()) {
            if (mFileChannel.read(byteBuffer) < 0) {
                throw new EOFException();
            }
        }
        return byteBuffer.array();
    }

    protected void seek(long position) throws IOException{
        mFileChannel.position(position);
    }
}
