/*
 * Groups a list of resource id strings, an int type code, a list of ArtistsResourceInfo and an
 * ArtistsTabIcon. The constructor stores the references it gets and the getters hand them back
 * unchanged. toString and the constructor defer to a patch when the static changeQuickRedirect
 * hook supplies one.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.ArrayList;

public final class ArtistsCollection {

    public static ChangeQuickRedirect changeQuickRedirect;


    public transient volatile Object robustFieldMap;

    /**
     * The int is returned as stored; the class places no range on it and does not tie it to the
     * contents of resourceIdList.
     */
    public int getResourceIdEffectType() {
        return this.resourceIdEffectType;
    }

    public ArrayList<String> getResourceIdList() {
        return this.resourceIdList;
    }

    public ArrayList<ArtistsResourceInfo> getResources() {
        return this.resources;
    }

    public ArtistsTabIcon getTabIcon() {
        return this.tabIcon;
    }

    @Override
    public String toString() {
        // Lets an installed hotfix patch take over this method.
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 130245);
            if (proxy.a) {
                return (String) proxy.b;
            }
        }
        // For example, resourceIdList ["a"], type 2, null resources and null tabIcon print as
        // "ArtistsCollection{resourceIdList=[a],resourceIdEffectType=2,resources=null,tabIcon=null}".
        return "ArtistsCollection{resourceIdList=" + this.resourceIdList + ",resourceIdEffectType=" + this.resourceIdEffectType + ",resources=" + this.resources + ",tabIcon=" + this.tabIcon + "}";
    }

    public ArtistsCollection(ArrayList<String> resourceIdList, int resourceIdEffectType, ArrayList<ArtistsResourceInfo> resources, ArtistsTabIcon tabIcon) {
        // Lets an installed hotfix patch take over this constructor.
        if (changeQuickRedirect != null && PatchProxy.a(resourceIdList, resourceIdEffectType, resources, tabIcon, this, changeQuickRedirect, false, 130244).a) {
            // A handled call leaves both lists and tabIcon null and the type code 0.
            return;
        }
        this.resourceIdList = resourceIdList;
        this.resourceIdEffectType = resourceIdEffectType;
        this.resources = resources;
        this.tabIcon = tabIcon;
    }

    ArrayList<String> resourceIdList;
    int resourceIdEffectType;
    ArrayList<ArtistsResourceInfo> resources;
    ArtistsTabIcon tabIcon;
}
