// Stand-in for the Lynx renderer SDK's ErrorOption (not served by any registry); options handed to the native renderer.
package com.zenlafen.rts.gen;

public class ErrorOption {
}
