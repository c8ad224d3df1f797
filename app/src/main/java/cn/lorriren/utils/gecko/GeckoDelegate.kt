/*
 * Holds fixed client settings and, once handed an IGeckoClient, asks that client to build a
 * GeckoConfig from them. initClient stores the client, resolves the workspace directory, then
 * creates the config. geckoWorkspace is only assigned inside initClient, so initClient must run
 * before anything reads it.
 */
package cn.lorriren.utils.gecko

import android.content.Context
import cn.lorriren.utils.CtxUtil
import cn.lorriren.utils.LogUtils
import cn.lorriren.utils.PathUtils
import cn.lorriren.utils.property.PropertyProxy
import com.bytedance.geckox.GeckoConfig
import java.io.File
import java.util.concurrent.TimeUnit

object GeckoDelegate {

    private val buildHash = "YOUR_BUILD_HASH"

    private val appVersion = "10.3.0-alpha.6-jy"

    /**
     * Read from PropertyProxy once, when this object is first accessed, and kept as that string
     * afterwards.
     */
    private val deviceId: String = PropertyProxy.getInstance().deviceId

    private val appId = "2345"

    private val workspaceName = "ep_geckox"

    private val localInfo = "t_geckox"

    private val apiHost = "gecko.snssdk.com"

    private val timeoutSeconds = 20L

    /**
     * Reading this before initClient has assigned it throws UninitializedPropertyAccessException.
     */
    lateinit var geckoWorkspace: String

    private val soDirectory =
        "lorriren_so${File.separator}so_10.3.0-alpha.6-jy${File.separator}armeabi-v7a"

    private var geckoClient: IGeckoClient? = null

    private var config: GeckoConfig? = null


    fun initClient(client: IGeckoClient?) {
        // A null client returns early and changes no state, so geckoWorkspace stays unassigned.
        if (client == null) {
            return
        }
        geckoClient = client
        geckoWorkspace = PathUtils.instance.getWorkspaceDir(workspaceName)
        // A throw from the client is only logged; geckoClient and geckoWorkspace stay set while
        // config keeps its earlier value.
        try {
            val ctx: Context = CtxUtil.appContext()
            // The 20-second timeout reaches the client as 20000 milliseconds.
            this.config = client.createClient(
                ctx,
                "YOUR_GECKO_ACCESS_KEY",
                appVersion,
                deviceId,
                geckoWorkspace,
                localInfo,
                appId,
                TimeUnit.SECONDS.toMillis(timeoutSeconds),
                apiHost
            )
        } catch (e: Throwable) {
            LogUtils.e("GeckoDelegate", "init gecko client failed. ${e.message}")
        }
    }

}
