/*
 * Supplies ISettingsReport with no overrides, relying entirely on the interface's default members.
 */
package com.ralmedor.host.init.core

import com.lm.components.settings.depends.ISettingsReport

class HostSettingsReport : ISettingsReport
