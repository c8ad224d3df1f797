/*
 * Pairs one asset id with a collection of tag ids. toString labels the pair TagAssetRelation, and
 * the constructor keeps the given collection reference rather than a copy.
 */
package cn.lorriren.domain.core.entity;

import java.util.Collection;

public class AssetTagsRelation {
    public Collection<Long> tagIds;

    public String assetId;

    @Override
    public String toString() {
        return new StringBuffer("TagAssetRelation{")
                .append("tagIds=").append(tagIds)
                .append(", assetId='").append(assetId).append('\'')
                .append('}')
                .toString();
    }

    public AssetTagsRelation(Collection<Long> tagIds, String assetId) {
        this.tagIds = tagIds;
        this.assetId = assetId;
    }
}
