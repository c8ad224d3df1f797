/*
 * Converts albums in both directions between the stored DbAlbum form and the domain Album, and
 * maps a list of rows in order. Both directions copy the same nine fields, so adding a column
 * means updating the Album.create arguments and the field assignments together.
 */
package cn.lorriren.repository.persistent.mappers;

import cn.lorriren.domain.core.entity.Album;
import cn.lorriren.repository.persistent.DbAlbum;

import java.util.ArrayList;
import java.util.List;

public final class AlbumMapper {
    public static Album map(DbAlbum po) {
        // The arguments are positional, so their order must match the parameter list of
        // Album.create.
        return Album.create(
            po.localId,
            po.idType,
            po.createdAt,
            po.name,
            po.coverResourceId,
            po.deleted,
            po.lastModified,
            po.isPrivacy,
            po.creator
        );
    }

    public static DbAlbum map(Album album) {
        DbAlbum po = new DbAlbum();
        po.isPrivacy = album.isPrivacy();
        po.localId = album.getId();
        po.name = album.getName();
        po.coverResourceId = album.getCoverResourceId();
        po.creator = album.getCreator();
        po.createdAt = album.getCreatedAt();
        po.deleted = album.isDeleted();
        po.idType = album.getIdType();
        po.lastModified = album.getLastModified();
        return po;
    }

    public static List<Album> map(List<DbAlbum> albums) {
        List<Album> list = new ArrayList<>();
        for (DbAlbum po : albums) {
            list.add(map(po));
        }
        return list;
    }
}
