package cn.lorriren.domain.core.repository;

import cn.lorriren.domain.core.entity.AutoBackupWhiteList;

import java.util.List;

/**
 * Stored auto-backup white lists, as ConfigStore seeds and loads them.
 */
public interface AutoBackupRepository {
    int count();
    void insert(List<AutoBackupWhiteList> list);
    List<AutoBackupWhiteList> getAll();
}
