/*
 * Pairs a similarity id with a list of asset ids.
 */
package cn.lorriren.cv.domain.people.entity;

import java.util.List;

public class SimilarInfo {
    public long similarId;
    public List<String> assetIds;
}
