/*
 * A mutable set of public fields describing one file: type flags, MIME, size, dimensions,
 * orientation, duration, location, tag collections and extra meta text.
 */
package cn.lorriren.domain.core.entity;

import android.util.Pair;

import java.util.Collection;

public class AssetMeta {
    public String format;
    public String fileName;
    public boolean isImage;
    public boolean isVideo;
    public boolean isNonMedia;
    public String mime;
    public String fileType;
    public String sourcePath;
    public String createdAt;
    public long size;
    public String secret;
    public boolean force;
    public int width;
    public int height;
    public int orientation;
    public int duration;
    /**
     * Primitive doubles start at 0.0, so an unset location reads as 0,0.
     */
    public double latitude;
    public double longitude;
    public Collection<Pair<Long, Integer>> uploadTags;
    public Collection<Long> uploadBizTags;
    public String meta;

    /**
     * Boxed Long fields default to null, so an unset value is told apart from 0, unlike the
     * primitive fields.
     */
    public Long requiredAbilities;

    public Long folderId;
    public Long flags;

    @Override
    public String toString() {
        // Covers the fields up to uploadBizTags; isNonMedia, meta, requiredAbilities, folderId and
        // flags are not printed.
        return "AssetMeta{" +
                "format='" + format + '\'' +
                ", fileName='" + fileName + '\'' +
                ", isImage=" + isImage +
                ", isVideo=" + isVideo +
                ", mime='" + mime + '\'' +
                ", fileType='" + fileType + '\'' +
                ", sourcePath='" + sourcePath + '\'' +
                ", createdAt='" + createdAt + '\'' +
                ", size=" + size +
                ", secret='" + secret + '\'' +
                ", force=" + force +
                ", width=" + width +
                ", height=" + height +
                ", orientation=" + orientation +
                ", duration=" + duration +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", uploadTags=" + uploadTags +
                ", uploadBizTags=" + uploadBizTags +
                '}';
    }
}
