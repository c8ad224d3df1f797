package cn.lorriren.repository.persistent;

import java.util.List;

/**
 * The auto-backup white-list table; AutoBackupDao_Impl is Room's implementation.
 */
public interface AutoBackupDao {
    void insert(List<DbAutoBackup> backups);

    int count();

    List<DbAutoBackup> getAll();
}
