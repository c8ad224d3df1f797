/*
 * Holds the data for one media item handed to a player: source URL and path, playback options such
 * as looping, hard decoding, start position and retry count, and business fields such as title,
 * cover, headers and referer. Only mSourceUrl, mSourcePath and mStartPosition can be assigned from
 * outside. Every other property has a private setter, so outside code can only read it, and it
 * keeps its default of 0, false or null unless code inside this class sets it.
 */
package com.bytedance.metaapi.controller.data

import android.content.res.AssetFileDescriptor
import com.ss.ttm.player.IMediaDataSource

/**
 * 根据业务定制的单个媒体信息实体类
 */
class MetaVideoBusinessModel {
    /**
     * 自定义播放器必传数据
     */
    var playerType: Int = 0
        private set
	/**
	 * Both lateinit strings throw UninitializedPropertyAccessException if they are read before
	 * being assigned.
	 */
	lateinit var mSourceUrl: String
    lateinit var mSourcePath: String
    // 业务私有字段
    var mTitle: String? = null
        private set
    var mCoverUrl: String? = null
        private set
    var mPlayAuthToken: String? = null
        private set
    var mVideoId: String? = null
        private set
    var mMediaDataSource: IMediaDataSource? = null
        private set
    var mLooping: Boolean = false
        private set
    // 备用url
    var mBackupUrl: String? = null
        private set
    // 字幕
    var mSubtitleUrl: String? = null
        private set
    // 起播位置
    var mStartPosition: Long = 0
    // 视频缓存key
    var mCacheKey: String? = null
        private set
    // 清晰度
    var mDefinition: String? = null
        private set
    /**
     * 下发码率标识
     * */
    var mBitrateTag: String? = null
        private set
	// 码率和codec
	var mCodecType: String? = null
        private set
    // 是否启动硬解，关闭则为软解
    var mEnableHardDecode: Boolean = false
        private set
    /**
     * FD播放地址信息
     */
    var mAssetFd: AssetFileDescriptor? = null
        private set
    /**
     * 透传业务参数
     */
    var mExtra: Any? = null
        private set
    /**
     * 错误情况重试次数
     * */
    var mRetryCount: Int = 0
        private set
	var mTraceId: String? = null
        private set
	var mSceneName: String? = null
        private set
	var mSceneTag: String? = null
        private set
	// 是否是preload的复用
	var mIsPreload: Boolean = false
        private set
	/**
	 * 网络请求的http_headers
	 * */
	var mHeaders: HashMap<String, String>? = null
        private set
	var mReferer: String? = null
        private set
}
