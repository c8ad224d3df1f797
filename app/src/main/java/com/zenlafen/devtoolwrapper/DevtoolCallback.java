/*
 * Declares no methods and serves only as a marker type.
 */
package com.zenlafen.devtoolwrapper;

public interface DevtoolCallback {}
