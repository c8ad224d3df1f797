/*
 * Pairs a selected icon URL string with a background color string. Both are set once in the
 * constructor and exposed through getters. toString and the constructor first hand the call to
 * PatchProxy when changeQuickRedirect is set, and they skip their own body if that proxy result's
 * flag a is true.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public final class ArtistsFilter {
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;
   String selectedIconUrl;
   String backgroundColor;

   public String getBackgroundColor() {
      return this.backgroundColor;
   }

   public String getSelectedIconUrl() {
      return this.selectedIconUrl;
   }

   @Override
   public String toString() {
      ChangeQuickRedirect patch = ArtistsFilter.changeQuickRedirect;
      if (patch != null) {
         PatchProxyResult result = PatchProxy.a(this, patch, false, 130280);
         if (result.a) {
            return (String) result.b;
         }
      }

      // For ("a", "b") this yields ArtistsFilter{selectedIconUrl=a,backgroundColor=b}, and a null
      // field appears as null.
      StringBuilder builder = new StringBuilder();
      builder.append("ArtistsFilter{");
      builder.append("selectedIconUrl=");
      builder.append(this.selectedIconUrl);
      builder.append(",");
      builder.append("backgroundColor=");
      builder.append(this.backgroundColor);
      builder.append("}");
      return builder.toString();
   }

   public ArtistsFilter(String selectedIconUrl, String backgroundColor) {
      ChangeQuickRedirect patch = ArtistsFilter.changeQuickRedirect;
      if (patch != null) {
         PatchProxyResult result = PatchProxy.a(selectedIconUrl, backgroundColor, this, patch, false, 130281);
         if (result.a) {
            // When the proxy takes over construction, both strings stay null.
            return;
         }
      }

      this.selectedIconUrl = selectedIconUrl;
      this.backgroundColor = backgroundColor;
   }
}
