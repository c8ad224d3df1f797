// Stand-in for the Lynx renderer SDK's generated UIGroup$$PropsSetter (not served by any registry).
package com.zenlafen.tasm.behavior.ui;

public class UIGroup$$PropsSetter extends LynxUI$$PropsSetter {
}
