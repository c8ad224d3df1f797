// Stand-in for the BD uploader SDK (com.ss.bduploader), which no registry serves: an ImageX upload;
// failure is reported as notice 7.
package com.ss.bduploader;

public class BDImageXUploader extends BDBaseUploader {
    private BDImageXUploaderListener listener;

    public void setListener(BDImageXUploaderListener listener) {
        this.listener = listener;
    }

    @Override
    protected void notifyFailed(long code, String message) {
        BDImageXUploaderListener l = listener;
        if (l == null) return;
        BDImageXInfo info = new BDImageXInfo();
        info.mErrorCode = code;
        info.mErrorMsg = message;
        l.onNotify(7, code, info);
    }
}
