/*
 * Describes one category node: numeric id, name, key, icons, source code, top and VIP flags, an
 * opaque extra string, and a list of child categories of the same type. Because subCategories
 * holds more ArtistsCategoryData, a category can form a tree of any depth. The getters return
 * fields as stored, including the child list reference itself. The constructor sets all eleven
 * fields unless the static changeQuickRedirect hook is set and its result has a true.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.ArrayList;

/**
 * 分区
 */
public final class ArtistsCategoryData {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    long categoryId; // 分区ID
    String categoryName; // 分区名称
    String categoryKey; // 分区key
    String categoryIcon; // 分区icon
    int categorySource; // 分区来源
    boolean categoryIsTop; // 是否置顶
    boolean categoryIsVip; // 是否vip
    /**
     * May be null or empty for a leaf. The getter returns this same list object, so adding to it
     * changes this node's children.
     */
    ArrayList<ArtistsCategoryData> subCategories; // 子分区数据
    String categoryExtra; // 分区扩展字段
    String categorySelectedIcon; // 分区选中态图标
    String categoryIconName; // icon名称

    public String getCategoryExtra() {
        return this.categoryExtra;
    }

    public String getCategoryIcon() {
        return this.categoryIcon;
    }

    public String getCategoryIconName() {
        return this.categoryIconName;
    }

    public long getCategoryId() {
        return this.categoryId;
    }

    public boolean getCategoryIsTop() {
        return this.categoryIsTop;
    }

    public boolean getCategoryIsVip() {
        return this.categoryIsVip;
    }

    public String getCategoryKey() {
        return this.categoryKey;
    }

    public String getCategoryName() {
        return this.categoryName;
    }

    public String getCategorySelectedIcon() {
        return this.categorySelectedIcon;
    }

    public int getCategorySource() {
        return this.categorySource;
    }

    public ArrayList<ArtistsCategoryData> getSubCategories() {
        return this.subCategories;
    }

    @Override
    public String toString() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 130237);
            if (result.a) {
                return (String)result.b;
            }
        }
        // subCategories prints through ArrayList's toString, which calls each child's toString, so
        // the whole subtree is written out recursively. The tree must have no cycles for this to
        // finish. For example, one child gives
        // "...,subCategories=[ArtistsCategoryData{categoryId=...}],...".
        return "ArtistsCategoryData{categoryId=" + this.categoryId + ",categoryName=" + this.categoryName + ",categoryKey=" + this.categoryKey + ",categoryIcon=" + this.categoryIcon + ",categorySource=" + this.categorySource + ",categoryIsTop=" + this.categoryIsTop + ",categoryIsVip=" + this.categoryIsVip + ",subCategories=" + this.subCategories + ",categoryExtra=" + this.categoryExtra + ",categorySelectedIcon=" + this.categorySelectedIcon + ",categoryIconName=" + this.categoryIconName + "}";
    }

    public ArtistsCategoryData(long categoryId, String categoryName, String categoryKey, String categoryIcon, int categorySource, boolean categoryIsTop, boolean categoryIsVip, ArrayList<ArtistsCategoryData> subCategories, String categoryExtra, String categorySelectedIcon, String categoryIconName) {
        // Primitives are boxed for the argument array, and each boolean becomes a Byte. For
        // example, categoryIsTop=true and categoryIsVip=false are passed as Byte 1 and Byte 0.
        // When the hook's result has a true, the fields stay at 0, false or null.
        if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{new Long(categoryId), categoryName, categoryKey, categoryIcon, new Integer(categorySource), new Byte(categoryIsTop ? (byte) 1 : (byte) 0), new Byte(categoryIsVip ? (byte) 1 : (byte) 0), subCategories, categoryExtra, categorySelectedIcon, categoryIconName}, this, changeQuickRedirect, false, 130236).a) {
            this.categoryId = categoryId;
            this.categoryName = categoryName;
            this.categoryKey = categoryKey;
            this.categoryIcon = categoryIcon;
            this.categorySource = categorySource;
            this.categoryIsTop = categoryIsTop;
            this.categoryIsVip = categoryIsVip;
            this.subCategories = subCategories;
            this.categoryExtra = categoryExtra;
            this.categorySelectedIcon = categorySelectedIcon;
            this.categoryIconName = categoryIconName;
        }
    }
}
