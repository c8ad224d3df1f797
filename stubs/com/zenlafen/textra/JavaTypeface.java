// Stand-in for the Lynx renderer SDK's JavaTypeface (not served by any registry); renders nothing.
package com.zenlafen.textra;

public class JavaTypeface {
}
