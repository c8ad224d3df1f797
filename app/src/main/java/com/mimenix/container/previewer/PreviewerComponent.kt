/*
 * Bundles the playback, UI, surface and operation managers into one edit component, exposing each
 * through interface delegation and registering those interfaces in getComponentClasses. bindViews
 * inflates the previewer layout into a host and hands its sub-views to the managers. Session
 * attach gives the session to the surface and playback managers, then activates UI businesses.
 * Session detach releases playback, deactivates UI and releases the surface's session.
 */
package com.mimenix.container.previewer

import android.view.LayoutInflater
import android.view.ViewGroup
import com.mimenix.container.EditContainer
import com.mimenix.container.IEditComponent
import com.mimenix.container.session.core.ISession
import kotlin.reflect.KClass

/**
 * 播放器组件
 * 播放器组件有一个外层容器, 可以通过IPreviewUIManager 向其中添加自定义的控件
 *
 */
class PreviewerComponent (
    private val playController: PlayController = PlayController(),
    private val previewUIManager: PreviewUIManager = PreviewUIManager(),
    private val surfaceManager: PreviewSurfaceManager = PreviewSurfaceManager(),
    private val previewOperationManager: PreviewOperationManager = PreviewOperationManager()
) : IEditComponent,
    IPlayController by playController,
    IPreviewOperation by previewOperationManager,
    IPreviewSurface by surfaceManager,
    IPreviewUIManager by previewUIManager {

    override fun getComponentClasses(): List<KClass<*>> = listOf(
        IPreviewSurface::class,
        IPlayController::class,
        IPreviewUIManager::class,
        IPreviewOperation::class
    )

    override fun onCreate(container: EditContainer) {
        // Lifecycle observation is skipped when the container has no context or UI lifecycle.
        container.context?.uiLifecycle?.apply {
            playController.observeLifecycle(this)
        }
    }

    override fun onDestroy(container: EditContainer) {
        surfaceManager.release()
    }

    override fun onSessionAttach(session: ISession) {
        surfaceManager.bindSession(session)
        playController.setSession(session)
        // activate attaches waiting businesses only if bindViews has already set the UI layout.
        previewUIManager.activate()
    }

    override fun onSessionDetach(session: ISession) {
        playController.release()
        // Businesses' views are not removed here; they are only kept from attaching until the next
        // activate.
        previewUIManager.deactivate()
        surfaceManager.releaseSession()
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    fun bindViews(view: ViewGroup): PreviewerComponent {
        LayoutInflater.from(view.context).inflate(R.layout.previewer_layout, view)
        this.surfaceManager.setSurfaceView(view.findViewById(R.id.preview_surface))
        this.previewOperationManager.setLayout(view.findViewById(R.id.operation_layout))
        // Also attaches any eager businesses added before the layout existed.
        this.previewUIManager.bindLayout(view.findViewById(R.id.preview_ui_layout))

        return this
    }
}
