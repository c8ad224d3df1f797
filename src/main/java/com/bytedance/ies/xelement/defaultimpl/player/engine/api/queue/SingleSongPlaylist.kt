/*
 * Playlist holding at most one data source: a null source gives an empty list, otherwise a
 * one-element list. The id comes from that source, and the list is built once on first read.
 */
package com.bytedance.ies.xelement.defaultimpl.player.engine.api.queue

internal class SingleSongPlaylist(private val mDataSource: IDataSource?) : IPlaylist {
    private val mOriginList: List<IDataSource> by lazy {
        when {
            mDataSource == null -> {
                emptyList()
            }
            else -> {
                arrayListOf(mDataSource)
            }
        }
    }

    override val id: String
        get() = mDataSource?.id ?: ""

    override var currentIndex: Int = 0

    override fun getDataSet(): List<IDataSource> = mOriginList
}
