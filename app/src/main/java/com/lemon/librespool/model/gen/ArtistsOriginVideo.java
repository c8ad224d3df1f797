/*
 * Describes a video by definition and format strings, height and width ints, a long size and a
 * video URL string. Values are set once by the constructor and exposed through getters. toString
 * lists them in field order. The constructor and toString hand the call to PatchProxy first when
 * changeQuickRedirect is set.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public final class ArtistsOriginVideo {
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;
   String definition;
   String format;
   /**
    * Height is declared before width, and the constructor takes them in that same order, so
    * callers must pass height first.
    */
   int height;
   int width;
   /**
    * Because size is a long, values past Integer.MAX_VALUE fit without overflow.
    */
   long size;
   String videoUrl;

   public String getDefinition() {
      return this.definition;
   }

   public String getFormat() {
      return this.format;
   }

   public int getHeight() {
      return this.height;
   }

   public long getSize() {
      return this.size;
   }

   public String getVideoUrl() {
      return this.videoUrl;
   }

   public int getWidth() {
      return this.width;
   }

   @Override
   public String toString() {
      ChangeQuickRedirect patch = ArtistsOriginVideo.changeQuickRedirect;
      if (patch != null) {
         PatchProxyResult result = PatchProxy.a(this, patch, false, 130292);
         if (result.a) {
            return (String) result.b;
         }
      }

      // For ("720p", "mp4", 720, 1280, 5000000L, "v") the output is
      // ArtistsOriginVideo{definition=720p,format=mp4,height=720,width=1280,size=5000000,videoUrl=v}.
      StringBuilder builder = new StringBuilder();
      builder.append("ArtistsOriginVideo{");
      builder.append("definition=");
      builder.append(this.definition);
      builder.append(",");
      builder.append("format=");
      builder.append(this.format);
      builder.append(",");
      builder.append("height=");
      builder.append(this.height);
      builder.append(",");
      builder.append("width=");
      builder.append(this.width);
      builder.append(",");
      builder.append("size=");
      builder.append(this.size);
      builder.append(",");
      builder.append("videoUrl=");
      builder.append(this.videoUrl);
      builder.append("}");
      return builder.toString();
   }

   public ArtistsOriginVideo(String definition, String format, int height, int width, long size, String videoUrl) {
      ChangeQuickRedirect patch = ArtistsOriginVideo.changeQuickRedirect;
      if (patch != null) {
         // The ints and the long are boxed into the argument array, with height before width as in
         // the parameter list.
         PatchProxyResult result = PatchProxy.a(new Object[]{definition, format, new Integer(height), new Integer(width), new Long(size), videoUrl}, this, patch, false, 130293);
         if (result.a) {
            // Returning early leaves the strings null and the numbers 0.
            return;
         }
      }

      this.definition = definition;
      this.format = format;
      this.height = height;
      this.width = width;
      this.size = size;
      this.videoUrl = videoUrl;
   }
}
