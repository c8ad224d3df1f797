/*
 * Describes one effect category: id, name and key strings, icon and selected-icon URL models, a
 * list of effect strings, tags with a tagsUpdatedAt string, an isDefault flag and an extra string.
 * Unlike LokiCategoryEffect, its effects list holds plain strings rather than LokiEffect objects.
 * The constructor stores each value as passed, and the getters return them unchanged, with lists
 * returned by reference. The constructor and toString first defer to the hotfix redirect when it
 * is set and handles the call.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.ArrayList;

public final class LokiEffectCategory {
    // Set by the hotfix framework to redirect methods of this class to a patch.
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    String id;
    String name;
    String key;
    LokiUrlModel icon;
    LokiUrlModel iconSelected;
    /**
     * Only strings are kept here, and nothing in this class resolves them to LokiEffect objects.
     */
    ArrayList<String> effects;
    ArrayList<String> tags;
    String tagsUpdatedAt;
    /**
     * isDefault is set only by the constructor; nothing here keeps it true for just one category.
     */
    boolean isDefault;
    String extra;

    public ArrayList<String> getEffects() {
        return this.effects;
    }

    public String getExtra() {
        return this.extra;
    }

    public LokiUrlModel getIcon() {
        return this.icon;
    }

    public LokiUrlModel getIconSelected() {
        return this.iconSelected;
    }

    public String getId() {
        return this.id;
    }

    public boolean getIsDefault() {
        return this.isDefault;
    }

    public String getKey() {
        return this.key;
    }

    public String getName() {
        return this.name;
    }

    public ArrayList<String> getTags() {
        return this.tags;
    }

    public String getTagsUpdatedAt() {
        return this.tagsUpdatedAt;
    }

    @Override
    public String toString() {
        ChangeQuickRedirect changeQuickRedirect = LokiEffectCategory.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 130472);
            if (result.a) {
                return (String) result.b;
            }
        }
        // Prints the fields in declaration order; icon and iconSelected print through
        // LokiUrlModel's own toString, and null fields print as null.
        return "LokiEffectCategory{id=" + this.id + ",name=" + this.name + ",key=" + this.key + ",icon=" + this.icon + ",iconSelected=" + this.iconSelected + ",effects=" + this.effects + ",tags=" + this.tags + ",tagsUpdatedAt=" + this.tagsUpdatedAt + ",isDefault=" + this.isDefault + ",extra=" + this.extra + '}';
    }

    public LokiEffectCategory(String id, String name, String key, LokiUrlModel icon, LokiUrlModel iconSelected, ArrayList<String> effects, ArrayList<String> tags, String tagsUpdatedAt, boolean isDefault, String extra) {
        ChangeQuickRedirect changeQuickRedirect = LokiEffectCategory.changeQuickRedirect;
        // isDefault is boxed as a Byte, 1 for true and 0 for false, and goes with the other nine
        // arguments into one Object[] in parameter order.
        if (changeQuickRedirect != null && PatchProxy.a(new Object[]{id, name, key, icon, iconSelected, effects, tags,
                tagsUpdatedAt, new Byte(isDefault ? (byte) 1 : (byte) 0), extra}, this, changeQuickRedirect, false,
                130471).a) {
            // A handled redirect leaves every reference field null and isDefault false.
            return;
        }
        this.id = id;
        this.name = name;
        this.key = key;
        this.icon = icon;
        this.iconSelected = iconSelected;
        this.effects = effects;
        this.tags = tags;
        this.tagsUpdatedAt = tagsUpdatedAt;
        this.isDefault = isDefault;
        this.extra = extra;
    }
}
