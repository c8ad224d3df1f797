// Stand-in for the Lynx renderer SDK's LynxFlattenUI (not served by any registry); a UI node drawn into its
// parent's view; nothing is drawn here.
package com.zenlafen.tasm.behavior.ui;

import com.zenlafen.tasm.behavior.LynxContext;

public class LynxFlattenUI extends LynxBaseUI {
  public LynxFlattenUI(LynxContext context) {
    super(context);
  }
}
