/*
 * Wraps a JSON config object, held unchanged as the public config property.
 */
package com.bytedance.ies.bullet.interaction.predefine.model

import org.json.JSONObject

class WasmDisableListConfig(val config: JSONObject)
