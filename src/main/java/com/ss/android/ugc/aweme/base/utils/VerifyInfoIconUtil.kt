/*
 * Chooses a verification badge drawable for a user and returns it paired with the style key used
 * to pick it. The flag from AccountVIconOptExp.getEnable() selects one of two mappings from the
 * user's label style and verify reasons to a key. The key is then looked up in iconConfig, where
 * needCircleBg picks a circle variant and otherwise the normal one is used. The result is null
 * when no key is produced or the key has no entry.
 */
package com.ss.android.ugc.aweme.base.utils

import androidx.annotation.DrawableRes
import com.ss.android.ugc.aweme.experiment.AccountVIconOptExp
import com.ss.android.ugc.aweme.utils.UserVerify
import com.ss.android.ugc.aweme.utils.isNotNullOrEmpty

object VerifyInfoIconUtil {
  /**
   * 蓝V标签id=1; 官方认证主账号/主页标签id=2；组织机构标签id=3；红人标签id=4；绿V（历史数据）标签id=5；
   */
  @DrawableRes
  fun getVerifyIcon(
    userVerify: UserVerify?,
    needCircleBg: Boolean = false,
    forceDark: Boolean = false,
    forceLight: Boolean = false
  ): Pair<Int, Int?>? {
    return if (AccountVIconOptExp.getEnable()) {
      // Label style 0 maps to key 3 only when labelText is non-empty, otherwise to null. Style 1
      // maps to key 4 and style 2 to key 5.
      when (userVerify?.userCertInfo?.labelStyle) {
        0 -> {
          if (!userVerify.userCertInfo?.labelText.isNotNullOrEmpty()) {
            null
          } else {
            3//组织机构，当做蓝V处理
          }
        }
        1 -> {
          4//官方认证
        }
        2 -> {
          5//主页/主账号
        }
        else -> {
          // Any other non-null label style is used unchanged as the key, so style 6 gives key 6.
          // Only a null style falls back to enterpriseVerifyReason, and then to the custom or
          // weibo verify text.
          userVerify?.userCertInfo?.labelStyle
            ?: if (userVerify?.enterpriseVerifyReason.isNotNullOrEmpty()) {
              5//绿V
            } else if (userVerify?.customVerify.isNotNullOrEmpty() || userVerify?.weiboVerify.isNotNullOrEmpty()) {
              4//蓝V
            } else {
              userVerify?.userCertInfo?.labelStyle
            }
        }
      }
    } else {
      // Style 6 maps to null, 7 to 2, 3 to 0, 4 to 1 and 5 to 2. Key 0 has no entry in iconConfig,
      // so style 3 ends with a null result.
      when (userVerify?.userCertInfo?.labelStyle) {
        6 -> null
        7 -> {
          2//外部歌曲
        }
        3 -> {
          0 //组织机构
        }
        4 -> {
          1//红人
        }
        5 -> {
          2//绿V
        }
        else -> {
          if (userVerify?.enterpriseVerifyReason.isNotNullOrEmpty()) {
            2//绿V
          } else if (userVerify?.customVerify.isNotNullOrEmpty() || userVerify?.weiboVerify.isNotNullOrEmpty()) {
            1//蓝V
          } else {
            userVerify?.userCertInfo?.labelStyle//其他
          }
        }
      }
    }?.let {
      // The Pair's first value is the drawable and its second is the key. For example, key 4 with
      // needCircleBg and forceDark gives entry 4's circleBgDark.
      iconConfig[it]?.run {
        Pair(
          when {
            // forceDark is checked first, so it wins when both force flags are true.
            needCircleBg -> when {
              forceDark -> circleBgDark
              forceLight -> circleBgLight
              else -> circleBgAuto
            }
            else -> normal
          },
          it
        )
      }
    }
  }

  private class StyleConfig(
    @DrawableRes val normal: Int,
    @DrawableRes val circleBgAuto: Int,
    @DrawableRes val circleBgDark: Int,
    @DrawableRes val circleBgLight: Int
  )

  /**
   * Entries 2 and 1 use one drawable for all four variants.
   */
  private val iconConfig = mapOf(
    6 to StyleConfig(
      2130841583, 2130841584, 2130841585, 2130841586
    ),
    4 to StyleConfig(
      2130841587, 2130841588, 2130841589, 2130841590
    ),
    5 to StyleConfig(
      2130841595, 2130841596, 2130841597, 2130841598
    ),
    3 to StyleConfig(
      2130841599, 2130841600, 2130841601, 2130841602
    ),
    2 to StyleConfig(
      2130841606, 2130841606, 2130841606, 2130841606
    ),
    1 to StyleConfig(
      2130841609, 2130841609, 2130841609, 2130841609
    ),
    7 to StyleConfig(
      2130841591, 2130841592, 2130841593, 2130841594
    )
  )
}
