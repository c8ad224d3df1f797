// Stand-in for the Lynx renderer SDK's ShadowNode (not served by any registry): a layout node of the page.
package com.zenlafen.tasm.behavior.shadow;

public class ShadowNode {
}
