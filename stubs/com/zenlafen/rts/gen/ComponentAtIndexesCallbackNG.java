// Stand-in for the Lynx renderer SDK's ComponentAtIndexesCallbackNG (not served by any registry); receives the components built for a range of list items.
package com.zenlafen.rts.gen;

public interface ComponentAtIndexesCallbackNG {
  void invoke(long startId, long endId, int[] indexes, long[] operationIds, boolean isFirst, boolean isLast);
}
