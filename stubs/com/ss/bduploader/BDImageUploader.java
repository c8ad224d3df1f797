// Stand-in for the BD uploader SDK (com.ss.bduploader), which no registry serves: an image upload;
// failure is reported as notice 7.
package com.ss.bduploader;

public class BDImageUploader extends BDBaseUploader {
    private BDImageUploaderListener listener;

    public void setListener(BDImageUploaderListener listener) {
        this.listener = listener;
    }

    @Override
    protected void notifyFailed(long code, String message) {
        BDImageUploaderListener l = listener;
        if (l == null) return;
        BDImageInfo info = new BDImageInfo();
        info.mErrorCode = code;
        info.mErrorMsg = message;
        l.onNotify(7, code, info);
    }
}
