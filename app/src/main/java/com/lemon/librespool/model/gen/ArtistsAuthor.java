/*
 * Carries a creator's profile as six strings: name, avatar URL, fallback avatar URL, id, creation
 * time and description. The constructor assigns all six together, unless the static
 * changeQuickRedirect hook is set and returns a result whose a is true; in that case every field
 * stays null. toString lists the fields in declaration order.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

/**
 * 作者信息
 */
public final class ArtistsAuthor {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    String name; // 创作者名称
    String avatarUrl; // 创作者头像
    String authorId; // 作者的id
    /**
     * createTime is kept as raw text, with no parsing or format check.
     */
    String createTime; // 创建时间
    String descr; // 创作者描述
    /**
     * Nothing here falls back from avatarUrl to defaultAvatarUrl. getAvatarUrl returns avatarUrl
     * even when it is null, so callers choose the fallback themselves.
     */
    String defaultAvatarUrl; // 创作者默认头像

    public String getAuthorId() {
        return this.authorId;
    }

    public String getAvatarUrl() {
        return this.avatarUrl;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public String getDefaultAvatarUrl() {
        return this.defaultAvatarUrl;
    }

    public String getDescr() {
        return this.descr;
    }

    public String getName() {
        return this.name;
    }

    @Override
    public String toString() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 130224);
            if (result.a) {
                return (String)result.b;
            }
        }
        return "ArtistsAuthor{name=" + this.name + ",avatarUrl=" + this.avatarUrl + ",authorId=" + this.authorId + ",createTime=" + this.createTime + ",descr=" + this.descr + ",defaultAvatarUrl=" + this.defaultAvatarUrl + "}";
    }

    public ArtistsAuthor(String name, String avatarUrl, String authorId, String createTime, String descr, String defaultAvatarUrl) {
        if (changeQuickRedirect == null || !PatchProxy.a(name, avatarUrl, authorId, createTime, descr, defaultAvatarUrl, this, changeQuickRedirect, false, 130225).a) {
            this.name = name;
            this.avatarUrl = avatarUrl;
            this.authorId = authorId;
            this.createTime = createTime;
            this.descr = descr;
            this.defaultAvatarUrl = defaultAvatarUrl;
        }
    }
}
