// Stand-in for the BD uploader SDK (com.ss.bduploader), which no registry serves: the result of an
// image upload.
package com.ss.bduploader;

public class BDImageInfo {
    public String mImageTosKey;
    public String mMetaInfo;
    public long mErrorCode;
    public String mErrorMsg;
}
