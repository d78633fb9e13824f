// Stand-in for the clocksource package that app.support.KotlinUtilsKt imports (no registry serves it under
// that name): only the members KotlinUtilsKt calls.
package clocksource

import android.os.SystemClock
import time.Clock

class ClockSource(val id: Int) : Clock {
    override fun elapsedRealtime() = SystemClock.elapsedRealtime()
}
