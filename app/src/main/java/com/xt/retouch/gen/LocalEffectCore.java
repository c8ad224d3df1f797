/*
 * An immutable value holding the display data of one effect entry: an identifier, a name, two icon
 * strings, a package name and four flags. Every field is final and is set once by the constructor.
 * The getters return the fields unchanged.
 */
package com.xt.retouch.gen;

public final class LocalEffectCore {
    public String getIdentifier() {
        return identifier;
    }

    /**
     * 名称
     */
    final String name;

    public String getName() {
        return name;
    }

    /**
     * 正常态 icon
     */
    final String normalIcon;

    public String getNormalIcon() {
        return normalIcon;
    }

    /**
     * 选中态 icon
     */
    final String selectedIcon;

    public String getSelectedIcon() {
        return selectedIcon;
    }

    /**
     * packageName
     */
    final String packageName;

    public String getPackageName() {
        return packageName;
    }

    /**
     * 是否新效果/素材
     */
    final boolean isNew;

    public boolean getIsNew() {
        return isNew;
    }

    /**
     * 是否会员
     */
    final boolean isVip;

    public boolean getIsVip() {
        return isVip;
    }

    /**
     * This flag has no description of its own. Like the other flags it is only stored and read
     * back, and nothing here relates it to isVip.
     */
    final boolean isFreeLimit;

    public boolean getIsFreeLimit() {
        return isFreeLimit;
    }

    /**
     * 是否选中
     */
    final boolean selected;

    public boolean getSelected() {
        return selected;
    }

    /**
     * 唯一标识符
     */
    final String identifier;

    /**
     * Arguments are stored exactly as given, with no null or blank checks, so a null name reaches
     * getName and toString as null. The parameter order puts identifier first, although the field
     * is declared last.
     */
    public LocalEffectCore(String identifier, String name, String normalIcon, String selectedIcon, String packageName, boolean isNew, boolean isVip, boolean isFreeLimit, boolean selected) {
        this.identifier = identifier;
        this.name = name;
        this.normalIcon = normalIcon;
        this.selectedIcon = selectedIcon;
        this.packageName = packageName;
        this.isNew = isNew;
        this.isVip = isVip;
        this.isFreeLimit = isFreeLimit;
        this.selected = selected;
    }

    /**
     * Builds a one-line dump with the fields in constructor order and the string values unquoted.
     * For example, a name of Glow with isNew true prints ...name=Glow,...isNew=true,..., and a
     * null icon prints as normalIcon=null.
     */
    public String toString() {
        return "LocalEffectCore{" +
                "identifier=" + identifier + "," +
                "name=" + name + "," +
                "normalIcon=" + normalIcon + "," +
                "selectedIcon=" + selectedIcon + "," +
                "packageName=" + packageName + "," +
                "isNew=" + isNew + "," +
                "isVip=" + isVip + "," +
                "isFreeLimit=" + isFreeLimit + "," +
                "selected=" + selected +
                "}";
    }
}
