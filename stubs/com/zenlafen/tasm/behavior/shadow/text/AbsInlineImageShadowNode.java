// Stand-in for the Lynx renderer SDK's AbsInlineImageShadowNode (not served by any registry); renders nothing.
package com.zenlafen.tasm.behavior.shadow.text;

public class AbsInlineImageShadowNode {
}
