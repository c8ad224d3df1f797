/*
 * Names a panel and records its version and source, all as strings. They are set in the
 * constructor and read through getters. The constructor takes name, version and source in the same
 * order that toString prints them. Both the constructor and toString defer to PatchProxy while
 * changeQuickRedirect is set.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public final class ArtistsPanelInfo {
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;
   String name;
   String version;
   String source;

   public String getName() {
      return this.name;
   }

   public String getSource() {
      return this.source;
   }

   public String getVersion() {
      return this.version;
   }

   @Override
   public String toString() {
      ChangeQuickRedirect patch = ArtistsPanelInfo.changeQuickRedirect;
      if (patch != null) {
         PatchProxyResult result = PatchProxy.a(this, patch, false, 130297);
         if (result.a) {
            return (String) result.b;
         }
      }

      // For ("main", "2", "web") this gives ArtistsPanelInfo{name=main,version=2,source=web}.
      StringBuilder builder = new StringBuilder();
      builder.append("ArtistsPanelInfo{");
      builder.append("name=");
      builder.append(this.name);
      builder.append(",");
      builder.append("version=");
      builder.append(this.version);
      builder.append(",");
      builder.append("source=");
      builder.append(this.source);
      builder.append("}");
      return builder.toString();
   }

   public ArtistsPanelInfo(String name, String version, String source) {
      ChangeQuickRedirect patch = ArtistsPanelInfo.changeQuickRedirect;
      if (patch != null) {
         PatchProxyResult result = PatchProxy.a(name, version, source, this, patch, false, 130296);
         if (result.a) {
            // If the proxy handles construction, all three strings stay null.
            return;
         }
      }

      this.name = name;
      this.version = version;
      this.source = source;
   }
}
