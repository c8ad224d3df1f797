/*
 * Starts the inspiration detail activity for a model, choosing between a captured-snapshot
 * transition, a plain start with an optional enter animation, or an ActivityOptions animation. It
 * then prepares a repository for the new screen. The model travels as JSON in the intent, and a
 * generated repository id goes in the intent too. That same id keys both the repository provider
 * and the cover registered with InspirationDetailReturnSource. prepareRepository runs only after
 * the start call returns without throwing; it warms video players and Fresco's bitmap cache for
 * the current item.
 */
package com.bytedance.ralmedor.inspiration

import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.bytedance.ralmedor.inspiration.entity.InspirationDetailItem
import com.bytedance.ralmedor.inspiration.entity.InspirationLynxModel
import com.bytedance.ralmedor.inspiration.entity.InspirationMethodFrom
import com.bytedance.ralmedor.inspiration.model.InspirationRepositoryFactory
import com.bytedance.ralmedor.inspiration.model.InspirationRepositoryProvider
import com.bytedance.ralmedor.inspiration.video.InspirationVideoPlayerProvider
import com.bytedance.ralmedor.inspiration.viewmodel.InspirationDataSource
import com.ralmedor.host.hook.StartMainActivityHook
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.request.ImageRequest
import com.google.gson.Gson
import com.mimenix.core.ext.nullIfEmpty
import com.mimenix.log.BLog
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object InspirationDetailLauncher : KoinComponent {
    /**
     * Koin's inject is lazy, so each provider is resolved on its first value access rather than
     * when this object is created.
     */
    private val repositoryProviderLazy = inject<InspirationRepositoryProvider>()
    private val videoPlayerProviderLazy = inject<InspirationVideoPlayerProvider>()

    private fun getRepositoryProvider(): InspirationRepositoryProvider {
        return repositoryProviderLazy.value
    }

    fun getVideoPlayerProvider(): InspirationVideoPlayerProvider {
        return videoPlayerProviderLazy.value
    }

    fun launchActivity(context: Context, intent: Intent) {
        // Both launch paths pass the intent through fixIntentFlag before starting, so every start
        // made here gets the same flag handling.
        StartMainActivityHook.fixIntentFlag(intent)
        context.startActivity(intent)
    }

    fun launchActivityWithBundle(context: Context, intent: Intent, bundle: Bundle?) {
        StartMainActivityHook.fixIntentFlag(intent)
        context.startActivity(intent, bundle)
    }

    private fun prepareRepository(
        repositoryId: String,
        model: InspirationLynxModel,
        list: List<InspirationDetailItem>?
    ) {
        // getOrNull gives null when position is outside itemIds (for example position 5 with 3
        // ids), which skips the early video acquire.
        val itemId = model.itemIds.getOrNull(model.position)
        if (!itemId.isNullOrBlank()) {
            model.videoPrepareUrl?.nullIfEmpty()?.let { url ->
                getVideoPlayerProvider().acquire(itemId, url)
            }
        }
        // The lambda builds the repository, starts its first page load and returns the repository
        // as its result.
        getRepositoryProvider().getOrCreate(repositoryId) {
            val repository = InspirationRepositoryFactory.createRepository(
                model,
                InspirationDataSource(),
                list
            )
            BLog.info(
                "InspirationDetailLauncher",
                "prepare repository => $repository, id=$repositoryId"
            )
            repository.loadNextPage {
                // The target id is re-read after the page loads and looked up among the loaded
                // items, so the player and image prefetches use the loaded item's own URLs.
                val targetId = model.itemIds.getOrNull(model.position)
                repository.dataSource.inspirationsState.value.items.find { it.inspirationId == targetId }?.let { item ->
                    item.videoItem?.videoUrl?.let { url ->
                        getVideoPlayerProvider().acquire(item.inspirationId, url)
                        item.videoItem?.coverUrl?.nullIfEmpty()?.let { cover ->
                            Fresco.getImagePipeline()
                                .prefetchToBitmapCache(ImageRequest.fromUri(cover), null)
                        }
                    }
                }
                repository.dataSource.inspirationsState.value.items.find { it.inspirationId == targetId }?.imageItem?.imageUrl?.nullIfEmpty()?.let { url ->
                    Fresco.getImagePipeline().prefetchToBitmapCache(ImageRequest.fromUri(url), null)
                }
            }
            repository
        }
        model.imagePrepareUrl?.nullIfEmpty()?.let { imageUrl ->
            Fresco.getImagePipeline()
                .prefetchToBitmapCache(ImageRequest.fromUri(imageUrl), null)
        }
        // launch passes a list only for native transitions, so the video cover is prefetched only
        // in that case.
        if (list != null) {
            model.videoCoverPrepareUrl?.nullIfEmpty()?.let { coverUrl ->
                Fresco.getImagePipeline()
                    .prefetchToBitmapCache(ImageRequest.fromUri(coverUrl), null)
            }
        }
    }

    fun launch(
        context: Context,
        model: InspirationLynxModel,
        view: View? = null,
        intentFlags: Int = 0,
        enterAnimRes: Int = 0,
        transitionEnabled: Boolean = false,
        list: List<InspirationDetailItem>? = null
    ) {
        // A native transition needs both the caller's flag and a NATIVE origin; any other origin
        // falls through to the other start paths.
        val nativeTransition = transitionEnabled && model.from == InspirationMethodFrom.NATIVE
        // When a native transition is wanted but the view is disabled, the launch is dropped
        // silently.
        if (nativeTransition && view?.isEnabled == false) return

        val intent = Intent(context, InspirationDetailActivity::class.java)
        intent.putExtra("InspirationLynxModel", Gson().toJson(model))
        // The millisecond suffix keeps ids distinct across launches of the same page; for example,
        // token "abc" gives "abc_1234" at time 1234.
        val repositoryId = model.pageToken + '_' + System.currentTimeMillis()
        intent.putExtra("InspirationRepositoryId", repositoryId)
        if (intentFlags != 0) intent.addFlags(intentFlags)
        var snapshot = if (nativeTransition && view != null) {
            InspirationDetailEnterTransition.Snapshot.capture(
                view,
                model.initInspirationId
            )
        } else {
            null
        }
        // If registering the cover fails, the snapshot is released and cleared, so a non-null view
        // falls through to the ActivityOptions branch.
        if (nativeTransition && view != null && !InspirationDetailReturnSource.registerCover(
                repositoryId,
                view,
                snapshot
            )
        ) {
            snapshot?.release()
            snapshot = null
        }
        try {
            if (snapshot != null) {
                // Passing 0, 0 turns off the default window animation on this path.
                launchActivity(context, intent)
                (context as? Activity)?.overridePendingTransition(0, 0)
            } else if (view == null) {
                launchActivity(context, intent)
                if (enterAnimRes != 0) {
                    (context as? Activity)?.overridePendingTransition(enterAnimRes, 0)
                }
            } else {
                launchActivityWithBundle(
                    context,
                    intent,
                    (if (transitionEnabled) {
                        ActivityOptions.makeScaleUpAnimation(
                            view,
                            0,
                            0,
                            view.getWidth(),
                            view.getHeight()
                        )
                    } else {
                        ActivityOptions.makeSceneTransitionAnimation(
                            context as Activity,
                            view,
                            "inspiration_item_card"
                        )
                    }).toBundle()
                )
            }
        } catch (throwable: Throwable) {
            // On any failure, both the registered source's snapshot and the local one are released
            // and the error is rethrown, so prepareRepository never runs.
            InspirationDetailReturnSource.findSource(repositoryId)?.snapshot?.release()
            snapshot?.release()
            throw throwable
        }
        prepareRepository(repositoryId, model, if (nativeTransition) list else null)
    }
}
