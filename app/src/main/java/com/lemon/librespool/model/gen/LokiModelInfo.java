/*
 * Describes one model file: name, nameSec, version, where to fetch it (a LokiExtendedUrlModel),
 * its total size as a long, and integer type and status codes. The constructor assigns every value
 * once and the getters read them. Every method consults PatchProxy first when changeQuickRedirect
 * is non-null.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public final class LokiModelInfo {

    public static ChangeQuickRedirect changeQuickRedirect;

    public transient volatile Object robustFieldMap;

    LokiExtendedUrlModel fileUrl;

    String name;

    String nameSec;

    int status;

    /**
     * Being a long, totalSize can hold sizes above Integer.MAX_VALUE (2147483647).
     */
    long totalSize;

    int type;

    String version;

    public LokiExtendedUrlModel getFileUrl() {
        return this.fileUrl;
    }

    public String getName() {
        return this.name;
    }

    public String getNameSec() {
        return this.nameSec;
    }

    public int getStatus() {
        return this.status;
    }

    public long getTotalSize() {
        return this.totalSize;
    }

    public int getType() {
        return this.type;
    }

    public String getVersion() {
        return this.version;
    }

    @Override
    public String toString() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 130484);
            if (proxy.a) {
                return (String) proxy.b;
            }
        }
        return "LokiModelInfo{name=" + this.name + "," + "nameSec=" + this.nameSec + "," + "version=" + this.version + "," + "fileUrl=" + this.fileUrl + "," + "totalSize=" + this.totalSize + "," + "type=" + this.type + "," + "status=" + this.status + "}";
    }

    public LokiModelInfo(String name, String nameSec, String version, LokiExtendedUrlModel urlModel, long totalSize, int type, int status) {
        // The long size is boxed as Long and the two ints as Integer so they fit the Object array
        // passed to PatchProxy.
        if (changeQuickRedirect != null && PatchProxy.a(new Object[]{name, nameSec, version, urlModel, new Long(totalSize), new Integer(type), new Integer(status)}, this, changeQuickRedirect, false, 130483).a) {
            // Returning on a handled call leaves totalSize, type and status at 0 and the
            // references null.
            return;
        }
        this.name = name;
        this.nameSec = nameSec;
        this.version = version;
        // The parameter urlModel becomes fileUrl.
        this.fileUrl = urlModel;
        this.totalSize = totalSize;
        this.type = type;
        this.status = status;
    }
}
