// Stand-in for the BD uploader SDK (com.ss.bduploader), which no registry serves: what a video upload
// reports back.
package com.ss.bduploader;

public interface BDVideoUploaderListener {
    void onNotify(int what, long parameter, BDVideoInfo info);

    void onLog(int what, int code, String info);

    void onUploadVideoStage(int stage, long timestamp);

    int videoUploadCheckNetState(int errorCode, int tryCount);

    String getStringFromExtern(int key);
}
