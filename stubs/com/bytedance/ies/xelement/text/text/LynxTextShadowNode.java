// Stand-in for the xelement renderer SDK's LynxTextShadowNode (not served by any registry): the layout node of a text element.
package com.bytedance.ies.xelement.text.text;

import com.zenlafen.tasm.behavior.shadow.ShadowNode;

public class LynxTextShadowNode extends ShadowNode {
}
