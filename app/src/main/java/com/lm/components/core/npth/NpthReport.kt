/*
 * Implements INpthReport with an empty body, overriding none of its members.
 */
package com.lm.components.core.npth

import com.lm.components.npth.INpthReport

class NpthReport : INpthReport
