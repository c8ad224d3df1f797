package cn.lorriren.repository.persistent;

/**
 * A stored similarity feature of an asset.
 */
public class DbSimilarityFeature {
    public String assetId;
    public byte[] feature;
}
