// Stand-in for the xelement renderer SDK's LynxInlineTextShadowNode (not served by any registry): the layout node of inline text.
package com.bytedance.ies.xelement.text.inlinetext;

import com.zenlafen.tasm.behavior.shadow.ShadowNode;

public class LynxInlineTextShadowNode extends ShadowNode {
}
