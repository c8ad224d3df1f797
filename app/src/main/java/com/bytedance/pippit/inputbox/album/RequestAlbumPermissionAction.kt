/*
 * Suspending action that asks for album access for one media type, logs the outcome and then shows
 * the half-album panel whatever the answer. It schedules opening the LOCAL source only when access
 * is granted and the fragment's config is in FULL presentation mode, and it posts that step to the
 * fragment's view. The constructor, invoke and the companion helper each check the shared static
 * redirect first, and invoke or the helper return early when a dispatch reports support.
 */
package com.bytedance.pippit.inputbox.album

import android.view.View
import androidx.activity.ComponentActivity
import com.bytedance.dreamina.albumapi.model.AlbumMediaType
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.log.BLog
import com.mimenix.media.PPMediaPickerParams
import kotlin.jvm.Transient
import kotlin.jvm.Volatile
import kotlinx.coroutines.CoroutineScope

class RequestAlbumPermissionAction internal constructor(
    private val activity: ComponentActivity,
    private val type: AlbumMediaType,
    private val fragment: HalfAlbumFragment
) : suspend (CoroutineScope) -> Unit {

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            PatchProxy.dispatch(activity, type, fragment, this, patchRedirect, false, 73519)
        }
    }

    override suspend fun invoke(scope: CoroutineScope) {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            // Hotfix hook: an installed patch may take over this method.
            val patchProxyResultDispatch: PatchProxyResult = PatchProxy.dispatch(scope, this, patchRedirect, false, 73522)
            if (patchProxyResultDispatch.isSupported) {
                return
            }
        }
        // The gate suspends until it has a yes or no answer, so the steps below run after the
        // request finishes.
        val granted: Boolean = InputBoxAlbumPermissionGate.requestBeforeEntryIfNeeded(activity, type)
        BLog.i("HalfAlbumFragment", "相册权限请求结果: granted=" + granted)
        // The panel is marked visible before the grant check, so it shows even when access is
        // denied.
        fragment.isPanelVisible.value = true
        if (granted) {
            val config = fragment.config
            // A null config fails this test, and so does any mode other than FULL; if the fragment
            // has no view, nothing is posted and the local source stays closed.
            if (config?.presentationMode == HalfAlbumPresentationMode.FULL) {
                val view: View? = fragment.view
                if (view != null) {
                    // Defer opening the local source until the view has been laid out.
                    view.post { openLocalSource(fragment) }
                }
            }
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * The posted runnable calls this static helper; its dispatch passes true where the
         * instance methods pass false, and a supported result skips openSource.
         */
        private fun openLocalSource(fragment: HalfAlbumFragment) {
            val patchRedirect = changeQuickRedirect
            if (patchRedirect != null && PatchProxy.dispatch(fragment, null, patchRedirect, true, 73520).isSupported) {
                return
            }
            fragment.openSource(PPMediaPickerParams.SourceType.LOCAL)
        }
    }
}
