package cn.lorriren.repository.persistent;

/**
 * A stored photo-library white-list row: a folder key, its type and whether it shows in the
 * library.
 */
public class DbPhotoLibWhiteList {
    public String key;
    public int type;
    public boolean showInLib;
}
