/*
 * Empty serializable type with a no-argument constructor and no fields or behavior.
 */
package com.bytedance.ralmedor.protocol.model.business.material.material_platform.kotlin

import java.io.Serializable

class TextTemplateInfo : Serializable {
    constructor()
}
