/*
 * Holds an album's metadata and creates albums through static factories that fill every
 * package-private field. Outside the package only the cover Uri can be changed after creation,
 * while AlbumEditReq in the same package edits the name, cover id and deleted flag directly.
 * Equality and hash use only id, so two Album objects with the same id but different names are
 * equal.
 */
package cn.lorriren.domain.core.entity;

import android.net.Uri;

public class Album {

    long id;
    boolean deleted;
    int idType;
    long lastModified;
    String coverResourceId;
    Uri cover;
    String name;
    long createdAt;
    boolean isPrivacy;
    long creator;

    public Uri getCover() {
        return cover;
    }

    public String getCoverResourceId() {
        return coverResourceId;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public long getCreator() {
        return creator;
    }

    public long getId() {
        return id;
    }

    public int getIdType() {
        return idType;
    }

    public long getLastModified() {
        return lastModified;
    }

    public String getName() {
        return name;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public boolean isPrivacy() {
        return isPrivacy;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits the same way Long.hashCode does, which keeps it
        // consistent with the id-only equals.
        return (int) (id ^ (id >>> 32));
    }

    @Override public String toString() {
        final StringBuffer sb = new StringBuffer("Album{");
        sb.append("id=").append(id);
        sb.append(", name='").append(name).append('\'');
        sb.append('}');
        return sb.toString();
    }

    public void setCover(Uri cover) {
        this.cover = cover;
    }

    public static Album createByPrivacy(String name, long creator) {
        // This factory and create(String, long) both take a fresh id from Tag.generateId, use
        // idType 0b1 and set createdAt and lastModified to the current time. Only isPrivacy
        // differs between them.
        return create(Tag.generateId(), 0b1, System.currentTimeMillis(),
                name, "", false, System.currentTimeMillis(), true, creator);
    }

    public static Album createByFavorite(long albumId, long createdAt, String name, long creator) {
        // Unlike the other factories, this one keeps the caller's id and createdAt and uses idType
        // 0b10.
        return create(albumId, 0b10, createdAt,
                name, "", false, System.currentTimeMillis(), false, creator);
    }

    public static Album create(String name, long creator) {
        return create(Tag.generateId(), 0b1, System.currentTimeMillis(),
                name, "", false, System.currentTimeMillis(), false, creator);
    }

    public static Album create(long id, int idType, long createdAt, String name, String coverResourceId, boolean deleted, long lastModified,
                               boolean isPrivacy, long creator) {
        Album album = new Album();
        album.id = id;
        album.createdAt = createdAt;
        album.name = name;
        album.coverResourceId = coverResourceId;
        album.deleted = deleted;
        album.idType = idType;
        album.lastModified = lastModified;
        album.isPrivacy = isPrivacy;
        album.creator = creator;
        return album;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Album album = (Album) o;
        return id == album.id;
    }

    public static Tag fromAlbum(Album tag) {
        // Builds a Tag from the album's id and name, with 101 when the album is private and 100
        // otherwise, and the current time.
        return new Tag(tag.id, tag.name, tag.isPrivacy() ? 101 : 100, System.currentTimeMillis());
    }
}
