/*
 * Carries the settings of one video preload request: ids, tags, size, resolution, quality map,
 * extra params, priority, index gap, cache-module callbacks and an HLS flag. Callers fill the
 * nested Builder and call build(), which hands every builder field to a private constructor, and
 * the object offers only getters afterwards. The constructor derives the preload type from the
 * runtime class of the source. getKey computes the preload key through MetaPreloadUtils on first
 * use and then caches it.
 */
package com.ss.android.metaplayer.preload;

import com.bytedance.metaapi.controller.api.ICacheModuleConfigCallback;
import com.ss.android.metaplayer.api.player.MetaResolution;
import com.ss.android.metaplayer.api.player.MetaVideoModel;

import java.util.List;
import java.util.Map;

/**
 * 预加载支持两种形式的结构化，使用泛型T区分预加载源
 */
public final class MetaVideoPreloadInfo<T> {
    // 预加载源，后续可根据类名判断预加载类型
    private T mPreloadSource;
    // 类型描述
    @MetaVideoPreloadType
    private int mType;
    // videoId/vid
    private String mVideoId;
    // fileId
    private String mFileHash;
    // 自定义from
    private String mFrom;
    // 预加载key，首次获取时生成
    private String mKey;
    // 预加载大小
    private long mPreloadSize;
    // 扩展字段
    private Map<String, Object> mParams;
    //清晰度
    private MetaResolution mResolution;
    // 是否需要校验cacheSize
    private boolean mCheckCacheSizeOptimize;
    // 预加载标签
    private String mTag;
    // 预加载二级分类标签
    private String mSubTag;
    // 清晰度参数映射
    private Map<Integer, String> mQualityParams;
    // 索引差值(当前播放的index和预加载的index的差值)
    private int mPlayIndexGap;
    // 配置元素，用于修改预加载配置
    private List<ICacheModuleConfigCallback> mCacheModuleCallbacks;
    //是否强制设置为HLS格式
    private boolean mSetFormatHLS;

    // 优先级
    private int mPriorityLevel;

    /**
     * Arguments arrive by position from Builder.build(), so adding or reordering a parameter means
     * changing that call in the same order. The two maps and the callback list are stored as
     * passed, so later changes to them by the caller show through the getters.
     */
    private MetaVideoPreloadInfo(
            String fileId, String videoId, T preloadSource, String tag, MetaResolution resolution,
            long preloadSize, Map<Integer, String> params, Map<String, Object> extraParams,
            boolean checkCacheSizeOptimize, String subTag, String from,
            int mPlayIndexGap, int mPriorityLevel,
            List<ICacheModuleConfigCallback> mModuleConfigs, boolean mForceSetFormat) {
        this.mFileHash = fileId;
        this.mVideoId = videoId;
        this.mPreloadSource = preloadSource;
        // Must run after mPreloadSource is assigned on the line above, because generateType reads
        // that field; moved earlier it would see null and always give 0. The type is computed once
        // and never refreshed.
        this.mType = generateType();
        this.mTag = tag;
        this.mResolution = resolution;
        this.mCheckCacheSizeOptimize = checkCacheSizeOptimize;
        this.mPreloadSize = preloadSize;
        this.mQualityParams = params;
        this.mParams = extraParams;
        this.mSubTag = subTag;
        this.mFrom = from;
        this.mPlayIndexGap = mPlayIndexGap;
        this.mPriorityLevel = mPriorityLevel;
        this.mCacheModuleCallbacks = mModuleConfigs;
        this.mSetFormatHLS = mForceSetFormat;
    }

    public List<ICacheModuleConfigCallback> getCacheModuleCallbacks() {
        return mCacheModuleCallbacks;
    }

    @MetaVideoPreloadType
    public int getType() {
        return mType;
    }

    public String getVideoId() {
        return mVideoId;
    }

    public String getSubTag() {
        return mSubTag;
    }

    public String getTag() {
        return mTag;
    }

    public T getPreloadSource() {
        return mPreloadSource;
    }

    public long getPreloadSize() {
        return mPreloadSize;
    }

    public MetaResolution getResolution() {
        return mResolution;
    }

    public Map<Integer, String> getQualityParams() {
        return mQualityParams;
    }

    public Map<String, Object> getParams() {
        return mParams;
    }

    public int getPlayIndexGap() {
        return mPlayIndexGap;
    }

    public String getFileHash() {
        return mFileHash;
    }

    public int getPriorityLevel() {
        return mPriorityLevel;
    }

    public boolean getCheckCacheSizeOptimize() {
        return mCheckCacheSizeOptimize;
    }

    @MetaVideoPreloadType
    private int generateType() {
        // For example, a MetaVideoModel source, or any subclass of it, gives 1, while a String id
        // or a null source gives 0, since instanceof is false for null.
        if (mPreloadSource instanceof MetaVideoModel) {
            return 1;
        }
        return 0;
    }

    public String getKey() {
        // The key is built on the first call and reused, and the object has no setters that could
        // change its inputs afterwards. No locking is used, so two threads calling at once may
        // both compute it, and a null result from the generator is recomputed on every call.
        if (mKey == null) {
            // The cast to MetaVideoPreloadInfo<Object> is unchecked; because generics are erased
            // it cannot fail at run time, and it lets the utility accept any source type.
            mKey = MetaPreloadUtils.INSTANCE.generateVideoPreloadKey((MetaVideoPreloadInfo<Object>) this);
        }
        return mKey;
    }

    public boolean getForceSetFormatHLS() {
        return mSetFormatHLS;
    }

    @Override
    public String toString() {
        // mKey prints as null until getKey has been called once. File hash, quality params, extra
        // params, index gap, priority, callbacks and the HLS flag are left out.
        return "MetaVideoPreloadInfo{" +
                "mType=" + mType +
                ", mVideoId='" + mVideoId + '\'' +
                ", mFrom='" + mFrom + '\'' +
                ", mKey='" + mKey + '\'' +
                ", mPreloadSource=" + mPreloadSource +
                ", mTag='" + mTag + '\'' +
                ", mSubTag='" + mSubTag + '\'' +
                ", mResolution=" + mResolution +
                ", mPreloadSize=" + mPreloadSize +
                ", mCheckCacheSizeOptimize=" + mCheckCacheSizeOptimize +
                '}';
    }

    /**
     * Unset fields keep Java defaults (null, 0, false) and reach the built object unchanged,
     * because build() does no validation. The builder keeps its values after build(), so one
     * builder can produce several objects that share the same maps and lists.
     */
    public static class Builder<T> {
        // 预加载源信息，后续可根据类名区分类型
        private T mPreloadSource;
        // vid
        private String mVideoId;
        // fileId
        private String mFileHash;
        // 可拓展参数
        private Map<String, Object> mParams;
        // 自定义from
        private String mFrom;
        // 预加载标签
        private String mTag;
        // 预加载二级分类标签
        private String mSubTag;
        // 预加载长度
        private long mPreloadSize;
        //清晰度
        private MetaResolution mResolution;
        // 是否需要校验csize
        private boolean checkCacheSizeOptimize;
        //优先级
        private int mPriorityLevel;
        // 动态清晰度
        private Map<Integer, String> mQualityParams;
        // 索引差值(当前播放的index和预加载的index的差值)
        private int mPlayIndexGap;
        //配置
        private List<ICacheModuleConfigCallback> mCacheModuleCallbacks;
        //HLSFormat
        private boolean mSetFormatHLS;

        public Builder setFileHash(String fileId) {
            this.mFileHash = fileId;
            return this;
        }

        public Builder setCacheModuleCallbacks(List<ICacheModuleConfigCallback> callbacks) {
            this.mCacheModuleCallbacks = callbacks;
            return this;
        }

        public Builder setTag(String tag) {
            this.mTag = tag;
            return this;
        }

        public Builder setPreloadSource(T preloadSource) {
            this.mPreloadSource = preloadSource;
            return this;
        }

        public Builder setPlayIndexGap(int playIndexGap) {
            this.mPlayIndexGap = playIndexGap;
            return this;
        }

        public Builder setSubTag(String subTag) {
            this.mSubTag = subTag;
            return this;
        }

        public Builder setVideoId(String vId) {
            this.mVideoId = vId;
            return this;
        }

        public Builder setParams(Map<String, Object> params) {
            this.mParams = params;
            return this;
        }

        public Builder setFrom(String from) {
            this.mFrom = from;
            return this;
        }

        public Builder setQualityParams(Map<Integer, String> params) {
            this.mQualityParams = params;
            return this;
        }

        public Builder setPreloadSize(long size) {
            this.mPreloadSize = size;
            return this;
        }

        public Builder setResolution(MetaResolution resolution) {
            this.mResolution = resolution;
            return this;
        }

        public Builder setCheckCacheSizeOptimize(boolean checkCacheSizeOptimize) {
            this.checkCacheSizeOptimize = checkCacheSizeOptimize;
            return this;
        }

        /**
         * Unlike the other setters this returns nothing, so it has to be called as its own
         * statement rather than inside a chain.
         */
        public void setPriorityLevel(int priorityLevel) {
            this.mPriorityLevel = priorityLevel;
        }

        public Builder setForceFormatHLS(Integer forceFormatHls) {
            // Null is tested before unboxing to avoid a NullPointerException, and only a positive
            // value turns HLS on: 1 gives true, while 0, -1 or null give false.
            this.mSetFormatHLS = forceFormatHls != null && forceFormatHls > 0;
            return this;
        }

        public MetaVideoPreloadInfo<T> build() {
            return new MetaVideoPreloadInfo<>(mFileHash, mVideoId, mPreloadSource, mTag, mResolution, mPreloadSize, mQualityParams,
                    mParams, checkCacheSizeOptimize, mSubTag, mFrom, mPlayIndexGap, mPriorityLevel,
                    mCacheModuleCallbacks, mSetFormatHLS);
        }
    }

}
