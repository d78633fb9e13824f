/*
 * Gathers stateless helpers and small interface implementations. The companion's static functions
 * cover Koin lookups (Android context, scope for a component, index keys, module flattening),
 * Kotlin and Java class conversion, ASCII-only case changes and type-projection capturing. Few
 * helpers call one another: wrapWithCapturing runs createCapturedIfNeeded on each argument, and
 * annotationClass goes through toKClass. The instance side implements five single-method
 * interfaces, and its only state is variant, which only construct reads.
 */
package app.support

import android.content.ComponentCallbacks
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.TextView
import androidx.activity.R
import androidx.appcompat.widget.AppCompatDrawableManager
import androidx.appcompat.widget.WithHint
import androidscope.AndroidScopeComponent
import application.KoinApplication
import captured.CapturedType
import captured.CapturedTypeConstructor
import captured.CapturingSubstitution
import clocksource.ClockSource
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.internal.ObjectConstructor
import component.KoinComponent
import component.KoinScopeComponent
import descriptors.KotlinType
import entries.EntryState
import exceptions.MissingContextException
import global.GlobalContext
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.TreeMap
import java.util.TreeSet
import java.util.concurrent.ConcurrentSkipListMap
import javax.inject.Provider
import koin.Koin
import kotlin.reflect.KClass
import module.Module
import names.ClassNames
import priority.Priority
import qualifier.Qualifier
import scheduling.DefaultSchedulerConfig
import scheduling.PriorityConfig
import scheduling.SchedulerConfig
import scope.Scope
import stacktrace.StackTraceTrimmer
import storage.LockBasedStorageManager
import storage.StorageManager
import tasks.Task
import tasks.Tasks
import tasks.Transformer
import time.Clock
import types.IndexedSubstitution
import types.LazyType
import types.Substitution
import types.Type
import types.TypeAttributes
import types.TypeProjection
import types.TypeProjectionImpl
import typesystem.TypeVariance

/**
 * One instance serves as a task transformer, object constructor, stack-trace trimmer, clock and
 * provider at once; variant is fixed at creation and affects construct alone.
 */
class KotlinUtilsKt(
    // selects which collection construct() creates
    @JvmField val variant: Int
) : Transformer<Void, Boolean>, ObjectConstructor<Any>, StackTraceTrimmer, Clock, Provider<Any> {

    companion object {
        @JvmStatic
        fun androidContext(scope: Scope): Context {
            // Any exception from the scope lookup, not just a missing definition, becomes a
            // MissingContextException with the setup hint.
            return try {
                scope.get(null, Context::class, null) as Context
            } catch (e: Exception) {
                throw MissingContextException(
                    "Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration.",
                    0
                )
            }
        }

        @JvmStatic
        fun capitalizeAscii(s: String): String {
            // An empty string is returned before s[0] is read, which would otherwise throw.
            if (s.length == 0) {
                return s
            }
            var result = s
            val first = s[0]
            // '{' is the character after 'z', so only ASCII a to z are raised; "élan" comes back
            // unchanged and "kotlin" becomes "Kotlin".
            if ('a' <= first && first < '{') {
                result = StringBuilder(s.length).append(Character.toUpperCase(first)).append(s, 1, s.length).toString()
            }
            return result
        }

        @JvmStatic
        fun toTypeVariance(variance: types.Variance): TypeVariance {
            // Maps by ordinal, so the declaration order of types.Variance must stay invariant, in,
            // out.
            return when (variance.ordinal) {
                0 -> TypeVariance.INV
                1 -> TypeVariance.IN
                2 -> TypeVariance.OUT
                else -> throw NoWhenBranchMatchedException()
            }
        }

        @JvmStatic
        fun createCapturedIfNeeded(projection: TypeProjection, parameter: KotlinType?): TypeProjection {
            // A null parameter or an invariant projection is returned as is, with nothing wrapped.
            if (parameter != null && projection.getProjectionKind() != types.Variance.INVARIANT) {
                // When the parameter already declares the projection's variance there is nothing
                // to capture, and only the type is rewrapped. A star projection's type is read
                // lazily, through a storage manager without locks.
                if (parameter.getVariance() == projection.getProjectionKind()) {
                    return if (projection.isStarProjection()) {
                        TypeProjectionImpl(LazyType(LockBasedStorageManager.NO_LOCKS) { projection.getType() })
                    } else {
                        TypeProjectionImpl(projection.getType())
                    }
                }
                // Variances differ, so the projection is turned into a captured type built on its
                // own constructor.
                val constructor = CapturedTypeConstructor(projection)
                return TypeProjectionImpl(CapturedType(projection, constructor, false, TypeAttributes.empty))
            }
            return projection
        }

        @JvmStatic
        fun distance(x1: Float, y1: Float, x2: Float, y2: Float): Float {
            // Math.hypot avoids overflow in the squared terms. For example, (0,0) to (3,4) gives
            // 5.
            return Math.hypot((x2 - x1).toDouble(), (y2 - y1).toDouble()).toFloat()
        }

        @JvmStatic
        fun flattenModules(modules: List<Module>, result: LinkedHashSet<Module>) {
            // Depth-first and pre-order: each module is added before its included modules. Because
            // the set keeps first-insertion order, a module reached twice stays at its first
            // position.
            for (module in modules) {
                result.add(module)
                flattenModules(module.includedModules, result)
            }
        }

        @JvmStatic
        fun annotationClass(annotation: Annotation): KClass<*> {
            val type = (annotation as java.lang.annotation.Annotation).annotationType()
            return toKClass(type)
        }

        @JvmStatic
        fun getDrawable(context: Context, resId: Int): Drawable? {
            return AppCompatDrawableManager.get().getDrawable(context, resId)
        }

        @JvmStatic
        fun <T : Any> javaClassOf(kClass: KClass<T>): Class<T> {
            return kClass.java
        }

        @JvmStatic
        fun javaObjectTypeOf(kClass: KClass<*>): Class<*> {
            // Non-primitive classes, boxed ones included, are returned unchanged; only primitives
            // are swapped for their box, so int gives java.lang.Integer.
            var type: Class<*> = kClass.java
            if (!type.isPrimitive) {
                return type
            }
            when (type.name) {
                "double" -> type = java.lang.Double::class.java
                "int" -> type = java.lang.Integer::class.java
                "byte" -> type = java.lang.Byte::class.java
                "char" -> type = java.lang.Character::class.java
                "long" -> type = java.lang.Long::class.java
                "void" -> type = java.lang.Void::class.java
                "boolean" -> type = java.lang.Boolean::class.java
                "float" -> type = java.lang.Float::class.java
                "short" -> type = java.lang.Short::class.java
                else -> {
                }
            }
            return type
        }

        @JvmStatic
        fun javaPrimitiveTypeOf(kClass: KClass<*>): Class<*>? {
            // The reverse of javaObjectTypeOf. A class that is neither primitive nor one of the
            // nine boxes yields null, so String maps to null.
            val type: Class<*> = kClass.java
            if (type.isPrimitive) {
                return type
            }
            return when (type.name) {
                "java.lang.Integer" -> java.lang.Integer.TYPE
                "java.lang.Float" -> java.lang.Float.TYPE
                "java.lang.Short" -> java.lang.Short.TYPE
                "java.lang.Character" -> java.lang.Character.TYPE
                "java.lang.Boolean" -> java.lang.Boolean.TYPE
                "java.lang.Byte" -> java.lang.Byte.TYPE
                "java.lang.Long" -> java.lang.Long.TYPE
                "java.lang.Void" -> java.lang.Void.TYPE
                "java.lang.Double" -> java.lang.Double.TYPE
                else -> null
            }
        }

        @JvmStatic
        fun getKoinScope(callbacks: ComponentCallbacks): Scope {
            // Order matters: an object implementing more than one of these interfaces gets the
            // first matching scope. Anything else falls back to the global Koin root scope, which
            // must have been started.
            return when (callbacks) {
                is AndroidScopeComponent -> callbacks.getScope()
                is KoinScopeComponent -> callbacks.getScope()
                is KoinComponent -> (callbacks.getKoinApplication().koin as Koin).rootScope
                else -> {
                    val application: KoinApplication = GlobalContext.koinApplication
                        ?: throw IllegalStateException("KoinApplication has not been started")
                    (application.koin as Koin).rootScope
                }
            }
        }

        @JvmStatic
        fun toKClass(clazz: Class<*>): KClass<*> {
            return clazz.kotlin
        }

        @JvmStatic
        fun indexKey(clazz: KClass<*>, qualifier: Qualifier?, scopeQualifier: Qualifier): String {
            // A null qualifier contributes an empty segment, so the key reads full name, "::",
            // then the scope qualifier's string form.
            val qualifierValue: String = qualifier?.getValue() ?: ""
            return ClassNames.getFullName(clazz) + ":" + qualifierValue + ":" + scopeQualifier
        }

        @JvmStatic
        fun isAsciiUpperCaseAt(s: String, index: Int): Boolean {
            val ch = s[index]
            return 'A' <= ch && ch < '['
        }

        @JvmStatic
        fun selectKeys(map: Map<*, *>, predicate: (String) -> Boolean): ArrayList<Any?> {
            // First pass keeps only entries whose EntryState is neither disabled nor removed. The
            // linked map preserves the source map's iteration order.
            val enabled = LinkedHashMap<Any?, Any?>()
            for (entry in map.entries) {
                val state = entry.value as EntryState?
                val disabled: Boolean? = state?.disabled
                if (!disabled!! && !state!!.removed) {
                    enabled[entry.key] = entry.value
                }
            }
            val result = ArrayList<Any?>()
            // Second pass filters the surviving keys, which must be Strings, by the predicate; the
            // result lists them in the same order.
            for (key in enabled.keys) {
                if (predicate(key as String)) {
                    result.add(key)
                }
            }
            return result
        }

        @JvmStatic
        fun setHintFromParent(info: EditorInfo, connection: InputConnection?, view: TextView) {
            // Runs only when an input connection exists and no hint was set, so an explicit hint
            // is never overwritten.
            if (connection != null && info.hintText == null) {
                var parent = view.parent
                // Stops at the first parent that is not a View. The nearest WithHint supplies
                // the hint.
                while (parent is View) {
                    if (parent is WithHint) {
                        info.hintText = parent.getHint()
                        return
                    }
                    parent = parent.parent
                }
            }
        }

        @JvmStatic
        fun setOnBackPressedOwner(view: View, owner: BackPressedDispatcherOwner) {
            // The owner is stored as a view tag under this id, so a later lookup must read the
            // same id.
            view.setTag(R.id.view_tree_on_back_pressed_dispatcher_owner, owner)
        }

        @JvmStatic
        fun toLowerCaseAscii(s: String): String {
            val sb = StringBuilder(s.length)
            val length = s.length
            var i = 0
            while (i < length) {
                var ch = s[i]
                // Only ASCII A to Z, up to '[', are lowered; "ÄBc" becomes "Äbc", because 'Ä' is
                // left as is.
                if ('A' <= ch && ch < '[') {
                    ch = Character.toLowerCase(ch)
                }
                sb.append(ch)
                ++i
            }
            return sb.toString()
        }

        @JvmStatic
        fun wrapWithCapturing(substitution: Substitution): Substitution {
            // Arguments and parameters are paired by index. zip stops at the shorter array, and
            // the rebuilt substitution keeps the original parameters.
            if (substitution is IndexedSubstitution) {
                val arguments: Array<TypeProjection> = substitution.arguments
                val parameters: Array<KotlinType> = substitution.parameters
                val captured = arguments.zip(parameters).map { (argument, parameter) ->
                    createCapturedIfNeeded(argument, parameter)
                }
                return IndexedSubstitution(parameters, captured.toTypedArray(), true)
            }
            // A substitution that is not indexed is wrapped whole rather than per argument.
            return CapturingSubstitution(substitution, true)
        }

        // values are the ordinals plus one
        @JvmStatic
        fun fromOrdinal(ordinal: Int): Int {
            // Example: ordinal 2 returns 3. Any ordinal outside 0 to 2, such as 5 or -1, falls
            // through to 1.
            val values = intArrayOf(1, 2, 3)
            for (i in 0 until 3) {
                val value = values[i]
                if (value - 1 == ordinal) {
                    return value
                }
            }
            return 1
        }
    }

    /**
     * Calls prepare on the storage manager; variant 12 matches no construct branch, so this
     * instance constructs LinkedTreeMap.
     */
    constructor(storageManager: StorageManager) : this(12) {
        storageManager.prepare()
    }

    override fun apply(v: Void?): Task<Boolean> {
        // The input is ignored, and every call returns an already completed task holding true.
        return Tasks.forResult(true)
    }

    override fun elapsedRealtime(): Long {
        return SystemClock.elapsedRealtime()
    }

    // keeps the first and the last 512 frames
    @Suppress("UNCHECKED_CAST")
    override fun trim(stackTraceElements: Array<StackTraceElement>): Array<StackTraceElement>? {
        // Traces of 1024 frames or fewer come back as the same array, not a copy.
        if (stackTraceElements.size <= 1024) {
            return stackTraceElements
        }
        val maxLength = 1024
        val trimmed = arrayOfNulls<StackTraceElement>(maxLength)
        System.arraycopy(stackTraceElements, 0, trimmed, 0, 512)
        // Example: with 1500 frames, indices 988 to 1499 fill slots 512 to 1023, after frames 0 to
        // 511. Both copies fill all 1024 slots, so the cast finds no nulls.
        System.arraycopy(
            stackTraceElements,
            stackTraceElements.size - 512,
            trimmed,
            512,
            512
        )
        return trimmed as Array<StackTraceElement>
    }

    override fun get(): Any {
        // Each call builds a fresh config rather than reusing one.
        val clock = ClockSource(20)
        val configs = HashMap<Priority, PriorityConfig>()
        configs[Priority.DEFAULT] = PriorityConfig(30000L, 86400000L, Collections.emptySet())
        configs[Priority.HIGHEST] = PriorityConfig(1000L, 86400000L, Collections.emptySet())
        val idleFlags = Collections.unmodifiableSet(HashSet(Arrays.asList(SchedulerConfig.Flag.DEVICE_IDLE)))
        configs[Priority.VERY_LOW] = PriorityConfig(86400000L, 86400000L, idleFlags)
        // Three priorities are configured, so this throws whenever Priority declares more values
        // than DEFAULT, HIGHEST and VERY_LOW.
        if (configs.keys.size < Priority.values().size) {
            throw IllegalStateException("Not all priorities have been configured")
        }
        return DefaultSchedulerConfig(clock, configs)
    }

    override fun construct(): Any {
        // Variant 3 gives a TreeSet, 4 an ArrayDeque, 5 a ConcurrentSkipListMap and 6 a TreeMap.
        // Any other value, such as the 12 from the secondary constructor, gives a LinkedTreeMap.
        return when (variant) {
            3 -> TreeSet<Any>()
            4 -> ArrayDeque<Any>()
            5 -> ConcurrentSkipListMap<Any, Any>()
            6 -> TreeMap<Any, Any>()
            else -> LinkedTreeMap<Any, Any>()
        }
    }
}
