package com.ralmedor.edit.musicpanel.data

/**
 * 音乐数据仓库接口
 */
interface MusicRepository {

    /**
     * 异步获取音乐Tab列表
     */
    suspend fun getMusicTabs(startPage: Int = 0, pageSize: Int = 20): List<MusicTab>

    /**
     * 加载指定Tab的音乐列表数据
     */
    suspend fun loadTabData(
        categoryId: String,
        startPage: Int = 0,
        pageSize: Int = 20
    ): Triple<List<MusicItem>, Boolean, Int>

    /**
     * 根据TabId加载音乐列表，返回是否还有更多数据
     */
    suspend fun loadMusicItems(currTab: MusicTab): Triple<List<MusicItem>, Boolean, Int>

    /**
     * 根据音乐ID或下载URL下载音乐
     */
    suspend fun downloadMusic(musicId: String, musicUrl: String? = null): String?

    /**
     * 根据音乐ID和URL获取音乐信息
     */
    suspend fun getMusicItem(musicId: String, musicUrl: String): MusicItem?
}
