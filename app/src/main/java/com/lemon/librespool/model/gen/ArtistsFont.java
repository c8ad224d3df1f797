/*
 * Holds a font URI and a font weight, each kept as a String with no parsing or checking. Both are
 * set in the constructor and read through getters. The constructor and toString run their own code
 * only when no patch is installed in changeQuickRedirect or when the PatchProxy result's flag a is
 * false.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public final class ArtistsFont {
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;
   String fontUri;
   String fontWeight;

   public String getFontUri() {
      return this.fontUri;
   }

   public String getFontWeight() {
      return this.fontWeight;
   }

   @Override
   public String toString() {
      ChangeQuickRedirect patch = ArtistsFont.changeQuickRedirect;
      if (patch != null) {
         PatchProxyResult result = PatchProxy.a(this, patch, false, 130282);
         if (result.a) {
            return (String) result.b;
         }
      }

      // For ("u", "700") the output is ArtistsFont{fontUri=u,fontWeight=700}, with the weight
      // printed as the raw string.
      StringBuilder builder = new StringBuilder();
      builder.append("ArtistsFont{");
      builder.append("fontUri=");
      builder.append(this.fontUri);
      builder.append(",");
      builder.append("fontWeight=");
      builder.append(this.fontWeight);
      builder.append("}");
      return builder.toString();
   }

   public ArtistsFont(String fontUri, String fontWeight) {
      ChangeQuickRedirect patch = ArtistsFont.changeQuickRedirect;
      if (patch != null) {
         PatchProxyResult result = PatchProxy.a(fontUri, fontWeight, this, patch, false, 130283);
         if (result.a) {
            // Skipping the assignments leaves fontUri and fontWeight null.
            return;
         }
      }

      this.fontUri = fontUri;
      this.fontWeight = fontWeight;
   }
}
