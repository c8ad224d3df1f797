/*
 * Holds two MusicItem lists, songs and filterSongs. The constructor stores them by reference and
 * the getters return those same references, so edits made through a getter change this object.
 * toString prints songs before filterSongs, and both it and the constructor first consult the
 * static changeQuickRedirect.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.ArrayList;

public final class MusicByIdResponse {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    ArrayList<MusicItem> songs;
    ArrayList<MusicItem> filterSongs;

    public ArrayList<MusicItem> getFilterSongs() {
        return filterSongs;
    }

    public ArrayList<MusicItem> getSongs() {
        return songs;
    }

    @Override
    public String toString() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, redirect, false, 130520);
            if (dispatch.a) {
                return (String) dispatch.b;
            }
        }
        // Each list is rendered through its own toString, and a null list prints as null.
        return "MusicByIdResponse{songs=" + this.songs + "," + "filterSongs=" + this.filterSongs + "}";
    }

    public MusicByIdResponse(ArrayList<MusicItem> songs, ArrayList<MusicItem> filterSongs) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        // With a redirect result that reports a, both lists stay null.
        if (redirect == null || !PatchProxy.a(songs, filterSongs, this, redirect, false, 130521).a) {
            this.songs = songs;
            this.filterSongs = filterSongs;
        }
    }
}
