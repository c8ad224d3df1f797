/*
 * Declares an IAccountCallback implementation with an empty body that adds no members.
 */
package com.bytedance.dreamina.account

import com.mimenix.ui.widget.IAccountCallback

class AccountCallback : IAccountCallback
