package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.ArrayList;

public final class ArtistsSongItem {
    int status;
    String album;
    long duration;
    ArtistsBeats beats;
    String pgcAuthorName;
    String copyrightLimit;
    ArrayList<PgcSongListInfo> pgcSongList;
    /**
     * This is a boxed Integer, unlike status, so it can be null. getGenType returns it without
     * unboxing, so a caller that unboxes a null value gets a NullPointerException.
     */
    Integer genType;
    String tag;

    public int getStatus() {
        return status;
    }

    public String getAlbum() {
        return album;
    }

    public long getDuration() {
        return duration;
    }

    public ArtistsBeats getBeats() {
        return beats;
    }

    public String getPgcAuthorName() {
        return pgcAuthorName;
    }

    public String getCopyrightLimit() {
        return copyrightLimit;
    }

    public ArrayList<PgcSongListInfo> getPgcSongList() {
        return pgcSongList;
    }

    public Integer getGenType() {
        return genType;
    }

    public String getTag() {
        return tag;
    }

    @Override
    public String toString() {
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 130349);
            if (patchProxyResult.a) {
                return (String) patchProxyResult.b;
            }
        }
        // A null genType or beats prints as "null". For example, status 1 and duration 30000 give
        // "ArtistsSongItem{status=1,album=...,duration=30000,...}".
        return "ArtistsSongItem{" + "status=" + status + "," + "album=" + album + "," + "duration=" + duration + "," + "beats=" + beats + "," + "pgcAuthorName=" + pgcAuthorName + "," + "copyrightLimit=" + copyrightLimit + "," + "pgcSongList=" + pgcSongList + "," + "genType=" + genType + "," + "tag=" + tag + "" + "}";
    }

    public ArtistsSongItem(int status, String album, long duration, ArtistsBeats beats, String pgcAuthorName, String copyrightLimit, ArrayList<PgcSongListInfo> pgcSongList, Integer genType, String tag) {
        // status and duration are boxed into Integer and Long to fit the Object array. genType is
        // already an object and passes through as is, possibly null.
        if (changeQuickRedirect != null && PatchProxy.a(new Object[]{new Integer(status), album, new Long(duration), beats, pgcAuthorName, copyrightLimit, pgcSongList, genType, tag}, this, changeQuickRedirect, false, 130348).a) {
            return;
        }
        this.status = status;
        this.album = album;
        this.duration = duration;
        this.beats = beats;
        this.pgcAuthorName = pgcAuthorName;
        this.copyrightLimit = copyrightLimit;
        this.pgcSongList = pgcSongList;
        this.genType = genType;
        this.tag = tag;
    }

    public transient volatile Object robustFieldMap;
    public static ChangeQuickRedirect changeQuickRedirect;
}
