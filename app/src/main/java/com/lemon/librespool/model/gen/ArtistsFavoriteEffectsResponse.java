/*
 * Holds one page of a favorite-effects listing: the effect items, the entries that may not be
 * removed, whether more pages follow, the next offset and the total count. Values arrive only
 * through the constructor and leave through getters and toString, since there are no setters. The
 * constructor and toString both first offer the call to PatchProxy when the static
 * changeQuickRedirect is set. They run their own body only when that proxy result's flag a is
 * false.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.ArrayList;

public final class ArtistsFavoriteEffectsResponse {
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;
   /**
    * The getters return the very lists passed to the constructor, so a caller that mutates one
    * changes this response too.
    */
   ArrayList<ArtistsEffectItem> effectItemList;
   ArrayList<ArtistsForbidDeleteInfo> disableRemoveList;
   boolean hasMore;
   int nextOffset;
   int totalCount;

   public ArrayList<ArtistsForbidDeleteInfo> getDisableRemoveList() {
      return this.disableRemoveList;
   }

   public ArrayList<ArtistsEffectItem> getEffectItemList() {
      return this.effectItemList;
   }

   public boolean getHasMore() {
      return this.hasMore;
   }

   public int getNextOffset() {
      return this.nextOffset;
   }

   public int getTotalCount() {
      return this.totalCount;
   }

   @Override
   public String toString() {
      ChangeQuickRedirect patch = ArtistsFavoriteEffectsResponse.changeQuickRedirect;
      if (patch != null) {
         // When the proxy reports that it handled the call, its result.b is cast to String and
         // returned in place of the built text.
         PatchProxyResult result = PatchProxy.a(this, patch, false, 130276);
         if (result.a) {
            return (String) result.b;
         }
      }

      // Fields are joined with commas and no spaces; with empty lists and zero values the text is
      // ArtistsFavoriteEffectsResponse{effectItemList=[],disableRemoveList=[],hasMore=false,nextOffset=0,totalCount=0},
      // and a null list prints as null.
      StringBuilder builder = new StringBuilder();
      builder.append("ArtistsFavoriteEffectsResponse{");
      builder.append("effectItemList=");
      builder.append(this.effectItemList);
      builder.append(",");
      builder.append("disableRemoveList=");
      builder.append(this.disableRemoveList);
      builder.append(",");
      builder.append("hasMore=");
      builder.append(this.hasMore);
      builder.append(",");
      builder.append("nextOffset=");
      builder.append(this.nextOffset);
      builder.append(",");
      builder.append("totalCount=");
      builder.append(this.totalCount);
      builder.append("}");
      return builder.toString();
   }

   public ArtistsFavoriteEffectsResponse(ArrayList<ArtistsEffectItem> effectItemList, ArrayList<ArtistsForbidDeleteInfo> disableRemoveList, boolean hasMore, int nextOffset, int totalCount) {
      ChangeQuickRedirect patch = ArtistsFavoriteEffectsResponse.changeQuickRedirect;
      if (patch != null) {
         // The primitives are boxed into the argument array, with hasMore passed as Byte 1 for
         // true and 0 for false.
         PatchProxyResult result = PatchProxy.a(new Object[]{effectItemList, disableRemoveList, new Byte(hasMore ? (byte) 1 : (byte) 0), new Integer(nextOffset), new Integer(totalCount)}, this, patch, false, 130277);
         if (result.a) {
            // Returning here leaves every field at its Java default: null lists, false and 0.
            return;
         }
      }

      this.effectItemList = effectItemList;
      this.disableRemoveList = disableRemoveList;
      this.hasMore = hasMore;
      this.nextOffset = nextOffset;
      this.totalCount = totalCount;
   }
}
