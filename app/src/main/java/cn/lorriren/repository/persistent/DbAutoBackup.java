package cn.lorriren.repository.persistent;

/**
 * A stored auto-backup white-list row: the folder key as id, its type and whether it is backed up.
 */
public class DbAutoBackup {
    public String id;
    public int type;
    public boolean autoBackup;
}
