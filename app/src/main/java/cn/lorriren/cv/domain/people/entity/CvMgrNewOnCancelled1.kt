package cn.lorriren.cv.domain.people.entity

/**
 * Callback that tears down cvSdkRepository and returns teardown's Boolean result.
 */
internal class CvMgrNewOnCancelled1(private val cmn: CvMgrNew): Function0<Boolean> {
    override fun invoke(): Boolean {
        return cmn.cvSdkRepository.teardown()
    }
}
