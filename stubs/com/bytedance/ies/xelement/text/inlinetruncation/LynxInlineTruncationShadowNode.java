// Stand-in for the xelement renderer SDK's LynxInlineTruncationShadowNode (not served by any registry): the layout node of
// inline truncation text.
package com.bytedance.ies.xelement.text.inlinetruncation;

import com.zenlafen.tasm.behavior.shadow.ShadowNode;

public class LynxInlineTruncationShadowNode extends ShadowNode {
}
