package com.bytedance.dreamina.account

import androidx.fragment.app.FragmentActivity

// 飞书相关操作
interface ILarkOperation {
  // 授权获取飞书信息
  suspend fun authorizeLark(
    activity: FragmentActivity,
    permissions: ArrayList<String>
  ): AuthResult
}
