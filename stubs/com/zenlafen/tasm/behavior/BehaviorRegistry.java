// Stand-in for the Lynx renderer SDK's BehaviorRegistry (not served by any registry); renders nothing.
package com.zenlafen.tasm.behavior;

public class BehaviorRegistry {
}
