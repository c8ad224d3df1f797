/*
 * Exposes native actions to JavaScript through a bridge. Each method carries a BridgeMethod
 * annotation with a string such as "cancelVibrate", and its parameters carry BridgeContext or
 * BridgeParam annotations. The body does nothing but forward the same arguments, in the same
 * order, to the default body inherited from IJsBridgeProtocol, so the behaviour of each action
 * lives there. Nothing here holds state, so calls need no order among themselves. The one override
 * without annotations, invokeFunc, also forwards its arguments unchanged.
 */
package com.bytedance.dreamina.web.dispatcher.interface_

import com.bytedance.sdk.bridge.annotation.BridgeContext
import com.bytedance.sdk.bridge.annotation.BridgeMethod
import com.bytedance.sdk.bridge.annotation.BridgeParam
import com.bytedance.sdk.bridge.model.IBridgeContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * Because every override calls super, IJsBridgeProtocol must supply a default body for each method
 * redeclared here; deleting one there stops this interface from compiling. Every BridgeMethod
 * below uses b = "private" and c = "ASYNC".
 */
interface IJsBridge : IJsBridgeProtocol{

    @BridgeMethod(
        a = "cancelVibrate",
        b = "private",
        c = "ASYNC"
    )
    /**
     * Forwards only the context and the object bound to the "__all_params__" key. Most methods
     * below share this two-argument shape, and none of them adds logic before or after the super
     * call.
     */
    override fun cancelVibrate(
        @BridgeContext bridgeContext: IBridgeContext,
        @BridgeParam(a = "__all_params__") allParams: JSONObject
    ){
        super.cancelVibrate(bridgeContext,allParams)
    }

    @BridgeMethod(
        a = "requestAlbumPermission",
        b = "private",
        c = "ASYNC"
    )
    override fun requestAlbumPermission(
        @BridgeContext bridgeContext: IBridgeContext,
        @BridgeParam(a = "__all_params__") allParams: JSONObject,
    )  {
        super.requestAlbumPermission(bridgeContext,allParams)
    }

    @BridgeMethod(
        a = "appInfo",
        b = "private",
        c = "ASYNC"
    )
    /**
     * appInfo and getAppInfo, further down, carry two different annotation strings and forward to
     * two separate protocol methods, so changing one leaves the other as it is.
     */
    override fun appInfo(
        @BridgeContext bridgeContext: IBridgeContext,
        @BridgeParam(a = "__all_params__") allParams: JSONObject
    )  {
        super.appInfo(bridgeContext,allParams)
    }

    @BridgeMethod(
        a = "login",
        b = "private",
        c = "ASYNC"
    )
    override fun login(
        @BridgeContext bridgeContext: IBridgeContext,
        @BridgeParam(a = "__all_params__") allParams: JSONObject
    )  {
        super.login(bridgeContext,allParams)
    }

    @BridgeMethod(
        a = "shareLinkToThirdPart",
        b = "private",c= "ASYNC"
    )
    override fun shareLinkToThirdPart(@BridgeContext bridgeContext: IBridgeContext, @BridgeParam(a ="__all_params__") allParams: JSONObject) {
        super.shareLinkToThirdPart(bridgeContext,allParams)
    }

    /**
     * The annotation string "LMCloseWebView" starts with upper-case letters while the Kotlin name
     * is lmCloseWebView; renaming the function does not change the string in the annotation.
     */
    @BridgeMethod(a = "LMCloseWebView", b = "private", c = "ASYNC")
    override fun lmCloseWebView(
        @BridgeContext bridgeContext: IBridgeContext,
        @BridgeParam(a = "__all_params__") allParams: JSONObject,
    ) {
        super.lmCloseWebView(bridgeContext,allParams)
    }

    @BridgeMethod(a = "reportLog", b = "private", c = "ASYNC")
    override fun reportLog(
        @BridgeContext bridgeContext: IBridgeContext,
        @BridgeParam(a = "__all_params__") allParams: JSONObject,
    ) {
        super.reportLog(bridgeContext,allParams)
    }

    @BridgeMethod(
        a = "openFeedback",
        b = "private",
        c = "ASYNC"
    )
    /**
     * packageName is bound from its own "packageName" key and passed to super after allParams; the
     * protocol signature must keep that order of parameters.
     */
    override fun openFeedback(
        @BridgeContext bridgeContext: IBridgeContext,
        @BridgeParam(a = "__all_params__") allParams: JSONObject,
        @BridgeParam(a = "packageName") packageName: String
    )  {
        super.openFeedback(bridgeContext,allParams,packageName)
    }

    @BridgeMethod(
        a = "toggleLoading",
        b = "private",
        c = "ASYNC"
    )
    /**
     * hidden's BridgeParam carries f = true and background's carries g = "#000000ff". These
     * annotation values are the only difference from the plain keys, and both arguments reach
     * super unchanged in the order they are declared.
     */
    override fun toggleLoading(
        @BridgeContext bridgeContext: IBridgeContext,
        @BridgeParam(a = "__all_params__") allParams: JSONObject,
        @BridgeParam(a = "hidden", f = true) hidden:Boolean,
        @BridgeParam(a = "background",g="#000000ff") background:String
    )  {
        super.toggleLoading(bridgeContext,allParams,hidden,background)
    }

    @BridgeMethod(
        a = "getUserInfo",
        b = "private",
        c = "ASYNC"
    )
    override fun getUserInfo(
        @BridgeContext bridgeContext: IBridgeContext,
        @BridgeParam(a = "__all_params__") allParams: JSONObject
    )  {
        super.getUserInfo(bridgeContext,allParams)
    }

    @BridgeMethod(
        a = "gotoAppStore",
        b = "private",
        c = "ASYNC"
    )
    /**
     * gotoAppStore, gotoAppWithPackageName and isAppInstalled share one shape: context, allParams,
     * then a String bound to "packageName", forwarded in that order.
     */
    override fun gotoAppStore(
        @BridgeContext bridgeContext: IBridgeContext,
        @BridgeParam(a = "__all_params__") allParams: JSONObject,
        @BridgeParam(a = "packageName") packageName: String
    )  {
        super.gotoAppStore(bridgeContext,allParams,packageName)
    }

    @BridgeMethod(a = "gotoAppWithPackageName", b = "private", c = "ASYNC")
    override fun gotoAppWithPackageName(
        @BridgeContext bridgeContext: IBridgeContext,
        @BridgeParam(a = "__all_params__") allParams: JSONObject,
        @BridgeParam(a = "packageName") packageName: String,
    ) {
        super.gotoAppWithPackageName(bridgeContext,allParams,packageName)
    }

    @BridgeMethod(
        a = "copyToClipboard",
        b = "private",
        c = "ASYNC"
    )
    /**
     * content is bound from the "content" key as a String and passed to super as the third
     * argument.
     */
    override fun copyToClipboard(
        @BridgeContext bridgeContext: IBridgeContext,
        @BridgeParam(a = "__all_params__") allParams: JSONObject,
        @BridgeParam(a = "content") content: String
    )  {
        super.copyToClipboard(bridgeContext,allParams,content)
    }

    @BridgeMethod(
        a = "sendLogV3",
        b = "private",
        c = "ASYNC"
    )
    /**
     * eventName arrives as a String and params as a JSONObject, each from its own key; super
     * receives them after allParams, eventName first.
     */
    override fun sendLogV3(
        @BridgeContext bridgeContext: IBridgeContext,
        @BridgeParam(a = "__all_params__") allParams: JSONObject,
        @BridgeParam(a = "eventName") eventName:String,
        @BridgeParam(a = "params") params:JSONObject
    )  {
        super.sendLogV3(bridgeContext,allParams,eventName,params)
    }

    @BridgeMethod(
        a = "getAppInfo",
        b = "private",
        c = "ASYNC"
    )
    override fun getAppInfo(
        @BridgeContext bridgeContext: IBridgeContext,
        @BridgeParam(a = "__all_params__") allParams: JSONObject
    ) {
        super.getAppInfo(bridgeContext,allParams)
    }

    @BridgeMethod(
        a = "getStatusBarHeight",
        b = "private",
        c = "ASYNC"
    )
    override fun getStatusBarHeight(
        @BridgeContext bridgeContext: IBridgeContext,
        @BridgeParam(a = "__all_params__") allParams: JSONObject
    )  {
        super.getStatusBarHeight(bridgeContext,allParams)
    }

    @BridgeMethod(
        a = "fetch",
        b = "private",
        c = "ASYNC"
    )
    override fun fetch(
        @BridgeContext bridgeContext: IBridgeContext,
        @BridgeParam(a = "__all_params__") allParams: JSONObject
    )  {
        super.fetch(bridgeContext,allParams)
    }

    @BridgeMethod(
        a = "sendEvent",
        b = "private",
        c = "ASYNC"
    )
    override fun sendEvent(
        @BridgeContext bridgeContext: IBridgeContext,
        @BridgeParam(a = "__all_params__") allParams: JSONObject
    )  {
        super.sendEvent(bridgeContext,allParams)
    }

    @BridgeMethod(
        a = "setTitle",
        b = "private",
        c = "ASYNC"
    )
    /**
     * The annotation on allParams sits on its own line, as in several methods below; this changes
     * only the layout, not the binding.
     */
    override fun setTitle(
        @BridgeContext bridgeContext: IBridgeContext,
        @BridgeParam(a = "__all_params__")
        allParams: JSONObject,
        @BridgeParam(a = "title") title: String
    )  {
        super.setTitle(bridgeContext,allParams,title)
    }


    @BridgeMethod(
        a = "openGallery",
        b = "private",
        c = "ASYNC"
    )
    /**
     * index is an Int and images a JSONArray, each bound from its own key; the protocol method
     * must accept them in exactly this order.
     */
    override fun openGallery(
        @BridgeContext bridgeContext: IBridgeContext,
        @BridgeParam(a = "__all_params__")
        allParams: JSONObject,
        @BridgeParam(a = "index") index: Int,
        @BridgeParam(a = "images") images: JSONArray
    ) {
        super.openGallery(bridgeContext,allParams,index,images)
    }

    @BridgeMethod(
        a = "close",
        b = "private",
        c = "ASYNC"
    )
    override fun close(
        @BridgeContext bridgeContext: IBridgeContext,
        @BridgeParam(a = "__all_params__") allParams: JSONObject
    )
    {
        super.close(bridgeContext,allParams)
    }

    @BridgeMethod(
        a = "selectPhoto",
        b = "private",
        c = "ASYNC"
    )
    /**
     * isMultiSelect's BridgeParam has only a key, while maxFileSize carries b = 0 and maxSelectNum
     * carries b = 1. All five arguments go to super in the order they are declared.
     */
    override fun selectPhoto(
        @BridgeContext bridgeContext: IBridgeContext,
        @BridgeParam(a = "__all_params__") allParams: JSONObject,
        @BridgeParam(a = "isMultiSelect") isMultiSelect: Boolean,
        @BridgeParam(a = "maxFileSize", b = 0) maxFileSize: Int,
        @BridgeParam(a = "maxSelectNum", b = 1) maxSelectNum: Int
    )  {
        super.selectPhoto(bridgeContext,allParams,isMultiSelect,maxFileSize,maxSelectNum)
    }

    @BridgeMethod(
        a = "toast",
        b = "private",
        c = "ASYNC"
    )
    override fun toast(
        @BridgeContext bridgeContext: IBridgeContext,
        @BridgeParam(a = "__all_params__") allParams: JSONObject,
        @BridgeParam(a = "text") text: String
    ) {
        super.toast(bridgeContext,allParams,text)
    }

    @BridgeMethod(
        a = "saveImageWithBase64",
        b = "private",
        c = "ASYNC"
    )
    /**
     * The key is the lower-case "filename" while the Kotlin parameter is fileName. Renaming the
     * parameter leaves the key unchanged, and changing the key changes what the bridge binds.
     * saveFile below follows the same pattern.
     */
    override fun saveImageWithBase64(
        @BridgeContext bridgeContext: IBridgeContext,
        @BridgeParam(a = "__all_params__")
        allParams: JSONObject,
        @BridgeParam(a = "data") data: String,
        @BridgeParam(a = "filename") fileName: String
    ) {
        super.saveImageWithBase64(bridgeContext,allParams,data,fileName)
    }

    @BridgeMethod(
        a = "openSchema",
        b = "private",
        c = "ASYNC"
    )
    /**
     * openSchema and gotoAppWithSchema both take a String bound to "schema" and forward it
     * unchanged.
     */
    override fun openSchema(
        @BridgeContext bridgeContext: IBridgeContext,
        @BridgeParam(a = "__all_params__") allParams: JSONObject,
        @BridgeParam(a = "schema") schema: String
    ) {
        super.openSchema(bridgeContext,allParams,schema)
    }

    @BridgeMethod(
        a = "saveFile",
        b = "private",
        c = "ASYNC"
    )
    /**
     * url comes before fileName in both this signature and the super call; swapping them in only
     * one place would pass each value into the other's parameter.
     */
    override fun saveFile(
        @BridgeContext bridgeContext: IBridgeContext,
        @BridgeParam(a = "__all_params__")
        allParams: JSONObject,
        @BridgeParam(a = "url") url: String,
        @BridgeParam(a = "filename") fileName: String
    ) {
        super.saveFile(bridgeContext,allParams,url,fileName)
    }

    @BridgeMethod(
        a = "open",
        b = "private",
        c = "ASYNC"
    )
    /**
     * open takes a single url String next to allParams and passes both straight to the protocol.
     */
    override fun open(
        @BridgeContext bridgeContext: IBridgeContext,
        @BridgeParam(a = "__all_params__") allParams: JSONObject,
        @BridgeParam(a = "url") url: String
    )  {
        super.open(bridgeContext,allParams,url)
    }

    @BridgeMethod(
        a = "gotoAppWithSchema",
        b = "private",
        c = "ASYNC"
    )
    override fun gotoAppWithSchema(
        @BridgeContext bridgeContext: IBridgeContext,
        @BridgeParam(a = "__all_params__") allParams: JSONObject,
        @BridgeParam(a = "schema") schema: String
    )  {
        super.gotoAppWithSchema(bridgeContext,allParams,schema)
    }

    @BridgeMethod(
        a = "isAppInstalled",
        b = "private",
        c = "ASYNC"
    )
    override fun isAppInstalled(
        @BridgeContext bridgeContext: IBridgeContext,
        @BridgeParam(a = "__all_params__") allParams: JSONObject,
        @BridgeParam(a = "packageName") packageName: String
    )  {
        super.isAppInstalled(bridgeContext,allParams,packageName)
    }

    /**
     * This override has no bridge annotations at all. It takes funcName between the context and
     * allParams, unlike the annotated methods, which put allParams second, and forwards the three
     * arguments unchanged.
     */
    override fun invokeFunc(
        bridgeContext: IBridgeContext,
        funcName:String,
        allParams: JSONObject
    ) {
        super.invokeFunc(bridgeContext,funcName,allParams)
    }
}
