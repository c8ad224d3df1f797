/*
 * Event carrying face-verification results and turning them into request JSON. Both builders start
 * from the same three keys (face_app_id, face_veri_ticket, face_sdk_data) and differ only in their
 * scene fields. The isFrom checks compare source against fixed codes.
 */
package com.android.ttcjpaysdk.base.framework.event

import com.android.ttcjpaysdk.base.eventbus.BaseEvent
import com.android.ttcjpaysdk.base.json.CJPayIgnore
import com.android.ttcjpaysdk.base.json.CJPayObject
import com.android.ttcjpaysdk.base.ktextension.putSafe
import org.json.JSONObject

class CJPayConfirmAfterGetFaceDataEvent constructor(var ticket: String = "",
                                                    var sdkData: String = "",
                                                    var faceAppId: String = "",
                                                    var scene: String = "",
                                                    @CJPayIgnore var source: Int = -1,
                                                    var faceScene: String = "") : BaseEvent(), CJPayObject {

    fun getFaceCheckParamsForCashDesk(): JSONObject {
        val dataJson = getCommonFaceCheckParams()
        // Here scene goes under face_scene, so with scene "a" the result holds face_scene="a" plus
        // the three shared keys.
        dataJson.putSafe("face_scene",scene)
        return dataJson
    }

    fun getFaceCheckParamsForMember(): JSONObject {
        val dataJson = getCommonFaceCheckParams()
        // Unlike the cash-desk variant, scene keeps its own key and faceScene fills face_scene.
        dataJson.putSafe("scene",scene)
        dataJson.putSafe("face_scene",faceScene)
        return dataJson
    }

    private fun getCommonFaceCheckParams(): JSONObject {
        val dataJson = JSONObject()
        dataJson.putSafe("face_app_id",faceAppId)
        dataJson.putSafe("face_veri_ticket",ticket)
        dataJson.putSafe("face_sdk_data",sdkData)
        return dataJson
    }

    /**
     * source defaults to -1, which matches none of these checks.
     */
    fun isFromPay(): Boolean {
        return source == 1000
    }

    fun isFromBindCard(): Boolean {
        return source == 1001
    }

    fun isFromBullet(): Boolean {
        return source == 1003
    }

    fun isFromPwdWrongVerify(): Boolean {
        return source == 1004
    }
}
