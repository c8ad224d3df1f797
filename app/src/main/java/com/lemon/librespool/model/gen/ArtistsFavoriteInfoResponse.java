/*
 * Carries favorite data for effects as two String-to-Integer maps, one labelled favorite and one
 * unfavorite, plus a list of ArtistsEffectInfo. The constructor stores the three references as
 * given, the getters return them unchanged and toString renders all three. Both the constructor
 * and toString defer to PatchProxy first whenever changeQuickRedirect is non-null.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.ArrayList;
import java.util.HashMap;

public final class ArtistsFavoriteInfoResponse {
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;
   /**
    * The maps are shared, not copied, so edits made through getFavoriteInfo or getUnfavoriteInfo
    * alter this object's state.
    */
   HashMap<String, Integer> favoriteInfo;
   HashMap<String, Integer> unfavoriteInfo;
   ArrayList<ArtistsEffectInfo> favoriteInfos;

   public HashMap<String, Integer> getFavoriteInfo() {
      return this.favoriteInfo;
   }

   public ArrayList<ArtistsEffectInfo> getFavoriteInfos() {
      return this.favoriteInfos;
   }

   public HashMap<String, Integer> getUnfavoriteInfo() {
      return this.unfavoriteInfo;
   }

   @Override
   public String toString() {
      ChangeQuickRedirect patch = ArtistsFavoriteInfoResponse.changeQuickRedirect;
      if (patch != null) {
         PatchProxyResult result = PatchProxy.a(this, patch, false, 130278);
         if (result.a) {
            return (String) result.b;
         }
      }

      // With empty maps and an empty list the result is
      // ArtistsFavoriteInfoResponse{favoriteInfo={},unfavoriteInfo={},favoriteInfos=[]}.
      StringBuilder builder = new StringBuilder();
      builder.append("ArtistsFavoriteInfoResponse{");
      builder.append("favoriteInfo=");
      builder.append(this.favoriteInfo);
      builder.append(",");
      builder.append("unfavoriteInfo=");
      builder.append(this.unfavoriteInfo);
      builder.append(",");
      builder.append("favoriteInfos=");
      builder.append(this.favoriteInfos);
      builder.append("}");
      return builder.toString();
   }

   public ArtistsFavoriteInfoResponse(HashMap<String, Integer> favoriteInfo, HashMap<String, Integer> unfavoriteInfo, ArrayList<ArtistsEffectInfo> favoriteInfos) {
      ChangeQuickRedirect patch = ArtistsFavoriteInfoResponse.changeQuickRedirect;
      if (patch != null) {
         PatchProxyResult result = PatchProxy.a(favoriteInfo, unfavoriteInfo, favoriteInfos, this, patch, false, 130279);
         if (result.a) {
            // An early return here skips the assignments below, so all three fields remain null.
            return;
         }
      }

      this.favoriteInfo = favoriteInfo;
      this.unfavoriteInfo = unfavoriteInfo;
      this.favoriteInfos = favoriteInfos;
   }
}
