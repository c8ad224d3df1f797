/*
 * Represents edits to one album, identified by albumId. Each subclass pairs describe(), which
 * returns a Change record of the edit, with apply(), which writes the new value straight into the
 * Album's package-private field. All three apply methods return true in every case. Deletion only
 * sets the deleted flag.
 */
package cn.lorriren.domain.core.entity;

public abstract class AlbumEditReq implements AbsEditReq<Album> {

    public AlbumEditReq(long albumId) {
        this.albumId = albumId;
    }

    public final long albumId;

    public static class AlbumUpdateCover extends AlbumEditReq {

        private final String cover;

        public AlbumUpdateCover(long albumId, String cover) {
            super(albumId);
            this.cover = cover;
        }

        @Override
        public Change<Long, String> describe() {
            return new Change.AlbumUpdateCover(albumId, cover);
        }

        @Override
        public boolean apply(Album target) {
            target.coverResourceId = cover;
            return true;
        }
    }

    public static class AlbumUpdateName extends AlbumEditReq {

        private final String name;

        public AlbumUpdateName(long albumId, String name) {
            super(albumId);
            this.name = name;
        }

        @Override
        public Change<Long, String> describe() {
            return new Change.AlbumUpdateName(albumId, name);
        }

        @Override
        public boolean apply(Album target) {
            target.name = name;
            return true;
        }
    }

    public static class AlbumDelete extends AlbumEditReq {

        public AlbumDelete(long albumId) {
            super(albumId);
        }

        @Override
        public Change<Long, Long> describe() {
            // Passes albumId as both arguments, because a delete carries no other value.
            return new Change.AlbumDelete(albumId, albumId);
        }

        @Override
        public boolean apply(Album target) {
            target.deleted = true;
            return true;
        }
    }

}
