// Stand-in for the xelement renderer SDK's AutoHeightInputShadowNode (com.bytedance.ies.xelement.input),
// which no registry serves: the layout node of the text area element; it lays out like any node.
package com.bytedance.ies.xelement.input;

import com.zenlafen.tasm.behavior.shadow.ShadowNode;

public class AutoHeightInputShadowNode extends ShadowNode {
}
