/*
 * Implements a bridge call that preloads one resource and returns its body as text. invoke picks a
 * preloader, either from the PiaContext resource loader or from the default environment's factory.
 * It wraps the call parameters in a main-frame resource request and rejects a URL that is already
 * preloaded. Otherwise it preloads from the requested source and resolves with the stream
 * contents, or rejects with an error message. The companion exposes one shared PiaMethod,
 * registered under an internal name for all scopes.
 */
package com.bytedance.pia.core.bridge.methods

import android.net.Uri
import com.bytedance.pia.core.PiaContext
import com.bytedance.pia.core.api.PiaEnv
import com.bytedance.pia.core.api.bridge.IPiaBridge
import com.bytedance.pia.core.api.bridge.PiaMethod
import com.bytedance.pia.core.api.resource.IPiaPreloader
import com.bytedance.pia.core.api.resource.IResourceRequest
import com.bytedance.pia.core.api.resource.IResourceResponse
import com.bytedance.pia.core.api.resource.LoadFrom
import com.bytedance.pia.core.api.utils.IConsumer
import com.bytedance.pia.core.api.utils.IFactory
import com.bytedance.pia.core.misc.CopyableInputStream
import com.bytedance.pia.core.utils.StreamUtils
import com.google.gson.annotations.SerializedName

class PreloadResourceMethod : PiaMethod.ICall<PreloadResourceMethod.Params, PreloadResourceMethod.Result> {

  data class Params(
    @SerializedName("url")
    var url: String?,
    @SerializedName("loadFrom")
    var loadFrom: String?,
    @SerializedName("headers")
    var headers: Map<String, String>?,
    @SerializedName("options")
    var options: Map<String, String>?
  )

  data class Result(
    @SerializedName("content")
    val content: String?
  )

  override fun invoke(bridge: IPiaBridge, params: Params, resolve: IConsumer<Result>, reject: IConsumer<PiaMethod.Error>) {
    /**
     * A PiaContext supplies its own resource loader; any other context falls back to the
     * environment-wide factory, which may be absent and so leave preloader null.
     */
    val preloader: IPiaPreloader? = if (bridge.getContext() is PiaContext) {
      IPiaPreloader.create((bridge.getContext() as PiaContext).getResourceLoader())
    } else {
      PiaEnv.Default.getPreloaderFactory()?.create()
    }
    if (preloader == null) {
      reject.accept(PiaMethod.Error("preloader is null"))
      return
    }
    val request: IResourceRequest = object : IResourceRequest {
      override fun isForMainFrame(): Boolean {
        return true
      }

      override fun getUrl(): Uri {
        // The Uri is parsed again on each call from the current params.url rather than cached.
        return Uri.parse(params.url)
      }

      override fun getHeaders(): Map<String, String>? {
        return params.headers
      }

      override fun getOptions(): Map<String, String>? {
        return params.options
      }
    }
    /**
     * Checking first means a repeated call for an already preloaded URL ends in reject instead of
     * a second fetch.
     */
    if (preloader.hasPreloaded(params.url, request)) {
      reject.accept(PiaMethod.Error("resource has preloaded"))
      return
    }
    // Falls back to automatic loading when no source is given
    preloader.preload(
      LoadFrom.valueOf(
        params.loadFrom
          ?: "Auto"
      ), request,
      object : IConsumer<IResourceResponse> {
        override fun accept(t: IResourceResponse) {
          // Only a CopyableInputStream is accepted, and readString consumes its copy() rather than
          // t.data itself.
          if (t.data is CopyableInputStream) {
            resolve.accept(
              Result(
                StreamUtils.readString(
                  (t.data as CopyableInputStream).copy()
                )
              )
            )
          } else {
            reject.accept(PiaMethod.Error("stream in not a CopyableInputStream"))
          }
        }
      },
      object : IConsumer<Throwable> {
        // The caller sees only the Throwable's toString, which is its class name plus any message.
        override fun accept(t: Throwable) {
          reject.accept(
            PiaMethod.Error(
              t.toString()
            )
          )
        }
      }
    )
  }

  companion object {
    /**
     * Built once and returned by every getMethod call; the IFactory lambda constructs a new
     * PreloadResourceMethod each time it is invoked.
     */
    private val preloadMethod: PiaMethod<Params, Result> = PiaMethod(
      "pia.internal.preload.resource",
      PiaMethod.Scope.All,
      IFactory { PreloadResourceMethod() })

    @JvmStatic
    fun getMethod(): PiaMethod<Params, Result> {
      return preloadMethod
    }
  }

}
