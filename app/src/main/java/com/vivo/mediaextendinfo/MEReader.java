package com.vivo.mediaextendinfo;

import java.io.IOException;

/**
 * Random-access reading of a media file's bytes, over a file, a file channel or an in-memory copy.
 */
public abstract class MEReader {

    protected abstract long size() throws IOException;

    protected abstract void seek(long position) throws IOException;

    protected abstract void close() throws IOException;

    /**
     * Reads up to numberOfBytes from the current position; fewer near the end.
     */
    protected abstract byte[] read(int numberOfBytes) throws IOException;

    protected abstract int read(byte[] buffer, int offset, int length) throws IOException;
}
