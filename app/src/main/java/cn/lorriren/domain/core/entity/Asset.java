/*
 * Models one media item with its cloud state, size, location, tags and one or more AssetEntry
 * records. Identity rests on localId: equals, hashCode and the localId check in compareTo all use
 * it. metaEquals adds the remaining scalar fields, and dataEquals adds the first entry and the
 * video clip on top of that. Tags and biz tags are plain long arrays, and the insert and remove
 * methods replace them with new arrays instead of editing them in place. A clip asset is a clone
 * of its source with a VideoClip attached and a localId derived from the clip range.
 */
package cn.lorriren.domain.core.entity;

import android.text.TextUtils;

import cn.lorriren.utils.debug.DebugUtil;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class Asset implements Cloneable, Comparable<Asset>{
    /**
     * Holds the first entry added. Together with otherEntries it forms the asset's entries;
     * addEntry fills both and clearEntries empties both.
     */
    private volatile AssetEntry firstEntry;
    /**
     * Created on the second addEntry call, so it stays null for assets with zero or one entry.
     */
    private volatile Set<AssetEntry> otherEntries;
    String localId;
    long cloudId;
    int type;
    long generatedAt;
    long uploadedTime;
    int videoDuration;
    int orientation;
    double latitude;
    double longitude;
    int width;
    int height;
    public int cloudStatus;
    public long deletedAt;
    int mimeIndex;
    public long size;
    String locationId;
    long[] tags;
    long[] bizTags;
    int importBy;
    String memo;
    /**
     * Bit mask read and written through setFlag; the encrypted-download state uses mask 2.
     */
    volatile int flagBitMap;
    long updatedAt;
    VideoClip videoClip;

    public long[] getBizTagsArray() {
        return bizTags;
    }

    public long getCloudId() {
        return cloudId;
    }

    public long getDeletedAt() {
        return deletedAt;
    }

    public long getDisplayTime() {
        return generatedAt;
    }

    public AssetEntry getFirstEntry() {
        return firstEntry;
    }

    public int getFlagBitMap() {
        return flagBitMap;
    }

    public long getGeneratedAt() {
        return generatedAt;
    }

    public int getHeight() {
        return height;
    }

    public int getImportBy() {
        return importBy;
    }

    public double getLatitude() {
        return latitude;
    }

    public String getLocalId() {
        return localId;
    }

    public String getLocationId() {
        return locationId;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * Returns the same value as getLocalId.
     */
    public String getMd5() {
        return localId;
    }

    public String getMemo() {
        return memo;
    }

    public int getMimeIndex() {
        return mimeIndex;
    }

    public int getOrientation() {
        return orientation;
    }

    public Set<AssetEntry> getOtherEntries() {
        return otherEntries;
    }

    public long[] getTagsArray() {
        return tags;
    }

    public int getType() {
        return type;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public long getUploadedTime() {
        return uploadedTime;
    }

    public VideoClip getVideoClip() {
        return videoClip;
    }

    public int getVideoDuration() {
        return videoDuration;
    }

    public int getWidth() {
        return width;
    }

    public void clearEntries() {
        this.firstEntry = null;
        this.otherEntries = null;
    }

    public boolean isImage() {
        return type == 1;
    }

    public String getMime() {
        return MimeTypeKt.getMimeStr(getMimeIndex());
    }

    public boolean isGif() {
        return mimeIndex == 2;
    }

    // bit 2 of flagBitMap marks an encrypted download
    public boolean isEncryptedDownload() {
        return (flagBitMap & 2) > 0;
    }

    public boolean isVideo() {
        return type == 3;
    }

    public boolean isVideoClip() {
        return type == 4;
    }

    public boolean isLivePhoto() {
        return type == 6;
    }

    public String cloudStatus() {
        return "cloudId:" + cloudId + ",status:" + cloudStatus;
    }

    public boolean hasCloud() {
        // False whenever cloudId is 0, even if cloudStatus is 0.
        return getCloudId() != 0 && cloudStatus == 0;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("cloud:").append(cloudId).append(".status:").append(cloudStatus);
        return sb.toString();
    }

    public String getDetailDescript() {
        final StringBuilder sb = new StringBuilder();
        // super.toString() gives Object's class-name-and-hash form, because toString in this class
        // shows only the cloud state.
        sb.append(super.toString()).append("\n").append("type:").append(type);
        sb.append("\n").append("height:").append(height);
        sb.append("\n").append("id:").append(localId);
        sb.append("\n").append("cloudId:").append(cloudId);
        sb.append("\n").append("tags:").append(Arrays.toString(tags));
        sb.append("\n").append("bizTags:").append(Arrays.toString(bizTags));
        // The date is formatted with the device's default locale and time zone.
        sb.append("\n").append("generatedAt:").append(new SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.getDefault()).format(new Date(generatedAt)));
        sb.append("\n").append("videoDuration:").append(videoDuration);
        return sb.toString();
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public void setEncryptedDownload(boolean encryptedDownload) {
        // Sets or clears mask 2 in flagBitMap and leaves the other bits untouched.
        setFlag(2, encryptedDownload);
    }

    public boolean hasBizTag(long bizTagId) {
        return getBizTagIndex(bizTagId) >= 0;
    }

    public boolean hasTag(long tagId) {
        return getTagIndex(tagId) >= 0;
    }

    private int getBizTagIndex(long bizTagId) {
        // A null array and an empty array both count as no tags and return -1, the same as a miss.
        if (null == bizTags || bizTags.length == 0) {
            return -1;
        }
        for (int i = 0; i < bizTags.length; i++) {
            if (bizTags[i] == bizTagId) {
                return i;
            }
        }
        return -1;
    }

    private int getTagIndex(long tagId) {
        if (null == tags || tags.length == 0) {
            return -1;
        }
        for (int i = 0; i < tags.length; i++) {
            if (tags[i] == tagId) {
                return i;
            }
        }
        return -1;
    }

    public void addEntry(AssetEntry entry) {
        // The first entry ever added is kept apart. Later entries go into a HashSet, so an entry
        // equal to one already in the set is not added twice, but one equal to firstEntry can be.
        if (firstEntry == null) {
            firstEntry = entry;
            return;
        }
        if (otherEntries == null) {
            otherEntries = new HashSet<>();
        }
        otherEntries.add(entry);
    }

    public boolean dataEquals(Asset asset) {
        // Compares metadata first, then firstEntry (both null counts as equal), then the video
        // clip; otherEntries is not compared.
        AssetEntry entry = firstEntry;
        if (asset == null) {
            return false;
        }
        if (!metaEquals(asset)) {
            return false;
        }
        if (entry == null) {
            if (asset.getFirstEntry() != null) {
                return false;
            }
        } else if (!entry.equals(asset.getFirstEntry())) {
            return false;
        }
        if (!VideoClip.dataEquals(videoClip, asset.videoClip)) {
            return false;
        }
        return true;
    }

    public boolean metaEquals(Asset asset) {
        // Starts with the localId check from equals, then compares scalar fields one by one. tags,
        // bizTags, flagBitMap, deletedAt, updatedAt and importBy are not compared.
        if (!equals(asset)) {
            return false;
        }
        if (cloudId != asset.getCloudId()) {
            return false;
        }
        if (type != asset.getType()) {
            return false;
        }
        if (!TextUtils.equals(locationId, asset.getLocationId())) {
            return false;
        }

        if (!TextUtils.equals(memo, asset.getMemo())) {
            return false;
        }
        if (cloudStatus != asset.cloudStatus) {
            return false;
        }
        if (width != asset.getWidth()) {
            return false;
        }
        if (height != asset.getHeight()) {
            return false;
        }
        if (size != asset.size) {
            return false;
        }
        if (videoDuration != asset.getVideoDuration()) {
            return false;
        }
        if (mimeIndex != asset.getMimeIndex()) {
            return false;
        }
        if (generatedAt != asset.getGeneratedAt()) {
            return false;
        }
        if (uploadedTime != asset.getUploadedTime()) {
            return false;
        }
        if (orientation != asset.getOrientation()) {
            return false;
        }
        if (latitude != asset.getLatitude()) {
            return false;
        }
        if (longitude != asset.getLongitude()) {
            return false;
        }
        return true;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // In debug mode, a non-Asset argument throws IllegalArgumentException instead of returning
        // false.
        if (DebugUtil.isDebugMode() && !(obj instanceof Asset)) {
            throw new IllegalArgumentException("o is not asset!");
        }
        Asset other = (Asset) obj;
        // Equality depends only on localId, so two Asset objects with the same id but different
        // metadata are equal; metaEquals and dataEquals compare content.
        return getLocalId().equals(other.getLocalId());
    }


    @Override
    public int hashCode() {
        return getLocalId().hashCode();
    }

    public boolean hasTags(long tagIds[]) {
        // Returns true if any one of tagIds is present; null or empty arrays on either side give
        // false.
        if (tags == null || tags.length == 0 || tagIds == null || tagIds.length == 0) {
            return false;
        }
        for (int i = 0; i < tagIds.length; i++) {
            if (hasTag(tagIds[i])) {
                return true;
            }
        }
        return false;
    }

    public boolean insertBizTagTemp(long bizTagId) {
        // Refuses an id that is already present, so ids added through this method appear at most
        // once.
        if (hasBizTag(bizTagId)) {
            return false;
        }
        int tagsSize = bizTags == null ? 0 : bizTags.length;
        // Grows the array by one and appends: bizTags [5, 7] plus 9 becomes [5, 7, 9]. A caller
        // still holding the old array from getBizTagsArray keeps seeing the old contents.
        long[] newTags = new long[tagsSize + 1];
        for (int i = 0; i < tagsSize; i++) {
            newTags[i] = bizTags[i];
        }
        newTags[tagsSize] = bizTagId;
        bizTags = newTags;
        return true;
    }

    public boolean insertTagTemp(long tagId) {
        if (hasTag(tagId)) {
            return false;
        }
        int tagsSize = tags == null ? 0 : tags.length;
        // Applies the same copy-and-append as insertBizTagTemp to tags.
        long[] newTags = new long[tagsSize + 1];
        for (int i = 0; i < tagsSize; i++) {
            newTags[i] = tags[i];
        }
        newTags[tagsSize] = tagId;
        tags = newTags;
        return true;
    }

    boolean removeBizTagTemp(long bizTagId) {
        if (!hasBizTag(bizTagId)) {
            return false;
        }
        // The new array is one shorter and keeps the order: removing 7 from [5, 7, 9] gives [5,
        // 9].
        long tmp[] = new long[bizTags.length - 1];
        int index = 0;
        for (long bizTag : bizTags) {
            if (bizTag != bizTagId) {
                tmp[index++] = bizTag;
            }
        }
        bizTags = tmp;
        return true;
    }

    boolean removeTagTemp(long tagId) {
        if (!hasTag(tagId)) {
            return false;
        }
        long tmp[] = new long[tags.length - 1];
        int index = 0;
        for (long tag : tags) {
            if (tag != tagId) {
                tmp[index++] = tag;
            }
        }
        tags = tmp;
        return true;
    }

    private void setFlag(int flag, boolean enabled) {
        if (enabled) {
            // OR sets the bits of flag, and AND with its complement clears them: clearing 2 from 3
            // leaves 1.
            flagBitMap = flag | flagBitMap;
        } else {
            flagBitMap = ~flag & flagBitMap;
        }
    }

    public static Asset createVideoClip(Asset asset, long start, long end, long keyFrame, float ratio) throws CloneNotSupportedException {
        // Object.clone makes a shallow copy, so the clip shares the source's tag arrays and entry
        // set until they are replaced.
        final Asset clipAsset = (Asset) asset.clone();
        clipAsset.videoClip = new VideoClip();
        clipAsset.videoClip.sourceAssetId = asset.getLocalId();
        clipAsset.videoClip.start = start;
        clipAsset.videoClip.end = end;
        clipAsset.videoClip.keyFrame = keyFrame;
        // The suffix makes the clip's localId, and so its equality and hash, differ from the
        // source: localId "a" with start 1000 and end 5000 becomes "a_1000_5000".
        clipAsset.localId = clipAsset.localId + "_" + start + "_" + end;
        clipAsset.type = 4;
        return clipAsset;
    }

    @Override
    public int compareTo(Asset other) {
        // Orders by larger generatedAt first: an asset with generatedAt 2000 returns -1 against
        // one with 1000. A null argument also returns -1. Equal times fall back to comparing hash
        // codes of localId.
        if (other == null) {
            return -1;
        }
        if (this == other) {
            return 0;
        }
        if (localId.equals(other.localId)) {
            return 0;
        }
        if (this.generatedAt > other.generatedAt) {
            return -1;
        }
        if (this.generatedAt < other.generatedAt) {
            return 1;
        }
        int hashCompare = Integer.compare(hashCode(), other.hashCode());
        if (hashCompare != 0) {
            return hashCompare;
        }
        return 0;
    }

    public Asset(String localId, long cloudId, int type, long size, long generatedAt, long uploadedTime, long updatedAt,
                 int videoDuration, int orientation, int mimeIndex, int width, int height, double latitude, double longitude,
                 String sourceAssetId, long start, long end, long keyFrame, int cloudStatus, long deletedAt,
                 String locationId, long[] tags, long[] bizTags, int importBy, String memo, int flagBitMap) {
        this.localId = localId;
        this.cloudId = cloudId;
        this.type = type;
        this.generatedAt = generatedAt;
        this.uploadedTime = uploadedTime;
        this.videoDuration = videoDuration;
        this.orientation = orientation;
        this.latitude = latitude;
        this.longitude = longitude;
        this.width = width;
        this.height = height;
        this.cloudStatus = cloudStatus;
        this.deletedAt = deletedAt;
        this.mimeIndex = mimeIndex;
        this.size = size;
        this.locationId = locationId;
        this.tags = tags;
        this.bizTags = bizTags;
        this.importBy = importBy;
        this.memo = memo;
        this.flagBitMap = flagBitMap;
        this.updatedAt = updatedAt;
        // A VideoClip is built only when sourceAssetId is non-empty; otherwise start, end and
        // keyFrame are ignored and videoClip stays null. Entries are not set here and are added
        // later through addEntry.
        if (!TextUtils.isEmpty(sourceAssetId)) {
            videoClip = new VideoClip();
            videoClip.sourceAssetId = sourceAssetId;
            videoClip.start = start;
            videoClip.end = end;
            videoClip.keyFrame = keyFrame;
        }
    }
}
