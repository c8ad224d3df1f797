/*
 * Holds a long id and two strings, title and author, all assigned by the constructor and read
 * through getters. toString prints them as PgcSongInfo{id=...,title=...,author=...}.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public final class PgcSongInfo {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /*package*/ long id;
    /*package*/ String title;
    /*package*/ String author;

    public String getAuthor() {
        return author;
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public String toString() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 130576);
            if (result.a) {
                return (String)result.b;
            }
        }
        // For example, id 7, title "A" and a null author give
        // PgcSongInfo{id=7,title=A,author=null}.
        return "PgcSongInfo{" +
                "id=" + id + "," +
                "title=" + title + "," +
                "author=" + author +
                "}";
    }

    public PgcSongInfo(long id,
                       String title,
                       String author) {
        if (changeQuickRedirect != null) {
            // The long id is passed along with both strings. If the result's a is true, id stays 0
            // and both strings stay null.
            if (PatchProxy.a(id, title, author, this, changeQuickRedirect, false, 130577).a) {
                return;
            }
        }
        this.id = id;
        this.title = title;
        this.author = author;
    }
}
