/*
 * Links one tag id to one cloud media id per instance; toString renders both for logging and wraps
 * the numeric media id in quotes.
 */
package cn.lorriren.domain.core.entity;

public class TagCloudMediaRelation {
    public long tagId;
    public long cloudMediaId;


    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer("TagCloudMediaRelation{");
        sb.append("tag=").append(tagId);
        sb.append(", cloudMediaId='").append(cloudMediaId).append('\'');
        sb.append('}');
        return sb.toString();
    }


    public TagCloudMediaRelation(long tagId, long cloudMediaId) {
        this.tagId = tagId;
        this.cloudMediaId = cloudMediaId;
    }
}
