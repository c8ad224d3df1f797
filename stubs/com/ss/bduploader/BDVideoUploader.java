// Stand-in for the BD uploader SDK (com.ss.bduploader), which no registry serves: a video upload;
// failure is reported as notice 2.
package com.ss.bduploader;

public class BDVideoUploader extends BDBaseUploader {
    private BDVideoUploaderListener listener;

    public void setPathName(String path) { settings.put("path", path); }

    public void setListener(BDVideoUploaderListener listener) {
        this.listener = listener;
    }

    @Override
    protected void notifyFailed(long code, String message) {
        BDVideoUploaderListener l = listener;
        if (l == null) return;
        BDVideoInfo info = new BDVideoInfo();
        info.mErrorCode = code;
        info.mErrorMsg = message;
        l.onNotify(2, code, info);
    }
}
