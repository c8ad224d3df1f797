// Stand-in for the BD uploader SDK (com.ss.bduploader), which no registry serves: reads file bytes for
// the uploader from outside storage.
package com.ss.bduploader;

public interface BDExternalFileReader {
    int readSlice(int fileIndex, long offset, byte[] data, int size);

    long getValue(int fileIndex, int key);
}
