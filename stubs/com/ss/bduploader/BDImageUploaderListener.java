// Stand-in for the BD uploader SDK (com.ss.bduploader), which no registry serves: what an image upload
// reports back.
package com.ss.bduploader;

public interface BDImageUploaderListener {
    void onNotify(int what, long parameter, BDImageInfo info);

    void onLog(int what, int code, String info);

    int imageUploadCheckNetState(int errorCode, int tryCount);
}
