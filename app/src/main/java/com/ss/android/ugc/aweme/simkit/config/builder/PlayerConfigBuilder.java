/*
 * Fluent holder for player settings: volume balancing, position updates, buffering, decoding, IO
 * after stop, session config, token fetching, thumbnail download and a PlayerConfig supplier. Each
 * setter stores its value and returns this. withBuilder registers the holder with the owning
 * SimKitConfigBuilder through set and returns that builder, so a chain can move on to another
 * section. Fields are package-private, so code in this package reads them directly.
 */
package com.ss.android.ugc.aweme.simkit.config.builder;

import com.ss.android.ugc.aweme.player.sdk.v3.PlaySessionConfig;
import com.ss.android.ugc.aweme.simkit.config.player.thumb.IThumbDownloader;
import com.ss.android.ugc.playerkit.api.SupplierC;
import com.ss.android.ugc.playerkit.model.PlayerConfig;

import java.util.List;

/**
 * 播放器相关配置
 */
public class PlayerConfigBuilder {
    /**
     * Written by setVolumeLoadUnity, whose name is spelled differently from this field; the
     * default is -12.
     */
    float volumeLoudUnity = -12;
    boolean volumeBalanceEnabled;
    int positionUpdateInterval = 200;
    /**
     * Null until setRedirectHosts is called; no empty list is substituted.
     */
    List<String> redirectHosts;
    /**
     * Starts as a fresh PlaySessionConfig, so readers get a non-null value unless
     * setPlaySessionConfig is passed null.
     */
    PlaySessionConfig mSessionConfig = new PlaySessionConfig();
    boolean strategyRefactorEnable = true;
    boolean dummySurfaceForbid = false;// 是否关闭dummy surface
    int notifyBufferingDirectly = 1;// 底层Buffering事件上报策略
    int maxBufferingDataOfMillis = 5000;
    int enableDemuxNonBlockRead = 1;// 是否启用无阻塞读取
    boolean closeIOAfterStop = false;// 播放停止后关闭IO
    int h264DecodeType = 0;
    int bytevc1DecodeType = 0;
    /**
     * Both stay null unless their setters are called, so readers must handle the unset case.
     */
    SupplierC<PlayerConfig> playerConfigSupplierC;
    ITokenConfigFetcher tokenConfigFetcher;
    /**
     * Anonymous implementation with no overrides. This compiles only if every IThumbDownloader
     * method has a default body, so the fallback is a downloader with that default behaviour.
     */
    IThumbDownloader thumbDownloader = new IThumbDownloader() {
    };
    private SimKitConfigBuilder mSimKitConfigBuilder;

    public SimKitConfigBuilder withBuilder() {
        mSimKitConfigBuilder.set(this);
        return mSimKitConfigBuilder;
    }

    public PlayerConfigBuilder setByteVC1DecodeType(int decodeType) {
        bytevc1DecodeType = decodeType;
        return this;
    }

    public PlayerConfigBuilder setCloseIOAfterStop(boolean closeIO) {
        this.closeIOAfterStop = closeIO;
        return this;
    }

    public PlayerConfigBuilder setDummySurfaceForbid(boolean forbid) {
        this.dummySurfaceForbid = forbid;
        return this;
    }

    public PlayerConfigBuilder setEnableDemuxNonBlockRead(int enable) {
        this.enableDemuxNonBlockRead = enable;
        return this;
    }

    public PlayerConfigBuilder setH264DecodeType(int decodeType) {
        this.h264DecodeType = decodeType;
        return this;
    }

    public PlayerConfigBuilder setMaxBufferingDataOfMillis(int millis) {
        this.maxBufferingDataOfMillis = millis;
        return this;
    }

    public PlayerConfigBuilder setNotifyBufferingDirectly(int enable) {
        this.notifyBufferingDirectly = enable;
        return this;
    }

    public PlayerConfigBuilder setPlaySessionConfig(PlaySessionConfig config) {
        this.mSessionConfig = config;
        return this;
    }

    public PlayerConfigBuilder setPlayerConfig(SupplierC<PlayerConfig> supplierC) {
        this.playerConfigSupplierC = supplierC;
        return this;
    }

    public PlayerConfigBuilder setPositionUpdateInterval(int milliseconds) {
        this.positionUpdateInterval = milliseconds;
        return this;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list are visible here.
     */
    public PlayerConfigBuilder setRedirectHosts(List<String> list) {
        this.redirectHosts = list;
        return this;
    }

    public PlayerConfigBuilder setStrategyRefactorEnabled(boolean enable) {
        this.strategyRefactorEnable = enable;
        return this;
    }

    public PlayerConfigBuilder setThumbDownloader(IThumbDownloader downloader) {
        this.thumbDownloader = downloader;
        return this;
    }

    public PlayerConfigBuilder setTokenConfigFetcher(ITokenConfigFetcher fetcher) {
        this.tokenConfigFetcher = fetcher;
        return this;
    }

    public PlayerConfigBuilder setVolumeBalanceEnabled(boolean enable) {
        this.volumeBalanceEnabled = enable;
        return this;
    }

    public PlayerConfigBuilder setVolumeLoadUnity(float unity) {
        this.volumeLoudUnity = unity;
        return this;
    }

    /**
     * Package-private: only code in this package can create one.
     */
    PlayerConfigBuilder(SimKitConfigBuilder mSimKitConfigBuilder) {
        this.mSimKitConfigBuilder = mSimKitConfigBuilder;
    }
}
