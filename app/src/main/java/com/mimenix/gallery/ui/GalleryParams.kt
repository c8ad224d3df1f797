/*
 * Holds the whole configuration one gallery session reads: display options, selection limits,
 * report fields and caller callbacks, each a mutable property with a neutral default. Instances
 * come only from the nested Builder, whose build() copies its own fields onto a fresh object;
 * every other option is set afterwards by assigning the property directly. A few properties are
 * derived when read: showImageTab and showVideoTab also turn on from mediaTabTypes, and
 * showMediaTypeTabs combines bits of mediaTypeFlags with live photo support and the duration
 * limits. The enableContainer setter consults GallerySettings on each assignment. Getter-style
 * functions expose @JvmField fields and aliases under the names other callers use.
 */
package com.mimenix.gallery.ui

import android.graphics.Color
import android.view.ViewGroup
import com.bytedance.android.broker.Broker
import com.mimenix.gallery.GalleryData
import com.mimenix.gallery.GalleryInjectModule
import com.mimenix.gallery.MediaSelector
import com.mimenix.gallery.SearchMaterialCallback
import com.mimenix.gallery.api.GalleryExampleVideoConfig
import com.mimenix.gallery.api.GallerySettings
import com.mimenix.gallery.cloud.CloudMaterialMediaData
import com.mimenix.gallery.export.IGalleryListener
import com.mimenix.gallery.getGalleryLivePhotoHelper
import com.mimenix.gallery.local.MediaData
import com.mimenix.gallery.materiallib.UIMaterialItem
import com.mimenix.gallery.ui.header.MediaPageTypeInfo
import com.mimenix.gallery.utils.ViewFillings
import com.mimenix.infrastructure.util.SizeUtil
import com.mimenix.middlebridge.swig.AttachmentAiCreate
import com.mimenix.ui.util.DisplayUtils
import org.json.JSONObject
import java.io.Serializable

/**
 * Gallery配置参数
 */
class GalleryParams private constructor() {

    /**
     * Shared by every instance and parsed once, when the class is first initialized; it is
     * independent of the per-instance backgroundColor, which has its own default.
     */
    companion object {
        val defaultBackgroundColor: Int = Color.parseColor("#0E0E11")
    }

    // Options the gallery pages read; each defaults to off, empty or zero until a caller sets it.
    var enableAll: Boolean? = false
    /**
     * keyword, searchKeyword and searchQuery are three separate strings; nothing in this class
     * copies one into another, so a caller that changes one must set the others itself.
     */
    var keyword: String = ""
    var searchKeyword: String = ""
    var keywordSource: String = ""
    var defaultSearchWord: String? = null
    var searchQuery: String = ""
    var isSearchMode: Boolean = false
    var isSearching: Boolean = false
    var tabMode: Int = 0
    var tabType: Int = 0
    /** Whether the header shows its second tab. */
    var isSecondTabVisible: Boolean = true
    var galleryType: Int = 0
    var galleryMode: Int = 0
    var preSelectPageType: Int = 0
    var remoteType: Int = 0
    var minSpanCount: Int = 0
    /**
     * initialCategory, defaultCategory (which selectedCategory returns), portraitCategory and
     * secondCategory are unrelated fields here; setting one never fills in another.
     */
    var initialCategory: CategoryLayout.Category? = null
    var pagerTypes: List<Int>? = null
    var newHeaderStyle: Boolean = false
    var showCloseButton: Boolean = false
    var scene: String = ""
    var replaceType: String = ""
    var reportAlbumType: String = ""
    var previewTitle: String = ""
    var singlePreviewKey: String = ""
    var isDirectSelect: Boolean = false
    var isPickMode: Boolean = false
    var isItemClickMode: Boolean = false
    var isClickDisabled: Boolean = false
    var isRetouchEnabled: Boolean = false
    var enterpriseEnabled: Boolean = false
    var enableExtraPage: Boolean = false
    var countBySelector: Boolean = false
    var isShowCompressNotice: Boolean = false
    var compressWidth: Int = 0
    var compressHeight: Int = 0
    var loadingAnimationRes: Int = 0
    var bottomViewLayout: Int = 0
    var secondaryViewLayout: Int = 0
    var radioSelectedIconRes: Int = 0
    var cameraLayoutRes: Int = 0
    var anchorParams: Map<String, String> = emptyMap()
    var importedPaths: List<String> = emptyList()
    var exampleMaterialIds: List<String> = emptyList()
    /** The example tag url used when the example video config has none. */
    var exampleTagUrl: String? = null
    /**
     * The default accepts every material item, like the isMaterialEnable default below, but they
     * are separate properties and replacing one leaves the other accepting everything.
     */
    var materialEnableFilter: (UIMaterialItem) -> Boolean = { true }
    var onItemClicked: ((UIMaterialItem) -> Unit)? = null
    var onPickMaterial: ((UIMaterialItem) -> Unit)? = null
    var onPreviewAdd: ((GalleryData) -> Unit)? = null
    var onSelectFromPreview: ((String) -> Unit)? = null

    /**
     * Recomputed from isMultiSelect on every read, so it cannot be set on its own; setting
     * isMultiSelect to true makes this false.
     */
    val isSingleSelect: Boolean
        get() = !isMultiSelect

    /**
     * Besides listing tabs, these types switch the tab flags on when read: type 2 makes
     * showImageTab read true, and type 4 or 5 makes showVideoTab read true, whatever was stored in
     * those flags.
     */
    var mediaTabTypes: List<Int> = ArrayList()
    var pageTypeInfos: MutableList<MediaPageTypeInfo> = ArrayList()
    // The types of pageTypeInfos, in the same order.
    var pageTypeIds: MutableList<Int> = ArrayList()
    var galleryListener: IGalleryListener? = null
    // Paths and types of the media chosen on done, the same index for the same media.
    val mediaPaths: MutableList<String> = ArrayList()
    /**
     * Append to this list in step with mediaPaths so that equal indexes stay paired; clearing or
     * removing from only one of the two breaks the pairing.
     */
    val mediaTypes: MutableList<Int> = ArrayList()
    var selectMode: Int = 1
    /**
     * showMediaTypeTabs reads three parts of this mask: bit 0x10000 as the tab flag, any of the
     * low bits 0x3f as a media type, and bit 0x40 together with showLivePhoto for live photos. The
     * Builder starts from the same value and always copies it.
     */
    var mediaTypeFlags: Int = 65659
    /** The media type mask the local loader reads, under the name the repository passes it by. */
    val entryType: Int
        get() = mediaTypeFlags
    var isMultiSelect: Boolean = false
    var isShowTabs: Boolean = false
    var title: String? = null
    var isShowSimilar: Boolean = false
    var isEnableFilterCache: Boolean = false
    var isEnableEdit: Boolean = false
    var subTitle: String? = null
    var isEnableCrop: Boolean = false
    var isEnableTrim: Boolean = false
    var minDuration: Int = 0
    var maxDuration: Int = 0
    var enterFrom: String? = null
    var editType: String? = null
    var isShowOriginal: Boolean = false
    var isAllowMultiPreview: Boolean = false
    var isShowPreviewButton: Boolean = false
    var isShowFilterBar: Boolean = true
    var isShowCameraEntry: Boolean = false
    var showSelectedBar: Boolean = true
    var columnCount: Int = 3
    /**
     * Kept as a Float and passed through SizeUtil.dp2px by getSpacingUnitPx on each call, so a new
     * value takes effect at the next call.
     */
    var spacingUnit: Float = 15.0f
    var showDuration: Boolean = true
    var showCheckBox: Boolean = true
    var selectionLimit: Int? = null
    /**
     * The Builder carries the same default and copies it in build(), so both paths start from this
     * layout unless a caller sets another.
     */
    var layoutRes: Int = 2131559194
    var themeRes: Int = 2132017167
    var isDarkMode: Boolean = false
    var maxSelectCount: Int = 0
    var minSelectCount: Int = 0
    var backgroundRes: Int = 2130838317
    var itemBackgroundRes: Int = 2130838067
    var selectedIconRes: Int = 2130841368
    var unselectedIconRes: Int = 2130841667
    var placeholderRes: Int = 2131233675
    var topMargin: Int = 0
    var bottomMargin: Int = 0
    var bottomBarHeight: Int = 0
    var tabIndex: Int = 0
    /**
     * False here, but the Builder defaults it to true and build() always copies it, so an instance
     * from the Builder has a title bar unless the caller sets it false.
     */
    var showTitleBar: Boolean = false
    var showBottomBar: Boolean = true
    var containerView: ViewGroup? = null
    var fullScreen: Boolean = false
    var viewFillings: ViewFillings? = null
    var selectInterceptor: ((GalleryData, List<GalleryData>) -> Boolean)? = null
    var searchMaterialCallback: SearchMaterialCallback? = null
    var onMediaCountChanged: ((Map<String, Int>) -> Unit)? = null
    var mediaSelector: MediaSelector<GalleryData>? = null
    var onTabChanged: ((Int) -> Unit)? = null
    var onListSelected: ((List<GalleryData>) -> Unit)? = null
    /**
     * Converted once, when the instance is created, using what DisplayUtils reads at that moment;
     * getItemHorizontalSpacing returns this value rather than itemSpacing.
     */
    var gridHorizontalSpacing: Int = DisplayUtils.dp2px(8)
    var gridVerticalSpacing: Int = DisplayUtils.dp2px(8)
    var showFolderEntry: Boolean = true
    var showSearch: Boolean = false
    var showMaterialTab: Boolean = false
    var titleBarHeight: Int = 0
    var maxVideoCount: Int? = null
    var onMaxCountReached: ((Int) -> Unit)? = null
    var onSearchWordChanged: ((String) -> Unit)? = null
    var onSearchClicked: ((String) -> Unit)? = null
    var onMediaClicked: ((GalleryData) -> Unit)? = null
    var onMaterialDownloaded: ((GalleryData, String, String) -> Unit)? = null
    var onDisableChanged: ((Boolean) -> Unit)? = null
    var interceptBackPressed: (() -> Boolean)? = null
    /**
     * True here, but the Builder defaults it to false and build() always copies it, so built
     * instances have preview off unless the caller enables it.
     */
    var enablePreview: Boolean = true
    var showPreviewSelectIndex: Boolean = false
    var previewMode: Int = 0
    var enableSelectAll: Boolean = false
    var enableDragSelect: Boolean = false
    var enableSlideSelect: Boolean = false
    // A tap on an already selected local media selects it once more instead of unselecting it.
    var allowRepeatSelect: Boolean = false
    // The background of a local media cell's selection index (0: none).
    var selectIndexBackgroundRes: Int = 0
    var disablePreviewSubmit: () -> Boolean = { false }
    /**
     * A suspend function, so it can only be invoked from a coroutine or another suspend function;
     * null means no extra media source is set.
     */
    var extraMediaLoader: (suspend () -> List<MediaData>)? = null
    var showAlbumEntry: Boolean = false
    var reverseOrder: Boolean = false

    // Callbacks
    var onItemAction: ((Serializable, Int) -> Unit)? = null
    var onCancel: (() -> Unit)? = null
    /**
     * Typed as a read-only List, so callers replace the whole list rather than append to it; the
     * same holds for callbacks, selectListeners and mediaFilters.
     */
    var onDestroyCallbacks: List<() -> Unit> = ArrayList()
    var onBackPressed: ((Boolean) -> Unit)? = null
    var onPreviewVisibleChanged: ((Boolean) -> Unit)? = null
    var onSubmit: (() -> Unit)? = null
    var onPageShown: (() -> Unit)? = null
    var onSelectCountChanged: ((Int) -> Unit)? = null
    var onLoadingChanged: ((Boolean) -> Unit)? = null

    var previewMedia: MediaData? = null
    /**
     * A LinkedHashSet, so it keeps insertion order and answers membership by exact path string; a
     * path spelled differently is a different entry.
     */
    var disabledMediaPaths: Set<String> = LinkedHashSet()
    var selectedPaths: List<String> = ArrayList()
    var disabledPositions: List<Int> = ArrayList()
    var selectedMedia: MediaData? = null
    private val disableToast: String = ""
    var hiddenFolders: List<String> = ArrayList()
    var supportedMimeTypes: Set<String> = LinkedHashSet()
    var disableTip: String = ""
    /**
     * The default answers false for every media, so it changes nothing unless a caller replaces
     * it.
     */
    var onClickDisableMedia: (MediaData) -> Boolean = { false }
    var mediaLabelProvider: ((MediaData) -> String)? = null
    var hideDisabledMedia: Boolean = false
    /**
     * Each predicate gets a MediaData; the empty default means none are applied.
     */
    var mediaFilters: List<(MediaData) -> Boolean> = ArrayList()
    private val previewFilters: List<(MediaData) -> Boolean> = ArrayList()
    var checkFileExists: Boolean = false
    var checkMediaValid: Boolean = false
    var isVideoOnly: Boolean? = null
    var onSubmitCheck: ((List<GalleryData>) -> Boolean)? = null
    var enableVEMediaCheck: Boolean = true
    /**
     * The default factory ignores its three arguments and returns VEMediaParam(), whose canSelect
     * is true, so every media passes until a caller supplies a factory. getMediaParamFactory hands
     * out this same function.
     */
    var getVEMediaParam: (String, String, Boolean) -> VEMediaParam = { _, _, _ -> VEMediaParam() }
    var isMaterialEnable: (UIMaterialItem) -> Boolean = { true }
    var isCloudMaterialEnable: (CloudMaterialMediaData) -> Boolean = { true }
    var mediaTagProvider: ((MediaData) -> String)? = null
    var submitText: String = ""
    var sceneName: String? = null
    var reportEnterFrom: String = ""
    var reportEditType: String = ""
    var reportTabName: String = ""
    var reportPosition: String = ""
    var reportSource: String = ""
    var templateDuration: Long = 0L
    var reportPageType: String = ""
    var templateId: String? = null
    var categoryId: String? = null
    var categoryName: String? = null
    var reportSubPage: String = ""
    var reportActionType: String = ""
    var reportRequestId: String = ""
    var onSearchVisibleChanged: ((Boolean) -> Unit)? = null
    var onSearchClosed: (() -> Unit)? = null
    var reportTopic: String = ""
    var maxResolution: Int = 0
    var minWidth: Int = 0
    var minHeight: Int = 0

    //获取视频帧率
    var videoFpsFetcher: (filePath: String, materialId: String, isCloud: Boolean) -> Int = { _, _, _ -> 30 }
    /**
     * Each listener receives a SelectParam, the nested data class below; the Builder copies this
     * list by reference.
     */
    var selectListeners: List<(SelectParam) -> Unit> = ArrayList()
    var fromPage: String = ""
    var initialTab: Int? = null
    var showMaterialLibrary: Boolean = false
    var onMaterialTabChanged: ((Int) -> Unit)? = null
    /**
     * Unlike the other report strings, which default to empty, this starts as "others".
     */
    var reportScene: String = "others"
    var onSelectionChanged: ((Int) -> Unit)? = null
    var onQueryChanged: ((String) -> Unit)? = null

    // Options and callbacks the grid gallery reads, with their neutral defaults.
    var primaryValue: Int = 0
    var secondaryValue: Int = 0
    var stringPairHandler: ((String, String) -> Int)? = null
    var isNewScript: Boolean = false
    var isAlbumTipSupported: Boolean = false
    @JvmField var uiVersion: String = ""
    @JvmField var onSelectEvent: ((List<GalleryData>) -> Unit)? = null
    @JvmField var onPreviewMain: (() -> Unit)? = null
    @JvmField var onPreviewPageSelected: ((Int) -> Unit)? = null
    @JvmField var gotoEdit: ((GalleryData?) -> Unit)? = null
    @JvmField var onPreviewStateChanged: ((Boolean) -> Unit)? = null
    var reportExtraParams: Map<String, Any> = emptyMap()
    @JvmField var reportExtraJson: String? = null
    @JvmField var editFrom: String = ""
    @JvmField var onPreviewClose: (() -> Unit)? = null
    @JvmField var onPreviewExit: ((Boolean) -> Unit)? = null
    @JvmField var selectDisabledChecker: () -> Boolean = { false }
    @JvmField var previewSelectable: Boolean = false
    @JvmField var previewCuttable: Boolean = false
    @JvmField var previewEditable: Boolean = true
    @JvmField var previewMultiSelect: Boolean = false
    @JvmField var previewIndexShown: Boolean = false
    @JvmField var previewMaxCount: Int = 0
    @JvmField var previewScene: String = ""
    @JvmField var previewAddEnabled: Boolean = true
    @JvmField var previewFullScreen: Boolean = true
    var itemSpacing: Int = 0
    @JvmField var itemEdgeSpacing: Int = 0
    @JvmField var allCategory: Boolean = false
    @JvmField var categoryTabEnabled: Boolean = false
    @JvmField var useInitialCategory: Boolean = false
    @JvmField var rememberCategory: Boolean = false
    /**
     * Not read by showMediaTypeTabs, which checks maxTotalDuration instead; the two are separate
     * values.
     */
    var totalDuration: Long = Long.MAX_VALUE
    var isSingleMode: Boolean = false
    var onSingleSelectCallback: (() -> Unit)? = null
    var shouldReselectAfterPreview: Boolean = false
    var selectFilter: ((GalleryData, List<GalleryData>) -> Boolean)? = null
    var maxSelectedOverride: Boolean = false
    var searchId: String = ""
    var reportFrom: String = ""
    var entryMode: String = ""
    var tabOrder: List<Int>? = null
    var isHeaderHidden: Boolean = false
    var folderListContainer: ViewGroup? = null
    @JvmField var onSubmitDisabled: (() -> Unit)? = null
    @JvmField var onMediaSelected: (GalleryData, String, String) -> Unit = { _, _, _ -> }
    @JvmField var aigcScene: String = ""
    @JvmField var aigcExtra: String? = null
    var galleryFrom: String = ""
    var reportParams: Map<String, Any>? = null
    var isFilterMissingFiles: Boolean = false
    var onPreviewAction: ((GalleryData) -> Unit)? = null
    var reportAlbumFrom: String = ""
    /**
     * Written only by setViewCallback; it is private, so callers cannot read it back.
     */
    private var viewCallback: (() -> Unit)? = null

    // The header's options: its "more" (material library) entry, the tips button and the page
    // shown first.
    var moreEntryAvailable: Boolean = false
    var moreEntryEnabled: Boolean = false
    var alwaysShowMoreEntry: Boolean = false
    var moreEntryName: String = ""
    var moreEntryHidden: Boolean = false
    var keepMoreEntrySpace: Boolean = false
    var onItemCountChanged: ((Int) -> Unit)? = null
    var defaultPageType: Int? = null
    var onConfirm: (() -> Unit)? = null
    var callbacks: List<() -> Unit> = ArrayList()
    var tipsIconRes: Int? = null
    var showTips: Boolean = false
    var albumArrowEnabled: Boolean = false

    // The page the gallery opens on (else the first of positionList) and the media picked before.
    var defaultPosition: Int? = null
    var positionList: List<Int>? = null
    var selectedMediaDataList: List<GalleryData>? = null

    // Options the material pages, their items and the reports read.
    var hideVipMaterial: Boolean = false
    var isMultiImport: Boolean = false
    var showSelectedMask: Boolean = true
    var showImportedCount: Boolean = false
    var isPreviewOnly: Boolean = false
    var isPreviewDisabled: Boolean = false
    var isPreviewLocked: Boolean = false
    var onItemSelected: ((GalleryData) -> Unit)? = null
    var disabledMessage: String = ""
    var disabledItemTip: String = ""
    var selectionHint: String = ""
    var isReplace: Boolean = false
    var isAdd: Boolean = false
    var sourceType: Int = 0
    var adsTemplateId: String = ""
    var qosScene: String = ""
    var searchSessionId: String = ""
    var tabName: String? = null
    var customParamsString: String? = null
    var extraParams: Map<String, Any> = emptyMap()
    var extraReportParams: Map<String, Any> = emptyMap()

    /**
     * Recomputed on each read, so it turns true as soon as onItemSelected is assigned and false
     * again if that is set back to null.
     */
    val hasItemCallback: Boolean
        get() = onItemSelected != null
    val multiSelectedIconRes: Int
        get() = selectedIconRes
    val searchEnabled: Boolean
        get() = showSearch
    /**
     * supportLivePhoto, isLivePhotoEnabled and the showLivePhoto getter all come down to the same
     * showLivePhoto == true test, so the three always agree.
     */
    val supportLivePhoto: Boolean
        get() = isLivePhotoEnabled

    /**
     * isReplace and isAdd are independent flags; nothing here stops both from being true at once.
     */
    fun isReplaceMode(): Boolean = isReplace
    fun isAddMode(): Boolean = isAdd

    fun getUiVersion(): String = uiVersion
    val isLivePhotoEnabled: Boolean
        get() = showLivePhoto == true
    fun getCustomSelector(): MediaSelector<GalleryData>? = mediaSelector
    /**
     * Kotlin allows a function and a property of the same name: onSelectEvent() returns the stored
     * callback, which must then be invoked on its own, and it returns null when none is set.
     */
    fun onSelectEvent(): ((List<GalleryData>) -> Unit)? = onSelectEvent
    fun getOnPreviewMain(): (() -> Unit)? = onPreviewMain
    fun getOnPreviewPageSelected(): ((Int) -> Unit)? = onPreviewPageSelected
    fun getGotoEdit(): ((GalleryData?) -> Unit)? = gotoEdit
    fun getOnPreviewStateChanged(): ((Boolean) -> Unit)? = onPreviewStateChanged
    fun getReportExtraJson(): String? = reportExtraJson
    /**
     * True only for a non-null, non-empty templateId: null and "" both give false, and any other
     * string gives true.
     */
    fun isFromTemplate(): Boolean = !templateId.isNullOrEmpty()
    fun getEditFrom(): String = editFrom
    /**
     * Returns confirmText, the value the Builder copies, not submitButtonText.
     */
    fun getPreviewConfirmText(): String = confirmText
    fun getOnPreviewClose(): (() -> Unit)? = onPreviewClose
    fun getOnPreviewExit(): ((Boolean) -> Unit)? = onPreviewExit
    /**
     * Returns the getVEMediaParam property itself, so a factory assigned later is seen by the next
     * call.
     */
    fun getMediaParamFactory(): (String, String, Boolean) -> VEMediaParam = getVEMediaParam
    fun getSelectDisabledChecker(): () -> Boolean = selectDisabledChecker
    fun isPreviewSelectable(): Boolean = previewSelectable
    fun isPreviewCuttable(): Boolean = previewCuttable
    fun isPreviewEditable(): Boolean = previewEditable
    fun isPreviewMultiSelect(): Boolean = previewMultiSelect
    fun isPreviewIndexShown(): Boolean = previewIndexShown
    fun getPreviewMaxCount(): Int = previewMaxCount
    fun getPreviewScene(): String = previewScene
    fun isPreviewAddEnabled(): Boolean = previewAddEnabled
    fun isPreviewFullScreen(): Boolean = previewFullScreen
    /**
     * Returns gridHorizontalSpacing, not itemSpacing, so assigning itemSpacing does not change
     * this result.
     */
    fun getItemHorizontalSpacing(): Int = gridHorizontalSpacing
    fun getItemEdgeSpacing(): Int = itemEdgeSpacing
    fun isAllCategory(): Boolean = allCategory
    fun isCategoryTabEnabled(): Boolean = categoryTabEnabled
    fun isUseInitialCategory(): Boolean = useInitialCategory
    fun isRememberCategory(): Boolean = rememberCategory
    /**
     * Both isSearchEnabled and the searchEnabled property read showSearch, so they always match.
     */
    fun isSearchEnabled(): Boolean = showSearch
    fun getOnSubmitDisabled(): (() -> Unit)? = onSubmitDisabled
    fun getOnMediaSelected(): (GalleryData, String, String) -> Unit = onMediaSelected
    fun getAigcScene(): String = aigcScene
    fun getAigcExtra(): String? = aigcExtra

    /**
     * Replaces any earlier callback; only one is held at a time.
     */
    fun setViewCallback(callback: () -> Unit) {
        viewCallback = callback
    }
    var showSelectedCount: Boolean = true
    var maxImageCount: Int = 0
    var hideMediaTypeTabs: Boolean = false

    // Shown unless hidden, when the tab flag is set and a media type or an unrestricted live photo is available
    val showMediaTypeTabs: Boolean
        get() {
            // The live photo helper is queried on every read. Live photos count only while
            // minVideoDuration is -1 and both maxTotalDuration and maxVideoDuration are
            // Long.MAX_VALUE; minDurationLimit, maxSingleDuration and the other limit fields are
            // not checked here.
            val livePhotoEnabled = getGalleryLivePhotoHelper().livePhotoConfig().isEnabled() &&
                getGalleryLivePhotoHelper().isSupported() &&
                ((mediaTypeFlags and 0x40) != 0 || showLivePhoto == true) &&
                minVideoDuration == -1L &&
                maxTotalDuration == Long.MAX_VALUE &&
                maxVideoDuration == Long.MAX_VALUE
            // Example: flags 0x10001 give hasTabFlag and hasMediaType true, so the tabs show
            // unless hideMediaTypeTabs is set; flags 0x10000 alone give false, because there is no
            // media type and no live photo bit.
            val flags = mediaTypeFlags
            val hasTabFlag = (flags and 0x10000) != 0
            val hasMediaType = (flags and 0x3f) != 0
            // This repeats the bit and flag test already inside livePhotoEnabled, so it always
            // equals livePhotoEnabled.
            val hasLivePhoto = ((flags and 0x40) != 0 || showLivePhoto == true) && livePhotoEnabled
            // Example: flags 0x10040 with live photo supported show the tabs only while the
            // duration fields keep their no-limit values; setting maxVideoDuration to 60000 turns
            // livePhotoEnabled false and the result to false.
            return !hideMediaTypeTabs && hasTabFlag && (hasMediaType || hasLivePhoto)
        }

    /**
     * Converted on every call, so it follows later changes to spacingUnit.
     */
    fun getSpacingUnitPx(): Int = SizeUtil.dp2px(spacingUnit)

    /**
     * The Builder uses the same -1 default and copies it, so a caller that never sets it keeps -1
     * on either path.
     */
    var defaultSelectIndex: Int = -1
    var showSelectedPreview: Boolean = false
    var keepSelectionOrder: Boolean = false
    var materialCategoryKey: String = ""
    var materialCategoryName: String? = null
    var materialSearchKey: String = ""
    var materialPanel: String = ""
    var materialEnterFrom: String = ""
    var customParamsMap: Map<String, Any> = emptyMap()
    var extraParamsMap: Map<String, Any>? = null
    var defaultCategoryId: String? = null
    var showCategory: Boolean = false
    var showCloudEntry: Boolean = true
    var enableCamera: Boolean = true
    var defaultCategory: CategoryLayout.Category? = null
    var lockCategory: Boolean = false
    /** The category picked for this session, as the local repository reads it: the default one. */
    val selectedCategory: CategoryLayout.Category?
        get() = defaultCategory
    /** Whether the ALL category is offered, as the local repository reads it. */
    val supportAllCategory: Boolean
        get() = allCategory
    /** Opens with every media type selected. */
    var selectAllByDefault: Boolean = false
    /** Whether a given portraitCategory picks the first category shown. */
    var usePortraitCategory: Boolean = false
    var portraitCategory: CategoryLayout.Category? = null
    /** Limits on the media a pick accepts; no limit is -1, Long.MAX_VALUE and Long.MAX_VALUE. */
    var minDurationLimit: Long = -1L
    var maxDurationLimit: Long = Long.MAX_VALUE
    var maxSizeLimit: Long = Long.MAX_VALUE
    var enableSubmit: Boolean? = null
    /** Whether live photos stay offered while a duration or size limit is set. */
    var allowLivePhotoWithLimit: Boolean = false
    var secondCategory: CategoryLayout.Category? = null
    var highlightPosition: Int? = null
    var categoryKeys: List<String> = ArrayList()
    var exampleVideoTitle: String? = null
    var exampleVideoConfig: GalleryExampleVideoConfig? = null
    /**
     * The getter ignores null: it reads true when true was stored or when mediaTabTypes contains
     * 2. Storing false, as the Builder does by default, does not hide the tab while type 2 is
     * listed, and a read never returns null.
     */
    var showImageTab: Boolean? = null
        get() = field == true || mediaTabTypes.contains(2)
    /**
     * The getter maps both null and false to false, so readers never see null despite the nullable
     * type.
     */
    var showLivePhoto: Boolean? = null
        get() = field == true
    var enableCloudDraft: Boolean = false
    var showCloudSpace: Boolean = true
    var enableSmartMatch: Boolean = false
    var enableAiSearch: Boolean = false
    var showAiTab: Boolean = false
    var showStockTab: Boolean = false
    var stockSource: String = ""
    var showRecommend: Boolean = false
    var maxTotalCount: Int = Int.MAX_VALUE
    var maxFileSize: Long = Long.MAX_VALUE
    /**
     * The Builder has no field for this, so it changes only by direct assignment after build();
     * any value below Long.MAX_VALUE turns live photos off in showMediaTypeTabs.
     */
    var maxVideoDuration: Long = Long.MAX_VALUE
    var limitByDuration: Boolean = false
    /**
     * Any value other than -1, 0 included, turns live photos off in showMediaTypeTabs; the Builder
     * copies it.
     */
    var minVideoDuration: Long = -1L
    /**
     * Copied by the Builder; any value below Long.MAX_VALUE turns live photos off in
     * showMediaTypeTabs.
     */
    var maxTotalDuration: Long = Long.MAX_VALUE
    var showDurationLimitTip: Boolean = false
    var durationLimitType: Int = 0
    var maxSingleDuration: Long = Long.MAX_VALUE
    var autoSelect: Boolean = false
    var selectedDuration: Long = 0L
    var showAutoCut: Boolean = false
    var showSmartEdit: Boolean = false
    var enableBatchEdit: Boolean = false
    var enableSelectCover: Boolean = false
    var submitButtonText: String = ""
    var confirmText: String = ""
    var tipsTextRes: Int? = null
    var tipsStyle: Int = 0
    var tipsText: String? = null
    var onJumpToCamera: () -> Unit = {}
    var onRestoreMedia: () -> Unit = {}
    var onFirstFrameShown: (() -> Unit)? = null
    var onPermissionResult: ((Boolean) -> Unit)? = null
    /**
     * The initializer writes the backing field without running the setter, so the settings lookup
     * runs only on later assignments; the Builder does not copy this property.
     */
    var enableContainer: Boolean = false
        set(value) {
            // The settings are fetched on every assignment, before value is checked, so assigning
            // false still performs the lookup.
            val settings = Broker.b.a().a(GallerySettings::class.java).e() as GallerySettings
            // Example: assigning true with the setting false and no test service stores false;
            // with a test service that returns true it stores true; assigning false always stores
            // false.
            val settingEnabled = settings.isEnabled()
            // An injected test service may override the setting
            field = value && (GalleryInjectModule.containerTestService?.shouldUseContainer(settingEnabled) ?: settingEnabled)
        }
    var showGuide: Boolean = false
    var showEmptyGuide: Boolean = false
    /**
     * A lazy constant, so it is always false and cannot be assigned; it is unrelated to the
     * assignable isRetouchEnabled.
     */
    val enableRetouch: Boolean by lazy { false }
    /**
     * Same pattern as showImageTab: true when true was stored or when mediaTabTypes contains 4 or
     * 5, never null, and a stored false does not hide the tab while one of those types is listed.
     */
    var showVideoTab: Boolean? = false
        get() = field == true || mediaTabTypes.contains(4) || mediaTabTypes.contains(5)
    var enableHdrCheck: Boolean? = false
    var showAlbumTab: Boolean = false
    var showDraftTab: Boolean = false
    var showRecommendTab: Boolean? = false
    /** Which material tabs follow the local one: 1 materials, 2 online (with its search), 3 cloud, other none. */
    var materialType: Int = 0
    var showSearchTab: Boolean = false
    /** A key the caller gives this gallery's configs and caches; blank means defaultKey. */
    var customKey: String = ""
    /** The key configs and caches use without a custom one: the entry the gallery was opened from. */
    val defaultKey: String
        get() = enterFrom.orEmpty()
    var showTemplateTab: Boolean = false
    var preselectedPaths: List<String>? = null
    var maxImageSelectCount: Int = Int.MAX_VALUE
    var enableReplace: Boolean = false
    var preselectedMedia: List<MediaData>? = null
    var replaceMediaList: List<MediaData>? = null
    var replaceTip: String = ""
    var showReplaceButton: Boolean = true
    private val showReplaceTip: Boolean = true
    var replaceIndex: Int = -1
    var replaceDuration: Long = 0L
    var loadingDelayMs: Long = 3000L
    var replaceMaterialId: String? = null
    var replaceMaterialType: String? = null
    var replaceSegmentId: String? = null
    var replaceScene: String? = ""
    var isReplaceVideo: Boolean? = null
    var onReplaceChanged: ((Boolean) -> Unit)? = null
    var enableAutoScroll: Boolean = true
    var aiCreateType: String? = null
    var enableAiCreate: Boolean = false
    var aiCreateAttachment: AttachmentAiCreate? = null
    var aiCreatePrompt: String? = null
    var aiCreateMaxCount: Int = Int.MAX_VALUE
    var smartMatchParam: SmartMatchParam? = null
    var showSmartMatchTab: Boolean = true
    var showSimilarTab: Boolean = true
    var enableSimilarSearch: Boolean = false
    var enableBeautyCheck: Boolean = false
    var similarTabIndex: Int = -1
    var showWatermark: Boolean = false
    var enableWatermarkCheck: Boolean = false
    /**
     * The three bar and background colors share one default, which the Builder repeats and always
     * copies.
     */
    var statusBarColor: Int = -16777216
    var navigationBarColor: Int = -16777216
    var backgroundColor: Int = -16777216
    var immersive: Boolean = false
    var showStatusBar: Boolean = true
    var lightStatusBar: Boolean = false
    var edgeToEdge: Boolean = false
    var pageTitle: String? = null
    var onPageScrolled: ((Int) -> Unit)? = null
    var pageIndex: Int? = null
    var showPageIndicator: Boolean = false
    var customParamsJson: JSONObject? = null
    var sessionId: String? = null
    var traceId: String? = null
    var debugMode: Boolean = false
    var source: String = ""
    /**
     * Created on first access and then reused; being a MutableMap, it is filled in place, unlike
     * customParamsMap, which is replaced as a whole. customParamsMap, customParamsJson and
     * customParamsString are separate values that nothing here keeps in sync.
     */
    val customParams: MutableMap<String, Any> by lazy { mutableMapOf<String, Any>() }

    // Builder
    class Builder {
        var mediaTabTypes: List<Int> = ArrayList()
        var galleryListener: IGalleryListener? = null
        var selectMode: Int = 1
        var enableCamera: Boolean = true
        var showVideoTab: Boolean = false
        var enableHdrCheck: Boolean = false
        var mediaTypeFlags: Int = 65659
        var isShowSimilar: Boolean = false
        var isShowOriginal: Boolean = false
        var isAllowMultiPreview: Boolean = false
        var isShowPreviewButton: Boolean = false
        var isShowCameraEntry: Boolean = false
        var columnCount: Int = 3
        var spacingUnit: Float = 15.0f
        var defaultSelectIndex: Int = -1
        var showDuration: Boolean = true
        var selectionLimit: Int? = null
        var maxSelectCount: Int = 0
        var minSelectCount: Int = 0
        var backgroundRes: Int = 2130838317
        var tabIndex: Int = 0
        var showTitleBar: Boolean = true
        var showBottomBar: Boolean = true
        var fullScreen: Boolean = false
        var reportEnterFrom: String = ""
        var reportEditType: String = ""
        var reportPosition: String = ""
        var reportSource: String = ""
        var reportTabName: String = ""
        var reportPageType: String = ""
        var templateDuration: Long = 0L
        var reportActionType: String = ""
        var containerView: ViewGroup? = null
        var viewFillings: ViewFillings? = null
        var mediaSelector: MediaSelector<GalleryData>? = null
        var onTabChanged: ((Int) -> Unit)? = null
        var onListSelected: ((List<GalleryData>) -> Unit)? = null
        var onMediaCountChanged: ((Map<String, Int>) -> Unit)? = null
        var onMaxCountReached: ((Int) -> Unit)? = null
        var selectListeners: List<(SelectParam) -> Unit> = ArrayList()
        var onSearchWordChanged: ((String) -> Unit)? = null
        var onSearchClicked: ((String) -> Unit)? = null
        var onMediaClicked: ((GalleryData) -> Unit)? = null
        var onMaterialDownloaded: ((GalleryData, String, String) -> Unit)? = null
        var onDisableChanged: ((Boolean) -> Unit)? = null
        var interceptBackPressed: (() -> Boolean)? = null
        var enablePreview: Boolean = false
        var showMaterialLibrary: Boolean = false
        var enableSelectAll: Boolean = false
        var enableDragSelect: Boolean = false
        var disablePreviewSubmit: () -> Boolean = { false }
        var selectInterceptor: ((GalleryData, List<GalleryData>) -> Boolean)? = null
        var searchMaterialCallback: SearchMaterialCallback? = null
        var maxVideoCount: Int? = null
        var customParamsMap: Map<String, Any> = emptyMap()
        var showImageTab: Boolean? = false
        var enableAiSearch: Boolean = false
        var enableSelectCover: Boolean = false
        var submitButtonText: String = ""
        var tipsTextRes: Int? = null
        var onJumpToCamera: () -> Unit = {}
        var onRestoreMedia: () -> Unit = {}
        var onFirstFrameShown: (() -> Unit)? = null
        var onPermissionResult: ((Boolean) -> Unit)? = null
        var showFolderEntry: Boolean = true
        var showSearch: Boolean = false
        var showMaterialTab: Boolean = false
        var titleBarHeight: Int = 0
        var confirmText: String = ""
        var showAlbumTab: Boolean = false
        var showReplaceButton: Boolean = true
        var preselectedPaths: List<String>? = null
        var maxImageSelectCount: Int = Int.MAX_VALUE
        var enableReplace: Boolean = false
        var onSelectionChanged: ((Int) -> Unit)? = null
        var hideMediaTypeTabs: Boolean = false
        var replaceTip: String = ""
        var enableCloudDraft: Boolean = false
        var onReplaceChanged: ((Boolean) -> Unit)? = null
        var minVideoDuration: Long = -1L
        var maxTotalDuration: Long = Long.MAX_VALUE
        var disableTip: String = ""
        var showDurationLimitTip: Boolean = false
        var durationLimitType: Int = 0
        var maxSingleDuration: Long = Long.MAX_VALUE
        var enableAiCreate: Boolean = false
        var aiCreateType: String? = null
        var aiCreateAttachment: AttachmentAiCreate? = null
        var aiCreatePrompt: String? = null
        var smartMatchParam: SmartMatchParam? = null
        var aiCreateMaxCount: Int = Int.MAX_VALUE
        var immersive: Boolean = false
        var edgeToEdge: Boolean = false
        var showStatusBar: Boolean = true
        var lightStatusBar: Boolean = false
        var customParamsJson: JSONObject? = null
        var pageTitle: String? = null
        var layoutRes: Int = 2131559194
        var statusBarColor: Int = -16777216
        var navigationBarColor: Int = -16777216
        var backgroundColor: Int = -16777216
        var source: String = ""

        /**
         * Copies each Builder field onto a fresh instance; outer fields with no Builder
         * counterpart keep their class defaults. The order of the assignments does not matter,
         * because none of the copied properties has a custom setter, and showImageTab and
         * showVideoTab consult mediaTabTypes only when read.
         */
        fun build(): GalleryParams {
            val params = GalleryParams()
            params.mediaTabTypes = mediaTabTypes
            params.galleryListener = galleryListener
            params.selectMode = selectMode
            params.mediaTypeFlags = mediaTypeFlags
            params.isShowSimilar = isShowSimilar
            params.isShowOriginal = isShowOriginal
            params.isAllowMultiPreview = isAllowMultiPreview
            params.isShowPreviewButton = isShowPreviewButton
            params.isShowCameraEntry = isShowCameraEntry
            params.columnCount = columnCount
            params.spacingUnit = spacingUnit
            params.defaultSelectIndex = defaultSelectIndex
            params.showDuration = showDuration
            params.selectionLimit = selectionLimit
            params.layoutRes = layoutRes
            params.maxSelectCount = maxSelectCount
            params.minSelectCount = minSelectCount
            params.backgroundRes = backgroundRes
            params.tabIndex = tabIndex
            params.showTitleBar = showTitleBar
            params.showBottomBar = showBottomBar
            params.fullScreen = fullScreen
            params.reportEnterFrom = reportEnterFrom
            params.reportActionType = reportActionType
            params.containerView = containerView
            params.viewFillings = viewFillings
            params.mediaSelector = mediaSelector
            params.onTabChanged = onTabChanged
            params.onListSelected = onListSelected
            params.onMaxCountReached = onMaxCountReached
            params.selectListeners = selectListeners
            params.onSearchWordChanged = onSearchWordChanged
            params.onSearchClicked = onSearchClicked
            params.onDisableChanged = onDisableChanged
            params.interceptBackPressed = interceptBackPressed
            params.enablePreview = enablePreview
            params.enableSelectAll = enableSelectAll
            params.enableDragSelect = enableDragSelect
            params.disablePreviewSubmit = disablePreviewSubmit
            params.showMaterialLibrary = showMaterialLibrary
            params.selectInterceptor = selectInterceptor
            params.searchMaterialCallback = searchMaterialCallback
            params.maxVideoCount = maxVideoCount
            params.onMediaClicked = onMediaClicked
            params.onMaterialDownloaded = onMaterialDownloaded
            params.customParamsMap = customParamsMap
            params.enableCamera = enableCamera
            // This stores the Builder value, false by default, but the getter may still read true
            // if mediaTabTypes lists type 2.
            params.showImageTab = showImageTab
            params.enableAiSearch = enableAiSearch
            params.enableSelectCover = enableSelectCover
            params.onJumpToCamera = onJumpToCamera
            params.onRestoreMedia = onRestoreMedia
            params.onFirstFrameShown = onFirstFrameShown
            params.onPermissionResult = onPermissionResult
            // Like showImageTab, the getter may still read true after false is stored, if
            // mediaTabTypes lists type 4 or 5.
            params.showVideoTab = showVideoTab
            params.enableHdrCheck = enableHdrCheck
            params.onMediaCountChanged = onMediaCountChanged
            params.showFolderEntry = showFolderEntry
            params.showSearch = showSearch
            params.showMaterialTab = showMaterialTab
            params.preselectedPaths = preselectedPaths
            params.titleBarHeight = titleBarHeight
            params.submitButtonText = submitButtonText
            params.confirmText = confirmText
            params.showAlbumTab = showAlbumTab
            params.onSelectionChanged = onSelectionChanged
            params.hideMediaTypeTabs = hideMediaTypeTabs
            params.maxImageSelectCount = maxImageSelectCount
            params.enableReplace = enableReplace
            params.replaceTip = replaceTip
            params.showReplaceButton = showReplaceButton
            params.enableCloudDraft = enableCloudDraft
            params.onReplaceChanged = onReplaceChanged
            params.minVideoDuration = minVideoDuration
            params.maxTotalDuration = maxTotalDuration
            params.disableTip = disableTip
            params.showDurationLimitTip = showDurationLimitTip
            params.durationLimitType = durationLimitType
            params.maxSingleDuration = maxSingleDuration
            params.reportEditType = reportEditType
            params.reportTabName = reportTabName
            params.reportPageType = reportPageType
            params.templateDuration = templateDuration
            params.reportPosition = reportPosition
            params.reportSource = reportSource
            params.enableAiCreate = enableAiCreate
            params.aiCreateAttachment = aiCreateAttachment
            params.aiCreateType = aiCreateType
            params.aiCreatePrompt = aiCreatePrompt
            params.aiCreateMaxCount = aiCreateMaxCount
            params.smartMatchParam = smartMatchParam
            params.tipsTextRes = tipsTextRes
            params.immersive = immersive
            params.edgeToEdge = edgeToEdge
            params.showStatusBar = showStatusBar
            params.lightStatusBar = lightStatusBar
            params.customParamsJson = customParamsJson
            params.pageTitle = pageTitle
            params.statusBarColor = statusBarColor
            params.navigationBarColor = navigationBarColor
            params.backgroundColor = backgroundColor
            params.source = source
            return params
        }
    }

    // VE媒体参数类
    data class VEMediaParam(
        val canSelect: Boolean = true,
        val avFileInfo: String? = null
    )

    /**
     * A value handed to each of selectListeners; data class equality compares mediaData through
     * GalleryData's own equals, together with both flags.
     */
    data class SelectParam(
        val mediaData: GalleryData,
        val isSelected: Boolean,
        val isAllSelect: Boolean
    )

    /**
     * Its showSimilarTab belongs to this object and is separate from the outer showSimilarTab;
     * build() copies the whole object by reference.
     */
    data class SmartMatchParam(
        val showSimilarTab: Boolean,
        val query: String,
        // A param is given only when smart matching is asked for; matchScene names the scene that asked.
        val enabled: Boolean = true,
        val matchScene: String = ""
    )
}
