/*
 * Carries a panel's category list together with version and panel source strings and a map from
 * String keys to CategoryResourceData. The constructor stores every reference as given, the
 * getters return them unchanged and toString prints them through their own toString methods. The
 * constructor and toString consult PatchProxy first when changeQuickRedirect is non-null. They
 * skip their own body if the proxy result's flag a is true.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.ArrayList;
import java.util.HashMap;

public final class ArtistsPanelCategoriesResponse {
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;
   ArrayList<ArtistsCategoryData> categories;
   String version;
   String panelSource;
   /**
    * The map is shared, not copied, so entries added or removed through getCategoryResources
    * change this response. Nothing shown here links its keys to the categories list.
    */
   HashMap<String, CategoryResourceData> categoryResources;

   public ArrayList<ArtistsCategoryData> getCategories() {
      return this.categories;
   }

   public HashMap<String, CategoryResourceData> getCategoryResources() {
      return this.categoryResources;
   }

   public String getPanelSource() {
      return this.panelSource;
   }

   public String getVersion() {
      return this.version;
   }

   @Override
   public String toString() {
      ChangeQuickRedirect patch = ArtistsPanelCategoriesResponse.changeQuickRedirect;
      if (patch != null) {
         PatchProxyResult result = PatchProxy.a(this, patch, false, 130294);
         if (result.a) {
            return (String) result.b;
         }
      }

      // With empty collections, version 3 and source s the text is
      // ArtistsPanelCategoriesResponse{categories=[],version=3,panelSource=s,categoryResources={}}.
      StringBuilder builder = new StringBuilder();
      builder.append("ArtistsPanelCategoriesResponse{");
      builder.append("categories=");
      builder.append(this.categories);
      builder.append(",");
      builder.append("version=");
      builder.append(this.version);
      builder.append(",");
      builder.append("panelSource=");
      builder.append(this.panelSource);
      builder.append(",");
      builder.append("categoryResources=");
      builder.append(this.categoryResources);
      builder.append("}");
      return builder.toString();
   }

   public ArtistsPanelCategoriesResponse(ArrayList<ArtistsCategoryData> categories, String version, String panelSource, HashMap<String, CategoryResourceData> categoryResources) {
      ChangeQuickRedirect patch = ArtistsPanelCategoriesResponse.changeQuickRedirect;
      if (patch != null) {
         PatchProxyResult result = PatchProxy.a(categories, version, panelSource, categoryResources, this, patch, false, 130295);
         if (result.a) {
            // An intercepted constructor leaves all four fields null.
            return;
         }
      }

      this.categories = categories;
      this.version = version;
      this.panelSource = panelSource;
      this.categoryResources = categoryResources;
   }
}
