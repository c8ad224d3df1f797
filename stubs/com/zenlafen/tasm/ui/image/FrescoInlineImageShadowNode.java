// Stand-in for the Lynx renderer SDK's FrescoInlineImageShadowNode (not served by any registry); the layout node of an inline image.
package com.zenlafen.tasm.ui.image;

import com.zenlafen.tasm.behavior.shadow.ShadowNode;

public class FrescoInlineImageShadowNode extends ShadowNode {
}
