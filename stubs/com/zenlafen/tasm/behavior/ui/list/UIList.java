// Stand-in for the Lynx renderer SDK's UIList (not served by any registry); the "list" tag, shown in a RecyclerView with no items.
package com.zenlafen.tasm.behavior.ui.list;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import com.zenlafen.react.bridge.Callback;
import com.zenlafen.react.bridge.ReadableMap;
import com.zenlafen.tasm.behavior.LynxContext;
import com.zenlafen.tasm.behavior.ui.UIGroup;

public class UIList extends UIGroup<RecyclerView> {
  public UIList(LynxContext context) {
    super(context);
  }

  public void autoScroll(ReadableMap params, Callback callback) {
    callback.invoke(METHOD_NOT_SUPPORTED, "not supported by the stand-in renderer");
  }

  public void getScrollInfo(Callback callback) {
    callback.invoke(METHOD_NOT_SUPPORTED, "not supported by the stand-in renderer");
  }

  public void getVisibleCells(Callback callback) {
    callback.invoke(METHOD_NOT_SUPPORTED, "not supported by the stand-in renderer");
  }

  public void removeStickyView() {
  }

  public void scrollToPosition(ReadableMap params, Callback callback) {
    callback.invoke(METHOD_NOT_SUPPORTED, "not supported by the stand-in renderer");
  }

  public void scrollBy(ReadableMap params, Callback callback) {
    callback.invoke(METHOD_NOT_SUPPORTED, "not supported by the stand-in renderer");
  }

  /** The stand-in list holds no cells, so there is nothing to cache. */
  public void initCache() {
  }

  @Override
  protected RecyclerView createView(Context context) {
    return createRecyclerView(context);
  }

  /** The list's RecyclerView; a subclass may build its own. */
  protected RecyclerView createRecyclerView(Context context) {
    return new RecyclerView(context);
  }
}
