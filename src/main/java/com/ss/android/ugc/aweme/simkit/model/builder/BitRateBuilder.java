/*
 * Holds bitrate details for one play item and hands them back to the PlayItemBuilder that created
 * it; the item only counts as selectable once setUpToPlayItem attaches this object.
 */
package com.ss.android.ugc.aweme.simkit.model.builder;

public class BitRateBuilder {
    int bitRate;//码率
    String checksum;//文件完整性校验和
    String gearName;
    int qualityType;

    /**
     * Attaches this bitrate info to the owning item, replacing any earlier one. Builder then files
     * that item under the selectable items, not the plain ones. If this is never called, the
     * values set here are dropped.
     */
    public PlayItemBuilder setUpToPlayItem() {
        playItemBuilder.set(this);
        return playItemBuilder;
    }

    public BitRateBuilder setBitRate(int bitRate) {
        this.bitRate = bitRate;
        return this;
    }

    public BitRateBuilder setChecksum(String checksum) {
        this.checksum = checksum;
        return this;
    }

    public BitRateBuilder setGearName(String gearName) {
        this.gearName = gearName;
        return this;
    }

    public BitRateBuilder setQualityType(int qualityType) {
        this.qualityType = qualityType;
        return this;
    }

    private PlayItemBuilder playItemBuilder;

    BitRateBuilder(PlayItemBuilder playItemBuilder) {
        this.playItemBuilder = playItemBuilder;
    }
}
