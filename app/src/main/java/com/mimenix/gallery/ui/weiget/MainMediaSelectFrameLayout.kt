/*
 * Lays out a gallery pane, a preview pane and a divider side by side, driven by two flags: split
 * mode and preview shown. The base class holds the state, turns it into widths, an offset and an
 * alpha through toParams, and hands those to applyParams. animateTransition moves between two
 * states.
 */
package com.mimenix.gallery.ui.weiget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.mimenix.gallery.R
import com.mimenix.ui.util.isRtl
import com.mimenix.ui.widget.StateFrameLayout

public class MainMediaSelectFrameLayout : StateFrameLayout<MainMediaSelectFrameLayout.MediaSelectUiState, MainMediaSelectFrameLayout.MediaSelectUiParams> {

    /**
     * Each lookup runs on first access and is then cached, so these getters must not be called
     * before children with these ids are attached.
     */
    private val galleryFragmentViewLazy = lazy { findViewById<View>(R.id.galleryFragmentView) }

    private val previewContainerLazy = lazy { findViewById<View>(R.id.previewContainer) }

    private val dividerLazy = lazy { findViewById<View>(R.id.divider) }

    public constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    public override fun getDefaultState(): MediaSelectUiState {
        return MediaSelectUiState()
    }

    public fun getDivider(): View {
        return dividerLazy.value
    }

    public fun getGalleryFragmentView(): View {
        return galleryFragmentViewLazy.value
    }

    public fun getPreviewContainer(): View {
        return previewContainerLazy.value
    }

    // Animates the preview from shown to hidden, keeping the current split mode.
    public fun animateSplitMode(onAnimationEnd: (() -> Unit)?) {
        // Both end states take the current split flag, so outside split mode they map to identical
        // params.
        animateTransition(
            MediaSelectUiState(uiState.useSplitMode, true),
            MediaSelectUiState(uiState.useSplitMode, false),
            250L,
            onAnimationEnd
        )
    }

    /**
     * Values follow getWidth() at call time. For example, width 1000 in split mode gives gallery
     * 500 and preview 500 at offset 500 with divider alpha 1 when shown. When hidden it gives
     * gallery 1000, preview 500 pushed to offset 1000 and alpha 0.
     */
    public override fun toParams(uiState: MediaSelectUiState): MediaSelectUiParams {
        if (uiState.useSplitMode) {
            if (uiState.showPreview) return MediaSelectUiParams(getWidth() / 2, getWidth() / 2, getWidth() / 2, 1F) else return MediaSelectUiParams(getWidth(), getWidth() / 2, getWidth(), 0F)
        } else {
            // Without split mode the preview spans the full width at offset 0 and the divider is
            // invisible.
            return MediaSelectUiParams(getWidth(), getWidth(), 0, 0F)
        }
    }

    public override fun applyParams(uiParams: MediaSelectUiParams) {
        getGalleryFragmentView().getLayoutParams().width = uiParams.galleryWidth
        getPreviewContainer().getLayoutParams().width = uiParams.previewWidth
        // In right-to-left layouts the offset goes to the right margin so the preview sits on the
        // mirrored side. Both branches cast to MarginLayoutParams.
        if (isRtl(this)) {
            (getPreviewContainer().getLayoutParams() as ViewGroup.MarginLayoutParams).rightMargin = uiParams.previewLeft
        } else {
            (getPreviewContainer().getLayoutParams() as ViewGroup.MarginLayoutParams).leftMargin = uiParams.previewLeft
        }
        getDivider().setAlpha(uiParams.dividerAlpha)
    }

    public data class MediaSelectUiParams(
        val galleryWidth: Int = 0,
        val previewWidth: Int = 0,
        val previewLeft: Int = 0,
        val dividerAlpha: Float = 0F
    ) : StateFrameLayout.UiParams()

    public data class MediaSelectUiState(
        val useSplitMode: Boolean = false,
        val showPreview: Boolean = false
    ) : StateFrameLayout.UiState()
}
