/*
 * Converts cv processing records between the domain CvRecord and the stored DbCvRecord by copying
 * each field. The four version fields change names between the two forms: cloudFaceVersion on the
 * stored side becomes finishedCloudFaceVersion in the domain, and so on. The list overloads build
 * a new list of the same size and call the single-record method for each element in order. Both
 * directions copy the same nine fields, so a field added to either class must be added to map and
 * mapToDb together, or it is lost on a round trip.
 */
package cn.lorriren.cv.impl.repo.mappers;

import cn.lorriren.cv.domain.people.entity.CvRecord;
import cn.lorriren.repository.persistent.DbCvRecord;

import java.util.ArrayList;
import java.util.List;

public class CvRecordMapper {
    /**
     * Creates a fresh CvRecord on each call and only reads the stored record.
     */
    public static CvRecord map(DbCvRecord record) {
        CvRecord cvRecord = new CvRecord();

        cvRecord.assetId = record.assetId;
        cvRecord.isBitmapDecodeNull = record.isBitmapDecodeNull;
        cvRecord.finishedCloudFaceVersion = record.cloudFaceVersion;
        cvRecord.finishedCloudOcrVersion = record.cloudOcrVersion;
        cvRecord.finishedLocalC1Version = record.localC1Version;
        cvRecord.finishedLocalFaceVersion = record.localFaceVersion;
        cvRecord.isPorn = record.isPorn;
        cvRecord.isRecog = record.isRecog;
        cvRecord.isSimilarity = record.isSimilarity;

        return cvRecord;
    }

    public static DbCvRecord mapToDb(CvRecord cvRecord) {
        DbCvRecord record = new DbCvRecord();

        record.assetId = cvRecord.assetId;
        record.isBitmapDecodeNull = cvRecord.isBitmapDecodeNull;
        record.cloudFaceVersion = cvRecord.finishedCloudFaceVersion;
        record.cloudOcrVersion = cvRecord.finishedCloudOcrVersion;
        record.localFaceVersion = cvRecord.finishedLocalFaceVersion;
        record.localC1Version = cvRecord.finishedLocalC1Version;
        record.isPorn = cvRecord.isPorn;
        record.isSimilarity = cvRecord.isSimilarity;
        record.isRecog = cvRecord.isRecog;

        return record;
    }

    /**
     * A null list throws NullPointerException at size(), and an empty list gives an empty result.
     */
    public static List<CvRecord> map(List<DbCvRecord> dbCvRecords) {
        List<CvRecord> cvRecords = new ArrayList<>(dbCvRecords.size());
        for (DbCvRecord record : dbCvRecords) {
            cvRecords.add(CvRecordMapper.map(record));
        }
        return cvRecords;
    }

    public static List<DbCvRecord> mapToDb(List<CvRecord> cvRecords) {
        List<DbCvRecord> records = new ArrayList<>(cvRecords.size());
        for (CvRecord record : cvRecords) {
            records.add(mapToDb(record));
        }
        return records;
    }
}
