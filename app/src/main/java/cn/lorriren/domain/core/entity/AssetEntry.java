/*
 * Wraps an Asset with an optional local file path and an id that decides equals, hashCode,
 * ordering and toString. Cloud checks pass through to the asset, and local presence is just a
 * non-null resourcePath. needAutoBackup combines both checks with the asset's cloudStatus. Folder
 * and hidden are plain mutable state that callers set.
 */
package cn.lorriren.domain.core.entity;

import android.text.TextUtils;

public class AssetEntry implements Comparable<AssetEntry> {
    public final Asset asset;

    public String id;

    /**
     * Non-null exactly when hasLocal returns true.
     */
    public String resourcePath;
    // 是否隐藏
    private boolean hidden;

    private Folder folder;

    @Override
    public String toString() {
        return id;
    }

    public boolean hasCloud() {
        return asset.hasCloud();
    }

    public boolean hasLocal() {
        return resourcePath != null;
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    public boolean hasCloudId() {
        return asset.getCloudId() != 0;
    }

    /**
     * True only for an entry that has a local file, has no cloud copy, and has a cloudStatus of 0.
     */
    public boolean needAutoBackup() {
        return !hasCloud() && hasLocal() && asset.cloudStatus == 0;
    }

    public Folder getFolder() {
        return folder;
    }

    public void setFolder(Folder folder) {
        this.folder = folder;
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public AssetEntry(Asset asset) {
        this.asset = asset;
        this.id = asset.localId;
    }

    public AssetEntry(Asset asset, String resourcePath) {
        this(asset);
        this.resourcePath = resourcePath;
        // For a path-backed entry the id is the path, so the same asset seen at two paths gives
        // two unequal entries; video clips keep the asset's localId instead.
        id = resourcePath;
        if (asset.isVideoClip()) {
            id = asset.localId;
        }
    }

    /**
     * Returns 0 for equal ids, matching equals; otherwise the asset order decides, then the id.
     */
    public int compareTo(AssetEntry o) {
        if (this.id.equals(o.id)) {
            return 0;
        } else {
            int c = this.asset.compareTo(o.asset);
            return c != 0 ? c : this.id.compareTo(o.id);
        }
    }

    public boolean dataEquals(AssetEntry o) {
        return this.equals(o) &&
                TextUtils.equals(this.resourcePath, o.resourcePath) &&
                this.asset.dataEquals(o.asset);
    }

    public boolean equals(Object other) {
        if (other == null || !(other instanceof AssetEntry)) {
            return false;
        }
        AssetEntry _other = (AssetEntry) other;
        return id.equals(_other.id);
    }
}
