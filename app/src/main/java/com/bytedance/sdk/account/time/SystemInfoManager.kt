package com.bytedance.sdk.account.time

import android.content.Context
import android.os.Build
import android.provider.Settings
import com.bytedance.sdk.account.log.AccountLog

object SystemInfoManager {
  @Volatile
  private var cachedSystemBootTimes = -1

  @Volatile
  private var lastSystemTimeMillis: Long = 0L

  @Volatile
  private var isSystemTimeSyncWithNetwork = false

  fun getSystemBootTimes(context: Context): Int {
    if (cachedSystemBootTimes >= 0) {
      return cachedSystemBootTimes
    }
    var ret = -1
    try {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        ret = Settings.Global.getInt(context.contentResolver, Settings.Global.BOOT_COUNT)
      }
      cachedSystemBootTimes = ret
    } catch (e: Throwable) {
      AccountLog.e("SystemInfoManager", "getSystemBootTimes throws exception", e)
    }
    return ret
  }

  // Reads the auto_time setting; the result is reused for 30 minutes
  fun isSystemTimeSyncWithNetwork(context: Context, currentSystemTimeMillis: Long): Boolean {
    if (lastSystemTimeMillis > 0L && currentSystemTimeMillis > lastSystemTimeMillis &&
      currentSystemTimeMillis - lastSystemTimeMillis <= 30L * 60 * 1000
    ) {
      return isSystemTimeSyncWithNetwork
    }
    var syncWithNetwork = false
    try {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
        syncWithNetwork =
          Settings.Global.getInt(context.contentResolver, Settings.Global.AUTO_TIME) == 1
      }
    } catch (e: Throwable) {
      AccountLog.e("SystemInfoManager", "isSystemTimeSyncWithNetwork throws exception", e)
    }
    lastSystemTimeMillis = currentSystemTimeMillis
    isSystemTimeSyncWithNetwork = syncWithNetwork
    return syncWithNetwork
  }
}
