package cn.lorriren.repository.persistent;

/**
 * A stored tag row (table DbTag).
 */
public class DbTag {
    public long tag_id;
    public String name;
    public int type;
}
