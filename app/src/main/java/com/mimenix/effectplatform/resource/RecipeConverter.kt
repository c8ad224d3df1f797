/*
 * Adapts an ArtistRecipe to the ArtistsRecipe type by converting its video and materials on each
 * getter call. Each getter first offers the call to the shared redirect and returns the result
 * object when the result's flag is true; otherwise it converts from the stored recipe.
 */
package com.mimenix.effectplatform.resource

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.lemon.librespool.model.gen.ArtistsEffectItem
import com.lemon.librespool.model.gen.ArtistsRecipe
import com.lemon.librespool.model.gen.ArtistsVideo
import com.mimenix.effectplatform.artist.data.ArtistRecipe

class RecipeConverter(recipe: ArtistRecipe) : ArtistsRecipe() {
    /**
     * Assigned only by the initializer; both getters read it, so it must be set before either
     * runs.
     */
    private lateinit var recipe: ArtistRecipe

    override fun getVideo(): ArtistsVideo {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 157448)
            if (result.a) {
                return result.b as ArtistsVideo
            }
        }

        // Converts freshly on each call; no result is cached.
        return this.recipe.video.toArtistsVideo()
    }

    override fun getMaterials(): ArrayList<ArtistsEffectItem> {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 157450)
            if (result.a) {
                @Suppress("UNCHECKED_CAST")
                return result.b as ArrayList<ArtistsEffectItem>
            }
        }

        val materials = this.recipe.materials
        // mapTo keeps the source order and length, so an empty materials list gives an empty
        // ArrayList.
        return materials.mapTo(ArrayList<ArtistsEffectItem>()) { it.toArtistsEffectItem() }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val redirect = changeQuickRedirect
        // A supported patch takes over the constructor and leaves the recipe unset
        if (redirect == null || !PatchProxy.a(recipe, this, redirect, false, 157449).a) {
            this.recipe = recipe
        }
    }
}
