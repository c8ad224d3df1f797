/*
 * Declares a single callback, verifySurface, taking no arguments and returning nothing.
 */
package com.zenlafen.animax.base;

public interface ISurfaceVerifier {
  void verifySurface();
}
