/*
 * Applies the common engine options to a TTVideoEngine by asking OptionContainerFactory for the
 * container matching the type and external config, and does nothing when the factory returns null.
 */
package com.ss.android.metaplayer.engineoption

import com.bytedance.metaapi.controller.data.MetaEngineOptionExternalConfig
import com.ss.android.metaplayer.engineoption.constants.OptionContainerType
import com.ss.android.metaplayer.engineoption.scene.OptionContainerFactory
import com.ss.ttvideoengine.TTVideoEngine

object MetaEngineOptionIniter {
    /**
     * 对TTVideoEngine进行底层通用配置
     */
    fun configEngineOptions(type: OptionContainerType, engine: TTVideoEngine, externalConfig: MetaEngineOptionExternalConfig) {
        OptionContainerFactory.constructContainer(type, externalConfig, engine)
            ?.configEngineOptions()
    }
}
