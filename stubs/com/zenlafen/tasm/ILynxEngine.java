// Stand-in for the Lynx renderer SDK's ILynxEngine (not served by any registry); renders nothing.
package com.zenlafen.tasm;

public interface ILynxEngine {
}
