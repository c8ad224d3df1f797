// Stand-in for the BD uploader SDK (com.ss.bduploader), which no registry serves: the result of a
// video upload.
package com.ss.bduploader;

public class BDVideoInfo {
    public String mVideoId;
    public String mTosKey;
    public String mCoverUri;
    public String mVideoMediaInfo;
    public long mErrorCode;
    public String mErrorMsg;
}
