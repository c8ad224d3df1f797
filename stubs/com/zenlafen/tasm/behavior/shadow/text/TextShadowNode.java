// Stand-in for the Lynx renderer SDK's TextShadowNode (not served by any registry); the layout node of a text tag.
package com.zenlafen.tasm.behavior.shadow.text;

import com.zenlafen.tasm.behavior.shadow.ShadowNode;

public class TextShadowNode extends ShadowNode {
}
