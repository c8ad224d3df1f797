/*
 * Describes one image by three strings, an image URL, an image URI and a static image URL, plus
 * integer width and height. Values are fixed at construction, since there are no setters, and are
 * read through getters or printed by toString. Both the constructor and toString try PatchProxy
 * first whenever changeQuickRedirect is non-null. They fall through to their own body only when
 * the proxy result's flag a is false.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public final class ArtistsLargeImage {
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;
   String imageUrl;
   String imageUri;
   String staticImageUrl;
   /**
    * Width and height are stored as passed, and nothing here checks for zero or negative sizes.
    */
   int width;
   int height;

   public int getHeight() {
      return this.height;
   }

   public String getImageUri() {
      return this.imageUri;
   }

   public String getImageUrl() {
      return this.imageUrl;
   }

   public String getStaticImageUrl() {
      return this.staticImageUrl;
   }

   public int getWidth() {
      return this.width;
   }

   @Override
   public String toString() {
      ChangeQuickRedirect patch = ArtistsLargeImage.changeQuickRedirect;
      if (patch != null) {
         PatchProxyResult result = PatchProxy.a(this, patch, false, 130288);
         if (result.a) {
            return (String) result.b;
         }
      }

      // For ("h", "k", "s", 640, 480) the output is
      // ArtistsLargeImage{imageUrl=h,imageUri=k,staticImageUrl=s,width=640,height=480}.
      StringBuilder builder = new StringBuilder();
      builder.append("ArtistsLargeImage{");
      builder.append("imageUrl=");
      builder.append(this.imageUrl);
      builder.append(",");
      builder.append("imageUri=");
      builder.append(this.imageUri);
      builder.append(",");
      builder.append("staticImageUrl=");
      builder.append(this.staticImageUrl);
      builder.append(",");
      builder.append("width=");
      builder.append(this.width);
      builder.append(",");
      builder.append("height=");
      builder.append(this.height);
      builder.append("}");
      return builder.toString();
   }

   public ArtistsLargeImage(String imageUrl, String imageUri, String staticImageUrl, int width, int height) {
      ChangeQuickRedirect patch = ArtistsLargeImage.changeQuickRedirect;
      if (patch != null) {
         // The five arguments, two of them ints, go to the proxy in parameter order ahead of this.
         PatchProxyResult result = PatchProxy.a(imageUrl, imageUri, staticImageUrl, width, height, this, patch, false, 130289);
         if (result.a) {
            // Returning here leaves the three strings null and width and height 0.
            return;
         }
      }

      this.imageUrl = imageUrl;
      this.imageUri = imageUri;
      this.staticImageUrl = staticImageUrl;
      this.width = width;
      this.height = height;
   }
}
