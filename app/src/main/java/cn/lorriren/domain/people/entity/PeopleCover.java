/*
 * Holds one person's cover: a Region together with an asset id and uri, plus an empty form and a
 * readable toString.
 */
package cn.lorriren.domain.people.entity;

public class PeopleCover {
    public Region region;
    public String assetId;
    public String uri;

    public PeopleCover(Region region, String assetId, String uri) {
        this.region = region;
        this.assetId = assetId;
        this.uri = uri;
    }

    /**
     * The empty cover uses Region's default bounds (left 0, top 0, right 1, bottom 1) with a null
     * asset id and a null uri.
     */
    public static final PeopleCover createEmpty() {
        return new PeopleCover(new Region(), null, null);
    }

    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer("PeopleCover{");
        sb.append("region=").append(region);
        sb.append(", assetId=").append(assetId);
        sb.append(", uri=").append(uri);
        sb.append('}');
        return sb.toString();
    }
}
