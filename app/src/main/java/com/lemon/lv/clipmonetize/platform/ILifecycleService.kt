package com.lemon.lv.clipmonetize.platform

/**
 * 生命周期服务接口
 * 负责管理组件的生命周期
 */
open class ILifecycleService : ILifecycleObserver {
    /**
     * 添加生命周期观察者
     * 组件可以通过这个方法注册到生命周期服务中
     */
    public open fun addObserver(observer: ILifecycleObserver) {
    }

    /**
     * 移除生命周期观察者
     */
    public open fun removeObserver(observer: ILifecycleObserver) {
    }
}
