/*
 * Wraps one list of MusicPlaylist entries, set in the constructor and returned by getPlaylists.
 * When the static changeQuickRedirect hook is set, both the constructor and toString hand control
 * to PatchProxy.a first.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.ArrayList;

final public class MusicPlaylistsResponse {
    public transient volatile Object robustFieldMap;
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Returns the caller's original list, so changes made through it alter this response too.
     */
    public ArrayList<MusicPlaylist> getPlaylists() {
        return playlists;
    }


    @Override
    public String toString() {
        // An installed hotfix patch may supply the result instead.
        ChangeQuickRedirect changeQuickRedirect = MusicPlaylistsResponse.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult robustModify = PatchProxy.a(this, changeQuickRedirect, false, 130537);
            if (robustModify.a) {
                return (String) robustModify.b;
            }
        }
        StringBuilder builder = new StringBuilder().append("MusicPlaylistsResponse{");
        // The list prints via ArrayList.toString, which calls MusicPlaylist.toString for each
        // entry. An empty list prints playlists=[].
        StringBuilder withPlaylists = builder.append("playlists=").append(playlists);
        return withPlaylists.append("}").toString();
    }

    public MusicPlaylistsResponse(ArrayList<MusicPlaylist> playlists) {
        // An installed hotfix patch may take over construction.
        ChangeQuickRedirect changeQuickRedirect = MusicPlaylistsResponse.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(playlists, this, changeQuickRedirect, false, 130536).a) {
            this.playlists = playlists;
        }
    }

    ArrayList<MusicPlaylist> playlists;

}
