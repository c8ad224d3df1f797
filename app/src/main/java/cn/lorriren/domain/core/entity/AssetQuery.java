/*
 * Collects filter settings for an asset lookup through chained methods, each of which sets fields
 * and returns this. Getters expose the settings to whatever runs the query. Instances come from
 * create(), or from create(SpaceContext), which adjusts privacy or cloud filtering by space type
 * and records the context as debug text. Later calls overwrite earlier ones, so the final state
 * reflects the last setter run for each field.
 */
package cn.lorriren.domain.core.entity;

import cn.lorriren.domain.di.SpaceContext;

import com.google.gson.Gson;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AssetQuery {
    /**
     * The defaults are: distinct entries on, no count cap, deleted assets excluded and a
     * placeholder debug string. notDistinct, countLimit and excludeDeleted(false) change them.
     */
    private boolean distinctEntry = true;
    private int assetMinWidth;
    private int assetMinHeight;
    /**
     * Boxed fields stay null until set, so readers can tell an unset filter from an explicit false
     * or zero.
     */
    private Integer cloudStatus;
    private TimeRange timeRange;
    private Integer mime;
    private boolean includePrivacy;
    private boolean hideAssetsWhichAddedToAlbum;
    /**
     * Both tagId and albumId write this field, so whichever runs last decides the value.
     */
    private long tagId;
    private boolean noTags;
    private long peopleId;
    private long bizTagId;
    private Boolean backupPathWhiteList;
    private boolean needAutoBackup;
    /**
     * Stored as passed, not copied; the same holds for the pathDirs and pathKeys sets.
     */
    private List<String> assetIds;
    private int countLimit = Integer.MAX_VALUE;
    private Boolean hasCloud;
    private Boolean hasLocal;
    private Boolean isGif;
    private Boolean filterScreenShot;
    private Boolean filterPorn;
    private Boolean filterVideo;
    private Boolean filterBigBro;
    private Set<String> pathDirs;
    private Set<String> pathKeys;
    private Boolean filterOnlyCloudId;
    private boolean filterPhotoLibWhiteList;
    private boolean excludeDeleted = true;
    private long deletedAfterMs;
    private String debugInfo = "noDebugInfo";
    /**
     * Built lazily by addLocation; it stays null when no location has been added.
     */
    private Set<String> locationIds;
    private boolean excludeImage;
    private boolean excludeVideo;

    public AssetQuery excludeImage() {
        this.excludeImage = true;
        return this;
    }

    public AssetQuery excludeVideo() {
        this.excludeVideo = true;
        return this;
    }

    public AssetQuery filterNeedAutoBackup() {
        this.needAutoBackup = true;
        return this;
    }

    public AssetQuery filterPhotoLibWhiteList() {
        this.filterPhotoLibWhiteList = true;
        return this;
    }

    public List<String> getAssetIds() {
        return assetIds;
    }

    public int getAssetMinHeight() {
        return assetMinHeight;
    }

    public int getAssetMinWidth() {
        return assetMinWidth;
    }

    public Boolean getBackupPathWhiteList() {
        return backupPathWhiteList;
    }

    public long getBizTagId() {
        return bizTagId;
    }

    public Integer getCloudStatus() {
        return cloudStatus;
    }

    public int getCountLimit() {
        return countLimit;
    }

    public long getDeletedAfterMs() {
        return deletedAfterMs;
    }

    public Boolean getFilterBigBro() {
        return filterBigBro;
    }

    public Boolean getFilterOnlyCloudId() {
        return filterOnlyCloudId;
    }

    public boolean getFilterPhotoLibWhiteList() {
        return filterPhotoLibWhiteList;
    }

    public Boolean getFilterPorn() {
        return filterPorn;
    }

    public Boolean getFilterScreenShot() {
        return filterScreenShot;
    }

    public Boolean getFilterVideo() {
        return filterVideo;
    }

    public Boolean getHasCloud() {
        return hasCloud;
    }

    public Boolean getHasLocal() {
        return hasLocal;
    }

    public Boolean getIsGif() {
        return isGif;
    }

    /**
     * Returns null, not an empty set, if addLocation never received a non-null id.
     */
    public Set<String> getLocationId() {
        return locationIds;
    }

    public Integer getMime() {
        return mime;
    }

    public Set<String> getPathDir() {
        return pathDirs;
    }

    public Set<String> getPathKeys() {
        return pathKeys;
    }

    public long getPeopleId() {
        return peopleId;
    }

    public long getTagId() {
        return tagId;
    }

    public TimeRange getTimeRange() {
        return timeRange;
    }

    public AssetQuery includePrivacy() {
        this.includePrivacy = true;
        return this;
    }

    public boolean isDistinctEntry() {
        return distinctEntry;
    }

    public boolean isExcludeImage() {
        return excludeImage;
    }

    public boolean isExcludeVideo() {
        return excludeVideo;
    }

    public boolean isHideAssetsWhichAddedToAlbum() {
        return hideAssetsWhichAddedToAlbum;
    }

    public boolean isIncludePrivacy() {
        return includePrivacy;
    }

    public boolean isNeedAutoBackup() {
        return needAutoBackup;
    }

    public boolean isNoTags() {
        return noTags;
    }

    public AssetQuery noTags() {
        this.noTags = true;
        return this;
    }

    public AssetQuery notDistinct() {
        this.distinctEntry = false;
        return this;
    }

    public boolean shouldExcludeDeleted() {
        return excludeDeleted;
    }

    /**
     * create(SpaceContext) still uses this; it returns a query holding only the field defaults.
     */
    @Deprecated
    public static AssetQuery create() {
        return new AssetQuery();
    }

    public AssetQuery filterBackupPathWhiteList() {
        backupPathWhiteList = true;
        return this;
    }

    public AssetQuery filterCloudId() {
        this.filterOnlyCloudId = true;
        return this;
    }

    /**
     * Sets hasLocal only and leaves any hasCloud value in place, unlike the two Only variants,
     * which set both flags.
     */
    public AssetQuery filterLocal() {
        this.hasLocal = true;
        return this;
    }

    /**
     * Sets both flags, so it overrides an earlier hasCloud or hasLocal call, and a later
     * filterLocalOnly flips both.
     */
    public AssetQuery filterCloudOnly() {
        this.hasCloud = true;
        this.hasLocal = false;
        return this;
    }

    public AssetQuery filterLocalOnly() {
        this.hasLocal = true;
        this.hasCloud = false;
        return this;
    }

    /**
     * Gson writes the fields as JSON and leaves out null ones by default, so unset boxed filters
     * do not appear.
     */
    public String toString() {
        return new Gson().toJson(this);
    }

    /**
     * Protected, so instances come from the create methods or from subclasses.
     */
    protected AssetQuery() {
    }

    public AssetQuery albumId(long val) {
        this.tagId = val;
        return this;
    }

    public AssetQuery assetIds(List<String> assetIds) {
        this.assetIds = assetIds;
        return this;
    }

    public AssetQuery bizTagId(long val) {
        this.bizTagId = val;
        return this;
    }

    /**
     * Accepts null, which returns this filter to unset.
     */
    public AssetQuery cloudStatus(Integer val) {
        this.cloudStatus = val;
        return this;
    }

    public AssetQuery countLimit(int val) {
        this.countLimit = val;
        return this;
    }

    public AssetQuery debugInfo(String val) {
        this.debugInfo = val;
        return this;
    }

    public AssetQuery deletedAfter(long val) {
        this.deletedAfterMs = val;
        return this;
    }

    public AssetQuery excludeDeleted(boolean val) {
        this.excludeDeleted = val;
        return this;
    }

    public AssetQuery filterBigBro(Boolean val) {
        this.filterBigBro = val;
        return this;
    }

    public AssetQuery filterPath(Set<String> val) {
        this.pathDirs = val;
        return this;
    }

    public AssetQuery filterPathContainKeys(Set<String> val) {
        this.pathKeys = val;
        return this;
    }

    public AssetQuery filterPorn(Boolean val) {
        this.filterPorn = val;
        return this;
    }

    public AssetQuery filterVideo(Boolean val) {
        this.filterVideo = val;
        return this;
    }

    public AssetQuery hasCloud(Boolean val) {
        this.hasCloud = val;
        return this;
    }

    public AssetQuery hasLocal(Boolean val) {
        this.hasLocal = val;
        return this;
    }

    public AssetQuery hideAssetsWhichAddedToAlbum(boolean val) {
        this.hideAssetsWhichAddedToAlbum = val;
        return this;
    }

    public AssetQuery isGif(Boolean val) {
        this.isGif = val;
        return this;
    }

    public AssetQuery peopleId(long val) {
        this.peopleId = val;
        return this;
    }

    /**
     * Stores the value into filterScreenShot, which is read back through getFilterScreenShot.
     */
    public AssetQuery screenShot(Boolean val) {
        this.filterScreenShot = val;
        return this;
    }

    public AssetQuery tagId(long val) {
        this.tagId = val;
        return this;
    }

    public AssetQuery timeRange(TimeRange val) {
        this.timeRange = val;
        return this;
    }

    /**
     * Boxes the int into the nullable mime field, so getMime is non-null after this call.
     */
    public AssetQuery mimeType(int val) {
        this.mime = val;
        return this;
    }

    /**
     * Null ids are ignored. The set is created on first use, and duplicates collapse: adding "a"
     * twice leaves one element.
     */
    public AssetQuery addLocation(String locationId) {
        if (locationId == null) {
            return this;
        }
        if (this.locationIds == null) {
            this.locationIds = new HashSet<>();
        }
        this.locationIds.add(locationId);
        return this;
    }

    public static AssetQuery create(SpaceContext spaceContext) {
        AssetQuery assetQuery = create();
        // PRIVACY adds privacy assets and SHARE requires a cloud copy; any other space type leaves
        // the defaults untouched.
        switch (spaceContext.getSpaceType()) {
            case PRIVACY:
                assetQuery.includePrivacy();
                break;
            case SHARE:
                assetQuery.hasCloud(true);
                break;
        }

        // Replaces the placeholder debug text with the context's description.
        assetQuery.debugInfo(spaceContext.toString());
        return assetQuery;
    }

    /**
     * Sets both minimum dimensions together; there are no separate setters for them.
     */
    public AssetQuery assetMinSize(int assetMinWidth, int assetMinHeight) {
        this.assetMinWidth = assetMinWidth;
        this.assetMinHeight = assetMinHeight;
        return this;
    }
}
