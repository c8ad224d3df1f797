/*
 * Delegates every VideoTemplateDetectTaskDao method to the wrapped dao, so errors reach the caller
 * instead of being caught here.
 */
package com.bytedance.dreamina.database.proxy

import com.bytedance.dreamina.database.dao.VideoTemplateDetectTaskDao

class VideoTemplateDetectTaskDaoProxy(
    private val dao: VideoTemplateDetectTaskDao
) : VideoTemplateDetectTaskDao by dao {

    companion object
}
