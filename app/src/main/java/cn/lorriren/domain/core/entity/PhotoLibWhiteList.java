/*
 * Unchanging record that pairs a key and an integer type with a flag for showing in the library;
 * toString prints the key and the flag but not the type.
 */
package cn.lorriren.domain.core.entity;

public class PhotoLibWhiteList {
    private String key;
    private int type;
    private boolean showInLib;

    public PhotoLibWhiteList(String key, int type, boolean showInLib) {
        this.key = key;
        this.type = type;
        this.showInLib = showInLib;
    }

    public String getKey() {
        return key;
    }

    public int getType() { return type; }

    public boolean isShowInLib() {
        return showInLib;
    }

    @Override
    public String toString() {
        return "key: " + key + ", showInLib = " + showInLib;
    }
}
