/*
 * Holds an optional AlbumEditReq, which starts null and can be set only inside this class.
 */
package cn.lorriren.sdkcommon.asset.model

import cn.lorriren.domain.core.entity.AlbumEditReq

class EpAlbumEditReq {
    companion object {}

    var albumEditReq: AlbumEditReq? = null
        private set
}
