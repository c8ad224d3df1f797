/*
 * Supplies the current space's database by passing the space id to SpaceDatabase.getDatabase.
 */
package cn.lorriren.repository.persistent;

import cn.lorriren.domain.di.SpaceContext;

public class SpaceDatabaseModule {
    public SpaceDatabase provideSpaceDatabase(SpaceContext spaceContext) {
        return SpaceDatabase.getDatabase(spaceContext.getId());
    }
}
