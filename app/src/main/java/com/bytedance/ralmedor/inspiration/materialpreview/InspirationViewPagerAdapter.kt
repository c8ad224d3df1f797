/*
 * Feeds a ViewPager2 with one preview page per material, building pages from the list passed to
 * setMaterials. Each page receives its material's URLs, cover key and decrypt flag as arguments.
 * It is a video preview fragment when the material type is VIDEO and an image preview fragment
 * otherwise.
 */
package com.bytedance.ralmedor.inspiration.materialpreview

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bytedance.ralmedor.inspiration.entity.InspirationPromptMaterial
import com.bytedance.ralmedor.inspiration.entity.MaterialType

class InspirationViewPagerAdapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {

    private var hostActivity = fragmentActivity
    /**
     * Empty until setMaterials is called, so the pager starts with no pages.
     */
    private var materials : List<InspirationPromptMaterial> = emptyList()

    override fun getItemCount(): Int {
        return materials.size
    }

    fun setMaterials(materials : List<InspirationPromptMaterial>) {
        this.materials = materials
        // Reports a full data change, so the pager treats every page as possibly changed instead
        // of diffing items.
        this.notifyDataSetChanged()
    }

    override fun createFragment(position: Int): Fragment {
        // The position comes from the pager and is always within getItemCount, so this index is in
        // range for the current list.
        val media = materials[position]

        val args = Bundle()
        args.putString("imageUrl", media.imageUrl)
        args.putString("materialUrl", media.materialUrl)
        args.putString("videoUrl", media.materialUrl)
        args.putString("coverKey", media.coverKey)
        args.putBoolean("isNeedDecrypt", media.isNeedDecrypt)
        val fragment = if (media.type == MaterialType.VIDEO) {
            InsVideoPreviewFragment()
        } else {
            InsImagePreviewFragment()
        }
        fragment.arguments = args
        return fragment
    }
}
