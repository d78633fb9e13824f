/*
 * Robolectric tests for the KotlinUtilsKt helpers: ASCII case changes, type capture by variance,
 * Koin context and scope lookup, class mapping, stack trace trimming, scheduler defaults,
 * construction per variant, entry selection, input hints, and ordinal and distance math. Each test
 * builds small anonymous objects of the interfaces involved. Where a helper should pass objects
 * through, the test checks by identity. contextAndScopeLookups changes
 * GlobalContext.koinApplication and leaves it set for the rest of the process.
 */
package app.support

import android.content.ComponentCallbacks
import android.content.Context
import android.content.res.Configuration
import android.os.SystemClock
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import androidx.appcompat.widget.WithHint
import androidscope.AndroidScopeComponent
import application.KoinApplication
import captured.CapturedType
import captured.CapturingSubstitution
import com.google.gson.internal.LinkedTreeMap
import component.KoinComponent
import component.KoinScopeComponent
import descriptors.KotlinType
import entries.EntryState
import exceptions.MissingContextException
import global.GlobalContext
import java.util.ArrayDeque
import java.util.TreeMap
import java.util.TreeSet
import java.util.concurrent.ConcurrentSkipListMap
import koin.Koin
import module.Module
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import priority.Priority
import qualifier.Qualifier
import scheduling.DefaultSchedulerConfig
import scheduling.SchedulerConfig
import scope.Scope
import storage.StorageManager
import types.IndexedSubstitution
import types.LazyType
import types.Substitution
import types.Type
import types.TypeProjection
import types.TypeProjectionImpl
import types.Variance
import typesystem.TypeVariance

/**
 * Robolectric supplies the Android framework on the JVM, which the context, view, activity and
 * SystemClock checks need.
 */
@RunWith(RobolectricTestRunner::class)
class KotlinUtilsKtTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * One shared Type instance, so assertSame can follow it through whatever
     * createCapturedIfNeeded wraps it in.
     */
    private val type = object : Type {}

    /**
     * A TypeProjection of the given kind over that type; star marks a star projection.
     */
    private fun projection(kind: Variance, star: Boolean = false) = object : TypeProjection {
        override fun getProjectionKind() = kind
        override fun isStarProjection() = star
        override fun getType() = type
    }

    /**
     * A type parameter whose only data is its declared variance.
     */
    private fun parameter(variance: Variance) = object : KotlinType {
        override fun getVariance() = variance
    }

    /**
     * No-op ComponentCallbacks, left open so tests can add Koin interfaces on top of it.
     */
    private open class Callbacks : ComponentCallbacks {
        override fun onConfigurationChanged(newConfig: Configuration) = Unit
        override fun onLowMemory() = Unit
    }

    @Test
    fun asciiHelpersChangeOnlyAsciiLetters() {
        // Only ASCII letters change: the leading é of "élan" stays, and an empty string comes back
        // empty.
        assertEquals("Koin", KotlinUtilsKt.capitalizeAscii("koin"))
        assertEquals("élan", KotlinUtilsKt.capitalizeAscii("élan"))
        assertEquals("", KotlinUtilsKt.capitalizeAscii(""))
        // Ä stays and B becomes b. '[' (code 91) sits just after 'Z' (90) and must not count as a
        // letter, which is also why "a[" at index 1 is not upper case.
        assertEquals("Äb[z", KotlinUtilsKt.toLowerCaseAscii("ÄB[z"))
        assertTrue(KotlinUtilsKt.isAsciiUpperCaseAt("aZ", 1))
        assertFalse(KotlinUtilsKt.isAsciiUpperCaseAt("a[", 1))
    }

    @Test
    fun typeCaptureFollowsVariance() {
        // The Variance constants, in declaration order, map to INV, IN and OUT.
        assertEquals(listOf(TypeVariance.INV, TypeVariance.IN, TypeVariance.OUT), Variance.values().map { KotlinUtilsKt.toTypeVariance(it) })
        val invariant = projection(Variance.INVARIANT)
        // An invariant projection comes back as is, and so does any projection when the parameter
        // is null.
        assertSame(invariant, KotlinUtilsKt.createCapturedIfNeeded(invariant, parameter(Variance.IN_VARIANCE)))
        val out = projection(Variance.OUT_VARIANCE)
        assertSame(out, KotlinUtilsKt.createCapturedIfNeeded(out, null))
        // An out projection on an out parameter keeps the plain type, and a star projection comes
        // back as a LazyType over it. An out projection on an in parameter becomes a CapturedType
        // that keeps the original projection.
        assertSame(type, KotlinUtilsKt.createCapturedIfNeeded(out, parameter(Variance.OUT_VARIANCE)).getType())
        val star = KotlinUtilsKt.createCapturedIfNeeded(projection(Variance.OUT_VARIANCE, true), parameter(Variance.OUT_VARIANCE))
        assertSame(type, (star.getType() as LazyType).type)
        assertSame(out, (KotlinUtilsKt.createCapturedIfNeeded(out, parameter(Variance.IN_VARIANCE)).getType() as CapturedType).projection)

        // Two arguments against one parameter: the wrapped substitution keeps one argument,
        // captured because out meets in.
        val indexed = KotlinUtilsKt.wrapWithCapturing(
            IndexedSubstitution(arrayOf(parameter(Variance.IN_VARIANCE)), arrayOf(out, invariant), false)
        ) as IndexedSubstitution
        assertEquals(1, indexed.arguments.size)
        assertTrue(indexed.arguments[0].getType() is CapturedType)
        // Any other substitution is wrapped in a CapturingSubstitution that delegates to it.
        val other = object : Substitution {}
        assertSame(other, (KotlinUtilsKt.wrapWithCapturing(other) as CapturingSubstitution).delegate)
    }

    @Test
    fun contextAndScopeLookups() {
        // The context is found under its class key in the scope's map; an empty scope throws
        // MissingContextException.
        val scope = Scope(mapOf(Context::class to context))
        assertSame(context, KotlinUtilsKt.androidContext(scope))
        val missing = assertThrows(MissingContextException::class.java) { KotlinUtilsKt.androidContext(Scope(emptyMap())) }
        assertTrue(missing.message!!.startsWith("Can't resolve Context instance."))

        val androidScope = Scope(emptyMap())
        // An object that is both an AndroidScopeComponent and a KoinScopeComponent yields its own
        // scope. A KoinComponent yields the scope of its own Koin application.
        val both = object : Callbacks(), AndroidScopeComponent, KoinScopeComponent {
            override fun getScope() = androidScope
        }
        assertSame(androidScope, KotlinUtilsKt.getKoinScope(both))
        val component = object : Callbacks(), KoinComponent {
            override fun getKoinApplication() = KoinApplication(Koin(scope))
        }
        assertSame(scope, KotlinUtilsKt.getKoinScope(component))
        // A plain ComponentCallbacks falls back to GlobalContext. Unset, it throws
        // IllegalStateException; set, it yields that application's scope.
        GlobalContext.koinApplication = null
        val notStarted = assertThrows(IllegalStateException::class.java) { KotlinUtilsKt.getKoinScope(Callbacks()) }
        assertEquals("KoinApplication has not been started", notStarted.message)
        GlobalContext.koinApplication = KoinApplication(Koin(scope))
        assertSame(scope, KotlinUtilsKt.getKoinScope(Callbacks()))

        // inner includes shared, which is also listed at top level; the result keeps inner first
        // and shared only once.
        val shared = Module(emptyList())
        val inner = Module(listOf(shared))
        val result = LinkedHashSet<Module>()
        KotlinUtilsKt.flattenModules(listOf(inner, shared), result)
        assertEquals(listOf(inner, shared), result.toList())
        // The key joins class name, qualifier and scope qualifier with colons. A null qualifier
        // leaves the middle empty, giving "::".
        assertEquals("java.lang.String:named:root", KotlinUtilsKt.indexKey(String::class, Qualifier("named"), Qualifier("root")))
        assertEquals("java.lang.String::root", KotlinUtilsKt.indexKey(String::class, null, Qualifier("root")))
    }

    @Test
    fun classHelpersMapPrimitivesAndWrappers() {
        // annotationClass gives the annotation's type, here RunWith read from this test class
        // itself.
        assertEquals(RunWith::class, KotlinUtilsKt.annotationClass(KotlinUtilsKtTest::class.java.getAnnotation(RunWith::class.java)!!))
        assertEquals(String::class.java, KotlinUtilsKt.javaClassOf(String::class))
        // javaObjectTypeOf boxes Int to Integer and leaves String alone. javaPrimitiveTypeOf turns
        // both Integer and Int into int and gives null for String.
        assertEquals(java.lang.Integer::class.java, KotlinUtilsKt.javaObjectTypeOf(Int::class))
        assertEquals(String::class.java, KotlinUtilsKt.javaObjectTypeOf(String::class))
        assertEquals(Integer.TYPE, KotlinUtilsKt.javaPrimitiveTypeOf(java.lang.Integer::class))
        assertEquals(Integer.TYPE, KotlinUtilsKt.javaPrimitiveTypeOf(Int::class))
        assertNull(KotlinUtilsKt.javaPrimitiveTypeOf(String::class))
        assertEquals(String::class, KotlinUtilsKt.toKClass(String::class.java))
    }

    @Test
    fun trimKeepsTheFirstAndLast512Frames() {
        val utils = KotlinUtilsKt(0)
        val short = Array(1024) { StackTraceElement("C", "m$it", null, it) }
        // At 1024 frames, which is 512 + 512, nothing is cut and the very same array comes back.
        assertSame(short, utils.trim(short))
        val long = Array(3000) { StackTraceElement("C", "m$it", null, it) }
        // At 3000 frames the middle goes: 0..511 and 2488..2999 remain, since 3000 − 512 = 2488,
        // for 1024 frames in all.
        assertArrayEquals(long.sliceArray(0..511) + long.sliceArray(2488..2999), utils.trim(long))
    }

    @Test
    fun schedulerConfigCoversEveryPriority() {
        val config = KotlinUtilsKt(0).get() as DefaultSchedulerConfig
        // Deltas are listed in Priority's declaration order. Only VERY_LOW carries the DEVICE_IDLE
        // flag, and DEFAULT has no flags.
        assertEquals(listOf(30000L, 1000L, 86400000L), Priority.values().map { config.values[it]!!.delta })
        assertEquals(setOf(SchedulerConfig.Flag.DEVICE_IDLE), config.values[Priority.VERY_LOW]!!.flags)
        assertTrue(config.values[Priority.DEFAULT]!!.flags.isEmpty())
    }

    @Test
    fun instanceCallsConstructApplyAndClock() {
        // Variants 3, 4, 5 and 6 construct TreeSet, ArrayDeque, ConcurrentSkipListMap and TreeMap,
        // and 0 constructs Gson's LinkedTreeMap.
        assertEquals(
            listOf(TreeSet::class, ArrayDeque::class, ConcurrentSkipListMap::class, TreeMap::class, LinkedTreeMap::class),
            listOf(3, 4, 5, 6, 0).map { KotlinUtilsKt(it).construct()::class }
        )
        var prepared = 0
        // Built from a StorageManager, the instance takes variant 12 and calls prepare exactly
        // once during construction, which prepared counts.
        val storage = KotlinUtilsKt(object : StorageManager {
            override fun prepare() {
                prepared++
            }
        })
        assertEquals(12, storage.variant)
        assertEquals(1, prepared)
        // That variant also constructs a LinkedTreeMap, and apply(null) reports a true result.
        assertTrue(storage.construct() is LinkedTreeMap<*, *>)
        assertEquals(true, storage.apply(null).result)
        // Exact equality holds because Robolectric's shadowed SystemClock does not advance on its
        // own between the two reads.
        assertEquals(SystemClock.elapsedRealtime(), storage.elapsedRealtime())
    }

    @Test
    fun selectKeysKeepsEnabledEntriesInOrder() {
        // The map keeps insertion order. A true first EntryState flag drops "off", a true second
        // flag drops "gone", and the predicate drops "skip". "b" before "a" shows the order is
        // kept, not sorted.
        val map = linkedMapOf(
            "b" to EntryState(false, false), "a" to EntryState(false, false),
            "off" to EntryState(true, false), "gone" to EntryState(false, true), "skip" to EntryState(false, false)
        )
        assertEquals(listOf("b", "a"), KotlinUtilsKt.selectKeys(map) { it != "skip" })
        // A null first flag makes selectKeys throw NullPointerException.
        assertThrows(NullPointerException::class.java) { KotlinUtilsKt.selectKeys(mapOf("x" to EntryState(null, false))) { true } }
    }

    @Test
    fun viewHelpersSetHintAndBackOwner() {
        // The hint source is the EditText's grandparent, with a plain FrameLayout between them, so
        // the lookup must walk up more than one level.
        val parent = object : FrameLayout(context), WithHint {
            override fun getHint() = "Search"
        }
        val view = EditText(context)
        FrameLayout(context).also { parent.addView(it) }.addView(view)
        val info = EditorInfo()
        // Without an input connection the hint stays unset; with one, it is copied from the
        // WithHint ancestor.
        KotlinUtilsKt.setHintFromParent(info, null, view)
        assertNull(info.hintText)
        KotlinUtilsKt.setHintFromParent(info, BaseInputConnection(view, false), view)
        assertEquals("Search", info.hintText)

        val owner = org.robolectric.Robolectric.buildActivity(androidx.activity.ComponentActivity::class.java).get()
        // The owner is stored as the view's tag under the view-tree back-dispatcher owner id.
        KotlinUtilsKt.setOnBackPressedOwner(view, owner)
        assertSame(owner, view.getTag(androidx.activity.R.id.view_tree_on_back_pressed_dispatcher_owner))
    }

    @Test
    fun fromOrdinalAndDistance() {
        // Ordinals 0, 1 and 2 map to 1, 2 and 3. 5, beyond that range, gives 1 like 0.
        assertEquals(listOf(1, 2, 3, 1), listOf(0, 1, 2, 5).map { KotlinUtilsKt.fromOrdinal(it) })
        // (0,0) to (3,4) is √(9 + 16) = 5, checked with zero tolerance.
        assertEquals(5f, KotlinUtilsKt.distance(0f, 0f, 3f, 4f), 0f)
    }
}
