// Stand-in for the Lynx renderer SDK's generated UISimpleView$$PropsSetter (not served by any
// registry).
package com.zenlafen.tasm.behavior.ui.view;

import com.zenlafen.tasm.behavior.ui.LynxUI$$PropsSetter;

public class UISimpleView$$PropsSetter extends LynxUI$$PropsSetter {
}
