/*
 * Moves assets between the DbAsset row and the domain Asset. Reading passes every column to the
 * Asset constructor in positional order. Writing reads getters, plus a few public fields, back
 * into a new row and flattens the optional video clip into four columns. Only the list read and
 * the single write are public; the single read is private and is used by the list form.
 */
package cn.lorriren.repository.persistent.mappers;

import cn.lorriren.domain.core.entity.Asset;
import cn.lorriren.repository.persistent.DbAsset;

import java.util.ArrayList;
import java.util.List;

public final class AssetMapper {
    public static List<Asset> map(List<DbAsset> assets) {
        List<Asset> list = new ArrayList<>();
        for (DbAsset assetPO : assets) {
            Asset asset = map(assetPO);
            list.add(asset);
        }
        return list;
    }

    private static Asset map(DbAsset assetPO) {
        // The arguments are positional and must follow the constructor's order exactly. The clip
        // columns sourceAssetId, start, end and keyFrame are passed as separate values, not as a
        // clip object.
        Asset asset = new Asset(assetPO.uid, assetPO.cloudId,
            assetPO.type,
            assetPO.resSize,
            assetPO.generatedAt,
            assetPO.uploadedTime,
            assetPO.updatedAt,
            assetPO.duration,
            assetPO.orientation,
            assetPO.mime,
            assetPO.width,
            assetPO.height,
            assetPO.latitude,
            assetPO.longitude,
            assetPO.sourceAssetId,
            assetPO.start,
            assetPO.end,
            assetPO.keyFrame,
            assetPO.status,
            assetPO.deletedAt,
            assetPO.locationId,
            assetPO.tags,
            assetPO.bizTags,
            assetPO.importBy,
            assetPO.memo,
            assetPO.flagBitMap);
        return asset;
    }

    public static DbAsset map(Asset asset) {
        DbAsset po = new DbAsset();
        po.uid = asset.getLocalId();
        po.cloudId = asset.getCloudId();
        po.type = asset.getType();
        po.generatedAt = asset.getGeneratedAt();
        po.updatedAt = asset.getUpdatedAt();
        po.duration = asset.getVideoDuration();
        po.orientation = asset.getOrientation();
        // size, cloudStatus and deletedAt are read as fields of Asset, not through getters.
        po.resSize = asset.size;
        po.mime = asset.getMimeIndex();
        po.width = asset.getWidth();
        po.height = asset.getHeight();
        po.latitude = asset.getLatitude();
        po.longitude = asset.getLongitude();
        po.status = asset.cloudStatus;
        po.deletedAt = asset.deletedAt;
        po.uploadedTime = asset.getUploadedTime();
        po.locationId = asset.getLocationId();
        po.memo = asset.getMemo();
        po.tags = asset.getTagsArray();
        po.bizTags = asset.getBizTagsArray();
        po.importBy = asset.getImportBy();
        po.flagBitMap = asset.getFlagBitMap();

        // Without a video clip, the four clip columns keep the defaults of a new DbAsset.
        if (asset.getVideoClip() != null) {
            po.sourceAssetId = asset.getVideoClip().getSourceAssetId();
            po.start = asset.getVideoClip().getStart();
            po.end = asset.getVideoClip().getEnd();
            po.keyFrame = asset.getVideoClip().getKeyFrame();
        }
        return po;
    }


}
