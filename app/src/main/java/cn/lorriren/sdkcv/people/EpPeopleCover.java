/*
 * Exposes a PeopleCover's asset id, URI and face region. The domain Region is converted into
 * EpRegion, a plain box of four public floats. The nested mapper copies the region fields one by
 * one, and EpRegion can also be built directly through create.
 */
package cn.lorriren.sdkcv.people;

import cn.lorriren.domain.people.entity.PeopleCover;
import cn.lorriren.domain.people.entity.Region;

public class EpPeopleCover {
    private PeopleCover cover;

    public String getAssetId() {
        return cover.assetId;
    }

    public String getCoverUri() {
        return cover.uri;
    }

    /**
     * Maps again on each call, so every call returns a fresh EpRegion. A null cover region gives
     * an all-zero box rather than null.
     */
    public EpRegion getRegion() {
        return EpRegionMapper.map(cover.region);
    }

    @Override
    public String toString() {
        return "EpPeopleCover{" +
            "coverUri='" + getCoverUri() + '\'' +
            ", region=" + getRegion() +
            ", assetEntry=" + getAssetId() +
            '}';
    }

    EpPeopleCover(PeopleCover cover) {
        this.cover = cover;
    }

    public static class EpRegionMapper {
        public static EpRegion map(Region region) {
            EpRegion epRegion = new EpRegion();
            if (region != null) {
                epRegion.top = region.top;
                epRegion.bottom = region.bottom;
                epRegion.left = region.left;
                epRegion.right = region.right;
            }
            return epRegion;
        }
    }

    /**
     * Mutable box with public float edges. Nothing here checks that left ≤ right or that top ≤
     * bottom.
     */
    public static class EpRegion {
        public float left;
        public float right;
        public float top;
        public float bottom;

        @Override
        public String toString() {
            return "EpRegion{" +
                "left=" + left +
                ", right=" + right +
                ", top=" + top +
                ", bottom=" + bottom +
                '}';
        }

        /**
         * Arguments come in left, right, top, bottom order. This differs from the top, right,
         * bottom, left order taken by the region methods in BitmapUtils.
         */
        public static EpRegion create(float left, float right, float top, float bottom) {
            EpRegion epRegion = new EpRegion();
            epRegion.left = left;
            epRegion.right = right;
            epRegion.top = top;
            epRegion.bottom = bottom;
            return epRegion;
        }
    }

}
