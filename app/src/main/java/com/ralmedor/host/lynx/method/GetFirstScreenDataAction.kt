/*
 * A function object that sends first-screen data to the JS side through the stored callback, then
 * clears the repository cache once the data has been delivered.
 */
package com.ralmedor.host.lynx.method

import com.bytedance.dreamina.utils.DreaminaExploreDataRepository
import com.lm.components.lynx.bridge.LynxBridgeManager
import com.zenlafen.react.bridge.Callback
import org.json.JSONObject

class GetFirstScreenDataAction(
    private val callback: Callback
) : (JSONObject) -> Unit {
    /*
    * 将第一屏的数据回调给前端
    * */
    override operator fun invoke(data: JSONObject) {
        LynxBridgeManager.callbackToJs(callback, data)
        DreaminaExploreDataRepository.clearCache()
    }
}
