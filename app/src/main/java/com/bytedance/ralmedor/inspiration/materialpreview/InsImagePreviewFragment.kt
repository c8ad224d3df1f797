/*
 * Shows one image page of a material preview and picks the image source from the fragment
 * arguments. A non-empty "materialUrl" is loaded through the image loader. Once that image is
 * decoded, its size resets the view's constraint ratio so the preview keeps the image's shape.
 * Otherwise, when "isNeedDecrypt" is true and both "imageUrl" and "coverKey" are set, a bitmap is
 * read from InspirationPromptUIDelegate.bitmapCache or decrypted and decoded on the IO dispatcher,
 * then set on the view from the main thread.
 */
package com.bytedance.ralmedor.inspiration.materialpreview

import com.bytedance.ralmedor.R
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.lifecycleScope
import com.bytedance.ralmedor.inspiration.delegate.InspirationPromptUIDelegate
import com.bytedance.dreamina.ui.delegate.fragment.DelegateFragment
import com.bytedance.dreamina.utils.AESDecryptImageSupport
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.mimenix.core.ext.nonEmptyOrNull
import com.mimenix.core.image.FrescoUtils
import com.mimenix.core.image.imageLoader
import com.mimenix.infrastructure.extensions.postOrRunOnMainThread
import com.mimenix.log.BLog
import com.mimenix.ui.mvi.MviView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.scope.fragmentScope
import org.koin.core.scope.Scope
import java.lang.ref.WeakReference

class InsImagePreviewFragment : DelegateFragment(), MviView, AndroidScopeComponent {
    /**
     * Held weakly so the background load does not keep the view alive after it is gone; it is set
     * only on the decrypt path.
     */
    private var imageViewRef: WeakReference<SimpleDraweeView>? = null
    /**
     * Koin's fragmentScope ties the scope to this fragment, and it is created lazily on first
     * access of scope.
     */
    private val scopeLazy = fragmentScope()

    override val scope: Scope
        get() = scopeLazy.value

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_ins_image_preview, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val simpleDraweeView = view.findViewById<SimpleDraweeView>(R.id.imagePreview)

        // A missing or empty value becomes null, so the check below sends it to the decrypt path.
        val coverUrl = requireArguments().getString("materialUrl", "").nonEmptyOrNull()
        BLog.info("InsImagePreviewFragment", "onViewCreated url: $coverUrl")

        if (!coverUrl.isNullOrEmpty()) {
            FrescoUtils.setScaleType(simpleDraweeView, ScalingUtils.ScaleType.FIT_CENTER)
            imageLoader.load(
                coverUrl,
                simpleDraweeView,
                sizeAfterDecode = { sizeInfo ->
                    // Match the preview's aspect ratio to the loaded image size
                    if (sizeInfo != null) {
                        val cvRoot = view.findViewById<ConstraintLayout>(R.id.cvRoot)
                        val set = ConstraintSet()
                        set.clone(cvRoot)
                        // For example, a decoded size pair of (1080, 1920) gives the ratio
                        // "1080:1920", which replaces any earlier ratio set on the view.
                        set.setDimensionRatio(simpleDraweeView.id, "${sizeInfo.first}:${sizeInfo.second}")
                        set.applyTo(cvRoot)
                    }
                }
            )
        } else {
            val localImg = requireArguments().getBoolean("isNeedDecrypt", false)
            val imageUrl = requireArguments().getString("imageUrl", "")
            val encryptionKey = requireArguments().getString("coverKey", "")
            BLog.info("InsImagePreviewFragment", "onViewCreated isNeedDecrypt: $localImg, imageUrl: $imageUrl")
            // When the decrypt flag is off, nothing is loaded and the view stays empty.
            if (localImg == false) {
                return
            }
            // A missing URL or key also leaves the view empty.
            if (!imageUrl.isNullOrEmpty() && !encryptionKey.isNullOrEmpty()) {
                imageViewRef = WeakReference(simpleDraweeView)
                lifecycleScope.launch(Dispatchers.IO) {
                    // Use the cached bitmap if present, otherwise decrypt the image
                    val fragment = InspirationPromptUIDelegate.bitmapCache.get(imageUrl)
                    var localBit = fragment?.get()

                    // On a cache miss the image is decrypted with the key through
                    // AESDecryptImageSupport; if no bytes come back, the coroutine ends without
                    // touching the view.
                    if (localBit == null) {
                        val request = AESDecryptImageSupport.handleWebImage(imageUrl, encryptionKey)
                        val bytes = request.first ?: return@launch
                        localBit = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                    }

                    // The bitmap is applied on the main thread, and only if the view is still
                    // reachable through the weak reference.
                    postOrRunOnMainThread {
                        imageViewRef?.get()?.setImageBitmap(localBit)
                    }
                }
            }
        }
    }
}
