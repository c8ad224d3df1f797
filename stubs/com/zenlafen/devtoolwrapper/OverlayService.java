// Stand-in for the Lynx renderer SDK's OverlayService (not served by any registry); lets the dev tool see a page's overlay dialogs.
package com.zenlafen.devtoolwrapper;

import android.app.Dialog;
import java.util.ArrayList;

public interface OverlayService {
  ArrayList<Dialog> a();

  ArrayList<Integer> b();
}
