package cn.lorriren.repository.persistent;

import cn.lorriren.domain.people.entity.ClusterCenter;

import java.util.List;

/**
 * A stored person mark: name, relation description, cover image, cluster centers, cluster ids and
 * status.
 */
public class DbPeopleMark {
    public long id;
    public String name;
    public String relation;
    public String coverImage;
    public List<ClusterCenter> centers;
    public List<Long> clusters;
    public int status;
}
