/*
 * Couples a format string with a list of ArtistsLargeImage entries. The constructor stores both
 * references as given and the getters return them unchanged. toString prints the list through each
 * element's own toString, so nested images appear in full. As in the sibling models, the
 * constructor and toString first offer the call to PatchProxy when changeQuickRedirect is set.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.ArrayList;

public final class ArtistsImage {
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;
   String format;
   /**
    * The list is a shared reference, so changes made through getLargeImages are seen by every
    * holder of this object.
    */
   ArrayList<ArtistsLargeImage> largeImages;

   public String getFormat() {
      return this.format;
   }

   public ArrayList<ArtistsLargeImage> getLargeImages() {
      return this.largeImages;
   }

   @Override
   public String toString() {
      ChangeQuickRedirect patch = ArtistsImage.changeQuickRedirect;
      if (patch != null) {
         PatchProxyResult result = PatchProxy.a(this, patch, false, 130287);
         if (result.a) {
            return (String) result.b;
         }
      }

      // With format webp and one image the text reads
      // ArtistsImage{format=webp,largeImages=[ArtistsLargeImage{...}]}.
      StringBuilder builder = new StringBuilder();
      builder.append("ArtistsImage{");
      builder.append("format=");
      builder.append(this.format);
      builder.append(",");
      builder.append("largeImages=");
      builder.append(this.largeImages);
      builder.append("}");
      return builder.toString();
   }

   public ArtistsImage(String format, ArrayList<ArtistsLargeImage> largeImages) {
      ChangeQuickRedirect patch = ArtistsImage.changeQuickRedirect;
      if (patch != null) {
         PatchProxyResult result = PatchProxy.a(format, largeImages, this, patch, false, 130286);
         if (result.a) {
            // If the proxy handles construction, format and largeImages stay null.
            return;
         }
      }

      this.format = format;
      this.largeImages = largeImages;
   }
}
