// Stand-in for com.facebook.drawee.interfaces.DraweePlaceHolderConfig of the maker's Fresco fork
// (not in the served Fresco): the placeholder settings a cover view is handed. No member is called.
package com.facebook.drawee.interfaces;

public class DraweePlaceHolderConfig {
}
