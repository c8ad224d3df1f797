package com.mimenix.core.ext

import android.content.Context
import android.os.Bundle
import com.bytedance.router.SmartRoute
import com.bytedance.router.SmartRouter
import org.json.JSONObject

/**
 * Opens an app schema through the router. Each key of params goes on the route as a string
 * extra; extra and from travel as JSON text under "extra" and "from". Returns false for a blank
 * schema or when opening throws.
 */
fun openSchema(
    context: Context,
    schema: String,
    fromPush: Boolean = false,
    params: JSONObject? = null,
    extra: JSONObject? = null,
    from: JSONObject? = null,
    extraParams: JSONObject? = null,
    attribution: Any? = null,
    extras: Bundle? = null,
): Boolean {
    if (schema.isBlank()) return false
    return runCatching {
        val route = SmartRouter.buildRoute(context, schema)
        params?.let { route.putJson(it) }
        extraParams?.let { route.putJson(it) }
        extra?.let { route.withParam("extra", it.toString()) }
        from?.let { route.withParam("from", it.toString()) }
        attribution?.let { route.withParam("attribution", it.toString()) }
        extras?.let { route.withParam(it) }
        if (fromPush) route.withParam("from_push", true)
        route.open()
        true
    }.getOrDefault(false)
}

private fun SmartRoute.putJson(json: JSONObject) {
    json.keys().forEach { key -> withParam(key, json.opt(key)?.toString()) }
}

@JvmName("openSchemaOn")
fun Context.openSchema(
    schema: String,
    fromPush: Boolean = false,
    params: JSONObject? = null,
    extra: JSONObject? = null,
    from: JSONObject? = null,
    extraParams: JSONObject? = null,
    attribution: Any? = null,
): Boolean = openSchema(this, schema, fromPush, params, extra, from, extraParams, attribution)

fun openSchemaWithParams(context: Context, schema: String, fromPush: Boolean = false, params: JSONObject? = null): Boolean =
    openSchema(context, schema, fromPush, params)

fun openSchemaUrl(context: Context, schema: String): Boolean = openSchema(context, schema)

@JvmName("openSchemaWithExtrasOn")
fun Context.openSchemaWithExtras(schema: String, extras: Bundle? = null): Boolean =
    openSchema(this, schema, extras = extras)

fun openScheme(context: Context, scheme: String, fromPush: Boolean = false): Boolean =
    openSchema(context, scheme, fromPush)

/** query goes on the schema as parameters, params as the route's JSON extras. */
fun openScheme(context: Context, scheme: String, query: JSONObject?, params: JSONObject? = null): Boolean =
    openSchema(context, scheme, params = query, extraParams = params)

@JvmName("openSchemeOn")
fun Context.openScheme(scheme: String, fromPush: Boolean = false): Boolean = openScheme(this, scheme, fromPush)

fun openSchemeUrl(context: Context, url: String, params: JSONObject? = null, extraParams: JSONObject? = null): Boolean =
    openSchema(context, url, params = params, extraParams = extraParams)

@JvmName("openSchemeUrlOn")
fun Context.openSchemeUrl(url: String, params: JSONObject? = null, extraParams: JSONObject? = null): Boolean =
    openSchemeUrl(this, url, params, extraParams)

fun openDeeplink(context: Context, deeplink: String, fromPush: Boolean = false, params: JSONObject? = null): Boolean =
    openSchema(context, deeplink, fromPush, params)

/** A web address opens the app's web page (route //main/web, web_url); anything else opens as a schema. */
fun openUrl(activity: Context, url: String, extra: JSONObject? = null, extras: Any? = null): Boolean {
    if (url.isBlank()) return false
    if (!url.startsWith("http://") && !url.startsWith("https://")) {
        return openSchema(activity, url, extra = extra, attribution = extras)
    }
    return runCatching {
        val route = SmartRouter.buildRoute(activity, "//main/web").withParam("web_url", url)
        extra?.let { route.withParam("extra", it.toString()) }
        extras?.let { route.withParam("extras", it.toString()) }
        route.open()
        true
    }.getOrDefault(false)
}

@JvmName("openUrlOn")
fun Context.openUrl(url: String, extra: JSONObject? = null, extras: Any? = null): Boolean = openUrl(this, url, extra, extras)
