/*
 * Collects one playable variant (codec type, key, size, URI, URLs) and registers it with its
 * SimDataBuilder. Bitrate info can optionally be attached through a child BitRateBuilder, which
 * makes the item selectable.
 */
package com.ss.android.ugc.aweme.simkit.model.builder;

import com.ss.android.ugc.aweme.player.sdk.util.MD5Util;

import java.util.ArrayList;
import java.util.List;

public class PlayItemBuilder {
    int codeType;
    String key;
    long size;
    String uri;
    /**
     * Starts as an empty mutable list so that setUrl can clear it and add to it.
     */
    List<String> urls = new ArrayList<>();
    BitRateBuilder bitRateBuilder;
    protected SimDataBuilder simDataBuilder;

    /**
     * Returns a new child that is not yet attached; attaching happens only in
     * BitRateBuilder.setUpToPlayItem.
     */
    public BitRateBuilder createBitRateInfo() {
        return new BitRateBuilder(this);
    }

    /**
     * When no key was set, the key is derived with MD5Util.md5 from the first URL. With no URLs
     * the key stays null. Each call appends this builder again, so calling it twice lists the item
     * twice.
     */
    public SimDataBuilder addToBuilder() {
        if (key == null && urls.size() != 0) {
            key = MD5Util.md5(urls.get(0));
        }
        simDataBuilder.add(this);
        return simDataBuilder;
    }

    void set(BitRateBuilder bitRateBuilder) {
        this.bitRateBuilder = bitRateBuilder;
    }

    public PlayItemBuilder setCodeType(int codeType) {
        this.codeType = codeType;
        return this;
    }

    public PlayItemBuilder setKey(String key) {
        this.key = key;
        return this;
    }

    public PlayItemBuilder setSize(long size) {
        this.size = size;
        return this;
    }

    public PlayItemBuilder setUri(String uri) {
        this.uri = uri;
        return this;
    }

    public PlayItemBuilder setUrls(List<String> urls) {
        this.urls = urls;
        return this;
    }

    /**
     * Clears whatever list is currently held, including one passed in through setUrls, so exactly
     * one URL remains.
     */
    public PlayItemBuilder setUrl(String url) {
        urls.clear();
        urls.add(url);
        return this;
    }

    PlayItemBuilder(SimDataBuilder simDataBuilder) {
        this.simDataBuilder = simDataBuilder;
    }
}
