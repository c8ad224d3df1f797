/*
 * Maps a file path to the asset uid it produced, together with its size, an optional CRC, an
 * existence flag and the time its status was last checked.
 */
package cn.lorriren.repository.persistent;

public class DbFileAssetMap {
    public String filePath;
    public long size;
    public String assetUid;
    /**
     * crc is a boxed Long, so it can be null when no checksum is stored, unlike the primitive
     * fields.
     */
    public Long crc;
    public boolean exists;
    public long checkStatusAt;

    public DbFileAssetMap() {
    }

    /**
     * The arguments come in a different order from the fields, with crc before size. Callers must
     * pass them in this order.
     */
    public DbFileAssetMap(String filePath, String assetUid, Long crc, long size, boolean exists, long checkStatusAt) {
        this.filePath = filePath;
        this.assetUid = assetUid;
        this.crc = crc;
        this.size = size;
        this.exists = exists;
        this.checkStatusAt = checkStatusAt;
    }

    @Override
    public String toString() {
        return super.toString() + "|filePath:" + filePath + "|assetUid:" + assetUid + "|exists:" + exists;
    }
}
