package com.mimenix.ug_base

import android.app.Application
import android.content.Context
import org.json.JSONObject

/**
 * UG SDK 主入口接口
 * <p>
 * - init(config)        : 初始化（Lifecycle 阶段 1）
 * - registerLifeCycle() : 注册应用生命周期（阶段 2）
 * - start()             : 启动各业务模块（阶段 3）
 * - updateSettings()    : 将设置写入并更新到各业务（阶段 4）
 */
interface UGSdkInterface {
    /**
     * 1. 初始化（Lifecycle 第一阶段）
     *
     * @param config 初始化参数
     */
    fun init(config: UGSdkInitConfig)

    /**
     * 2. 注册生命周期（Lifecycle 第二阶段）
     *
     * @param app 应用实例
     */
    fun registerLifeCycle(app: Application)

    /**
     * 3. 启动（Lifecycle 第三阶段）
     */
    fun start()

    /**
     * 4. 属性写入（Lifecycle 第四阶段）
     * <p>
     * 逻辑：将设置写入并分发到各业务组件
     */
    fun updateSettings(context: Context, appSettings: JSONObject?)
}
