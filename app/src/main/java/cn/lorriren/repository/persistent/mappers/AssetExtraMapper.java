/*
 * Translates extra per-asset information between the flat DbAssetExtra row and the nested domain
 * AssetExtraInfo. The domain object groups camera fields into an Exif object and recognition
 * fields into a CvInfo object. Reading builds both sub-objects for every row, and writing flattens
 * them back by pulling each field from its sub-object. The list methods map element by element and
 * keep the order.
 */
package cn.lorriren.repository.persistent.mappers;

import cn.lorriren.domain.core.entity.AssetExtraInfo;
import cn.lorriren.domain.core.entity.CvInfo;
import cn.lorriren.domain.core.entity.Exif;
import cn.lorriren.repository.persistent.DbAssetExtra;

import java.util.ArrayList;
import java.util.List;

public final class AssetExtraMapper {
    public static List<AssetExtraInfo> map(List<DbAssetExtra> dbAssetExtras){
        // The size only sets the initial capacity of the result list.
        int size = dbAssetExtras != null ? dbAssetExtras.size() : 0;
        List<AssetExtraInfo> assets = new ArrayList<>(size);
        for (DbAssetExtra po : dbAssetExtras) {
            AssetExtraInfo assetExtra = map(po);
            assets.add(assetExtra);
        }
        return assets;
    }

    public static List<DbAssetExtra> mapToDb(List<AssetExtraInfo> assets){
        int size = assets != null ? assets.size() : 0;
        List<DbAssetExtra> dbAssetExtraList = new ArrayList<>(size);
        for (AssetExtraInfo assetExtra : assets) {
            DbAssetExtra dbAssetExtra = mapToDb(assetExtra);
            dbAssetExtraList.add(dbAssetExtra);
        }
        return dbAssetExtraList;
    }

    public static AssetExtraInfo map(DbAssetExtra assetExtraPO) {
        // A null row maps to null, so the list form adds a null entry for each null row.
        if(assetExtraPO == null) return null;
        // The asset id is the only value passed to the constructor; every other value is set
        // afterwards.
        AssetExtraInfo assetExtra = new AssetExtraInfo(assetExtraPO.assetId);
        assetExtra.setSourcePath(assetExtraPO.sourcePath);
        assetExtra.setFilename(assetExtraPO.filename);
        assetExtra.setCreator(assetExtraPO.creator);
        assetExtra.setMeta(assetExtraPO.meta);
        // An Exif is built for every non-null row, even when all camera columns are empty, so the
        // domain object always receives a non-null Exif when read.
        Exif e = new Exif(assetExtraPO.manufacturer, assetExtraPO.model, assetExtraPO.fNumber, assetExtraPO.exposureTime, assetExtraPO.iso, assetExtraPO.focalLength);
        //TODO: Mapping for flash
        assetExtra.setExif(e);
        CvInfo cvInfo = new CvInfo();
        // The five scores go in one call in the order total, face, quality, sharpness,
        // meaningless. Swapping arguments would mislabel them without any error.
        cvInfo.setScores(assetExtraPO.totalScore, assetExtraPO.faceScore, assetExtraPO.qualityScore, assetExtraPO.sharpnessScore, assetExtraPO.meaninglessScore);
        cvInfo.setPorn(assetExtraPO.isPorn);
        cvInfo.setSimilarId(assetExtraPO.similarId);
        cvInfo.setHasBigBrother(assetExtraPO.hasBigBrother);
        cvInfo.setCloudFaceFeatureVersion(assetExtraPO.cloudFaceFeatureVersion);
        cvInfo.setCloudOcrVersion(assetExtraPO.cloudOcrVersion);
        cvInfo.setCloudC1Version(assetExtraPO.cloudC1Version);
        cvInfo.setOcr(assetExtraPO.ocr);
        assetExtra.setCvInfo(cvInfo);
        assetExtra.setMadeByApp(assetExtraPO.makeByApp);
        assetExtra.setRecognizedTimeAt(assetExtraPO.recognizeTimeAt);
        return assetExtra;
    }

    public static DbAssetExtra mapToDb(AssetExtraInfo assetExtra) {
        DbAssetExtra assetExtraPO = new DbAssetExtra();
        assetExtraPO.assetId = assetExtra.getAssetId();
        // Both the input and its CvInfo must be non-null, because both are dereferenced without a
        // check. Only the Exif is allowed to be null.
        CvInfo cvInfo = assetExtra.getCvInfo();
        assetExtraPO.totalScore = cvInfo.getTotalScore();
        assetExtraPO.faceScore = cvInfo.getFaceScore();
        assetExtraPO.qualityScore = cvInfo.getQualityScore();
        assetExtraPO.sharpnessScore = cvInfo.getSharpnessScore();
        assetExtraPO.meaninglessScore = cvInfo.getMeaninglessScore();
        assetExtraPO.isPorn = cvInfo.isPorn();
        assetExtraPO.hasBigBrother = cvInfo.isHasBigBrother();
        assetExtraPO.similarId = cvInfo.getSimilarId();
        assetExtraPO.sourcePath = assetExtra.getSourcePath();
        assetExtraPO.filename = assetExtra.getFilename();
        assetExtraPO.creator = assetExtra.getCreator();
        assetExtraPO.ocr = cvInfo.getOcr();
        assetExtraPO.cloudFaceFeatureVersion = assetExtra.getCvInfo().getCloudFaceFeatureVersion();
        assetExtraPO.cloudOcrVersion = assetExtra.getCvInfo().getCloudOcrVersion();
        assetExtraPO.cloudC1Version = assetExtra.getCvInfo().getCloudC1Version();
        assetExtraPO.meta = assetExtra.getMeta();
        assetExtraPO.makeByApp = assetExtra.getMadeByApp();
        assetExtraPO.recognizeTimeAt = assetExtra.getRecognizedTimeAt();
        Exif exif = assetExtra.getExif();
        // With no Exif, all seven camera columns, flash included, keep the defaults of a new
        // DbAssetExtra.
        if (exif != null) {
            assetExtraPO.manufacturer = exif.getManufacturer();
            assetExtraPO.model = exif.getModel();
            assetExtraPO.fNumber = exif.getFNumber();
            assetExtraPO.exposureTime = exif.getExposureTime();
            assetExtraPO.iso = exif.getIso();
            assetExtraPO.focalLength = exif.getFocalLength();
            assetExtraPO.flash = exif.getFlash();
        }
        return assetExtraPO;
    }
}
