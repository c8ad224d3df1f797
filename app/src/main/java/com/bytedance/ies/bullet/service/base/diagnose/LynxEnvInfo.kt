/*
 * Holds global props; being typed Map, contents change by reassigning the property.
 */
package com.bytedance.ies.bullet.service.base.diagnose

class LynxEnvInfo {

    // 需要被诊断的关键信息，对应传入的global props
    var globalProps: Map<String, Any> = mutableMapOf()
}
