/*
 * Holds a diagnosis's Plugin entries; typed List, so changes mean reassigning it.
 */
package com.bytedance.ies.bullet.service.base.diagnose

class PluginInfo {

    var plugins: List<Plugin> = mutableListOf()
}
