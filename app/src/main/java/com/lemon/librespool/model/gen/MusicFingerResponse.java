/*
 * Pairs a list of MusicItem songs with an int result code, both fixed by the constructor and read
 * through getters. Whenever the static changeQuickRedirect hook is set, toString and the
 * constructor route through PatchProxy.a first.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.ArrayList;

final public class MusicFingerResponse {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    public int getResult() {
        return result;
    }

    public ArrayList<MusicItem> getSongs() {
        return songs;
    }


    @Override
    public String toString() {
        // An installed hotfix patch may supply the result instead.
        ChangeQuickRedirect changeQuickRedirect = MusicFingerResponse.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult robustModify = PatchProxy.a(this, changeQuickRedirect, false, 130531);
            if (robustModify.a) {
                return (String) robustModify.b;
            }
        }
        // Songs come before result, matching constructor order. ArrayList.toString prints each
        // MusicItem with its own toString, so the output can be long.
        StringBuilder builder = new StringBuilder().append("MusicFingerResponse{");
        StringBuilder withSongs = builder.append("songs=").append(songs);
        StringBuilder withResult = withSongs.append(",result=").append(result);
        return withResult.append("}").toString();
    }

    public MusicFingerResponse(ArrayList<MusicItem> songs, int result) {
        // An installed hotfix patch may take over construction.
        ChangeQuickRedirect changeQuickRedirect = MusicFingerResponse.changeQuickRedirect;
        // result is boxed to Integer for the PatchProxy.a call. If the patch handles construction,
        // result stays 0 and songs stays null.
        if (changeQuickRedirect == null || !PatchProxy.a(songs, result, this, changeQuickRedirect, false, 130530).a) {
            this.songs = songs;
            this.result = result;
        }
    }

    ArrayList<MusicItem> songs;
    int result;

}
