/*
 * Pairs an ArtistsCommonAttr with an ArtistsAuthor, both set by the constructor and returned by
 * getters. toString prints each one through its own toString in the form
 * PgcSongListInfo{commonAttr=...,author=...}.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public final class PgcSongListInfo {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /*package*/ ArtistsCommonAttr commonAttr;
    /*package*/ ArtistsAuthor author;

    public ArtistsAuthor getAuthor() {
        return author;
    }

    public ArtistsCommonAttr getCommonAttr() {
        return commonAttr;
    }

    @Override
    public String toString() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 130579);
            if (result.a) {
                return (String)result.b;
            }
        }
        // Concatenation turns a null field into the text null instead of throwing, so this still
        // works when either part is missing.
        return "PgcSongListInfo{" +
                "commonAttr=" + commonAttr + "," +
                "author=" + author +
                "}";
    }

    public PgcSongListInfo(ArtistsCommonAttr commonAttr,
                           ArtistsAuthor author) {
        if (changeQuickRedirect != null) {
            // If the result's a is true, the constructor returns before assigning anything and
            // both fields stay null.
            if (PatchProxy.a(commonAttr, author, this, changeQuickRedirect, false, 130578).a) {
                return;
            }
        }
        this.commonAttr = commonAttr;
        this.author = author;
    }
}
