/*
 * Two constants, master and other; name() returns them lowercase as written.
 */
package com.bytedance.dreamina.settings.ug

enum class SupportMasterType {
    master,other;
}
