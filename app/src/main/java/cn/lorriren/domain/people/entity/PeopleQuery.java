/*
 * Chainable query settings for listing people: a page size that defaults to 8, and an AssetQuery
 * built from the space context unless a caller replaces it.
 */
package cn.lorriren.domain.people.entity;

import cn.lorriren.domain.core.entity.AssetQuery;
import cn.lorriren.domain.di.SpaceContext;

public class PeopleQuery {
    private int pageSize = 8;
    private SpaceContext spaceContext;
    /**
     * limit and enabled are private and assigned nowhere in this class, so getLimit and getEnabled
     * always return null and callers must handle that.
     */
    private Integer limit;
    private Boolean enabled;
    private AssetQuery assetQuery;

    public int getPageSize() {
        return pageSize;
    }

    public Integer getLimit() {
        return this.limit;
    }

    public Boolean getEnabled() {
        return this.enabled;
    }

    @Deprecated
    public static PeopleQuery createDefault() {
        return new PeopleQuery(SpaceContext.liteSpace);
    }

    public PeopleQuery setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public PeopleQuery(SpaceContext spaceContext) {
        this.spaceContext = spaceContext;
        this.assetQuery = AssetQuery.create(spaceContext);
    }

    public static PeopleQuery create(SpaceContext spaceContext) {
        return new PeopleQuery(spaceContext);
    }

    /**
     * Replaces the AssetQuery built from spaceContext; the spaceContext field keeps its earlier
     * value.
     */
    public PeopleQuery setAssetQuery(AssetQuery assetQuery) {
        this.assetQuery = assetQuery;
        return this;
    }
}
