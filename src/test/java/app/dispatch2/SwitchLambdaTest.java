/*
 * Tests each SwitchLambda case on its own, outside any activity. The run helper builds the lambda
 * from a case index and a captured object, then invokes it on one input. Each test checks the
 * returned value or what the captured object holds afterwards. One test instead reaches case 15
 * through the four-argument constructor and reads caseIndex back. Index 29 exercises the default
 * branch.
 */
package app.dispatch2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.*;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import kotlin.UninitializedPropertyAccessException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Each library case of SwitchLambda on the stand-ins it is written against. */
@RunWith(RobolectricTestRunner.class)
public class SwitchLambdaTest {
    /**
     * The case index picks the branch; the captured object is what that branch works on, and input
     * is the single call argument.
     */
    private static Object run(int caseIndex, Object captured, Object input) {
        return new SwitchLambda(caseIndex, captured).invoke(input);
    }

    /**
     * Builds a dotted name key of the type the case-4 settings map is keyed by.
     */
    private static o6.c_2 name(String dotted) {
        return new o6.c_2(dotted);
    }

    @Test
    public void case0FirstIndexOrMinusOne() {
        IndexedElements elements = new IndexedElements(List.of("a", "b", "a"));
        // "a" appears at 0 and 2, and the first index, 0, wins; an absent value such as "z" gives
        // -1.
        assertEquals(0, run(0, elements, "a"));
        assertEquals(1, run(0, elements, "b"));
        assertEquals(-1, run(0, elements, "z"));
    }

    @Test
    public void case3MemberKeyInSpecialTable() {
        S5.FunctionDescriptor intValue = new S5.FunctionDescriptor("intValue()I", List.of());
        // With the same input, only the captured descriptor changes; key "intValue()I" gives true
        // and "get(I)I" gives false.
        assertEquals(true, run(3, intValue, intValue));
        assertEquals(false, run(3, new S5.FunctionDescriptor("get(I)I", List.of()), intValue));
    }

    @Test
    public void case4ShortestRelativeNameOrNull() {
        Map<o6.c_2, String> settings = new LinkedHashMap<>();
        settings.put(name("a.b"), "parent");
        settings.put(name("a.b.c"), "exact");
        settings.put(name("x"), "other");
        w2.r_2 owner = new w2.r_2(settings, null, null);
        // An exact key beats its parent, so "a.b.c" maps to "exact". For "a.b.d", the nearest
        // enclosing name "a.b" gives "parent". "y.z" shares no prefix with any key and gives null.
        assertEquals("exact", run(4, owner, name("a.b.c")));
        assertEquals("parent", run(4, owner, name("a.b.d")));
        assertNull(run(4, owner, name("y.z")));
    }

    @Test
    public void forwardingCases() {
        // Each forwarding case hands its input to the captured object; the assertion reads the
        // field that call changed.
        Z.B_2 animator = new Z.B_2();
        run(5, animator, 0.25f);
        // Case 5 stores the float input at animator.b.M.f unchanged.
        assertEquals(0.25f, animator.b.M.f, 0f);
        b7.i action = new b7.i();
        // Case 10 ignores its null input and acts on the captured action, leaving its counter at
        // 1.
        run(10, action, null);
        assertEquals(1, action.a);
        K0.D_2 receiver = new K0.D_2();
        c1.b_2 event = new c1.b_2();
        run(14, receiver, event);
        assertSame(event, receiver.a);
        e7.a_2 builder = new e7.a_2();
        // Case 19 ignores the captured object and sets the builder's b to the constant o5.u_2.K.
        run(19, new g7.L_2(), builder);
        assertSame(o5.u_2.K, builder.b);
        h0.A_2 values = new h0.A_2();
        run(22, values, "v");
        assertEquals(List.of("v"), values.a);
        Set<Object> set = new HashSet<>();
        // Case 23 adds the input to the captured set.
        run(23, set, "x");
        assertEquals(Set.of("x"), set);
    }

    @Test
    public void case6HidesViewAfterSeconds() {
        View view = new View(RuntimeEnvironment.getApplication());
        Looper looper = Looper.getMainLooper();
        // The captured handler posts on the main looper and the 3 is a delay in seconds; the view
        // is hidden only once 3000 ms have passed.
        run(6, new Z4.X_2(new Handler(looper), 3), view);
        // At 2999 ms the view is still visible; one more millisecond crosses the delay and it
        // becomes GONE.
        shadowOf(looper).idleFor(Duration.ofMillis(2999));
        assertEquals(View.VISIBLE, view.getVisibility());
        shadowOf(looper).idleFor(Duration.ofMillis(1));
        assertEquals(View.GONE, view.getVisibility());
    }

    @Test
    public void case8MapsAnnotationInScope() {
        V5.ReflectAnnotation annotation = new V5.ReflectAnnotation(getClass().getAnnotation(RunWith.class));
        // Case 8 pairs the input annotation with the captured context and flag in a new Mapped
        // value, keeping all three unchanged.
        Z5.c_2.Mapped mapped = (Z5.c_2.Mapped) run(8, new b6.c_2("context", true), annotation);
        assertEquals(List.of("context", annotation, true), List.of(mapped.context, mapped.annotation, mapped.flag));
    }

    @Test
    public void case9TypeParameterIndexOrNull() {
        P5.ClassDescriptor map = new P5.ClassDescriptor("Map", null);
        K0.S_2 owner = new K0.S_2(2, new B.i(new b6.a_2(), null, null), map);
        V5.ReflectTypeParameter value = new V5.ReflectTypeParameter(Map.class.getTypeParameters()[1]);
        ((Map) owner.O).put(value, 1);
        // The descriptor index is the owner's offset plus the mapped index, here 2 + 1 = 3, and
        // its context links back to the owner.
        c6.E_2 descriptor = (c6.E_2) run(9, owner, value);
        assertEquals(3, descriptor.c);
        assertSame(owner, ((B.i) descriptor.a).M);
        // Map's first type parameter K was never put into the map, so the lookup finds nothing and
        // the case returns null.
        assertNull(run(9, owner, new V5.ReflectTypeParameter(Map.class.getTypeParameters()[0])));
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void case11SizeInDpAndRedTint() {
        R4.d_2 sized = new R4.d_2(), unsized = new R4.d_2();
        // Both drawables get resources before use; the last two assertions show that leaving a
        // unset throws, whether or not a size is given.
        sized.a = unsized.a = RuntimeEnvironment.getApplication().getResources();
        run(11, 24, sized);
        run(11, null, unsized);
        // Under xhdpi one dp is two pixels, so size 24 gives 48 by 48 bounds; a null size leaves
        // the bounds empty.
        assertEquals(new Rect(0, 0, 48, 48), sized.getBounds());
        assertEquals(new Rect(), unsized.getBounds());
        // The red tint is applied in both branches, sized or not.
        assertEquals(Color.RED, sized.tint.getDefaultColor());
        assertEquals(Color.RED, unsized.tint.getDefaultColor());
        assertThrows(UninitializedPropertyAccessException.class, () -> run(11, 24, new R4.d_2()));
        assertThrows(UninitializedPropertyAccessException.class, () -> run(11, null, new R4.d_2()));
    }

    @Test
    public void case12SkipsInterfaceObjectMethods() throws Exception {
        c6.a_2 all = new c6.a_2(m -> true);
        Set<String> kept = new HashSet<>();
        // getMethods on the Annotation interface returns only its own four declared methods, three
        // of which share names and signatures with Object's methods.
        for (Method method : Annotation.class.getMethods()) {
            if ((Boolean) run(12, all, new V5.ReflectMethod(method))) {
                kept.add(method.getName());
            }
        }
        // equals, hashCode and toString are rejected as Object methods declared on an interface,
        // so only annotationType reaches the accept-all filter.
        assertEquals(Set.of("annotationType"), kept);
        V5.ReflectMethod objectToString = new V5.ReflectMethod(Object.class.getMethod("toString"));
        // Object's own toString is not skipped; its answer comes from the captured filter, true
        // with accept-all and false with reject-all.
        assertEquals(true, run(12, all, objectToString));
        assertEquals(false, run(12, new c6.a_2(m -> false), objectToString));
    }

    @Test
    public void case13MemberScope() {
        c6.i javaClass = new c6.i("context", String.class, "extra", "scope");
        // Case 13 builds a scope from the captured class's context, the class itself, its Java
        // class, a fixed true flag and its scope; the "extra" argument is not carried over.
        c6.n_2 scope = (c6.n_2) run(13, javaClass, new G6.f());
        assertEquals(List.of("context", javaClass, String.class, true, "scope"),
                List.of(scope.a, scope.b, scope.c, scope.d, scope.e));
    }

    @Test
    public void case15NoRefinedType() {
        // The four-argument constructor chooses case 15 itself, which is why caseIndex is read
        // back instead of passed.
        SwitchLambda refiner = new SwitchLambda(new P5.ClassDescriptor("Box", null), new d6.e_2(), null, new d6.a_2());
        assertEquals(15, refiner.caseIndex);
        assertNull(refiner.invoke(new G6.f()));
    }

    @Test
    public void case16And20DescribeElement() {
        String[] names = {"id", "name"};
        o6.f[] serialNames = {o6.f.e("kotlin.Int"), o6.f.e("kotlin.String")};
        // Cases 16 and 20 read the name and serial name at the given index and join them with ":
        // ", so index 1 gives "name: kotlin.String".
        assertEquals("name: kotlin.String", run(16, new e7.f(names, serialNames), 1));
        assertEquals("id: kotlin.Int", run(20, new g7.O_2(names, serialNames), 0));
    }

    @Test
    public void case17StarProjectionAndFewerArguments() {
        P5.U_2 k = new P5.TypeParameterDescriptor("K"), v = new P5.TypeParameterDescriptor("V");
        F6.B_2 arg = new F6.B_2(null, List.of());
        arg.a = Set.of("NotNull");
        // The constructor has three parameters K, V and W but only two arguments, so W gets no
        // item.
        F6.B_2 type = new F6.B_2(new F6.TypeConstructor(List.of(k, v, new P5.TypeParameterDescriptor("W"))),
                List.of(new F6.TypeProjection(null), new F6.TypeProjection(arg)));
        Y5.u_2 outer = new Y5.u_2(Set.of("ReadOnly"));
        d2.b_2 context = new d2.b_2(false, new B.i(new b6.a_2(), null, null));
        // A null-type projection becomes a star item with no type, the outer annotations and its
        // parameter K.
        List<g6.a_2> items = (List<g6.a_2>) run(17, context, new g6.a_2(type, outer, null));
        g6.a_2 star = items.get(0), typed = items.get(1);
        assertEquals(2, items.size());
        assertEquals(Arrays.asList(null, outer, k), Arrays.asList(star.a, star.b, star.c));
        // A typed projection keeps its argument and parameter V, and its annotation set merges the
        // outer {"ReadOnly"} with the argument's {"NotNull"}.
        assertEquals(List.of(arg, v, Set.of("ReadOnly", "NotNull")), List.of(typed.a, typed.c, typed.b.a));
    }

    @Test
    public void case17StrictMode() {
        d2.b_2 strict = new d2.b_2(true, null);
        // In strict mode an input type outside the handled kind gives null, while a type variable
        // marker is rejected.
        assertNull(run(17, strict, new g6.a_2(new d6.g_2(), null, null)));
        Exception e = assertThrows(IllegalArgumentException.class,
                () -> run(17, strict, new g6.a_2(new I6.TypeVariableMarker("T"), null, null)));
        // The message names the unhandled value and its class in the form "couldn't handle:
        // <value>, <class>".
        assertEquals("ClassicTypeSystemContext couldn't handle: T, class I6.TypeVariableMarker", e.getMessage());
    }

    @Test
    public void case18ParameterTypeAtCapturedIndex() {
        F6.B_2 first = new F6.B_2(null, List.of()), second = new F6.B_2(null, List.of());
        S5.V_2 a0 = new S5.V_2(0, first), a1 = new S5.V_2(1, second);
        // The captured V_2's index 1 picks the function's second value parameter, and its type is
        // returned as the same instance.
        assertSame(second, run(18, new S5.V_2(1, null), new S5.FunctionDescriptor("f(II)V", List.of(a0, a1))));
    }

    @Test
    public void case21ShutDownWithAndWithoutJob() {
        Throwable error = new IllegalStateException("effect failed");
        T6.g0_2 job = new T6.g0_2();
        h0.i0_2 running = new h0.i0_2(job), idle = new h0.i0_2(null);
        running.m = "pending";
        // With a job, the job is cancelled with a cause wrapping the error, the pending m is
        // cleared, and d holds the error itself.
        run(21, running, error);
        run(21, idle, error);
        assertSame(error, job.cause.getCause());
        assertNull(running.m);
        assertSame(error, running.d);
        // Without a job, d becomes a CancellationException whose cause is the error; both owners
        // end in ShutDown.
        assertTrue(idle.d instanceof CancellationException);
        assertSame(error, idle.d.getCause());
        assertEquals(List.of(h0.c0_2.ShutDown, h0.c0_2.ShutDown), List.of(running.o.value, idle.o.value));
    }

    @Test
    public void case24MethodConstructorAndFieldAnnotations() {
        // A local class, so its constructor takes the enclosing test instance as a hidden first
        // parameter.
        class Fx {
            @Deprecated int count;
            int plain;

            Fx(@Deprecated String label) {}

            @Deprecated void go(@Deprecated int times) {}
        }
        h6.c_2 result = (h6.c_2) run(24, new Q3.t2_2(), new U5.b_2(Fx.class));
        Set<String> keys = new TreeSet<>();
        result.a.keySet().forEach(key -> keys.add(key.toString()));
        // Only annotated members appear; plain is absent. The label parameter sits at index 1
        // because of the hidden outer parameter, and go's times parameter at index 0. Keys join
        // the name and JVM descriptor, plus @index for parameters.
        assertEquals(new TreeSet<>(List.of("count#I", "go(I)V", "go(I)V@0",
                "<init>(Lapp/dispatch2/SwitchLambdaTest;Ljava/lang/String;)V@1")), keys);
    }

    @Test
    public void case26FeedsFuture() {
        n2.l_2 done = new n2.l_2(), cancelled = new n2.l_2(), failed = new n2.l_2();
        // A null input while the future is still incomplete is rejected; once the future is
        // complete, the same null input passes.
        assertThrows(IllegalArgumentException.class, () -> run(26, done, null));
        done.K.complete("ok");
        run(26, done, null);
        // A CancellationException input cancels the future.
        run(26, cancelled, new CancellationException());
        assertTrue(cancelled.K.isCancelled());
        IOException cause = new IOException("disk");
        // Any other throwable fails the future with its cause, so get reports the IOException and
        // not the RuntimeException around it.
        run(26, failed, new RuntimeException(cause));
        assertSame(cause, assertThrows(ExecutionException.class, failed.K::get).getCause());
    }

    @Test
    public void case27And28SelfReferences() {
        o5.a_2 collection = new o5.a_2();
        o5.e_2 map = new o5.e_2();
        // Elements equal to the captured collection print as "(this Collection)"; others print
        // through toString.
        assertEquals("(this Collection)", run(27, collection, collection));
        assertEquals("1", run(27, collection, 1));
        // Case 28 formats an entry as key=value and replaces either side that is the map itself
        // with "(this Map)".
        assertEquals("(this Map)=1", run(28, map, Map.entry(map, 1)));
        assertEquals("k=(this Map)", run(28, map, Map.entry("k", map)));
    }

    @Test
    public void defaultAsksRegistryOrAcceptsAll() {
        p0.f registry = new p0.f(new p0.BundleRegistry());
        // Without a registry every value is accepted; with one, the registry decides, accepting
        // the String and rejecting a plain Object.
        assertEquals(true, run(29, new p0.f(null), new Object()));
        assertEquals(true, run(29, registry, "text"));
        assertEquals(false, run(29, registry, new Object()));
    }
}
