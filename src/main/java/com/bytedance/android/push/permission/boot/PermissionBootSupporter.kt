package com.bytedance.android.push.permission.boot

import com.bytedance.android.push.permission.boot.service.impl.BusinessCustomSysDialogServiceImpl
import com.bytedance.android.push.permission.boot.service.impl.GoogleCustomSysDialogServiceImpl
import com.bytedance.android.push.permission.boot.service.impl.PermissionBootDialogServiceImpl
import com.bytedance.android.push.permission.boot.service.impl.PermissionBootEventServiceImpl
import com.bytedance.android.push.permission.boot.service.impl.PermissionBootServiceImpl
import com.bytedance.android.push.permission.boot.service.impl.PermissionBootStorageServiceImpl
import com.bytedance.android.push.permission.boot.service.impl.PermissionBootStrategyRequestServiceImpl
import com.bytedance.android.push.permission.boot.service.interfaze.IBusinessCustomSysDialogService
import com.bytedance.android.push.permission.boot.service.interfaze.IGoogleCustomSysDialogService
import com.bytedance.android.push.permission.boot.service.interfaze.IPermissionBootDialogService
import com.bytedance.android.push.permission.boot.service.interfaze.IPermissionBootEventService
import com.bytedance.android.push.permission.boot.service.interfaze.IPermissionBootService
import com.bytedance.android.push.permission.boot.service.interfaze.IPermissionBootStorageService
import com.bytedance.android.push.permission.boot.service.interfaze.IPermissionBootStrategyRequestService

object PermissionBootSupporter {
    /**
     * 权限引导服务
     */
    fun getPermissionBootService(): IPermissionBootService {
        return PermissionBootServiceImpl
    }

    /**
     * 权限引导业务策略服务
     */
    fun getPermissionBootStrategyRequestService(): IPermissionBootStrategyRequestService {
        return PermissionBootStrategyRequestServiceImpl
    }

    /**
     * 权限弹窗服务
     */
    fun getPermissionBootDialogService(): IPermissionBootDialogService {
        return PermissionBootDialogServiceImpl
    }

    /**
     * 权限健康框架存储服务
     */
    fun getPermissionBootStorageService(): IPermissionBootStorageService {
        return PermissionBootStorageServiceImpl
    }

    /**
     * 权限引导事件服务
     */
    fun getPermissionBootEventService(): IPermissionBootEventService {
        return PermissionBootEventServiceImpl
    }

    /**
     * 定制化系统弹框服务
     */
    fun getBusinessCustomSysDialogService(): IBusinessCustomSysDialogService {
        return BusinessCustomSysDialogServiceImpl.getInstance()
    }

    /**
     * 定制化系统弹框服务
     */
    fun getGoogleCustomSysDialogService(): IGoogleCustomSysDialogService {
        return GoogleCustomSysDialogServiceImpl.getInstance()
    }
}
