/*
 * Turns taps on album grid items into view-model intents, toasts and analytics events. Both entry
 * points first stop remote media when the network is down. A click then applies the current page's
 * disable strategy and either previews the item directly in asset mode or opens the preview pager.
 * A select runs the disable and select strategies, then updates the selection in single or multi
 * mode. Page rules come from the enableDataSourceConfigs entry whose sourceType matches
 * currentPageType, read fresh from viewModel.currentState() at each step.
 */
package com.bytedance.dreamina.albumimpl.ui.pager.widget

import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.albumapi.model.MediaResource
import com.bytedance.dreamina.albumapi.model.isAssetMode
import com.bytedance.dreamina.albumimpl.R
import com.bytedance.dreamina.albumimpl.ui.pager.model.MediaItem
import com.bytedance.dreamina.albumimpl.ui.pager.model.MediaSelectType
import com.bytedance.dreamina.albumimpl.viewmodel.DreaminaAlbumIntent
import com.bytedance.dreamina.albumimpl.viewmodel.DreaminaAlbumViewModel
import com.bytedance.dreamina.report.business.reporter.asset.AlbumPageReporter
import com.bytedance.dreamina.report.business.reporter.asset.MyAssetPageReporter
import com.bytedance.dreamina.report.pippit.GenerateItemActionReporter
import com.bytedance.dreamina.report.pippit.IReporterCommonParamsControl
import com.bytedance.dreamina.ui.popup.DreaminaPopup
import com.mimenix.core.ext.nonEmptyOrNull
import com.mimenix.core.utils.getFormattedString
import com.mimenix.infrastructure.util.NetworkUtils

class AlbumEventDispatcher(dreaminaAlbumViewModel: DreaminaAlbumViewModel, assetSubTab: String? = null) : IAlbumEventDispatcher {
    /**
     * When non-null, this value replaces the media-type subTab in every MyAssetPageReporter event.
     */
    private var assetSubTab: String?
    private var viewModel: DreaminaAlbumViewModel

    init {
        viewModel = dreaminaAlbumViewModel
        this.assetSubTab = assetSubTab
    }

    override fun onMediaItemSelect(media: MediaItem.MediaItemWrapper) {
        // Local media skip the network check. Remote media with no network only get a toast:
        // nothing is reported and no intent is sent.
        if (!media.media.isLocalMedia && !NetworkUtils.isNetworkAvailable()) {
            DreaminaPopup.createToastBuilder().show(R.string.vigo_base_networkErrorV2)
            return
        }
        handleSelection(media)
    }

    override fun onMediaItemClick(media: MediaItem.MediaItemWrapper) {
        if (!media.media.isLocalMedia && !NetworkUtils.isNetworkAvailable()) {
            DreaminaPopup.createToastBuilder().show(R.string.vigo_base_networkErrorV2)
            return
        }
        // If no config matches the current page, disableStrategy is null. The check below then
        // yields null rather than true, so the click goes on.
        val disableStrategy = viewModel.currentState().albumConfig.enableDataSourceConfigs.firstOrNull {
            it.sourceType == viewModel.currentState().currentPageType
        }?.disableStrategy

        if (disableStrategy?.disable(media.media, viewModel.currentState().selectedMedia) == true) {
            disableStrategy.toastTips()
            return
        }

        // Reports are sent before the preview intent. Asset media also emit a generate-item
        // preview event.
        if (media.media.isAssetMedia) {
            reportMyAssetAction("preview", media.media)
            reportGenerateItemPreview(media.media)
        } else {
            AlbumPageReporter("preview").report()
        }
        // In asset mode a single image or video is previewed directly
        if ((viewModel.currentState().albumConfig).isAssetMode()) {
            // In asset mode, media that is neither image nor video sends no intent, even though
            // the preview was already reported.
            if (media.media.isImage) {
                viewModel.sendIntent(DreaminaAlbumIntent.PreviewImage(media.media))
            } else if (media.media.isVideo) {
                viewModel.sendIntent(DreaminaAlbumIntent.PreviewVideo(media.media))
            }
        } else {
            // Outside asset mode the pager opens on a one-item list, starting at index 0.
            viewModel.sendIntent(DreaminaAlbumIntent.EnterPreview(listOf(media.media), 0))
        }
    }

    private fun reportGenerateItemPreview(resource: MediaResource) {
        // A non-empty tabName from the album config wins. Otherwise the first
        // IReporterCommonParamsControl registered with Broker supplies it.
        val tabName = viewModel.currentState().albumConfig.extraParam.tabName.nonEmptyOrNull()
            ?: (Broker.get().with(IReporterCommonParamsControl::class.java).first() as IReporterCommonParamsControl).getTabName()

        // Video is checked before gif, so a resource flagged as both reports "video".
        val mediaType = when {
            resource.isVideo -> "video"
            resource.isGif -> "gif"
            else -> "image"
        }

        // Arguments are positional. Blank threadId or runId are sent as null instead of empty
        // text.
        GenerateItemActionReporter(
            "full_screen",
            tabName,
            "my_asset_page",
            "asset",
            "my_asset",
            "preview",
            resource.generateId,
            0,
            "asset",
            resource.generateItemId,
            mediaType,
            if (resource.isVideo) "1" else "0",
            0,
            0,
            null,
            resource.threadId.takeIf { it.isNotBlank() },
            resource.runId.takeIf { it.isNotBlank() }
        ).report()
    }

    /**
     * Order matters: the disable check toasts and stops, the select check stops silently, and only
     * then does selectType decide how the selection changes.
     */
    private fun handleSelection(wrapper: MediaItem.MediaItemWrapper) {
        val disableStrategy = viewModel.currentState().albumConfig.enableDataSourceConfigs.firstOrNull {
            it.sourceType == viewModel.currentState().currentPageType
        }?.disableStrategy

        if (disableStrategy?.disable(wrapper.media, viewModel.currentState().selectedMedia) == true) {
            disableStrategy.toastTips()
            return
        }

        val selectStrategy = viewModel.currentState().albumConfig.enableDataSourceConfigs.firstOrNull {
            it.sourceType == viewModel.currentState().currentPageType
        }?.selectStrategy

        // Only an explicit false blocks selection. A missing strategy allows it.
        if (selectStrategy?.selectable(wrapper.media, viewModel.currentState().selectedMedia) == false) {
            return
        }
        when (wrapper.selectType) {
            MediaSelectType.SINGLE -> {
                if (wrapper.media.isAssetMedia) {
                    reportMyAssetAction("select_media", wrapper.media)
                } else {
                    AlbumPageReporter("select_media").report()
                }

                val config = viewModel.currentState().albumConfig.enableDataSourceConfigs.
                    firstOrNull {
                        it.sourceType == viewModel.currentState().currentPageType
                    }
                val multiCount = config?.isMultiple
                // With isMultiple false or no matching config, single is true, so the selection is
                // replaced. With isMultiple true, single is false.
                val shouldClearSelected = multiCount?.not() ?: true
                val shouldCheckMaxCount = multiCount ?: false
                viewModel.sendIntent(
                    DreaminaAlbumIntent.UpdateMediaSelect(
                        media = wrapper.media,
                        single = shouldClearSelected,
                    )
                )
            }

            MediaSelectType.MULTI -> {
                val selectedMedias = viewModel.currentState().selectedMedia
                val currentSelect = viewModel.currentState().albumConfig.enableDataSourceConfigs.firstOrNull{
                    it.sourceType == viewModel.currentState().currentPageType
                }
                // Without a matching config, the limit defaults to 1.
                val maxCount = currentSelect?.maxSelection ?: 1
                // With maxCount 3 and three items selected, tapping a new item shows the overflow
                // toast. Tapping one of the three goes on below as a deselect.
                if (selectedMedias.size == maxCount && !selectedMedias.contains(wrapper.media)) {
                    // Text from the select strategy is preferred. Otherwise the generic toast is
                    // formatted with maxCount.
                    val content = selectStrategy?.getSelectedCountOverflowText(maxCount)
                        ?: getFormattedString(R.string.pippit_assets_alreadyMaxToast, maxCount)
                    DreaminaPopup.createToastBuilder().show(content)
                    return
                } else {
                    if (wrapper.media.isAssetMedia) {
                        // Whether the item is already selected decides if the tap is reported as
                        // undo_select or select_media.
                        if (selectedMedias.contains(wrapper.media))
                            reportMyAssetAction("undo_select", wrapper.media)
                        else
                            reportMyAssetAction("select_media", wrapper.media)
                    } else {
                        if (selectedMedias.contains(wrapper.media))
                            AlbumPageReporter("undo_select").report()
                        else
                            AlbumPageReporter("select_media").report()
                    }

                    // Sends the intent without a single argument, so the intent's default is used.
                    viewModel.sendIntent(DreaminaAlbumIntent.UpdateMediaSelect(wrapper.media))
                }
            }
            else -> Unit
        }
    }

    private fun reportMyAssetAction(action: String, resource: MediaResource) {
        val extraParam = viewModel.currentState().albumConfig.extraParam
        val tabName = extraParam.tabName.nonEmptyOrNull()
            ?: (Broker.get().with(IReporterCommonParamsControl::class.java).first() as IReporterCommonParamsControl).getTabName()
        // A missing fromPage or enterFrom is reported as an empty string.
        val fromPage = extraParam.fromPage ?: ""
        val enterFrom = extraParam.enterFrom ?: ""
        // Precedence: the constructor's assetSubTab, then "video", then "image", else "all".
        val assetType: String =  assetSubTab ?: if (resource.isVideo) "video" else if (resource.isImage) "image" else "all"
        MyAssetPageReporter(
            action = action,
            subTab = assetType,
            tabName = tabName,
            pageFrom = fromPage,
            enterFrom = enterFrom,
        ).report()
    }
}
