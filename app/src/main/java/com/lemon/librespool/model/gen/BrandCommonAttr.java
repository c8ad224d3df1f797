/*
 * Holds the shared attributes of a resource item: id, md5, type and status codes, title, cover,
 * creation time, download info, format, item URL, pack status, user id and an extra string. The
 * thirteen constructor arguments are copied straight into fields with no validation, getters
 * return them, and toString lists them in constructor order. As in the other model classes,
 * toString and the constructor defer to the static redirect when it is set and handles the call.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public final class BrandCommonAttr {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    ArtistsCoverUrl coverUrl;
    long createTime;
    BrandDownloadInfo downloadInfo;
    String extra;
    String format;
    String id;
    String itemUrl;
    /**
     * Stored as given; nothing here computes it or verifies it against any content.
     */
    String md5;
    /**
     * status and packStatus are plain ints with no range check, so any value, including negatives,
     * is kept and printed as is.
     */
    int packStatus;
    String resourceType;
    int status;
    String title;
    String userId;

    public ArtistsCoverUrl getCoverUrl() {
        return this.coverUrl;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public BrandDownloadInfo getDownloadInfo() {
        return this.downloadInfo;
    }

    public String getExtra() {
        return this.extra;
    }

    public String getFormat() {
        return this.format;
    }

    public String getId() {
        return this.id;
    }

    public String getItemUrl() {
        return this.itemUrl;
    }

    public String getMd5() {
        return this.md5;
    }

    public int getPackStatus() {
        return this.packStatus;
    }

    public String getResourceType() {
        return this.resourceType;
    }

    public int getStatus() {
        return this.status;
    }

    public String getTitle() {
        return this.title;
    }

    public String getUserId() {
        return this.userId;
    }

    @Override
    public String toString() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult patchResult = PatchProxy.a(this, redirect, false, 130372);
            if (patchResult.a) {
                return (String) patchResult.b;
            }
        }
        // Order here follows the constructor parameters, starting with id and md5, rather than the
        // alphabetical field declarations.
        StringBuilder sb = new StringBuilder();
        sb.append("BrandCommonAttr{id=");
        sb.append(this.id);
        sb.append(",md5=");
        sb.append(this.md5);
        sb.append(",resourceType=");
        sb.append(this.resourceType);
        sb.append(",status=");
        sb.append(this.status);
        sb.append(",title=");
        sb.append(this.title);
        sb.append(",coverUrl=");
        sb.append(this.coverUrl);
        sb.append(",createTime=");
        sb.append(this.createTime);
        sb.append(",downloadInfo=");
        sb.append(this.downloadInfo);
        sb.append(",format=");
        sb.append(this.format);
        sb.append(",itemUrl=");
        sb.append(this.itemUrl);
        sb.append(",packStatus=");
        sb.append(this.packStatus);
        sb.append(",userId=");
        sb.append(this.userId);
        sb.append(",extra=");
        sb.append(this.extra);
        sb.append("}");
        return sb.toString();
    }

    public BrandCommonAttr(String id, String md5, String resourceType, int status, String title, ArtistsCoverUrl coverUrl, long createTime, BrandDownloadInfo downloadInfo, String format, String itemUrl, int packStatus, String userId, String extra) {
        // The thirteen arguments are packed into one Object array in parameter order for the
        // redirect, with status, createTime and packStatus boxed.
        Object[] args = {id, md5, resourceType, Integer.valueOf(status), title, coverUrl, Long.valueOf(createTime), downloadInfo, format, itemUrl, Integer.valueOf(packStatus), userId, extra};
        ChangeQuickRedirect redirect = changeQuickRedirect;
        // When the redirect takes the call, every field keeps its default: null for the object
        // fields, and 0 for status, createTime and packStatus.
        if (redirect == null || !PatchProxy.a(args, this, redirect, false, 130371).a) {
            this.id = id;
            this.md5 = md5;
            this.resourceType = resourceType;
            this.status = status;
            this.title = title;
            this.coverUrl = coverUrl;
            this.createTime = createTime;
            this.downloadInfo = downloadInfo;
            this.format = format;
            this.itemUrl = itemUrl;
            this.packStatus = packStatus;
            this.userId = userId;
            this.extra = extra;
        }
    }
}
