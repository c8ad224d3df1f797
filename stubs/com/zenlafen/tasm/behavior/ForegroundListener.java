// Stand-in for the Lynx renderer SDK's ForegroundListener (not served by any registry); renders nothing.
package com.zenlafen.tasm.behavior;

public interface ForegroundListener {
}
