/*
 * Rectangle described by four float edges, defaulting to left 0, top 0, right 1, bottom 1.
 */
package cn.lorriren.domain.people.entity;

public class Region {
    public float left;
    public float right;
    public float top;
    public float bottom;

    public Region() {
        right = 1;
        bottom = 1;
    }

    /**
     * Copies the values exactly as given and checks neither order nor range; for example
     * create(0.2f, 0.6f, 0.1f, 0.5f) keeps those four numbers.
     */
    public static Region create(float left, float right, float top, float bottom) {
        Region region = new Region();
        region.left = left;
        region.right = right;
        region.top = top;
        region.bottom = bottom;
        return region;
    }

    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer("Region{");
        sb.append("left=").append(left);
        sb.append(", right=").append(right);
        sb.append(", top=").append(top);
        sb.append(", bottom=").append(bottom);
        sb.append('}');
        return sb.toString();
    }
}
