/*
 * Client-side model of one artist effect, grouping nullable parts such as audio, sticker, video
 * and common attributes, plus a local download path and a lazily built identity key.
 */
package com.ss.ugc.effectplatform.artistapi.model

class ArtistEffectModel {

    /**
     * 音效信息
     */
    var audio_effect: AudioModel? = null

    /**
     * 作者信息
     */
    var author: Author? = null

    /**
     * 集合信息
     */
    var collection: CollectionModel? = null

    /**
     * 特效通用信息
     */
    var common_attr: CommonAttrModel? = null

    /**
     * 歌曲信息
     */
    var song: AudioModel? = null

    /**
     * 贴纸信息
     */
    var sticker: StickerModel? = null

    /**
     * 视频信息
     */
    var video: VideoModel? = null

    /**
     * 艺术字信息
     */
    var word_art: StickerModel? = null

    /**
     * 本地下载路径
     */
    internal var _filePath: String = ""
    /**
     * Read-only to callers; only code in the same module can set _filePath.
     */
    val filePath: String
        get() = _filePath

    /**
     * 获取特效资源列表
     */
    val urlList: List<String>
        get() =  common_attr?.item_urls?.toList() ?: ArrayList()

    /**
     * Caches the key: id "12" with source "ab" gives "12ab", and a missing source gives "12". A
     * blank id gives "", which is rebuilt on the next read.
     */
    private var _identityId: String = ""
    val identityID: String
        get() {
            // id 与 source 拼接
            if (_identityId.isBlank()) {
                _identityId = if (common_attr?.id.isNullOrBlank()) {
                    ""
                } else {
                    common_attr?.id + (common_attr?.source ?: "")
                }
            }
            return _identityId
        }

    class Author {
        /**
         * 头像地址
         */
        var avatar_url: String? = null

        /**
         * 作者名称
         */
        var name: String? = null

    }

    companion object

}
