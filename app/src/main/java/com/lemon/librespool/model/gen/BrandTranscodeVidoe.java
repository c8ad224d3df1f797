/*
 * Value holder for one transcoded video variant: a URL, a format, a definition label, pixel height
 * and width, a byte size and a key. The constructor sets every field and the getters return them
 * unchanged. BrandVideo keeps these in a String-keyed map, and toString output from this class
 * appears inside BrandVideo's own.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public final class BrandTranscodeVidoe {
    public static ChangeQuickRedirect changeQuickRedirect;
    transient public volatile Object robustFieldMap = null;
    String videoUrl;
    String format;
    String definition;
    /**
     * Declared and passed height first; getHeight and getWidth return exactly what the constructor
     * stored, with no check that either is positive.
     */
    int height;
    int width;
    long size;
    String transcodeKey;

    public String getDefinition() {
        return this.definition;
    }

    public String getFormat() {
        return this.format;
    }

    public int getHeight() {
        return this.height;
    }

    public long getSize() {
        return this.size;
    }

    public String getTranscodeKey() {
        return this.transcodeKey;
    }

    public String getVideoUrl() {
        return this.videoUrl;
    }

    public int getWidth() {
        return this.width;
    }

    @Override // java.lang.Object
    public String toString() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 130391);
            if (result.a) {
                return (String) result.b;
            }
        }
        // The label matches the class name as spelled. An unpatched empty instance is never
        // produced, but patched-out construction prints
        // BrandTranscodeVidoe{videoUrl=null,format=null,definition=null,height=0,width=0,size=0,transcodeKey=null}.
        StringBuilder sb = new StringBuilder("BrandTranscodeVidoe{");
        sb.append("videoUrl=");
        sb.append(this.videoUrl);
        sb.append(",");
        sb.append("format=");
        sb.append(this.format);
        sb.append(",");
        sb.append("definition=");
        sb.append(this.definition);
        sb.append(",");
        sb.append("height=");
        sb.append(this.height);
        sb.append(",");
        sb.append("width=");
        sb.append(this.width);
        sb.append(",");
        sb.append("size=");
        sb.append(this.size);
        sb.append(",");
        sb.append("transcodeKey=");
        sb.append(this.transcodeKey);
        sb.append("}");
        return sb.toString();
    }

    /**
     * height precedes width and both are int, so a call with them swapped compiles and stores a
     * transposed size, such as 1920 high and 1080 wide.
     */
    public BrandTranscodeVidoe(String videoUrl, String format, String definition, int height, int width, long size, String transcodeKey) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        // Arguments reach the patch as an Object[] in parameter order: the ints are boxed as
        // Integer and size as Long.
        if (redirect == null || !PatchProxy.a(new Object[]{videoUrl, format, definition, new Integer(height), new Integer(width), new Long(size), transcodeKey}, this, redirect, false, 130390).a) {
            this.videoUrl = videoUrl;
            this.format = format;
            this.definition = definition;
            this.height = height;
            this.width = width;
            this.size = size;
            this.transcodeKey = transcodeKey;
        }
    }
}
