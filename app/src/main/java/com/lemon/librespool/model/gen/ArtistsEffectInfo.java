/*
 * Records one effect's id, int type and source codes, favorite flag and a long timestamp. The
 * constructor stores each value as given, the getters return it, and toString prints all five. The
 * constructor and toString each check the shared static changeQuickRedirect hook first.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public final class ArtistsEffectInfo {

    public static ChangeQuickRedirect changeQuickRedirect;


    public transient volatile Object robustFieldMap;

    public int getEffectType() {
        return this.effectType;
    }

    public boolean getHasFavorited() {
        return this.hasFavorited;
    }

    public String getId() {
        return this.id;
    }

    public int getSource() {
        return this.source;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public String toString() {
        // Lets an installed hotfix patch take over this method.
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 130255);
            if (proxy.a) {
                return (String) proxy.b;
            }
        }
        // For example, ("e1", 2, 1, true, 1000) prints as
        // "ArtistsEffectInfo{id=e1,effectType=2,source=1,hasFavorited=true,timestamp=1000}".
        return "ArtistsEffectInfo{id=" + this.id + ",effectType=" + this.effectType + ",source=" + this.source + ",hasFavorited=" + this.hasFavorited + ",timestamp=" + this.timestamp + "}";
    }

    /**
     * effectType and source are adjacent ints, so swapping them compiles unnoticed; for the patch
     * hook, hasFavorited is passed as a Byte of 1 or 0 and the numbers are boxed.
     */
    public ArtistsEffectInfo(String id, int effectType, int source, boolean hasFavorited, long timestamp) {
        // Lets an installed hotfix patch take over this constructor.
        if (changeQuickRedirect != null && PatchProxy.a(new Object[]{id, new Integer(effectType), new Integer(source), new Byte(hasFavorited ? (byte) 1 : (byte) 0), new Long(timestamp)}, this, changeQuickRedirect, false, 130254).a) {
            // A handled call leaves id null, both codes 0, hasFavorited false and timestamp 0.
            return;
        }
        this.id = id;
        this.effectType = effectType;
        this.source = source;
        this.hasFavorited = hasFavorited;
        this.timestamp = timestamp;
    }

    String id;
    int effectType;
    int source;
    boolean hasFavorited;
    /**
     * Stored without conversion; the class assigns no unit to timestamp and accepts 0 or negative
     * values.
     */
    long timestamp;
}
