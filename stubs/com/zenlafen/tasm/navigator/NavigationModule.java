// Stand-in for the Lynx renderer SDK's NavigationModule (not served by any registry); the module pages navigate with; no page calls it here.
package com.zenlafen.tasm.navigator;

import android.content.Context;
import com.zenlafen.jsbridge.LynxModule;

public class NavigationModule extends LynxModule {
  public static final String NAME = "NavigationModule";

  public NavigationModule(Context context) {
    super(context);
  }
}
