/*
 * Records an id string and an int source, the element type of the disableRemoveList in
 * ArtistsFavoriteEffectsResponse. The constructor sets both fields once, getters read them and
 * toString prints them. Both the constructor and toString defer to PatchProxy when
 * changeQuickRedirect is set.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public final class ArtistsForbidDeleteInfo {
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;
   String id;
   int source;

   public String getId() {
      return this.id;
   }

   public int getSource() {
      return this.source;
   }

   @Override
   public String toString() {
      ChangeQuickRedirect patch = ArtistsForbidDeleteInfo.changeQuickRedirect;
      if (patch != null) {
         PatchProxyResult result = PatchProxy.a(this, patch, false, 130284);
         if (result.a) {
            return (String) result.b;
         }
      }

      // For ("e1", 2) this gives ArtistsForbidDeleteInfo{id=e1,source=2}.
      StringBuilder builder = new StringBuilder();
      builder.append("ArtistsForbidDeleteInfo{");
      builder.append("id=");
      builder.append(this.id);
      builder.append(",");
      builder.append("source=");
      builder.append(this.source);
      builder.append("}");
      return builder.toString();
   }

   public ArtistsForbidDeleteInfo(String id, int source) {
      ChangeQuickRedirect patch = ArtistsForbidDeleteInfo.changeQuickRedirect;
      if (patch != null) {
         PatchProxyResult result = PatchProxy.a(id, source, this, patch, false, 130285);
         if (result.a) {
            // Returning early leaves id null and source 0.
            return;
         }
      }

      this.id = id;
      this.source = source;
   }
}
