/*
 * Defines batch edit requests over assets. Each subclass holds the target asset ids and its own
 * parameters, changes one Asset per apply call and reports whether anything changed. describe
 * turns the request into a Change record. Subclasses that keep a cloud id list fill it inside
 * apply, so the Change from describe carries those ids only after apply has run on the assets.
 * Every subclass fixes isPush to true except Delete, which takes it from its caller.
 */
package cn.lorriren.domain.core.entity;

import android.text.TextUtils;

import cn.lorriren.utils.TimeUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

public abstract class AssetsEditReq implements AbsEditReq<Asset> {
    public final boolean isPush;
    /**
     * Ids of the targeted assets. describe hands this same collection reference to the Change it
     * builds, and UpdateMemo uses only its first element.
     */
    public Collection<String> assetIds;

    public AssetsEditReq(Collection<String> assetIds, boolean isPush) {
        this.assetIds = assetIds;
        this.isPush = isPush;
    }

    public static class RemoveCategoryTag extends AssetsEditReq {
        private long tagId;

        public RemoveCategoryTag(Collection<String> assetIds, long tagId) {
            super(assetIds, true);
            this.tagId = tagId;
        }

        @Override
        public boolean apply(Asset entity) {
            // Returns removeTagTemp's result as this request's changed flag.
            return entity.removeTagTemp(tagId);
        }

        @Override
        public Change<Collection<String>, Long> describe() {
            return null;
        }

    }

    public static class AddCategoryTags extends AssetsEditReq {
        private Collection<Long> tagIds;

        public AddCategoryTags(Collection<String> assetIds, Collection<Long> tagIds) {
            super(assetIds, true);
            this.tagIds = tagIds;
        }

        @Override
        public boolean apply(Asset entity) {
            // The loop never stops early, so every tag is inserted even after one insert has
            // reported a change. The result is true if any insert did; for tags {1, 2} where only
            // 2 is new, changed becomes true on the second pass.
            boolean changed = false;
            for (Long tagId : tagIds) {
                if (entity.insertTagTemp(tagId)) changed = true;
            }
            return changed;
        }

        @Override
        public Change<String, String> describe() {
            return null;
        }

    }

    public static class AddBizTag extends AssetsEditReq {

        private Collection<Long> tagIds;

        public AddBizTag(Collection<String> assetIds, Collection<Long> tagIds) {
            super(assetIds, true);
            this.tagIds = tagIds;
        }

        @Override
        public Change<Collection<String>, Collection<Long>> describe() {
            // Passes the request's own assetIds and tagIds collections into the Change, not
            // copies.
            return new Change.AssetAddToBizTag(assetIds, tagIds);
        }



        @Override
        public boolean apply(Asset entity) {
            boolean changed = false;
            // Same any-change rule as AddCategoryTags, but applied to the business tag list.
            for (Long tagId : tagIds) {
                if (entity.insertBizTagTemp(tagId)) changed = true;
            }
            return changed;
        }

    }

    public static class RemoveBizTag extends AssetsEditReq {

        private long tagId;

        public RemoveBizTag(Collection<String> assetIds, long tagId) {
            super(assetIds, true);
            this.tagId = tagId;
        }

        @Override
        public boolean apply(Asset entity) {
            return entity.removeBizTagTemp(tagId);
        }

        @Override
        public Change<String, String> describe() {
            return null;
        }

    }

    public static class AddToAlbum extends AssetsEditReq {
        private long tagId;

        public AddToAlbum(Collection<String> assetIds, long tagId) {
            super(assetIds, true);
            this.tagId = tagId;
        }

        @Override
        public Change<Collection<String>, Long> describe() {
            // This request and RemoveTag edit the same tag list as AddCategoryTags and
            // RemoveCategoryTag, but they build a Change record from describe.
            return new Change.AssetAddToTag(assetIds, tagId);
        }

        @Override
        public boolean apply(Asset entity) {
            return entity.insertTagTemp(tagId);
        }

    }

    public static class RemoveTag extends AssetsEditReq {
        private long tagId;

        public RemoveTag(Collection<String> assetIds, long tagId) {
            super(assetIds, true);
            this.tagId = tagId;
        }

        @Override
        public Change<Collection<String>, Long> describe() {
            return new Change.AssetRemoveFromTag(assetIds, tagId);
        }

        @Override
        public boolean apply(Asset entity) {
            return entity.removeTagTemp(tagId);
        }

    }

    public static class UpdateLocation extends AssetsEditReq {

        private String locationId;

        public UpdateLocation(Collection<String> assetIds, String locationId) {
            super(assetIds, true);
            this.locationId = locationId;
        }

        @Override
        public boolean apply(Asset entity) {
            // TextUtils.equals treats two nulls as equal, so clearing an already-null location
            // reports no change. Otherwise the new id, which may be null, is written.
            if (TextUtils.equals(entity.locationId, locationId)) {
                return false;
            }
            entity.locationId = locationId;
            return true;
        }


        @Override
        public Change<String, String> describe() {
            return null;
        }
    }

    public static class Delete extends AssetsEditReq {
        /**
         * apply adds one entry per call. The Change from describe stores this same list rather
         * than a copy, so it shows every apply call made before or after describe.
         */
        private Collection<Long> cloudIds = new ArrayList<>();

        public Delete(Collection<String> assetIds, boolean isPush) {
            super(assetIds, isPush);
        }

        @Override
        public Change describe() {
            return new Change.AssetDelete(assetIds, cloudIds);
        }

        @Override
        public boolean apply(Asset entity) {
            // Sets status 404 and stamps deletedAt with the current time. It always reports a
            // change, even when repeated, and each call adds another cloud id.
            entity.cloudStatus = 404;
            entity.deletedAt = TimeUtil.getCurrentTime();
            cloudIds.add(entity.getCloudId());
            return true;
        }
    }

    public static class DeleteForever extends AssetsEditReq {
        private Collection<Long> cloudIds = new ArrayList<>();

        public DeleteForever(Collection<String> assetIds) {
            super(assetIds, true);
        }

        @Override
        public Change describe() {
            return new Change.AssetDeleteForever(assetIds, cloudIds);
        }

        @Override
        public boolean apply(Asset entity) {
            // Only cloudStatus changes here; deletedAt keeps its current value.
            entity.cloudStatus = 999;
            cloudIds.add(entity.getCloudId());
            return true;
        }
    }

    public static class Restore extends AssetsEditReq {

        private Collection<Long> cloudIds = new ArrayList<>();

        public Restore(Collection<String> assetIds) {
            super(assetIds, true);
        }

        @Override
        public Change describe() {
            return new Change.AssetRestore(assetIds, cloudIds);
        }

        @Override
        public boolean apply(Asset entity) {
            // Resets cloudStatus to 0 without touching deletedAt.
            entity.cloudStatus = 0;
            cloudIds.add(entity.getCloudId());
            return true;
        }
    }

    public static class Encrypt extends AssetsEditReq {
        private Collection<Long> cloudIds = new ArrayList<>();

        public Encrypt(Collection<String> assetIds) {
            super(assetIds, true);
        }

        @Override
        public Change describe() {
            return new Change.AssetEncrypt(assetIds, cloudIds);
        }

        @Override
        public boolean apply(Asset entity) {
            // The result of insertTagTemp is ignored, so apply reports a change and records the
            // cloud id even if the asset already had tag 322.
            entity.insertTagTemp(322L);
            cloudIds.add(entity.getCloudId());
            return true;
        }
    }

    public static class Decrypt extends AssetsEditReq {

        private Collection<Long> cloudIds = new ArrayList<>();

        public Decrypt(Collection<String> assetIds) {
            super(assetIds, true);
        }

        @Override
        public Change describe() {
            return new Change.AssetDecrypt(assetIds, cloudIds);
        }

        @Override
        public boolean apply(Asset entity) {
            // As in Encrypt, the removal result is ignored and the cloud id is recorded whether or
            // not the tag was present.
            entity.removeTagTemp(322L);
            cloudIds.add(entity.getCloudId());
            return true;
        }
    }

    public static class UpdateLocalStatus extends AssetsEditReq {
        private Asset newStatus;

        public UpdateLocalStatus(String assetId, Asset newStatus) {
            // Arrays.asList gives a fixed-size one-element list, so this request always targets
            // exactly one asset.
            super(Arrays.asList(assetId), true);
            this.newStatus = newStatus;
        }

        @Override
        public Change<String, Long> describe() {
            return null;
        }

        @Override
        public boolean apply(Asset target) {
            // Copies the given asset's fields onto the target wholesale and always reports a
            // change. tags and bizTags are assigned by reference, so afterwards the target shares
            // those objects with newStatus.
            target.cloudStatus = newStatus.cloudStatus;
            target.deletedAt = newStatus.deletedAt;
            target.cloudId = newStatus.cloudId;
            target.size = newStatus.size;
            target.uploadedTime = newStatus.uploadedTime;
            target.type = newStatus.type;
            target.generatedAt = newStatus.generatedAt;
            target.videoDuration = newStatus.videoDuration;
            target.orientation = newStatus.orientation;
            target.mimeIndex = newStatus.mimeIndex;
            target.tags = newStatus.tags;
            target.bizTags = newStatus.bizTags;
            target.memo = newStatus.memo;
            target.flagBitMap = newStatus.flagBitMap;
            // Width and height are copied only while the target's value is still 0. For example,
            // target width 0 with newStatus width 1080 becomes 1080, but a target width of 720
            // stays 720.
            if (target.getWidth() == 0) {
                target.width = newStatus.width;
            }
            if (target.getHeight() == 0) {
                target.height = newStatus.height;
            }
            target.importBy = newStatus.importBy;
            target.latitude = newStatus.latitude;
            target.longitude = newStatus.longitude;
            target.updatedAt = newStatus.updatedAt;
            return true;
        }
    }

    public static class UpdateMemo extends AssetsEditReq {

        private String newMemo;

        public UpdateMemo(Collection<String> assetIds, String newMemo) {
            super(assetIds, true);
            this.newMemo = newMemo;
        }

        @Override
        public Change describe() {
            // Only the first asset id goes into the Change, and an empty assetIds makes next()
            // throw NoSuchElementException. apply still sets the memo on every asset it receives
            // and always reports a change.
            return new Change.AssetUpdateMemo(assetIds.iterator().next(), newMemo);
        }

        @Override
        public boolean apply(Asset entity) {
            entity.memo = newMemo;
            return true;
        }
    }

}
