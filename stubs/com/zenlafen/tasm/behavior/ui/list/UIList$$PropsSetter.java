// Stand-in for the Lynx renderer SDK's UIList$$PropsSetter (not served by any registry); the generated prop setter of UIList.
package com.zenlafen.tasm.behavior.ui.list;

import com.zenlafen.tasm.behavior.ui.UIGroup$$PropsSetter;

public class UIList$$PropsSetter extends UIGroup$$PropsSetter {
}
