/*
 * Holds one experiment group's name, weight and value; ClientDataSource reads the name and weight
 * of each group.
 */
package com.bytedance.dataplatform.client;

/**
 * 分组信息
 */
public class ClientGroup<T> {
    private String name;
    private double weight;
    private T value;

    public String getName() {
        return name;
    }

    public double getWeight() {
        return weight;
    }

    public T getValue() {
        return value;
    }
}
