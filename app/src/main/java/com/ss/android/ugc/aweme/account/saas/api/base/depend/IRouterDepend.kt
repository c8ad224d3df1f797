package com.ss.android.ugc.aweme.account.saas.api.base.depend

import android.app.Activity
import android.content.Context

/**
 * openUrl splices the schema by default, and openUpdateAppProcess returns false unless overridden.
 * The host must implement all other methods. Boolean results report whether the page opened.
 */
interface IRouterDepend: IAbsHostDepend {
    /**
     * 打开url地址
     *
     * @param url 要打开的url地址
     * @param params 一些额外数据
     * @param shouldSpliceSchema 是否需要拼接schema
     * @return 是否打开成功
     */
    fun openUrl(url: String, params: Map<String, Any?>, shouldSpliceSchema: Boolean = true): Boolean

    /**
     * 打开登录页面
     * @param callback login回调
     */
    fun openLoginPage(
        enterFrom: String,
        enterMethod: String,
        extra: Map<String, Any?>,
        callback: (Boolean) -> Unit
    )

    /**
     * 打开更新并跳转账号信息中心页
     *
     * @param updatePayload 额外配置，包含跳转页码等
     */
    fun updateAndOpenAccountInformationPage(updatePayload: AccountInformationUpdatePayload): Boolean

    /**
     * 打开升级页 宿主可自定义升级方法
     *
     */
    fun openUpdateAppProcess(context: Context, errorMsg: String): Boolean = false

    /**
     * 注册路由
     */
    fun registerRouter(pageMap: Map<String, Class<out Activity>>)

    /**
     * 注册 IRouterAction 用于处理外链等其他跳转
     */
    fun registerRouterAction(actionMap: Map<String, IRouterAction>)
}
