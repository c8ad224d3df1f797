// Stand-in for the BD uploader SDK (com.ss.bduploader), which no registry serves: what an ImageX upload
// reports back.
package com.ss.bduploader;

public interface BDImageXUploaderListener {
    void onNotify(int what, long parameter, BDImageXInfo info);

    void onLog(int what, int code, String info);

    int imageXUploadCheckNetState(int errorCode, int tryCount);
}
