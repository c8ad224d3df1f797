/*
 * Pairs a panel string with an updatePanel flag and a list of category strings. The constructor
 * stores them as given and the getters return them, with the list returned by reference.
 * ArtistsPanelUpdateResponse holds a list of these entries. Both the constructor and toString
 * defer to PatchProxy while changeQuickRedirect is set.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.ArrayList;

public final class ArtistsPanelUpdateInfo {
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;
   String panel;
   /**
    * The flag and the list are independent, and nothing here ties updatePanel to whether the list
    * is empty.
    */
   boolean updatePanel;
   ArrayList<String> updateCategoryList;

   public String getPanel() {
      return this.panel;
   }

   public ArrayList<String> getUpdateCategoryList() {
      return this.updateCategoryList;
   }

   public boolean getUpdatePanel() {
      return this.updatePanel;
   }

   @Override
   public String toString() {
      ChangeQuickRedirect patch = ArtistsPanelUpdateInfo.changeQuickRedirect;
      if (patch != null) {
         PatchProxyResult result = PatchProxy.a(this, patch, false, 130298);
         if (result.a) {
            return (String) result.b;
         }
      }

      // For ("p", true, [c1, c2]) the output is
      // ArtistsPanelUpdateInfo{panel=p,updatePanel=true,updateCategoryList=[c1, c2]}, since
      // ArrayList's own text puts a space after each comma.
      StringBuilder builder = new StringBuilder();
      builder.append("ArtistsPanelUpdateInfo{");
      builder.append("panel=");
      builder.append(this.panel);
      builder.append(",");
      builder.append("updatePanel=");
      builder.append(this.updatePanel);
      builder.append(",");
      builder.append("updateCategoryList=");
      builder.append(this.updateCategoryList);
      builder.append("}");
      return builder.toString();
   }

   public ArtistsPanelUpdateInfo(String panel, boolean updatePanel, ArrayList<String> updateCategoryList) {
      ChangeQuickRedirect patch = ArtistsPanelUpdateInfo.changeQuickRedirect;
      if (patch != null) {
         PatchProxyResult result = PatchProxy.a(panel, updatePanel, updateCategoryList, this, patch, false, 130299);
         if (result.a) {
            // Returning here leaves panel and the list null and updatePanel false.
            return;
         }
      }

      this.panel = panel;
      this.updatePanel = updatePanel;
      this.updateCategoryList = updateCategoryList;
   }
}
