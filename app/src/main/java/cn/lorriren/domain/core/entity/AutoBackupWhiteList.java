/*
 * Holds one auto-backup setting: a key, an on/off flag for auto backup, and a type number. Only
 * the flag can change after construction.
 */
package cn.lorriren.domain.core.entity;

public class AutoBackupWhiteList {

    /**
     * These constants are plain static ints, not final, and name the values 0, 1 and 2. The
     * constructor accepts any int as the type.
     */
    public static int TYPE_PATH = 0;
    public static int TYPE_PEOPLE = 1;
    public static int TYPE_ALBUM = 2;

    String key;
    boolean autoBackup;
    int type;


    public String getKey() {
        return key;
    }

    public int getType() {
        return type;
    }

    public boolean isAutoBackup() {
        return autoBackup;
    }

    @Override
    public String toString() {
        return "{" + key + ", " + autoBackup + ", " + type + "}";
    }

    public void setAutoBackup(boolean autoBackup) {
        this.autoBackup = autoBackup;
    }

    public AutoBackupWhiteList(String key, boolean autoBackup, int type) {
        this.key = key;
        this.autoBackup = autoBackup;
        this.type = type;
    }
}
