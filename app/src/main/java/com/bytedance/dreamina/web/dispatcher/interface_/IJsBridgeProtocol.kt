/*
 * Declares the native methods a web page can call, as annotated default methods of one interface,
 * and has nearly all of them forward the call unchanged to a single routing method. Every method
 * except cancelVibrate passes three things to onDispatch: its bridge context, its own name as a
 * string literal, and the received JSON object. An implementer that overrides onDispatch alone
 * therefore receives all of these calls and chooses a branch by that string. cancelVibrate instead
 * stops vibration directly and never reaches onDispatch. invokeFunc is not called anywhere in this
 * interface, and it and onDispatch both do nothing unless overridden, so a class that overrides
 * neither turns every forwarded call into a no-op.
 */
package com.bytedance.dreamina.web.dispatcher.interface_

import com.bytedance.sdk.bridge.annotation.BridgeContext
import com.bytedance.sdk.bridge.annotation.BridgeMethod
import com.bytedance.sdk.bridge.annotation.BridgeParam
import com.bytedance.sdk.bridge.annotation.IBridgeModule
import com.bytedance.sdk.bridge.model.IBridgeContext
import com.mimenix.util.VibrateUtil
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Each body here is a default implementation, so an implementer may override one method, such as
 * open, to handle it outside onDispatch; its other calls keep routing through onDispatch.
 */
interface IJsBridgeProtocol : IBridgeModule {
    @BridgeMethod(a = "open", c = "ASYNC", b = "private")
    fun open(
        @BridgeContext bridgeContext: IBridgeContext,
        @BridgeParam(a = "__all_params__") allParams: JSONObject,
        @BridgeParam(a = "url") url: String
    ) {
        // Only allParams is passed on and url is not read in this body, so the handler must read
        // any value it needs from allParams itself; the same holds for every typed parameter in
        // the methods below.
        onDispatch(bridgeContext, "open", allParams)
    }

    @BridgeMethod(a = "openFeedback", c = "ASYNC", b = "private")
    fun openFeedback(
        @BridgeContext bridgeContext: IBridgeContext,
        @BridgeParam(a = "__all_params__") allParams: JSONObject,
        @BridgeParam(a = "packageName") packageName: String
    ) {
        onDispatch(bridgeContext, "openFeedback", allParams)
    }

    @BridgeMethod(a = "toast", c = "ASYNC", b = "private")
    fun toast(
        @BridgeContext bridgeContext: IBridgeContext,
        @BridgeParam(a = "__all_params__") allParams: JSONObject,
        @BridgeParam(a = "text") text: String
    ) {
        onDispatch(bridgeContext, "toast", allParams)
    }

    /**
     * hidden and background carry extra annotation arguments, yet neither is read here; whatever
     * values they take, only allParams reaches onDispatch.
     */
    @BridgeMethod(a = "toggleLoading", c = "ASYNC", b = "private")
    fun toggleLoading(
        @BridgeContext bridgeContext: IBridgeContext,
        @BridgeParam(a = "__all_params__") allParams: JSONObject,
        @BridgeParam(a = "hidden", f = true) hidden: Boolean,
        @BridgeParam(a = "background", g = "#000000ff") background: String
    ) {
        onDispatch(bridgeContext, "toggleLoading", allParams)
    }

    @Throws(JSONException::class)
    @BridgeMethod(a = "close", c = "ASYNC", b = "private")
    fun close(
        @BridgeContext bridgeContext: IBridgeContext,
        @BridgeParam(a = "__all_params__") allParams: JSONObject
    ) {
        onDispatch(bridgeContext, "close", allParams)
    }

    @Throws(JSONException::class)
    @BridgeMethod(a = "copyToClipboard", c = "ASYNC", b = "private")
    fun copyToClipboard(
        @BridgeContext bridgeContext: IBridgeContext,
        @BridgeParam(a = "__all_params__") allParams: JSONObject,
        @BridgeParam(a = "content") content: String
    ) {
        onDispatch(bridgeContext, "copyToClipboard", allParams)
    }

    @Throws(JSONException::class)
    @BridgeMethod(a = "getStatusBarHeight", c = "ASYNC", b = "private")
    fun getStatusBarHeight(
        @BridgeContext bridgeContext: IBridgeContext,
        @BridgeParam(a = "__all_params__") allParams: JSONObject
    ) {
        onDispatch(bridgeContext, "getStatusBarHeight", allParams)
    }

    @Throws(JSONException::class)
    @BridgeMethod(a = "appInfo", c = "ASYNC", b = "private")
    fun appInfo(
        @BridgeContext bridgeContext: IBridgeContext,
        @BridgeParam(a = "__all_params__") allParams: JSONObject
    ) {
        onDispatch(bridgeContext, "appInfo", allParams)
    }

    @Throws(JSONException::class)
    @BridgeMethod(a = "gotoAppStore", c = "ASYNC", b = "private")
    fun gotoAppStore(
        @BridgeContext bridgeContext: IBridgeContext,
        @BridgeParam(a = "__all_params__") allParams: JSONObject,
        @BridgeParam(a = "packageName") packageName: String
    ) {
        onDispatch(bridgeContext, "gotoAppStore", allParams)
    }

    /**
     * appInfo and getAppInfo pass different strings, so a router that matches on funcName must
     * handle both strings if the two calls should behave alike.
     */
    @Throws(JSONException::class)
    @BridgeMethod(a = "getAppInfo", c = "ASYNC", b = "private")
    fun getAppInfo(
        @BridgeContext bridgeContext: IBridgeContext,
        @BridgeParam(a = "__all_params__") allParams: JSONObject
    ) {
        onDispatch(bridgeContext, "getAppInfo", allParams)
    }

    @Throws(JSONException::class)
    @BridgeMethod(a = "getUserInfo", c = "ASYNC", b = "private")
    fun getUserInfo(
        @BridgeContext bridgeContext: IBridgeContext,
        @BridgeParam(a = "__all_params__") allParams: JSONObject
    ) {
        onDispatch(bridgeContext, "getUserInfo", allParams)
    }

    @Throws(JSONException::class)
    @BridgeMethod(a = "sendEvent", c = "ASYNC", b = "private")
    fun sendEvent(
        @BridgeContext bridgeContext: IBridgeContext,
        @BridgeParam(a = "__all_params__") allParams: JSONObject
    ) {
        onDispatch(bridgeContext, "sendEvent", allParams)
    }

    @Throws(JSONException::class)
    @BridgeMethod(a = "isAppInstalled", c = "ASYNC", b = "private")
    fun isAppInstalled(
        @BridgeContext bridgeContext: IBridgeContext,
        @BridgeParam(a = "__all_params__") allParams: JSONObject,
        @BridgeParam(a = "packageName") packageName: String
    ) {
        onDispatch(bridgeContext, "isAppInstalled", allParams)
    }

    @BridgeMethod(a = "sendLogV3", c = "ASYNC", b = "private")
    fun sendLogV3(
        @BridgeContext bridgeContext: IBridgeContext,
        @BridgeParam(a = "__all_params__") allParams: JSONObject,
        @BridgeParam(a = "eventName") eventName: String,
        @BridgeParam(a = "params") params: JSONObject
    ) {
        onDispatch(bridgeContext, "sendLogV3", allParams)
    }

    @BridgeMethod(a = "login", c = "ASYNC", b = "private")
    fun login(
        @BridgeContext bridgeContext: IBridgeContext,
        @BridgeParam(a = "__all_params__") allParams: JSONObject
    ) {
        onDispatch(bridgeContext, "login", allParams)
    }

    @BridgeMethod(a = "setTitle", c = "ASYNC", b = "private")
    fun setTitle(
        @BridgeContext bridgeContext: IBridgeContext,
        @BridgeParam(a = "__all_params__") allParams: JSONObject,
        @BridgeParam(a = "title") title: String
    ) {
        onDispatch(bridgeContext, "setTitle", allParams)
    }

    /**
     * gotoAppWithPackageName, gotoAppStore, isAppInstalled and openFeedback all declare a
     * packageName parameter, but each forwards under its own string, so the router tells them
     * apart only by funcName.
     */
    @BridgeMethod(a = "gotoAppWithPackageName", c = "ASYNC", b = "private")
    fun gotoAppWithPackageName(
        @BridgeContext bridgeContext: IBridgeContext,
        @BridgeParam(a = "__all_params__") allParams: JSONObject,
        @BridgeParam(a = "packageName") packageName: String
    ) {
        onDispatch(bridgeContext, "gotoAppWithPackageName", allParams)
    }

    @BridgeMethod(a = "fetch", c = "ASYNC", b = "private")
    fun fetch(
        @BridgeContext bridgeContext: IBridgeContext,
        @BridgeParam(a = "__all_params__") allParams: JSONObject
    ) {
        onDispatch(bridgeContext, "fetch", allParams)
    }

    @BridgeMethod(a = "requestAlbumPermission", c = "ASYNC", b = "private")
    fun requestAlbumPermission(
        @BridgeContext bridgeContext: IBridgeContext,
        @BridgeParam(a = "__all_params__") allParams: JSONObject
    ) {
        onDispatch(bridgeContext, "requestAlbumPermission", allParams)
    }

    @BridgeMethod(a = "openSchema", c = "ASYNC", b = "private")
    fun openSchema(
        @BridgeContext bridgeContext: IBridgeContext,
        @BridgeParam(a = "__all_params__") allParams: JSONObject,
        @BridgeParam(a = "schema") schema: String
    ) {
        onDispatch(bridgeContext, "openSchema", allParams)
    }

    @Throws(JSONException::class)
    @BridgeMethod(a = "shareLinkToThirdPart", c = "ASYNC", b = "private")
    fun shareLinkToThirdPart(
        @BridgeContext bridgeContext: IBridgeContext,
        @BridgeParam(a = "__all_params__") allParams: JSONObject
    ) {
        onDispatch(bridgeContext, "shareLinkToThirdPart", allParams)
    }

    @BridgeMethod(a = "saveImageWithBase64", c = "ASYNC", b = "private")
    fun saveImageWithBase64(
        @BridgeContext bridgeContext: IBridgeContext,
        @BridgeParam(a = "__all_params__") allParams: JSONObject,
        @BridgeParam(a = "data") data: String,
        @BridgeParam(a = "filename") fileName: String
    ) {
        onDispatch(bridgeContext, "saveImageWithBase64", allParams)
    }

    @BridgeMethod(a = "saveFile", c = "ASYNC", b = "private")
    fun saveFile(
        @BridgeContext bridgeContext: IBridgeContext,
        @BridgeParam(a = "__all_params__") allParams: JSONObject,
        @BridgeParam(a = "url") url: String,
        @BridgeParam(a = "filename") fileName: String
    ) {
        onDispatch(bridgeContext, "saveFile", allParams)
    }

    /**
     * The two Int parameters carry extra annotation arguments that this body ignores; only
     * allParams reaches onDispatch, so the handler must decide what to do when maxFileSize or
     * maxSelectNum is absent from that object.
     */
    @BridgeMethod(a = "selectPhoto", c = "ASYNC", b = "private")
    fun selectPhoto(
        @BridgeContext bridgeContext: IBridgeContext,
        @BridgeParam(a = "__all_params__") allParams: JSONObject,
        @BridgeParam(a = "isMultiSelect") isMultiSelect: Boolean,
        @BridgeParam(a = "maxFileSize", b = 0) maxFileSize: Int,
        @BridgeParam(a = "maxSelectNum", b = 1) maxSelectNum: Int
    ) {
        onDispatch(bridgeContext, "selectPhoto", allParams)
    }

    @BridgeMethod(a = "reportLog", c = "ASYNC", b = "private")
    fun reportLog(
        @BridgeContext bridgeContext: IBridgeContext,
        @BridgeParam(a = "__all_params__") allParams: JSONObject
    ) {
        onDispatch(bridgeContext, "reportLog", allParams)
    }

    /**
     * The string passed here keeps its leading capitals while the Kotlin name is lmCloseWebView;
     * onDispatch receives the string, so a router must compare against "LMCloseWebView", not the
     * Kotlin name.
     */
    @Throws(JSONException::class)
    @BridgeMethod(a = "LMCloseWebView", c = "ASYNC", b = "private")
    fun lmCloseWebView(
        @BridgeContext bridgeContext: IBridgeContext,
        @BridgeParam(a = "__all_params__") allParams: JSONObject
    ) {
        onDispatch(bridgeContext, "LMCloseWebView", allParams)
    }

    /**
     * index and images are not read here. For example, a call whose object holds index 2 and a
     * three-entry images array reaches onDispatch as that same object, and picking the third image
     * is left to the handler.
     */
    @Throws(JSONException::class)
    @BridgeMethod(a = "openGallery", c = "ASYNC", b = "private")
    fun openGallery(
        @BridgeContext bridgeContext: IBridgeContext,
        @BridgeParam(a = "__all_params__") allParams: JSONObject,
        @BridgeParam(a = "index") index: Int,
        @BridgeParam(a = "images") images: JSONArray
    ) {
        onDispatch(bridgeContext, "openGallery", allParams)
    }

    /**
     * This is the only bridge method here that does not route through onDispatch, so overriding
     * onDispatch cannot intercept it; an implementer must override cancelVibrate itself to change
     * what it does.
     */
    @BridgeMethod(a = "cancelVibrate", c = "ASYNC", b = "private")
    fun cancelVibrate(
        @BridgeContext bridgeContext: IBridgeContext,
        @BridgeParam(a = "__all_params__") allParams: JSONObject
    ) {
        // bridgeContext and allParams are unused, so this default body makes no call on the
        // context after stopping the vibration.
        VibrateUtil.cancelVibration()
    }

    // Default does nothing; implementations route the named bridge call.
    fun onDispatch(bridgeContext: IBridgeContext, funcName: String, allParams: JSONObject) {
    }

    // Default does nothing; implementations handle a bridge call routed to them by name.
    fun invokeFunc(bridgeContext: IBridgeContext, funcName: String, allParams: JSONObject) {
    }

    /**
     * It sits after the two routing methods but forwards the same way as the rest; its schema
     * parameter, like openSchema's, is left for the handler to read from allParams.
     */
    @Throws(JSONException::class)
    @BridgeMethod(a = "gotoAppWithSchema", c = "ASYNC", b = "private")
    fun gotoAppWithSchema(
        @BridgeContext bridgeContext: IBridgeContext,
        @BridgeParam(a = "__all_params__") allParams: JSONObject,
        @BridgeParam(a = "schema") schema: String
    ) {
        onDispatch(bridgeContext, "gotoAppWithSchema", allParams)
    }
}
