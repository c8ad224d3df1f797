/*
 * Wraps a single list of Long song ids, which is stored by reference and exposed unchanged through
 * getSongIds. The constructor and toString both defer to the static changeQuickRedirect hook
 * first, through PatchProxy.a.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.ArrayList;

final public class MusicFilterCommerceResponse {
    public transient volatile Object robustFieldMap;
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Hands out the same ArrayList the constructor received, so edits made through either
     * reference are visible to both.
     */
    public ArrayList<Long> getSongIds() {
        return songIds;
    }


    @Override
    public String toString() {
        // An installed hotfix patch may supply the result instead.
        ChangeQuickRedirect changeQuickRedirect = MusicFilterCommerceResponse.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult robustModify = PatchProxy.a(this, changeQuickRedirect, false, 130529);
            if (robustModify.a) {
                return (String) robustModify.b;
            }
        }
        StringBuilder builder = new StringBuilder().append("MusicFilterCommerceResponse{");
        // ArrayList.toString renders ids as [1, 2], so songIds [1, 2] prints
        // MusicFilterCommerceResponse{songIds=[1, 2]}. A null list prints songIds=null.
        StringBuilder withSongIds = builder.append("songIds=").append(songIds);
        return withSongIds.append("}").toString();
    }

    public MusicFilterCommerceResponse(ArrayList<Long> songIds) {
        // An installed hotfix patch may take over construction.
        ChangeQuickRedirect changeQuickRedirect = MusicFilterCommerceResponse.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(songIds, this, changeQuickRedirect, false, 130528).a) {
            this.songIds = songIds;
        }
    }

    ArrayList<Long> songIds;

}
