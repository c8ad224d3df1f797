/*
 * Instances can only be made through create(); IMCResourceManager builds one lazily.
 */
package com.bytedance.imc.resource.impl.event

class ResourceAction private constructor() {

    companion object {
        fun create(): ResourceAction {
            return ResourceAction()
        }
    }
}
