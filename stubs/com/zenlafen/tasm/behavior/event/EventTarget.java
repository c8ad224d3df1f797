// Stand-in for the Lynx renderer SDK's EventTarget (not served by any registry); renders nothing.
package com.zenlafen.tasm.behavior.event;

public interface EventTarget {
}
