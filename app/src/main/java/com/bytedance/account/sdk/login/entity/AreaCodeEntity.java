/*
 * Mutable holder for one area-code entry, with a sort key, id, names and a hot flag, all filled
 * through setters.
 */
package com.bytedance.account.sdk.login.entity;

public class AreaCodeEntity {
    private String sortKey;
    private String code;
    private String name;
    private String englishName;
    private int id;
    /**
     * Starts false, so an entry is not marked hot until setHot(true) is called.
     */
    private boolean hot = false;

    /**
     * sortKey is stored exactly as given; nothing in this class derives it from the names.
     */
    public String getSortKey() {
        return sortKey;
    }

    public void setSortKey(String sortKey) {
        this.sortKey = sortKey;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEnglishName() {
        return englishName;
    }

    public void setEnglishName(String englishName) {
        this.englishName = englishName;
    }

    public boolean getHot() {
        return hot;
    }

    public void setHot(boolean hot) {
        this.hot = hot;
    }
}
