// Stand-in for the Lynx renderer SDK's PatchFinishListener (not served by any registry); renders nothing.
package com.zenlafen.tasm.behavior;

public interface PatchFinishListener {
}
