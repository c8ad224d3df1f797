/*
 * Runs the publish API requests synchronously. Each of the three request methods reads the user id
 * from the account dependency and uses it as the token. It then builds a PublishApiService on the
 * primary or secondary base URL and executes the call on the calling thread. The body from e() is
 * returned when d() is true.
 */
package com.alvabex.publish.vega.api

import android.text.TextUtils
import android.util.Log
import com.bytedance.common.utility.StringUtils
import com.bytedance.retrofit2.client.Header
import com.alvabex.publish.common.PublishSDKContext
import com.alvabex.publish.common.entity.BindAccountEntity
import com.alvabex.publish.common.entity.CreatorProjectEntity
import com.alvabex.publish.common.entity.PublishAuthEntity
import com.alvabex.publish.common.log.ALogUtils
import com.alvabex.publish.common.log.AppLogCompat
import com.alvabex.publish.vega.VGPublishSDKContext

object VGApiHelper {

    /**
     * An empty user id returns null without any request; the id lookup sits outside the try, so an
     * exception from it reaches the caller.
     */
    fun joinCreatorProject2(): CreatorProjectEntity? {
        val userId = VGPublishSDKContext.getAccountDepend().getUserId2()
        if (StringUtils.isEmpty(userId)) {
            AppLogCompat.logErrorMessage("joinCreatorProjectEmptyToken")
            return null
        }
        try {
            val response = PublishSDKContext.getNetworkDepend().createService(
                BaseUrlHelper.getSecondaryBaseUrl(), PublishApiService::class.java
            ).joinCreatorProject(userId).execute()
            if (response.d()) {
                return response.e()
            }
        } catch (e: Throwable) {
            // Any exception from the request is swallowed, and the method ends with null.
            e.printStackTrace()
        }
        return null
    }


    fun getPublishAuth2(): PublishAuthEntity? {
        ALogUtils.logMessage("VGApiHelper", "getPublishAuth1")
        try {
            val userId = VGPublishSDKContext.getAccountDepend().getUserId2();

            if (StringUtils.isEmpty(userId)) {
                ALogUtils.logMessage("VGApiHelper", "getPublishAuth getPublishAuthEmptyToken2")

                AppLogCompat.logErrorMessage("getPublishAuthEmptyToken");
                return null;
            }
            val response =
                PublishSDKContext.getNetworkDepend()
                    .createService(BaseUrlHelper.getSecondaryBaseUrl(), PublishApiService::class.java)
                    .getPublishAuth(userId).execute();

            // Logs the x-tt-logid response header, matched ignoring case, so the request can be
            // traced.
            ALogUtils.logMessage("VGApiHelper", "getPublishAuth3 logId" + findHeaderValue(response.c(), "x-tt-logid"))
            if (response.d()) {
                // A body that is not a PublishAuthEntity also yields null.
                val entity = response.e() as? PublishAuthEntity
                ALogUtils.logMessage("VGApiHelper", "getPublishAuth4 mHasOriginPermission:" + entity?.mHasOriginPermission)
                return entity
            }
        } catch (e: Throwable) {
            ALogUtils.logMessage("VGApiHelper", "queryUserAuthError:" + Log.getStackTraceString(e));
        }
        ALogUtils.logMessage("VGApiHelper", "getPublishAuth 5")

        return null;
    }

    /**
     * Returns null when headers are null or empty or the key is empty, and an empty string when no
     * a() matches the key ignoring case. Otherwise it returns the first match's b(); for example,
     * the key X-TT-LOGID matches a header named x-tt-logid.
     */
    fun findHeaderValue(headers: List<Header>?, headerKey: String): String? {
        if (headers != null && headers.isNotEmpty() && !TextUtils.isEmpty(headerKey)) {
            for (header in headers) {
                if (headerKey.equals(header.a(), true)) {
                    return header.b()
                }
            }
            return ""
        }
        return null
    }


    fun bindAccount2(bindType: Int, sentViCutMsg: Boolean): BindAccountEntity? {
        try {
            val token = VGPublishSDKContext.getAccountDepend().getUserId2()
            // An empty user id yields an entity with error number 82004 instead of null, so
            // callers can tell it apart from a failed request.
            if (StringUtils.isEmpty(token)) {
                AppLogCompat.logErrorMessage("bindAccountToken")
                val entity = BindAccountEntity()
                entity.setErrNo(82004)
                return entity
            }
            // Unlike the other two requests, this one uses the primary base URL.
            val response = PublishSDKContext.getNetworkDepend().createService(
                BaseUrlHelper.getPrimaryBaseUrl(),
                PublishApiService::class.java
            )
                .bindAccount(token, bindType, sentViCutMsg).execute()
            if (response.d()) {
                return response.e()
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return null
    }
}
