// Stand-in for the Lynx renderer SDK's FlattenUIImage (not served by any registry); an image drawn into its parent; nothing is drawn here.
package com.zenlafen.tasm.ui.image;

import com.zenlafen.tasm.behavior.LynxContext;
import com.zenlafen.tasm.behavior.ui.LynxFlattenUI;

public class FlattenUIImage extends LynxFlattenUI {
  public FlattenUIImage(LynxContext context) {
    super(context);
  }
}
