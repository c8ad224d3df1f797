/*
 * Turns CV processing on or off by forwarding the flag to cvMgrNew's start or stop, passing the
 * reason along, Manual by default.
 */
package cn.lorriren.cv.domain.people.usecase

import cn.lorriren.cv.domain.people.entity.CvMgrNew
import cn.lorriren.cv.domain.people.entity.Reason
import cn.lorriren.domain.people.entity.PeopleMgr

/**
 * 人脸, OCR, 鉴黄, 大哥, 图片相似度
 */
class SetCvEnable(
    private val cvMgrNew: CvMgrNew,
    private val peopleMgr: PeopleMgr
) {

    fun set(enable: Boolean, reason: Reason = Reason.Manual) {
        if (enable) {
            cvMgrNew.start(reason)
        } else {
            cvMgrNew.stop(reason)
        }
    }
}
