/*
 * A zero-argument function that runs processCv on the bound ImageInfo through the manager's CV SDK
 * repository.
 */
package cn.lorriren.cv.domain.people.entity

internal class ProcessCvLambda(
    private val cvMgr: CvMgrNew,
    private val imageInfo: ImageInfo
) : () -> CvInfoResult {

    override fun invoke(): CvInfoResult {
        return cvMgr.cvSdkRepository.processCv(imageInfo)
    }
}
