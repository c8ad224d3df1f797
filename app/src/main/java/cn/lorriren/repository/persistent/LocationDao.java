/*
 * Declares one read operation returning every stored DbLocation row.
 */
package cn.lorriren.repository.persistent;

import java.util.List;

public abstract class LocationDao {
    public abstract List<DbLocation> getAll();
}
