// Stand-in for the Lynx renderer SDK's AlignContext (not served by any registry); the context of one align pass.
package com.zenlafen.tasm.behavior.shadow;

public class AlignContext {
}
