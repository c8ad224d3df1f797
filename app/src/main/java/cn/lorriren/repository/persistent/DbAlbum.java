package cn.lorriren.repository.persistent;

/**
 * A stored album row; count is the number of assets that the album query adds.
 */
public class DbAlbum {
    public long localId;
    public int idType;
    public long createdAt;
    public String name;
    public String coverResourceId;
    public boolean deleted;
    public long lastModified;
    public boolean isPrivacy;
    public long creator;
    public int count;
}
