/*
 * Moves the auto-backup white list between the domain AutoBackupWhiteList and DbAutoBackup rows.
 * insert maps domain items to rows, getAll maps rows back, and count passes straight through to
 * the DAO. In both directions key maps to id and isAutoBackup maps to autoBackup, while type is
 * copied unchanged.
 */
package cn.lorriren.repository.persistent;

import cn.lorriren.domain.core.entity.AutoBackupWhiteList;
import cn.lorriren.domain.core.repository.AutoBackupRepository;

import java.util.ArrayList;
import java.util.List;

public class AutoBackupRepoImpl implements AutoBackupRepository {
    private final SpaceDatabase db;

    public AutoBackupRepoImpl(SpaceDatabase db) {
        this.db = db;
    }

    /**
     * The arguments go in the order id, autoBackup, type, and must keep matching
     * AutoBackupWhiteList's constructor.
     */
    private AutoBackupWhiteList map(DbAutoBackup dbAutoBackup) {
        return new AutoBackupWhiteList(dbAutoBackup.id, dbAutoBackup.autoBackup, dbAutoBackup.type);
    }


    @Override
    public void insert(List<AutoBackupWhiteList> list) {
        // The whole mapped list reaches the DAO's single transaction, so a failure partway stores
        // none of it.
        db.autoBackupDao().insert(mapToDb(list));
    }


    @Override
    public int count() {
        return db.autoBackupDao().count();
    }


    @Override
    public List<AutoBackupWhiteList> getAll() {
        return mapAll(db.autoBackupDao().getAll());
    }

    private DbAutoBackup map(AutoBackupWhiteList item) {
        DbAutoBackup whiteList = new DbAutoBackup();
        whiteList.autoBackup = item.isAutoBackup();
        whiteList.id = item.getKey();
        whiteList.type = item.getType();
        return whiteList;
    }

    private List<AutoBackupWhiteList> mapAll(List<DbAutoBackup> dbAutoBackups) {
        // The list is presized to the row count, so mapping never grows it.
        List<AutoBackupWhiteList> autoBackups = new ArrayList<>(dbAutoBackups.size());
        for (DbAutoBackup dbAutoBackup : dbAutoBackups) {
            autoBackups.add(map(dbAutoBackup));
        }
        return autoBackups;
    }

    private List<DbAutoBackup> mapToDb(List<AutoBackupWhiteList> items) {
        List<DbAutoBackup> whiteLists = new ArrayList<>(items.size());
        for (AutoBackupWhiteList item : items) {
            whiteLists.add(map(item));
        }
        return whiteLists;
    }


}
