/*
 * Serializable class with no fields, so its instances carry no data.
 */
package com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin

import java.io.Serializable

class TextTemplateInfo: Serializable {

}
