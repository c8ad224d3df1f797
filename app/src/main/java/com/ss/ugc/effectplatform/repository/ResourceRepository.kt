package com.ss.ugc.effectplatform.repository

import com.ss.ugc.effectplatform.EffectConfig

/**
 * @Description 资源相关请求
 */
class ResourceRepository(private val effectConfig: EffectConfig) {


}
