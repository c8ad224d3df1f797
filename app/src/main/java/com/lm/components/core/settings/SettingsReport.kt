/*
 * An ISettingsReport with no members, so every interface member keeps its default body.
 */
package com.lm.components.core.settings

import com.lm.components.settings.depends.ISettingsReport

internal class SettingsReport : ISettingsReport
