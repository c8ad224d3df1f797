/*
 * Final class that declares no members.
 */
package com.ss.android.ugc.aweme.common;

public final class ListQueryType {
}
