package com.branevan.utils;

import java.util.ArrayList;
import java.util.List;

/** Conversions between the framework's lists and the primitive arrays the native calls take. */
public final class JniUtils {
    private JniUtils() {
    }

    public static int[] toIntArray(List<Integer> list) {
        if (list == null) {
            return new int[0];
        }
        int[] result = new int[list.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = list.get(i);
        }
        return result;
    }

    public static double[] toDoubleArray(List<Double> list) {
        if (list == null) {
            return new double[0];
        }
        double[] result = new double[list.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = list.get(i);
        }
        return result;
    }

    public static ArrayList<Double> toDoubleList(double[] array) {
        ArrayList<Double> result = new ArrayList<>();
        if (array != null) {
            for (double value : array) {
                result.add(value);
            }
        }
        return result;
    }

    public static ArrayList<Integer> toIntegerList(int[] array) {
        ArrayList<Integer> result = new ArrayList<>();
        if (array != null) {
            for (int value : array) {
                result.add(value);
            }
        }
        return result;
    }
}
