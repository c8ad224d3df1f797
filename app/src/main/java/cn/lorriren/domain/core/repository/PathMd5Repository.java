/*
 * Records LocalFileAsset entries keyed by path, with single and batch lookup, batch delete, and a
 * batch update of file-exists status by id.
 */
package cn.lorriren.domain.core.repository;

import cn.lorriren.domain.core.entity.LocalFileAsset;

import java.util.List;

public interface PathMd5Repository {
    void insert(LocalFileAsset localFileAsset);
    LocalFileAsset getByPath(String path);
    List<LocalFileAsset> getBatch(List<String> paths);
    void deleteAll(List<String> paths);
    void batchUpdateFileExistsStatus(List<String> idList, boolean isExist);
}
