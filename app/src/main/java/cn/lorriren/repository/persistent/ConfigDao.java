package cn.lorriren.repository.persistent;

import java.util.List;

/**
 * The photo-library white-list table; ConfigDao_Impl is Room's implementation.
 */
public interface ConfigDao {
    void insert(List<DbPhotoLibWhiteList> whitelist);

    int count();

    List<DbPhotoLibWhiteList> getAll();
}
