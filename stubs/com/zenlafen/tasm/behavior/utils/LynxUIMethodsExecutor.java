// Stand-in for the Lynx renderer SDK's LynxUIMethodsExecutor (not served by any registry); renders nothing.
package com.zenlafen.tasm.behavior.utils;

public class LynxUIMethodsExecutor {
}
