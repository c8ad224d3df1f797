// Stand-in for the xelement renderer SDK's LynxInlineImageShadowNode (not served by any registry): the layout node of an inline image.
package com.bytedance.ies.xelement.text.inlineimage;

import com.zenlafen.tasm.behavior.shadow.ShadowNode;

public class LynxInlineImageShadowNode extends ShadowNode {
}
