/*
 * Models one recorded edit as a typed key/value pair. Each edit is tagged with a category
 * (ChangeType), an action (ChangeAction) and the time the object was built. Each nested subclass
 * fixes the type and action in its constructor and narrows the key and value types, so callers
 * pick a subclass instead of passing enums. Key and value are stored as given, not copied, and
 * there are no setters. After construction, only changes to the referenced objects can alter what
 * a Change reports.
 */
package cn.lorriren.domain.core.entity;

import cn.lorriren.domain.people.entity.ClusterCenter;
import cn.lorriren.domain.people.entity.PeopleRelation;

import java.util.Collection;
import java.util.List;

public abstract class Change<K, V> {

    private ChangeType changeType;

    private ChangeAction changeAction;

    private K key;

    private V value;

    /**
     * Read from System.currentTimeMillis in the constructor, in milliseconds since the epoch.
     */
    private long timestamp;

    public ChangeAction getChangeAction() {
        return changeAction;
    }

    public ChangeType getChangeType() {
        return changeType;
    }

    public K getKey() {
        return key;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public V getValue() {
        return value;
    }

    @Override
    public String toString() {
        // Prints the action's desc string rather than the enum name. For example, an AssetAddToTag
        // with key [a1] and value 5 prints "asset_add_to_tag| key: [a1]| value: 5".
        return changeAction.desc + "| key: " + key + "| value: " + value;
    }

    public enum ChangeType {
        ASSET,
        PEOPLE,
        TAG,
        SPACE,
        ACTIVITY,
    }

    /**
     * Each constant carries the desc string that toString prints in place of the enum name.
     */
    public enum ChangeAction {
        AssetAddToTag("asset_add_to_tag"),
        AssetRemoveFromTag("asset_remove_from_tag"),

        AssetAddToBusinessTag("asset_add_business_tag"),

        AssetDelete("asset_delete"),
        AssetDeleteForever("asset_delete_forever"),
        AssetRestore("asset_restore"),

        AssetEnableSync("enableSync"),
        AssetUpdateScore("updateScore"),
        AssetUpdatePorn("updateIsPorn"),
        AssetUpdateBigBro("updateHasBigBrother"),
        AssetUpdateLocation("updateLocation"),

        AssetEncrypt("asset_encrypt"),
        AssetDecrypt("asset_decrypt"),

        PostAssetSupplement("post_asset_supplement"),

        AlbumCreate("tag_create"),
        AlbumDelete("tag_delete"),
        AlbumUpdateName("tag_update_name"),

		AlbumUpdateCover("tag_update_cover"),

        PeopleCreate("people_create"),
        PeopleUpdateName("people_update_name"),
        PeopleUpdateRelation("people_update_relation"),
        PeopleAddCenter("people_mark"),
        PeopleRemoveCenter("people_remove"),
        PeopleHide("people_hide"),
        PeopleShow("people_show"),

        MarkSpaceMessage("mark_space_message");


        public String desc;

        ChangeAction(String desc) {
            this.desc = desc;
        }
    }

    /**
     * The timestamp is read here, so it marks when this Change object was built.
     */
    public Change(ChangeType changeType, ChangeAction changeAction, K key, V value) {
        this.changeType = changeType;
        this.changeAction = changeAction;
        this.key = key;
        this.value = value;
        this.timestamp = System.currentTimeMillis();
    }

    /**
     * The key is the set of asset ids and the value is one tag id; the long parameter is boxed to
     * Long when passed up.
     */
    public static class AssetAddToTag extends Change<Collection<String>, Long> {
        public AssetAddToTag(Collection<String> assetId, long tag) {
            super(ChangeType.ASSET, ChangeAction.AssetAddToTag, assetId, tag);
        }
    }

    /**
     * Same key as AssetAddToTag, but the value is a collection of tag ids and the action is the
     * business-tag one.
     */
    public static class AssetAddToBizTag extends Change<Collection<String>, Collection<Long>> {
        public AssetAddToBizTag(Collection<String> assetId, Collection<Long> tag) {
            super(ChangeType.ASSET, ChangeAction.AssetAddToBusinessTag, assetId, tag);
        }
    }

    public static class AssetRemoveFromTag extends Change<Collection<String>, Long> {
        public AssetRemoveFromTag(Collection<String> assetId, long tag) {
            super(ChangeType.ASSET, ChangeAction.AssetRemoveFromTag, assetId, tag);
        }
    }

    public static class AssetDelete extends Change<Collection<String>, Collection<Long>> {
        /**
         * Constructors without public, such as this one and those of the other asset status and
         * album subclasses, can only be called from code in this package, for example
         * AssetsEditReq.describe.
         */
        AssetDelete(Collection<String> assetId, Collection<Long> cloudId) {
            super(ChangeType.ASSET, ChangeAction.AssetDelete, assetId, cloudId);
        }
    }

    public static class AssetDeleteForever extends Change<Collection<String>, Collection<Long>> {
        AssetDeleteForever(Collection<String> assetId, Collection<Long> cloudId) {
            super(ChangeType.ASSET, ChangeAction.AssetDeleteForever, assetId, cloudId);
        }
    }

    public static class AssetRestore extends Change<Collection<String>, Collection<Long>> {
        AssetRestore(Collection<String> assetId, Collection<Long> cloudId) {
            super(ChangeType.ASSET, ChangeAction.AssetRestore, assetId, cloudId);
        }
    }

    public static class AssetEncrypt extends Change<Collection<String>, Collection<Long>> {
        AssetEncrypt(Collection<String> assetId, Collection<Long> cloudId) {
            super(ChangeType.ASSET, ChangeAction.AssetEncrypt, assetId, cloudId);
        }
    }

    public static class AssetDecrypt extends Change<Collection<String>, Collection<Long>> {
        AssetDecrypt(Collection<String> assetId, Collection<Long> cloudId) {
            super(ChangeType.ASSET, ChangeAction.AssetDecrypt, assetId, cloudId);
        }
    }

    public static class AlbumDelete extends Change<Long, Long> {
        /**
         * The tag id becomes the key, and the second argument is stored as the value unchanged.
         */
        AlbumDelete(Long tagId, Long dumbValue) {
            super(ChangeType.TAG, ChangeAction.AlbumDelete, tagId, dumbValue);
        }
    }

    public static class AlbumUpdateName extends Change<Long, String> {
        AlbumUpdateName(Long tagId, String newName) {
            super(ChangeType.TAG, ChangeAction.AlbumUpdateName, tagId, newName);
        }
    }

    public static class AlbumUpdateCover extends Change<Long, String> {
        /**
         * The cover cloud id is carried as a String here, while the asset status changes carry
         * cloud ids as Long.
         */
        AlbumUpdateCover(Long tagId, String cloudId) {
            super(ChangeType.TAG, ChangeAction.AlbumUpdateCover, tagId, cloudId);
        }
    }

    public static class PeopleShow extends Change<Long, Long> {
        public PeopleShow(Long peopleId, Long dumbValue) {
            super(ChangeType.PEOPLE, ChangeAction.PeopleShow, peopleId, dumbValue);
        }
    }

    public static class PeopleHide extends Change<Long, Long> {
        public PeopleHide(Long peopleId, Long dumbValue) {
            super(ChangeType.PEOPLE, ChangeAction.PeopleHide, peopleId, dumbValue);
        }
    }

    /**
     * Removing and adding cluster centers use the same key and value types and differ only in
     * their action.
     */
    public static class PeopleRemoveCenter extends Change<Long, List<ClusterCenter>> {
        public PeopleRemoveCenter(Long peopleId, List<ClusterCenter> clusterCenter) {
            super(ChangeType.PEOPLE, ChangeAction.PeopleRemoveCenter, peopleId, clusterCenter);
        }
    }

    public static class PeopleAddCenter extends Change<Long, List<ClusterCenter>> {
        public PeopleAddCenter(Long peopleId, List<ClusterCenter> clusterCenter) {
            super(ChangeType.PEOPLE, ChangeAction.PeopleAddCenter, peopleId, clusterCenter);
        }
    }

    public static class PeopleUpdateRelation extends Change<Long, PeopleRelation> {
        public PeopleUpdateRelation(Long clusterId, PeopleRelation relations) {
            super(ChangeType.PEOPLE, ChangeAction.PeopleUpdateRelation, clusterId, relations);
        }
    }

    public static class PeopleUpdateName extends Change<Long, String> {
        public PeopleUpdateName(Long tagId, String newName) {
            super(ChangeType.PEOPLE, ChangeAction.PeopleUpdateName, tagId, newName);
        }
    }

    public static class PeopleCreate extends Change<Long, Long> {
        public PeopleCreate(Long peopleId, Long dumbValue) {
            super(ChangeType.PEOPLE, ChangeAction.PeopleCreate, peopleId, dumbValue);
        }
    }

    public static class AlbumCreate extends Change<Long, Long> {
        public AlbumCreate(Long tagId, Long dumbValue) {
            super(ChangeType.TAG, ChangeAction.AlbumCreate, tagId, dumbValue);
        }
    }

    public static class AssetUpdateMemo extends Change<String, String> {

        public AssetUpdateMemo(String assetId, String memo) {
            // Memo updates are recorded under the PostAssetSupplement action, whose desc is
            // post_asset_supplement.
            super(ChangeType.ASSET, ChangeAction.PostAssetSupplement, assetId, memo);
        }
    }

    public static class MarkSpaceMessage extends Change<Long, Integer> {
        /**
         * Filed under ChangeType.SPACE, with the first argument as the key and the Integer as the
         * value.
         */
        public MarkSpaceMessage(Long dumy, Integer number) {
            super(ChangeType.SPACE, ChangeAction.MarkSpaceMessage, dumy, number);
        }
    }
}
