/*
 * Wraps a single Location value for storage.
 */
package cn.lorriren.repository.persistent;

import cn.lorriren.domain.core.entity.Location;

public class DbLocation {

    public Location location;
}
