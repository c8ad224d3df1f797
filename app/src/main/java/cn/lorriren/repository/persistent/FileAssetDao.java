/*
 * Declares the calls for storing DbFileAssetMap records: bulk insert, lookup by file, limited
 * batch read, existence update, delete.
 */
package cn.lorriren.repository.persistent;

import java.util.List;

public interface FileAssetDao {

    void insertAll(DbFileAssetMap... maps);

    DbFileAssetMap getByFile(String file);

    List<DbFileAssetMap> getBatch(String[] columns, int limit);

    void updateExistStatus(List<String> names, boolean exist);

    void delete(List<String> files);

}
