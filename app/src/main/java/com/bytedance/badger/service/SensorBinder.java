package com.bytedance.badger.service;

import android.os.Binder;

/**
 * 提供 SensorDataService 实例的 Binder
 */
public class SensorBinder extends Binder {
    /**
     * 公开的 getter 方法，用于获取 Service 实例
     */
    public SensorDataService getService() {
        return service;
    }

    // 使用 final 关键字，确保 service 引用在 Binder 创建后不会改变
    final SensorDataService service;

    /**
     * Usable only within the same process, since it hands out the service object itself.
     */
    public SensorBinder(SensorDataService service) {
        this.service = service;
    }
}
