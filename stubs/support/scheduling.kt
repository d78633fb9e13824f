// Stand-in for the scheduling package that app.support.KotlinUtilsKt imports (no registry serves it under
// that name): only the members KotlinUtilsKt calls.
package scheduling

import priority.Priority
import time.Clock

abstract class SchedulerConfig {
    enum class Flag {
        DEVICE_IDLE
    }
}

data class PriorityConfig(val delta: Long, val maxAllowedDelay: Long, val flags: Set<SchedulerConfig.Flag>)

data class DefaultSchedulerConfig(val clock: Clock, val values: Map<Priority, PriorityConfig>) : SchedulerConfig()
