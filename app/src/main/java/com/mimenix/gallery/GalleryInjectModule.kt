/*
 * Declares the contracts the gallery calls on its host and keeps one nullable instance of each on
 * a singleton object. The contracts cover login, first-use guides, cloud materials, enterprise
 * content, container choice, access level, business dialogs, brand kit and search results. Gallery
 * code reads a field such as cloudService and calls through it. Each field starts null and only
 * this object can assign it, so every call site has to handle null. Some interfaces have default
 * bodies that route to a sibling method, so an implementation supplies only the base call, and
 * listener members come as add and remove pairs.
 */
package com.mimenix.gallery

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.mimenix.effectplatform.brand.BrandResourceType
import com.mimenix.effectplatform.business.BusinessInfo
import com.mimenix.gallery.cloud.CheckDownloadStatusCallBackProxy
import com.mimenix.gallery.cloud.CloudMaterialDataProxy
import com.mimenix.gallery.cloud.CloudMaterialVideoUrlProxy
import com.mimenix.gallery.cloud.DownloadActionCallBackProxy
import com.mimenix.gallery.cloud.DownloadMaterialStatusListenerProxy
import com.mimenix.gallery.cloud.GetGroupListCallBackProxy
import com.mimenix.gallery.cloud.GetMaterialListCallBackProxy
import com.mimenix.gallery.cloud.GroupDataProxy
import com.mimenix.gallery.cloud.UploadCountChangeListenerProxy
import com.mimenix.gallery.local.MediaData
import com.mimenix.gallery.ui.enterprise.EnterpriseEffectRespDateProxy
import com.mimenix.gallery.ui.enterprise.EnterpriseExpireItemProxy
import com.mimenix.gallery.ui.enterprise.EnterpriseInfoProxy
import com.mimenix.gallery.ui.enterprise.SubEnterpriseCategoryProxy
import com.mimenix.gallery.ui.enterprise.SubEnterpriseDataProxy
import com.mimenix.ui.BaseFragment2
import com.mimenix.ui.business.BusinessMarkViewWrapper
import com.mimenix.ui.business.IBrandKitResourceHandler
import com.mimenix.ui.widget.MarqueeTextView
import com.mimenix.util.TransferStatus

object GalleryInjectModule {
    /**
     * Readable anywhere but assignable only inside this object, and the same holds for every field
     * below. A caller writes loginService?.isLoggedIn() and gets null rather than false when no
     * service is present.
     */
    var loginService: LoginService? = null
        private set
    var guideService: GuideService? = null
        private set
    var cloudService: CloudService? = null
        private set
    var enterpriseService: EnterpriseService? = null
        private set
    var containerTestService: ContainerTestService? = null
        private set
    var accessService: AccessService? = null
        private set
    var businessService: BusinessService? = null
        private set
    var searchResultService: SearchResultService? = null
        private set

    /**
     * Account info service
     */
    interface LoginService {
        fun isLoggedIn(): Boolean
        fun launchLogin(page: Context)
        /**
         * The outcome arrives through callback instead of a return value, so work that depends on
         * a successful login belongs inside the lambda.
         */
        fun loginWithCredentials(
            activity: Context,
            tags: String,
            pwd: String,
            localeLanguage: String,
            extraInfo: String,
            callback: (isSucc: Boolean) -> Unit
        )

        fun launchLoginPage(activity: Context, load: Boolean)

        /**
         * Registrations are by instance, so pass the same listener object to removeAccountListener
         * to undo this one.
         */
        fun addAccountListener(listener: AccountUpdateListener)
        fun removeAccountListener(listener: AccountUpdateListener)
        fun getUserId(): String
        fun logout(context: Context, load: Boolean)

        fun getAccountInfo(): List<Pair<String, String>>
    }

    /** Told how a login the gallery asked for ended; each callback does nothing unless overridden. */
    interface AccountUpdateListener {
        fun onLoginSucceed() {}

        fun onLoginFailed(error: Exception?) {}

        fun onLoginCancel() {}
    }

    interface GuideObject {
        fun dismiss()
        fun show()
    }

    interface GuideService {
        /**
         * The returned GuideObject controls that one guide through show and dismiss, while
         * dismissGuide takes no argument and is called on the service itself.
         */
        fun showGuide(
            view: View,
            media: MediaData,
            onShow: () -> Unit,
            onDismiss: () -> Unit,
            onClick: () -> Unit
        ): GuideObject

        fun dismissGuide()
    }

    /**
     * Cloud Service
     */
    interface CloudService {
        fun isCloudEnabled(): Boolean
        fun hasMoreData(): Boolean
        fun isSyncing(): Boolean
        fun isDownloading(): Boolean
        fun hasPendingUpload(): Boolean
        fun getSyncTimestamp(): Long
        fun getTransferStatus(id: Long, item: CloudMaterialDataProxy): TransferStatus
        fun getGroupList(): List<GroupDataProxy>

        fun setGroupList(list: List<GroupDataProxy>)
        fun fetchGroupList(callback: GetGroupListCallBackProxy, loading: Boolean)
        /**
         * This is a suspend call, so it runs only from a coroutine or another suspend function,
         * and it returns a non-null result.
         */
        suspend fun fetchVideoUrl(
            id: Long,
            item: CloudMaterialDataProxy
        ): CloudMaterialVideoUrlProxy

        /**
         * The default forwards to fetchVideoUrl and so never returns null itself. The nullable
         * type lets an override return null, which callers of this method must then handle.
         */
        suspend fun requestMaterialVideoUrl(id: Long, item: CloudMaterialDataProxy): CloudMaterialVideoUrlProxy? = fetchVideoUrl(id, item)

        fun getMaterialPath(id: Long): String
        fun buildMaterialUrl(id: Long, path: String): String
        fun startDownload(
            id: Long,
            item: CloudMaterialDataProxy,
            tag: String,
            anchorView: Activity,
            listener: DownloadMaterialStatusListenerProxy,
            callback: DownloadActionCallBackProxy
        )

        fun updateMaterialStatus(
            id: Long,
            item: CloudMaterialDataProxy,
            from: String,
            to: String
        )

        /**
         * Listeners are keyed by material id, so removeDownloadListener needs both the same id and
         * the same listener instance to match.
         */
        fun addDownloadListener(id: Long, listener: DownloadMaterialStatusListenerProxy)
        fun removeDownloadListener(id: Long, listener: DownloadMaterialStatusListenerProxy)

        fun addUploadCountListener(listener: UploadCountChangeListenerProxy)
        fun removeUploadCountListener(listener: UploadCountChangeListenerProxy)
        fun refresh()

        fun showMessage(context: Context, message: String?)
        fun loadCoverImage(view: ImageView, url: String, defaultRes: String, radius: Float)
        /**
         * networkError and onPositive default to null, so a caller can pass only from. When given,
         * onPositive receives a String argument.
         */
        fun showCommonNoWifiDialog(
            from: String,
            networkError: String? = null,
            onPositive: ((isDownload: String) -> Unit)? = null
        ): Boolean

        /**
         * isRefresh defaults to false, so a caller that omits it asks for a non-refresh load.
         * Results come back through callback rather than a return value.
         */
        fun loadMaterialList(
            canLoadMore: Boolean,
            delay: Long,
            callback: GetMaterialListCallBackProxy,
            isRefresh: Boolean = false
        )

        /** Reports an action (such as a click) taken on one material of the cloud space, with where it was taken. */
        fun reportMaterialAction(spaceId: Long, item: CloudMaterialDataProxy, action: String, source: String)

        /**
         * materialMap groups materials under Long keys, each key holding a list, and the outcome
         * is delivered to callback rather than returned.
         */
        fun checkDownloadStatus(
            activity: Context,
            materialMap: Map<Long, List<CloudMaterialDataProxy>>,
            callback: CheckDownloadStatusCallBackProxy
        )

        /**
         * An empty companion gives the type a receiver, CloudService.Companion, on which extension
         * functions and properties can be declared.
         */
        companion object
    }

    /**
     * Enterprise Service
     */
    interface EnterpriseService {
        fun isEnterpriseUser(): Boolean
        fun isEnterpriseActive(): Boolean
        fun getEnterpriseInfo(): EnterpriseInfoProxy
        fun getEnterpriseId(): String
        suspend fun fetchEnterpriseAccount(): Pair<Long, String>
        fun getEnterpriseName(): String
        fun getTabNames(resId: Int): MutableList<String>
        /**
         * refresh defaults to false, so a plain call passes only ownerId.
         */
        suspend fun getSubEnterpriseList(
            ownerId: String,
            refresh: Boolean = false
        ): List<SubEnterpriseDataProxy>

        suspend fun fetchSubEnterpriseData(ownerId: String): SubEnterpriseDataProxy
        suspend fun fetchSubCategories(
            parentId: String,
            ownerId: String
        ): List<SubEnterpriseCategoryProxy>

        suspend fun fetchEnterpriseTitle(parentId: Int, ownerId: String): String
        fun loadGroupList(callback: GetGroupListCallBackProxy)
        suspend fun fetchEffectList(
            categoryId: String,
            ownerId: String,
            sdCollectionId: String,
            sdTypes: List<Int>,
            hasMore: Boolean
        ): EnterpriseEffectRespDateProxy

        /**
         * group and ownerId may be null, and the result maps String keys to Long values.
         */
        suspend fun fetchExpireStatus(
            group: String?,
            ownerId: String?,
            items: List<EnterpriseExpireItemProxy>,
            renew: Boolean
        ): Map<String, Long>

        suspend fun fetchEffectPage(
            group: String,
            sub: String,
            id: String,
            ids: List<Int>,
            loadAll: Boolean
        ): EnterpriseEffectRespDateProxy

        suspend fun fetchEffectListByTypes(
            subId: String,
            parentId: String,
            effectIds: List<Int>,
            fetchAll: Boolean
        ): EnterpriseEffectRespDateProxy
    }

    /**
     * 容器测试服务
     */
    interface ContainerTestService {
        fun shouldUseContainer(isPlugin: Boolean): Boolean
    }

    interface AccessService {
        fun getAccessLevel(): Int
    }

    interface BusinessService {
        fun showBusinessDialog(activity: Activity, owner: () -> Unit, dismiss: () -> Unit)

        /** The business dialog shown before going to edit; without an activity nothing shows. */
        fun showEditConfirm(activity: Activity?, onConfirm: () -> Unit, onCancel: () -> Unit) {
            // onConfirm fills showBusinessDialog's owner slot and onCancel its dismiss slot, so
            // reordering those parameters would swap the two outcomes.
            activity?.let { showBusinessDialog(it, onConfirm, onCancel) }
        }

        fun createBusinessFragment(videoSourcePage: String, key: String): BaseFragment2

        /**
         * Returns the brand kit contract declared at the end of this object.
         */
        fun getBrandKitAbility(): IBrandKitCommercialAbility

        fun bindBusinessMark(
            viewType: String,
            info: BusinessInfo,
            businessMarkCallBack: BusinessMarkViewWrapper
        )
    }

    interface SearchResultService {
        fun updateResultLabel(page: Int, tvSearchResult: TextView): Boolean
        /**
         * The usage members below have default bodies that return false and leave usageText
         * unchanged. A host that implements only the first two methods therefore keeps usage
         * counts hidden.
         */
        fun hasSearchResult(): Boolean

        /** Whether material cells show how often an item was used; off unless the host turns it on. */
        fun isUsageEnabled(): Boolean = false

        /**
         * Shows usageCount (-1 when unknown) in usageText; returns whether it is shown, in which case
         * the cell hides its other label.
         */
        fun bindUsageCount(usageCount: Int, usageText: TextView): Boolean = false
    }

    /**
     * Each view-binding method takes a LifecycleOwner and a brandId together, and
     * isBrandKitEnabled is available to check before calling them.
     */
    interface IBrandKitCommercialAbility {
        fun attachBrandView(lifecycleOwner: LifecycleOwner, brandId: Long, brandContainer: FrameLayout)
        fun bindMarqueeText(lifecycleOwner: LifecycleOwner, brandId: Long, extraIcon: MarqueeTextView, text: String)
        fun getResourceHandler(type: BrandResourceType): IBrandKitResourceHandler
        fun isBrandKitEnabled(): Boolean
    }
}
