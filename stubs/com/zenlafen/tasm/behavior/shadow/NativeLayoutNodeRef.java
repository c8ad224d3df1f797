// Stand-in for the Lynx renderer SDK's NativeLayoutNodeRef (not served by any registry); renders nothing.
package com.zenlafen.tasm.behavior.shadow;

public interface NativeLayoutNodeRef {
}
