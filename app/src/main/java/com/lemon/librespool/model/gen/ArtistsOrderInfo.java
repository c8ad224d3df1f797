/*
 * Holds an id string and an int source. It has the same shape as ArtistsForbidDeleteInfo but is a
 * distinct type, so the two cannot be passed for each other. The constructor sets both fields and
 * getters read them. Both the constructor and toString defer to PatchProxy when
 * changeQuickRedirect is set.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public final class ArtistsOrderInfo {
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
      ChangeQuickRedirect patch = ArtistsOrderInfo.changeQuickRedirect;
      if (patch != null) {
         PatchProxyResult result = PatchProxy.a(this, patch, false, 130290);
         if (result.a) {
            return (String) result.b;
         }
      }

      // For ("x", 1) this gives ArtistsOrderInfo{id=x,source=1}.
      StringBuilder builder = new StringBuilder();
      builder.append("ArtistsOrderInfo{");
      builder.append("id=");
      builder.append(this.id);
      builder.append(",");
      builder.append("source=");
      builder.append(this.source);
      builder.append("}");
      return builder.toString();
   }

   public ArtistsOrderInfo(String id, int source) {
      ChangeQuickRedirect patch = ArtistsOrderInfo.changeQuickRedirect;
      if (patch != null) {
         PatchProxyResult result = PatchProxy.a(id, source, this, patch, false, 130291);
         if (result.a) {
            // A handled constructor leaves id null and source 0.
            return;
         }
      }

      this.id = id;
      this.source = source;
   }
}
