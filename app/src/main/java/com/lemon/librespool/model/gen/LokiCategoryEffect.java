/*
 * Carries one category's effect data: a category key and version, a hasMore flag, a cursor, a
 * sorting position, and three lists of LokiEffect objects named collection, effects and
 * bindEffects. The constructor stores every value as passed, and the getters return them
 * unchanged, with lists returned by reference. Both the constructor and toString first defer to
 * the hotfix redirect when it is set and reports the call handled. LokiCategoryInfo wraps one
 * instance together with URL prefix strings and a LokiCategoryInfoExtra.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.ArrayList;

public final class LokiCategoryEffect {
    // Set by the hotfix framework to redirect methods of this class to a patch.
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    String categoryKey;
    String version;
    boolean hasMore;
    /**
     * cursor and hasMore are stored exactly as given, and nothing here checks that they agree;
     * hasMore false with a nonzero cursor is accepted.
     */
    int cursor;
    int sortingPosition;
    ArrayList<LokiEffect> collection;
    ArrayList<LokiEffect> effects;
    ArrayList<LokiEffect> bindEffects;

    public ArrayList<LokiEffect> getBindEffects() {
        return this.bindEffects;
    }

    public String getCategoryKey() {
        return this.categoryKey;
    }

    public ArrayList<LokiEffect> getCollection() {
        return this.collection;
    }

    public int getCursor() {
        return this.cursor;
    }

    public ArrayList<LokiEffect> getEffects() {
        return this.effects;
    }

    public boolean getHasMore() {
        return this.hasMore;
    }

    public int getSortingPosition() {
        return this.sortingPosition;
    }

    public String getVersion() {
        return this.version;
    }

    @Override
    public String toString() {
        ChangeQuickRedirect changeQuickRedirect = LokiCategoryEffect.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 130463);
            if (result.a) {
                return (String) result.b;
            }
        }
        // Each list prints through ArrayList.toString, which calls LokiEffect.toString on every
        // element, so the text grows with the number and size of the effects held.
        return "LokiCategoryEffect{categoryKey=" + this.categoryKey + ",version=" + this.version + ",hasMore=" + this.hasMore + ",cursor=" + this.cursor + ",sortingPosition=" + this.sortingPosition + ",collection=" + this.collection + ",effects=" + this.effects + ",bindEffects=" + this.bindEffects + '}';
    }

    public LokiCategoryEffect(String categoryKey, String version, boolean hasMore, int cursor, int sortingPosition, ArrayList<LokiEffect> collection, ArrayList<LokiEffect> effects, ArrayList<LokiEffect> bindEffects) {
        ChangeQuickRedirect changeQuickRedirect = LokiCategoryEffect.changeQuickRedirect;
        // The arguments go into one Object[] in parameter order; hasMore is boxed as a Byte, with
        // true becoming 1 and false 0, and the two ints are boxed as Integer.
        if (changeQuickRedirect != null && PatchProxy.a(new Object[]{categoryKey, version,
                new Byte(hasMore ? (byte) 1 : (byte) 0), new Integer(cursor), new Integer(sortingPosition), collection,
                effects, bindEffects}, this, changeQuickRedirect, false, 130464).a) {
            // Returning here skips every assignment, leaving the strings and lists null, the ints
            // 0 and hasMore false.
            return;
        }
        this.categoryKey = categoryKey;
        this.version = version;
        this.hasMore = hasMore;
        this.cursor = cursor;
        this.sortingPosition = sortingPosition;
        this.collection = collection;
        this.effects = effects;
        this.bindEffects = bindEffects;
    }
}
