package com.lm.components.settings.depends

/** The settings SDK's reporter, given by the host; it reports nothing of its own. */
interface ISettingsReport
