/*
 * Shows one RecyclerView row per cloud space group, each with a name, an optional brand mark and a
 * cover image, and reports a "cloud_album_choose" event when a row is tapped.
 * createCloudViewHolder inflates the row layout and caches the LifecycleOwner from the parent's
 * view tree, which bindViewHolder needs to attach brand views. The fold-change listener and the
 * gallery params arrive as functions and are only called on a click, so the values current at that
 * moment are used. itemGroups starts empty, and getItemCount reports its size.
 */
package com.mimenix.gallery.ui.cloud

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.core.image.getImageLoader
import com.mimenix.gallery.GalleryInjectModule
import com.mimenix.gallery.R
import com.mimenix.gallery.ui.GalleryParams
import com.mimenix.infrastructure.extensions.gone
import com.mimenix.report.ReportManagerWrapper
import com.mimenix.report.params.ReportParams
import com.mimenix.ui.util.setOnThrottledClickListener
import kotlin.Lazy
import org.json.JSONObject

class CloudMaterialListAdapter(cloudService: GalleryInjectModule.CloudService?,
                               getFoldChangeLsn: Function0<Function3<Int,Long,String,Unit>?>,
                               params: Function0<GalleryParams?>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var lifecycleOwner: LifecycleOwner? = null

    private var cloudService: GalleryInjectModule.CloudService? = null

    /**
     * The function returns a nullable listener; when it returns null, a tap still sends the report
     * but calls no listener.
     */
    lateinit var getFoldChangeLsn: Function0<Function3<Int,Long,String,Unit>?>

    lateinit var params: Function0<GalleryParams?>

    private lateinit var itemGroups: MutableList<ItemGroupInfo>

    /**
     * The lazy wrapper delays the GalleryInjectModule.businessService lookup until the getter
     * below is first read during a bind. A null service gives a null ability, and then every row
     * hides its mark.
     */
    private lateinit var brandKitCommercialAbilityLazy: Lazy<GalleryInjectModule.IBrandKitCommercialAbility?>

    private val brandKitCommercialAbility: GalleryInjectModule.IBrandKitCommercialAbility?
        get() {
            val redirect = changeQuickRedirect
            if (redirect != null) {
                val proxy= PatchProxy.a(this, redirect, false, 166363)
                if(proxy.a) {
                    return proxy.b as GalleryInjectModule.IBrandKitCommercialAbility?
                }
            }
            return brandKitCommercialAbilityLazy.value
        }

    init {
        // Fields are only set up when no hotfix patch took over the construction
        val redirect = changeQuickRedirect
        if (redirect == null || !PatchProxy.a(cloudService, getFoldChangeLsn, params, this,
                redirect, false, 166362).a) {
            this.cloudService = cloudService
            this.getFoldChangeLsn = getFoldChangeLsn
            this.params = params
            itemGroups = mutableListOf()
            brandKitCommercialAbilityLazy = lazy {
                GalleryInjectModule.businessService?.getBrandKitAbility()
            }
        }
    }

    public override fun getItemCount(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val proxy= PatchProxy.a(this, redirect, false, 166364)
            if(proxy.a) {
                return proxy.g
            }
        }
        return itemGroups.size
    }

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            RecyclerView.ViewHolder {
        return createCloudViewHolder(parent = parent, viewType =  viewType)
    }

    public override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindViewHolder(holder =  holder as CloudListViewHolder, position =  position)
    }

    fun createCloudViewHolder(parent: ViewGroup, viewType: Int): CloudListViewHolder {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val proxy= PatchProxy.a(parent, viewType, this, redirect, false, 166361)
            if(proxy.a) {
                return proxy.b as CloudListViewHolder
            }
        }
        // The owner is taken from the first parent seen and cached. findViewTreeLifecycleOwner can
        // return null, and in that case the lookup is tried again on the next holder creation.
        if (lifecycleOwner == null) {
            lifecycleOwner = parent.findViewTreeLifecycleOwner()
        }
        val view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gallery_item_cloud_material_group,
                parent, false)
        return CloudListViewHolder(view)
    }

    fun bindViewHolder(holder: CloudListViewHolder, position: Int) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(holder, position, this, redirect, false, 166367).a) {
            return
        }
        val currentGroup = itemGroups[position]
        val owner = lifecycleOwner
        holder.nameText.setText(currentGroup.name)
        // A brand mark needs both an enabled brand kit and a cached owner; otherwise markLayout is
        // hidden.
        if (brandKitCommercialAbility?.isBrandKitEnabled() == true && owner != null) {
            brandKitCommercialAbility?.attachBrandView(owner, currentGroup.spaceId, holder.markLayout)
        } else {
            holder.markLayout.gone()
        }
        holder.countText.gone()
        val itemImage = holder.itemImage
        // Cover choice: a non-empty coverUrl with a non-empty coverKey goes through
        // cloudService.loadCoverImage with 0f as the last argument. A URL without a key goes to
        // the shared image loader along with the default cover drawable. An empty URL sets the
        // default cover drawable directly. When cloudService is null, keyed covers are not loaded
        // here.
        if (currentGroup.coverUrl.length > 0) {
            if (currentGroup.coverKey.length > 0) {
                cloudService?.loadCoverImage(itemImage, currentGroup.coverUrl, currentGroup.coverKey,
                        0 .toFloat())
            } else {
                getImageLoader().load(currentGroup.coverUrl, itemImage, R.drawable.gallery_cloud_material_cover)
            }
        } else {
            val enterpriseService = GalleryInjectModule.enterpriseService
            if (enterpriseService != null && enterpriseService.isEnterpriseActive()) {
                itemImage.setImageResource(R.drawable.gallery_cloud_material_cover)
            } else {
                itemImage.setImageResource(R.drawable.gallery_cloud_material_cover)
            }
        }
        // The listener captures position and currentGroup from this bind, and getFoldChangeLsn()
        // is called at click time.
        holder.itemView.setOnThrottledClickListener {
            val cloudType: String
            getFoldChangeLsn()?.invoke(position, currentGroup.spaceId, currentGroup.name)
            val extras = JSONObject()
            extras.put("tab_name", ReportParams.CREATOR.getCurrentTab().tabName)
            extras.put("space_id", currentGroup.spaceId)
            // A spaceId of 0 is reported as "my_cloud" and any other id as "team_cloud"; for
            // example, 0 gives my_cloud and 42 gives team_cloud.
            if (currentGroup.spaceId == 0L) {
                cloudType = "my_cloud"
            } else {
                cloudType = "team_cloud"
            }
            extras.put("cloud_type", cloudType)
            // params() is read at click time; if it or its editType is null, JSONObject.put with a
            // null value removes the key, so edit_type is left out of the event.
            extras.put("edit_type", params()?.editType)
            ReportManagerWrapper.reportEventWithJson("cloud_album_choose", extras)
        }
        return
    }

    /**
     * While changeQuickRedirect is null, each method in this adapter runs its own body without
     * going through PatchProxy.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
