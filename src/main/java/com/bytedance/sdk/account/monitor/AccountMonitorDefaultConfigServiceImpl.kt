/*
 * Supplies the built-in monitoring configuration for account events as a MonitorConfig that maps
 * event names to EventConfig entries. Each entry carries a sampling rate, a priority, child-trace
 * permission and optional conditions. buildConfig creates a ConfigBuilder seeded from defaultSeed,
 * lets the caller's block register events through addEventConfigs, and then returns the builder's
 * config. Every EventConfig is built against that same config instance. Because
 * defaultMonitorConfig is a lazy delegate, the table is built once, on first access.
 */
package com.bytedance.sdk.account.monitor

import com.bytedance.sdk.account.monitor.condition.ConditionFactory
import com.bytedance.sdk.account.monitor.settings.EventConfig
import com.bytedance.sdk.account.monitor.settings.IAccountMonitorDefaultConfigService
import com.bytedance.sdk.account.monitor.settings.MonitorConfig

class AccountMonitorDefaultConfigServiceImpl : IAccountMonitorDefaultConfigService {

    override val defaultMonitorConfig: MonitorConfig by lazy {
        buildConfig {

            it.addEventConfigs(
                // ticket_guard
                "bd_ticket_guard_downstream_use_ticket_fail" to EventConfig(
                    it.config,
                    rate = 100,
                    priority = 0,
                    allowChildrenTrace = true
                ),
                "bd_ticket_guard_downstream_use_ticket_fail_no_sign" to it.eventConfig(1000),
                "bd_ticket_guard_use_ticket_fail" to EventConfig(it.config, allowChildrenTrace = true),
                "bd_ticket_guard_use_ticket_fail_no_sign" to EventConfig(it.config, allowChildrenTrace = true),
                "bd_ticket_guard_create_signature" to EventConfig(
                    it.config,
                    rate = 1000,
                    priority = 0,
                    conditionGroup = ConditionFactory.create {
                        // The condition group is keyed on the key_type parameter equalling
                        // ree_ecdh_hmac.
                        equalsTo("key_type", "ree_ecdh_hmac")
                    }
                ),
                "bd_ticket_guard_add_get_ticket_headers" to it.defaultEventConfig(),
                "bd_ticket_guard_add_use_ticket_headers" to it.defaultEventConfig(),

                "bd_ticket_guard_full_path" to EventConfig(
                    it.config,
                    rate = 20,
                    priority = 1,
                    allowChildrenTrace = true,
                ),
                "passport_full_path" to EventConfig(
                    it.config,
                    rate = 20,
                    priority = 1,
                    allowChildrenTrace = true,
                ),
                "passport_get_identity_token_from_cache" to EventConfig(it.config, rate = 1000, priority = 0),
                "bd_ticket_guard_get_private_key" to EventConfig(it.config, allowChildrenTrace = true)
            )

        }
    }

    fun buildConfig(build: (ConfigBuilder) -> Unit): MonitorConfig {
        // The seed goes through toUInt, so a negative defaultSeed wraps around; for example, -1
        // becomes 4294967295.
        val builder = ConfigBuilder(defaultSeed.toUInt())
        build(builder)
        return builder.config
    }

    class ConfigBuilder(seed: UInt) {
        val config = MonitorConfig(true, seed, "<account default>")

        /**
         * Shortcut for an entry with rate 0 and the other EventConfig defaults.
         */
        fun defaultEventConfig() = EventConfig(config, 0)

        /**
         * Shortcut for an entry with the given rate and priority 0; for example, eventConfig(1000)
         * is used for the downstream no_sign event.
         */
        fun eventConfig(rate: Int) = EventConfig(config, rate, priority = 0)

        /**
         * Entries are passed to putEvent in argument order.
         */
        fun addEventConfigs(vararg eventConfigs: Pair<String, EventConfig>) {
            eventConfigs.forEach {
                config.putEvent(it.first, it.second)
            }
        }
    }
}
