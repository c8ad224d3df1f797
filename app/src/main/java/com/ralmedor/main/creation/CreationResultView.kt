/*
 * Shows one tab slot's creation result in four states: an icon at rest, a Lottie loading spinner,
 * a result image, or an error overlay. Callers drive it through updateStatus, which maps a status
 * string to one private show method. Each show method sets the visibility of the inflated child
 * views, and the loading, success and failed paths may fetch an image. The spinner is a Compose
 * view inside the layout whose colour and play state are Compose state fields, so setLoadingColor
 * and setLoadingAnimationEnabled recompose it without rebuilding the view.
 */
package com.ralmedor.main.creation

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.updateLayoutParams
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.airbnb.lottie.compose.rememberLottieDynamicProperties
import com.airbnb.lottie.compose.rememberLottieDynamicProperty
import com.bytedance.dreamina.mainapi.model.ThemeMode
import com.facebook.drawee.view.SimpleDraweeView
import com.mimenix.core.image.getImageLoader
import com.mimenix.infrastructure.extensions.invisible
import com.mimenix.infrastructure.extensions.visible
import com.mimenix.ui.util.DisplayUtils

/**
 * 创建结果视图
 * 支持 normal、loading、成功、失败状态。
 */
class CreationResultView@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val iconView: ImageView
    private val loadingContainer: View
    private val loadingComposeView: ComposeView
    private val resultImage: SimpleDraweeView
    private val errorContainer: View
    private val failedNoImageOverlay: View
    /**
     * The container's background as inflated from XML, kept so showLoading can put it back after
     * an earlier call set it to null.
     */
    private val loadingBackground: Drawable?
    var loadingForegroundColor by mutableStateOf(ThemeMode.LIGHT_MODE.iconColor)
        private set
    /**
     * Compose state passed as isPlaying to the Lottie progress animation; false pauses the loop
     * and true resumes it.
     */
    private var isLoadingAnimationPlaying by mutableStateOf(false)

    init {
        // Inflates with attach set to true, so every findViewById below searches the inflated
        // children of this FrameLayout.
        LayoutInflater.from(context).inflate(R.layout.creation_result_view, this, true)

        loadingComposeView = findViewById(R.id.loading_lottie_compose_view)
        // The content lambda reads loadingForegroundColor, so a later colour change recomposes the
        // spinner.
        loadingComposeView.setContent {
            LoadingLottieView(loadingForegroundColor)
        }
        iconView = findViewById(R.id.tab_icon)
        errorContainer = findViewById(R.id.error_container)
        failedNoImageOverlay = findViewById(R.id.failed_no_image_overlay)
        resultImage = findViewById<SimpleDraweeView>(R.id.result_image)
        loadingContainer = findViewById(R.id.loading_container)
        // 记录初始 drawable（用于 loading 背景的恢复）
        loadingBackground = loadingContainer.background
    }

    /**
     * Exposes the icon view so callers can set its image directly.
     */
    fun getIcon(): ImageView = iconView

    /**
     * 更新状态
     * @return 始终返回 true
     */
    fun updateStatus(
        status: String,
        imageUrl: String? = null,
        fileUrl: String? = null,
        isNoImageLoading: Boolean = false,
        isBreathLoading: Boolean = false
    ): Boolean {
        // Every state except loading stops the spinner first, because showLoading decides its own
        // play state. Status strings are matched exactly, so "Loading" or any unknown value falls
        // to the else branch and resets.
        if (status != "loading") {
            setLoadingAnimationEnabled(false)
        }
        return when (status) {
            "normal" -> {
                resetViews()
                true
            }
            "loading" -> {
                showLoading(imageUrl, fileUrl, isNoImageLoading, isBreathLoading)
                true
            }
            "failed" -> {
                showFailed(imageUrl, fileUrl)
                true
            }
            "success" -> {
                showSuccess(imageUrl, fileUrl)
                true
            }
            else -> { resetViews(); true }
        }
    }

    /**
     * Returns to the resting state in which only the icon shows; clearAnimation cancels a fade-in
     * still running from showLoading.
     */
    private fun resetViews() {
        iconView.visible()
        errorContainer.invisible()
        failedNoImageOverlay.invisible()
        loadingContainer.invisible()
        resultImage.invisible()
        resultImage.clearAnimation()
    }

    @Composable
    fun LoadingLottieView(loadingColor: Int) {
        // Loaded from the app's assets and remembered across recompositions.
        val composition by rememberLottieComposition(LottieCompositionSpec.Asset("global_loading_black.json"))
        // Loops without end while isLoadingAnimationPlaying is true; setting it to false stops the
        // progress where it is.
        val progress by animateLottieCompositionAsState(
            composition = composition,
            isPlaying = isLoadingAnimationPlaying,
            iterations = LottieConstants.IterateForever
        )
        // Overrides the colour of the layers matched by the key path with the colour passed in,
        // where "**" allows any depth before the named layer, so the spinner follows
        // loadingForegroundColor.
        val dynamicProperties = rememberLottieDynamicProperties(
            rememberLottieDynamicProperty(
                property = LottieProperty.COLOR,
                value = loadingColor,
                "**",
                "填充 1"
            )
        )
        LottieAnimation(
            composition = composition,
            progress = { progress },
            modifier = Modifier.fillMaxSize(),
            dynamicProperties = dynamicProperties
        )
    }

    /**
     * Only writes Compose state, which the running LoadingLottieView picks up when it recomposes.
     */
    fun setLoadingAnimationEnabled(enabled: Boolean) {
        isLoadingAnimationPlaying = enabled
    }

    fun setLoadingColor(@ColorInt color: Int) {
        loadingForegroundColor = color
    }

    /**
     * The tab's icon colour for the current theme; the loading animation is drawn in it.
     */
    fun applyTheme(@ColorInt color: Int) {
        // Only the spinner colour changes; the icon and the other views keep theirs.
        setLoadingColor(color)
    }

    private fun showSuccess(imageUrl: String?, fileUrl: String?) {
        iconView.invisible()
        loadingContainer.invisible()
        errorContainer.invisible()
        failedNoImageOverlay.invisible()
        resultImage.visible()
        resultImage.clearAnimation()
        loadImage(imageUrl, fileUrl)
    }

    private fun showFailed(imageUrl: String?, fileUrl: String?) {
        iconView.invisible()
        // The error container shows in both branches below; only the overlay and the image differ
        // between them.
        errorContainer.visible()
        loadingContainer.invisible()
        resultImage.clearAnimation()

        // Either URL being non-empty counts; for example, imageUrl null and fileUrl set gives
        // true, and loadImage then uses fileUrl.
        val hasImage = !imageUrl.isNullOrEmpty() || !fileUrl.isNullOrEmpty()

        if (!hasImage) {
            // 失败无图
            failedNoImageOverlay.visible()
            resultImage.invisible()
        } else {
            // 失败有图：拉取图片展示
            failedNoImageOverlay.invisible()
            resultImage.visible()
            loadImage(imageUrl, fileUrl)
        }
    }

    /**
     * A non-empty imageUrl wins and goes through the shared image loader; otherwise fileUrl is set
     * directly as the URI. With both null or empty, nothing is loaded and the view keeps its
     * previous content.
     */
    private fun loadImage(imageUrl: String?, fileUrl: String?) {
        if (!imageUrl.isNullOrEmpty()) {
            getImageLoader().load(imageUrl, resultImage)
        } else if (!fileUrl.isNullOrEmpty()) {
            resultImage.setImageURI(fileUrl)
        }
    }

    private fun showLoading(
        imageUrl: String?,
        fileUrl: String?,
        isNoImageLoading: Boolean,
        isBreathLoading: Boolean
    ) {
        iconView.invisible()
        errorContainer.invisible()
        failedNoImageOverlay.invisible()
        resultImage.clearAnimation()

        // Loading 容器背景：
        // - 有图：无背景
        // - 无图：使用 XML 初始的 drawable
        loadingContainer.background = if (isNoImageLoading) loadingBackground else null

        // Loading 动画尺寸：无图 16dp，有图 20dp
        val lottieSizeDp = if (isNoImageLoading) 16
        else 20
        // Both sides come from the same dp value, so the spinner stays square: 16dp with the XML
        // background and 20dp without it.
        loadingComposeView.updateLayoutParams<FrameLayout.LayoutParams> {
            width = DisplayUtils.dpToPx(lottieSizeDp)
            height = DisplayUtils.dpToPx(lottieSizeDp)
        }
        loadingComposeView.alpha = if (isNoImageLoading) {
            1.0f
        } else {
            0.8f
        }

        // With isNoImageLoading false the URLs are ignored: the spinner shows with no background
        // and plays only when isBreathLoading is true.
        if (!isNoImageLoading) {
            // 有图 loading
            setLoadingAnimationEnabled(isBreathLoading)
            loadingContainer.visible()
            resultImage.invisible()
            return
        }

        // 无图 loading
        if (imageUrl.isNullOrEmpty() && fileUrl.isNullOrEmpty()) {
            // 无图
            setLoadingAnimationEnabled(isBreathLoading)
            loadingContainer.visible()
            resultImage.invisible()
        } else {
            // A URL is present, so the image replaces the spinner and fades in. For example,
            // imageUrl empty and fileUrl set loads fileUrl, with the spinner stopped and its
            // container hidden.
            setLoadingAnimationEnabled(false)
            loadingContainer.invisible()
            resultImage.visible()
            loadImage(imageUrl, fileUrl)
            // 播放入场动画
            val alphaAnim = AnimationUtils.loadAnimation(context, R.anim.normal_to_loading_result_anim_alpha)
            // resetViews, showSuccess, showFailed and any later showLoading call clear this
            // animation.
            resultImage.startAnimation(alphaAnim)
        }
    }

}
