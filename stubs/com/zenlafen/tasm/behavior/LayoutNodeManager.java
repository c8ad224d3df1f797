// Stand-in for the Lynx renderer SDK's LayoutNodeManager (not served by any registry); renders nothing.
package com.zenlafen.tasm.behavior;

public class LayoutNodeManager {
}
