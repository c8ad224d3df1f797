/*
 * Adapts a RandomAccessFile, either given or opened from a path and mode, to MEReader's operations
 * by passing each call to it.
 */
package com.vivo.mediaextendinfo;

import com.bytedance.security.android.aopcheck.PolarisFileWrapper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

public class MEReaderRAFile extends MEReader {
    private RandomAccessFile mRandomAccessFile;

    protected MEReaderRAFile(RandomAccessFile randomAccessFile) {
         mRandomAccessFile = randomAccessFile;
    }

    protected MEReaderRAFile(String path, String mode) throws FileNotFoundException {
        File file = new PolarisFileWrapper(path);
        // When nothing exists at the path, the constructor returns without opening a file.
        if (!file.exists()) {
            return;
        }

        mRandomAccessFile = new RandomAccessFile(file, mode);
    }

    protected int read(byte[] b, int off, int len) throws IOException{
        // May read fewer than len bytes, and returns -1 at end of file.
        return mRandomAccessFile.read(b, off, len);
    }

    protected void close() throws IOException {
        mRandomAccessFile.close();
    }

    protected long size() throws IOException {
        return mRandomAccessFile.length();
    }

    protected void seek(long position) throws IOException{
        mRandomAccessFile.seek(position);
    }

    protected byte[] read(int numberOfBytes) throws IOException{
        byte[] data = new byte[numberOfBytes];
        // readFully throws EOFException if fewer than numberOfBytes remain, so callers get a full
        // array or an exception.
        mRandomAccessFile.readFully(data);

        return data;
    }
}
