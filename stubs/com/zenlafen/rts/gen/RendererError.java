// Stand-in for the Lynx renderer SDK's RendererError (not served by any registry); an error handed to the native renderer.
package com.zenlafen.rts.gen;

public class RendererError {
}
