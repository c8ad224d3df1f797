/*
 * Pairs one tag id with the ids of the assets that carry it, and prints both for logging.
 */
package cn.lorriren.domain.core.entity;

import java.util.Collection;

public class TagAssetRelation {
    public long tagId;
    public Collection<String> assetIds;


    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer("TagAssetRelation{");
        sb.append("tag=").append(tagId);
        sb.append(", assetIds='").append(assetIds).append('\'');
        sb.append('}');
        return sb.toString();
    }


    /**
     * Stores the given collection reference itself, so later changes to it show through assetIds.
     */
    public TagAssetRelation(long tagId, Collection<String> assetIds) {
        this.tagId = tagId;
        this.assetIds = assetIds;
    }
}
