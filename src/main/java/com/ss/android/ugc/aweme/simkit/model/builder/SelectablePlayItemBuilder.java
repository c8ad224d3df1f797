/*
 * Collects the fields of one selectable play item through chained setters that each return this:
 * bitrate, checksum, codec type, gear name, key, quality type, size and URLs. It keeps a reference
 * to the SimDataBuilder it was created for, but no method here passes itself back to that parent.
 */
package com.ss.android.ugc.aweme.simkit.model.builder;

import java.util.ArrayList;
import java.util.List;

public class SelectablePlayItemBuilder {
    int bitRate;
    String checksum;
    int codeType;
    String gearName;
    String key;
    int qualityType;
    long size;
    /**
     * Starts as an empty list; setUrls replaces the reference rather than copying entries into it.
     */
    List<String> urls = new ArrayList<>();

    public SelectablePlayItemBuilder setBitRate(int bitRate) {
        this.bitRate = bitRate;
        return this;
    }

    public SelectablePlayItemBuilder setChecksum(String checksum) {
        this.checksum = checksum;
        return this;
    }

    public SelectablePlayItemBuilder setCodeType(int codeType) {
        this.codeType = codeType;
        return this;
    }

    public SelectablePlayItemBuilder setGearName(String gearName) {
        this.gearName = gearName;
        return this;
    }

    public SelectablePlayItemBuilder setKey(String key) {
        this.key = key;
        return this;
    }

    public SelectablePlayItemBuilder setQualityType(int qualityType) {
        this.qualityType = qualityType;
        return this;
    }

    public SelectablePlayItemBuilder setSize(long size) {
        this.size = size;
        return this;
    }

    public SelectablePlayItemBuilder setUrls(List<String> urls) {
        this.urls = urls;
        return this;
    }

    protected SimDataBuilder simDataBuilder;

    /**
     * Package-private, so only code in this package can create one for a given SimDataBuilder.
     */
    SelectablePlayItemBuilder(SimDataBuilder simDataBuilder) {
        this.simDataBuilder = simDataBuilder;
    }
}
