/*
 * Describes beat-sync data: the URLs of the beat track and the melody track, a default type
 * string, and two integers for level and percent. The constructor copies its five arguments into
 * the fields unless the static changeQuickRedirect hook is set and its result has a true. In that
 * case the strings stay null and both ints stay 0. The getters return the fields unchanged.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

/**
 * 卡点信息
 */
public final class ArtistsBeats {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    String beatUrl; // 卡点url
    String melodyUrl; // 旋律url
    String defaultType; // 默认类型
    int level; // 级别
    /**
     * percent is a plain int with no range check, so values below 0 or above 100 are stored as
     * given.
     */
    int percent; // 百分比

    public String getBeatUrl() {
        return this.beatUrl;
    }

    public String getDefaultType() {
        return this.defaultType;
    }

    public int getLevel() {
        return this.level;
    }

    public String getMelodyUrl() {
        return this.melodyUrl;
    }

    public int getPercent() {
        return this.percent;
    }

    @Override
    public String toString() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 130230);
            if (result.a) {
                return (String)result.b;
            }
        }
        // Prints the fields in declaration order. Null URLs show as "null", for example
        // "ArtistsBeats{beatUrl=null,melodyUrl=null,defaultType=null,level=0,percent=0}" after a
        // skipped constructor.
        return "ArtistsBeats{beatUrl=" + this.beatUrl + ",melodyUrl=" + this.melodyUrl + ",defaultType=" + this.defaultType + ",level=" + this.level + ",percent=" + this.percent + "}";
    }

    public ArtistsBeats(String beatUrl, String melodyUrl, String defaultType, int level, int percent) {
        if (changeQuickRedirect == null || !PatchProxy.a(beatUrl, melodyUrl, defaultType, level, percent, this, changeQuickRedirect, false, 130231).a) {
            this.beatUrl = beatUrl;
            this.melodyUrl = melodyUrl;
            this.defaultType = defaultType;
            this.level = level;
            this.percent = percent;
        }
    }
}
