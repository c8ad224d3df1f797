// Stand-in for the Lynx renderer SDK's AutoSizeImage (not served by any registry); the layout node of an image that sizes itself.
package com.zenlafen.tasm.image;

import com.zenlafen.tasm.behavior.shadow.ShadowNode;

public class AutoSizeImage extends ShadowNode {
}
