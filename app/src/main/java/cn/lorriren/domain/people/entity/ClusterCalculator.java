package cn.lorriren.domain.people.entity;

import cn.lorriren.utils.Lists;
import cn.lorriren.utils.LogUtils;

import java.util.List;

/**
 * Feature vectors are scaled to unit length before they are averaged or compared.
 */
public final class ClusterCalculator {
    private static final double SAME_PEOPLE_DISTANCE = 0.943;

    /**
     * The output always has 128 slots, so dimesion must not exceed 128 or either input's length.
     * Each step adds the normalized new feature to the running sum; the caller divides by the
     * count to get the mean.
     */
    private static float[] updateMeanFeature(int dimesion, float[] meanFeatureArray, float[] newFeatureList) {
        float[] meanList = new float[128];
        float[] normalizedNewFeatureList = normalize(newFeatureList); // 先归一化
        for (int i = 0; i < dimesion; i++) {
            if (meanFeatureArray == null) { // 首次
                meanList[i] = normalizedNewFeatureList[i];
            } else {
                // 逐维度累加
                meanList[i] = meanFeatureArray[i] + normalizedNewFeatureList[i];
            }
        }
        return meanList;
    }

    /**
     * Divides by the Euclidean length, so [3, 4] becomes [0.6, 0.8]. An all-zero input gives NaN
     * in every slot.
     */
    private static float[] normalize(float[] array) {
        int length = array.length;
        float[] normalizedResult = new float[length];
        double sum = 0;
        for (int i = 0; i < length; i++) {
            sum = sum + array[i] * array[i];
        }
        sum = Math.sqrt(sum);
        for (int i = 0; i < length; i++) {
            normalizedResult[i] = (float) (array[i] / sum);
        }
        return normalizedResult;
    }

    /**
     * Unit vectors lie between 0 and 2 apart. A distance below 0.943 counts as the same cluster.
     */
    public static boolean isSameCluster(ClusterCenter clusterCenter1, ClusterCenter clusterCenter2) {
        double distance = computeDistance(clusterCenter1.getValues(), clusterCenter2.getValues());
        return distance < SAME_PEOPLE_DISTANCE;
    }

    /**
     * Length comes from f1, so f2 must be at least as long.
     */
    private static double computeDistance(float[] f1, float[] f2) {
        int length = f1.length;
        f1 = normalize(f1);
        f2 = normalize(f2);
        double distance = 0;
        for (int i = 0; i < length; i++) {
            distance += Math.pow(f1[i] - f2[i], 2);
        }
        distance = Math.sqrt(distance);
        LogUtils.debug("ClusterCalculator", "distance = " + distance);
        return distance;
    }

    /**
     * Returns null for an empty list. The result is the mean of the normalized features and does
     * not depend on list order.
     */
    public static float[] computeAverageFeature(List<float[]> features) {
        if (Lists.isEmpty(features)) {
            return null;
        }
        float[] feature = null;

        int len = features.size();
        for (int i = 0; i < len; i++) {
            feature = updateMeanFeature(128, feature, features.get(i));
        }
        for (int i = 0; i < feature.length; i++) {
            feature[i] = feature[i] / len;
        }

        return feature;
    }
}
