package cn.lorriren.cv.domain.people.entity

 /**
  * Suspending pass-through that computes the CV result for the given frames through the manager's
  * cvAsset.
  */
 internal suspend fun CvMgrNew.computeCvAsset(asset: AssetFrames): AssetCvResult = this.cvAsset(asset)
