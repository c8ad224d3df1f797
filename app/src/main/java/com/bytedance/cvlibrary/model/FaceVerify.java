/*
 * Result of a face verification call: status, face count, per-face info, embeddings and request
 * id.
 */
package com.bytedance.cvlibrary.model;

public class FaceVerify {
    public boolean success;
    public int status;
    public int faceCount;
    public FaceInfoBase[] faceInfos;
    public float[][] embeddings;
    public String requestId;

    public FaceVerify() {
    }
}
