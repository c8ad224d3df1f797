/*
 * Describes one client-side experiment: a name, sample rate, version, tags and an array of groups.
 * The constructor also builds a per-group list of name/weight pairs, once, from the groups passed
 * in.
 */
package com.bytedance.dataplatform.client;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

/**
 * 实验信息
 */
public class ClientDataSource<T> {
    private String name;
    /**
     * Filled only by the constructor, with one entry per group in argument order, and empty when
     * no groups are passed. getGroupWeights returns this same list, so a caller's changes alter it
     * here.
     */
    private List<Pair<String, Float>> groupWeights = new ArrayList<>();
    private double sampleRate;
    private ClientGroup<T>[] groups;
    private String version;
    private String[] tags;

    public String getName() {
        return name;
    }

    public List<Pair<String, Float>> getGroupWeights() {
        return groupWeights;
    }

    public double getSampleRate() {
        return sampleRate;
    }

    public ClientGroup<T>[] getGroups() {
        return groups;
    }

    public String getVersion() {
        return version;
    }

    public String[] getTags() {
        return tags;
    }

    public ClientDataSource(String name, double sampleRate, String version, String[] tags, ClientGroup<T>... groups) {
        this.name = name;
        this.sampleRate = sampleRate;
        this.version = version;
        this.tags = tags;
        this.groups = groups;
        for (ClientGroup clientGroup : groups) {
            groupWeights.add(new Pair(clientGroup.getName(), clientGroup.getWeight()));
        }
    }

}
