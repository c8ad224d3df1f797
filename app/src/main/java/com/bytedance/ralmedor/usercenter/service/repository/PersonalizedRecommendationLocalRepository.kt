/*
 * Keeps the per-device personalized recommendation switch in local storage, keyed by device id, by
 * delegating to the store object. A blank id makes reads return null and makes writes do nothing.
 */
package com.bytedance.ralmedor.usercenter.service.repository

import com.bytedance.ralmedor.usercenter.service.store.PersonalizedRecommendationStore
import com.mimenix.log.BLog

/**
 *  个性化内容推荐本地仓储，按 did 读写本地存储
 */
class PersonalizedRecommendationLocalRepository {

  private companion object {
    private const val TAG = "PersonalizedRecommendationLocalRepository"
  }

  /**
   *  读取个性化内容推荐本地存储，did 为空时返回 null
   */
  suspend fun fetchByDid(did: String): Boolean? {
    if (did.isBlank()) {
      BLog.e(TAG, "读取个性化内容推荐本地仓储失败，did 为空")
      return null
    }
    return PersonalizedRecommendationStore.isEnabled(did = did)
  }

  /**
   *  更新个性化内容推荐本地存储，did 为空时不做处理
   */
  suspend fun updateByDid(did: String, enabled: Boolean) {
    if (did.isBlank()) {
      BLog.e(TAG, "更新个性化内容推荐本地仓储失败，did 为空")
      // Returns without writing, unlike the remote update, which throws.
      return
    }
    PersonalizedRecommendationStore.setEnabled(did = did, enabled = enabled)
  }
}
