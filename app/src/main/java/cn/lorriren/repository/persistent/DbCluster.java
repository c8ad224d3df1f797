/*
 * Holds one face cluster: its id, its ClusterCenter, and the cover image chosen for it, given by
 * URI, asset, face id and region.
 */
package cn.lorriren.repository.persistent;

import cn.lorriren.domain.people.entity.ClusterCenter;
import cn.lorriren.domain.people.entity.Region;

public class DbCluster {
    public long id;
    public ClusterCenter center;
    public String coverUri;
    public String coverAssetId;
    public long coverFaceId;
    public Region coverRegion;
}
