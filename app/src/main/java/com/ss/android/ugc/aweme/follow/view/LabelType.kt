/*
 * An empty singleton object that declares no members.
 */
package com.ss.android.ugc.aweme.follow.view

object LabelType {
}
