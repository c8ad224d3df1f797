/*
 * Pairs a list of EffectByIdParams with a scene string, both set once by the constructor and read
 * back through getters. The constructor and toString can each be taken over through the shared
 * static changeQuickRedirect hook.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.ArrayList;

public final class ArtistsCategorySpecificEffectsParams {

    public static ChangeQuickRedirect changeQuickRedirect;


    public transient volatile Object robustFieldMap;

    public ArrayList<EffectByIdParams> getIds() {
        return this.ids;
    }

    public String getScene() {
        return this.scene;
    }

    @Override
    public String toString() {
        // Lets an installed hotfix patch take over this method.
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 130243);
            if (proxy.a) {
                return (String) proxy.b;
            }
        }
        // An empty ids list prints as "ids=[]" and a null one as "ids=null"; scene prints as
        // given.
        return "ArtistsCategorySpecificEffectsParams{ids=" + this.ids + ",scene=" + this.scene + "}";
    }

    public ArtistsCategorySpecificEffectsParams(ArrayList<EffectByIdParams> ids, String scene) {
        // Lets an installed hotfix patch take over this constructor.
        if (changeQuickRedirect != null && PatchProxy.a(ids, scene, this, changeQuickRedirect, false, 130242).a) {
            // Returning here skips both assignments, so ids and scene stay null.
            return;
        }
        this.ids = ids;
        this.scene = scene;
    }

    ArrayList<EffectByIdParams> ids;
    String scene;
}
