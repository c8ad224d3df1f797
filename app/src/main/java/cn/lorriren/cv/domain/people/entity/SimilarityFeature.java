/*
 * Holds one asset's raw similarity feature bytes; create leaves assetId null for the caller to
 * fill.
 */
package cn.lorriren.cv.domain.people.entity;

import java.util.Arrays;

public class SimilarityFeature {
    public String assetId;
    public byte[] feature;

    public static SimilarityFeature create(byte[] f) {
        SimilarityFeature feature = new SimilarityFeature();
        feature.feature = f;
        return feature;
    }

    @Override
    public String toString() {
        // Copies each byte into an int array before printing, so values appear signed, from -128
        // to 127.
        int[] data = new int[feature.length];
        for (int i = 0; i < feature.length; i++) {
            data[i] = feature[i];
        }
        return "assetId: " + assetId + ", feature: " + Arrays.toString(data);
    }
}
