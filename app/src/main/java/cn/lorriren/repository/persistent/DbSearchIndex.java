package cn.lorriren.repository.persistent;

/**
 * A stored search-index row; its id is the indexed content.
 */
public class DbSearchIndex {
    public String id;

    public DbSearchIndex() {
    }

    public DbSearchIndex(String id) {
        this.id = id;
    }
}
