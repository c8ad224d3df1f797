package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.ArrayList;

final public class MusicItem {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    public String getAlbum() {
        return album;
    }

    public String getAuthor() {
        return author;
    }

    public ArtistsBeats getBeats() {
        return beats;
    }

    public MusicBusinessInfo getBusinessInfo() {
        return businessInfo;
    }

    public int getCommercialScope() {
        return commercialScope;
    }

    public String getCopyrightLimit() {
        return copyrightLimit;
    }

    /**
     * Boolean accessors keep the get prefix and the field name as is. So isCommerce is read
     * through getIsCommerce and isPopularMusic through getIsPopularMusic.
     */
    public boolean getCopyrighted() {
        return copyrighted;
    }

    /**
     * May be null. When non-null, toString prints it via MusicCoverUrl.toString, which nests its
     * braces inside this object's braces.
     */
    public MusicCoverUrl getCoverUrl() {
        return coverUrl;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getDocId() {
        return docId;
    }

    /**
     * Returns the raw long exactly as stored, with no conversion of any kind.
     */
    public long getDuration() {
        return duration;
    }

    public String getFilePath() {
        return filePath;
    }

    /**
     * genType is a boxed Integer, unlike the int fields, so it can be null. Unboxing it into an
     * int without a check throws NullPointerException.
     */
    public Integer getGenType() {
        return genType;
    }

    /**
     * Returns the stored list itself, not a copy. The same holds for getTags and getPgcSongList.
     */
    public ArrayList<String> getGenres() {
        return genres;
    }

    public boolean getHasFavorited() {
        return hasFavorited;
    }

    public long getId() {
        return id;
    }

    public boolean getIsCommerce() {
        return isCommerce;
    }

    public boolean getIsPopularMusic() {
        return isPopularMusic;
    }

    public String getMusicCheckResultSign() {
        return musicCheckResultSign;
    }

    public String getOrigin() {
        return origin;
    }

    public String getPaidType() {
        return paidType;
    }

    public ArrayList<PgcSongInfo> getPgcSongList() {
        return pgcSongList;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    public Statistics getStatistics() {
        return statistics;
    }

    public int getStatus() {
        return status;
    }

    public String getTag() {
        return tag;
    }

    public ArrayList<ItemTag> getTags() {
        return tags;
    }

    public String getTitle() {
        return title;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    /**
     * Boxed like genType, so callers must allow for null before unboxing.
     */
    public Integer getVipHotRank() {
        return vipHotRank;
    }

    public String getWebId() {
        return webId;
    }


    @Override
    public String toString() {
        // An installed hotfix patch may supply the result instead.
        ChangeQuickRedirect changeQuickRedirect = MusicItem.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult robustModify = PatchProxy.a(this, changeQuickRedirect, false, 130533);
            if (robustModify.a) {
                return (String) robustModify.b;
            }
        }
        // Appends every field in constructor order, from id to tag, each as name=value separated
        // by commas. Nested objects and lists use their own toString, so genres ["pop"] prints as
        // genres=[pop]. Null references print as null, and a null Integer prints genType=null
        // rather than 0.
        StringBuilder builder = new StringBuilder().append("MusicItem{");
        StringBuilder withId = builder.append("id=").append(id);
        StringBuilder withStatus = withId.append(",status=").append(status);
        StringBuilder withTitle = withStatus.append(",title=").append(title);
        StringBuilder withAuthor = withTitle.append(",author=").append(author);
        StringBuilder withAlbum = withAuthor.append(",album=").append(album);
        StringBuilder withDuration = withAlbum.append(",duration=").append(duration);
        StringBuilder withCoverUrl = withDuration.append(",coverUrl=").append(coverUrl);
        StringBuilder withPreviewUrl = withCoverUrl.append(",previewUrl=").append(previewUrl);
        StringBuilder withBeats = withPreviewUrl.append(",beats=").append(beats);
        StringBuilder withCreateTime = withBeats.append(",createTime=").append(createTime);
        StringBuilder withUpdateTime = withCreateTime.append(",updateTime=").append(updateTime);
        StringBuilder withHasFavorited = withUpdateTime.append(",hasFavorited=").append(hasFavorited);
        StringBuilder withIsCommerce = withHasFavorited.append(",isCommerce=").append(isCommerce);
        StringBuilder withCommercialScope = withIsCommerce.append(",commercialScope=").append(commercialScope);
        StringBuilder withPaidType = withCommercialScope.append(",paidType=").append(paidType);
        StringBuilder withWebId = withPaidType.append(",webId=").append(webId);
        StringBuilder withDocId = withWebId.append(",docId=").append(docId);
        StringBuilder withOrigin = withDocId.append(",origin=").append(origin);
        StringBuilder withFilePath = withOrigin.append(",filePath=").append(filePath);
        StringBuilder withStatistics = withFilePath.append(",statistics=").append(statistics);
        StringBuilder withGenres = withStatistics.append(",genres=").append(genres);
        StringBuilder withBusinessInfo = withGenres.append(",businessInfo=").append(businessInfo);
        StringBuilder withTags = withBusinessInfo.append(",tags=").append(tags);
        StringBuilder withCopyrighted = withTags.append(",copyrighted=").append(copyrighted);
        StringBuilder withCopyrightLimit = withCopyrighted.append(",copyrightLimit=").append(copyrightLimit);
        StringBuilder withCheckResultSign = withCopyrightLimit.append(",musicCheckResultSign=").append(musicCheckResultSign);
        StringBuilder withPgcSongList = withCheckResultSign.append(",pgcSongList=").append(pgcSongList);
        StringBuilder withGenType = withPgcSongList.append(",genType=").append(genType);
        StringBuilder withVipHotRank = withGenType.append(",vipHotRank=").append(vipHotRank);
        StringBuilder withIsPopularMusic = withVipHotRank.append(",isPopularMusic=").append(isPopularMusic);
        StringBuilder withTag = withIsPopularMusic.append(",tag=").append(tag);
        // Closes the brace opened by "MusicItem{". No spaces are added between fields, though list
        // contents keep ArrayList's own ", " separators.
        return withTag.append("}").toString();
    }

    public MusicItem(long id, int status, String title, String author, String album, long duration, MusicCoverUrl coverUrl, String previewUrl, ArtistsBeats beats, long createTime, long updateTime, boolean hasFavorited, boolean isCommerce, int commercialScope, String paidType, String webId, String docId, String origin, String filePath, Statistics statistics, ArrayList<String> genres, MusicBusinessInfo businessInfo, ArrayList<ItemTag> tags, boolean copyrighted, String copyrightLimit, String musicCheckResultSign, ArrayList<PgcSongInfo> pgcSongList, Integer genType, Integer vipHotRank, boolean isPopularMusic, String tag) {
        // An installed hotfix patch may take over construction; booleans are passed as bytes.
        ChangeQuickRedirect changeQuickRedirect = MusicItem.changeQuickRedirect;
        // The Object[] lists all 31 parameters in declaration order, with long and int values
        // autoboxed. genType and vipHotRank go in as given and may be null. If the returned
        // result's a flag is true, none of the assignments below run and every field keeps its
        // default: 0, false or null.
        if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{id, status, title, author, album, duration, coverUrl, previewUrl, beats, createTime, updateTime, hasFavorited ? (byte) 1 : (byte) 0, isCommerce ? (byte) 1 : (byte) 0, commercialScope, paidType, webId, docId, origin, filePath, statistics, genres, businessInfo, tags, copyrighted ? (byte) 1 : (byte) 0, copyrightLimit, musicCheckResultSign, pgcSongList, genType, vipHotRank, isPopularMusic ? (byte) 1 : (byte) 0, tag}, this, changeQuickRedirect, false, 130532).a) {
            // Each field takes its argument as is. Lists and nested objects are shared with the
            // caller, not copied, and no argument is checked for null.
            this.id = id;
            this.status = status;
            this.title = title;
            this.author = author;
            this.album = album;
            this.duration = duration;
            this.coverUrl = coverUrl;
            this.previewUrl = previewUrl;
            this.beats = beats;
            this.createTime = createTime;
            this.updateTime = updateTime;
            this.hasFavorited = hasFavorited;
            this.isCommerce = isCommerce;
            this.commercialScope = commercialScope;
            this.paidType = paidType;
            this.webId = webId;
            this.docId = docId;
            this.origin = origin;
            this.filePath = filePath;
            this.statistics = statistics;
            this.genres = genres;
            this.businessInfo = businessInfo;
            this.tags = tags;
            this.copyrighted = copyrighted;
            this.copyrightLimit = copyrightLimit;
            this.musicCheckResultSign = musicCheckResultSign;
            this.pgcSongList = pgcSongList;
            this.genType = genType;
            this.vipHotRank = vipHotRank;
            this.isPopularMusic = isPopularMusic;
            this.tag = tag;
        }
    }

    /**
     * These fields are package-private and non-final, so other classes in this package can read or
     * change them directly, bypassing the getters.
     */
    long id;
    int status;
    String title;
    String author;
    String album;
    long duration;
    MusicCoverUrl coverUrl;
    String previewUrl;
    ArtistsBeats beats;
    long createTime;
    long updateTime;
    boolean hasFavorited;
    boolean isCommerce;
    int commercialScope;
    String paidType;
    String webId;
    String docId;
    String origin;
    String filePath;
    Statistics statistics;
    ArrayList<String> genres;
    MusicBusinessInfo businessInfo;
    ArrayList<ItemTag> tags;
    boolean copyrighted;
    String copyrightLimit;
    String musicCheckResultSign;
    ArrayList<PgcSongInfo> pgcSongList;
    /**
     * These are the only boxed numeric fields. They default to null, not 0, when the constructor
     * body is skipped.
     */
    Integer genType;
    Integer vipHotRank;
    boolean isPopularMusic;
    String tag;

}
