/*
 * Wraps a single list of ArtistsPanelUpdateInfo entries, which the constructor sets and
 * getPanelList returns. Both the constructor and toString defer to PatchProxy while
 * changeQuickRedirect is set.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.ArrayList;

public final class ArtistsPanelUpdateResponse {
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;
   /**
    * The getter hands out the same list the constructor received, so any mutation is shared.
    */
   ArrayList<ArtistsPanelUpdateInfo> panelList;

   public ArrayList<ArtistsPanelUpdateInfo> getPanelList() {
      return this.panelList;
   }

   @Override
   public String toString() {
      ChangeQuickRedirect patch = ArtistsPanelUpdateResponse.changeQuickRedirect;
      if (patch != null) {
         PatchProxyResult result = PatchProxy.a(this, patch, false, 130301);
         if (result.a) {
            return (String) result.b;
         }
      }

      // With one entry the text is
      // ArtistsPanelUpdateResponse{panelList=[ArtistsPanelUpdateInfo{...}]}, and a null list
      // prints as null.
      StringBuilder builder = new StringBuilder();
      builder.append("ArtistsPanelUpdateResponse{");
      builder.append("panelList=");
      builder.append(this.panelList);
      builder.append("}");
      return builder.toString();
   }

   public ArtistsPanelUpdateResponse(ArrayList<ArtistsPanelUpdateInfo> panelList) {
      ChangeQuickRedirect patch = ArtistsPanelUpdateResponse.changeQuickRedirect;
      if (patch != null) {
         PatchProxyResult result = PatchProxy.a(panelList, this, patch, false, 130300);
         if (result.a) {
            // An intercepted constructor leaves panelList null.
            return;
         }
      }

      this.panelList = panelList;
   }
}
