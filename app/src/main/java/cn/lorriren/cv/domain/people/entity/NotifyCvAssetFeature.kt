/*
 * Forwards a computed asset CV result to the manager's notifyFeature.
 */
package cn.lorriren.cv.domain.people.entity

internal fun CvMgrNew.notifyCvAssetFeature(cvAsset: AssetCvResult) {
    this.notifyFeature(cvAsset)
}
