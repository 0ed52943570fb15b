/*
 * Implements one Kotlin Function1 whose invoke runs one of thirty unrelated bodies, picked by the
 * integer fixed at construction and applied to the single object captured with it. The bodies
 * cover an equality-based index search, handing a picked file Uri to a WebView callback, a map
 * lookup that prefers the shortest matching key, a reflection scan that collects a class's
 * annotations into maps, shutting down a recomposer, completing a future from a Throwable, and
 * toString helpers for collections and maps that hold themselves. The two final fields are the
 * only state, and nothing changes them after construction. Each body casts the captured value and
 * the input to its own types, so pairing an index with the wrong object throws ClassCastException
 * on the first invoke.
 */
package app.dispatch2;

import F6.L_2;
import F6.P_2;

import K0.S_2;

import P5.U_2;

import Q3.h0_2;
import Q3.m0_2;
import Q3.p2_2;
import Q3.r2_2;
import Q3.t2_2;
import Q3.x3_2;

import S3.I1_2;
import S3.Z1_2;

import S5.N_2;
import S5.V_2;
import S5.W_2;

import T6.g0_2;

import Y5.G_2;

import Z4.X_2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.orufy.connect.ConnectSDKActivity;
import com.web2native.ErrorHandlerActivity;
import com.web2native.MainActivity;
import com.web2native.onboarding.OnboardingActivity;

import g7.O_2;

import h0.c0_2;
import h0.i0_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import n.r1_2;

/**
 * One-argument function shared by several unrelated lambdas; {@code caseIndex} selects
 * which body runs and {@code captured} holds the value that body closes over.
 */
public final class SwitchLambda extends Lambda implements Function1 {
    /**
     * Values 0 through 28 pick a named case, and any other value runs the default branch.
     */
    public final int caseIndex;
    /**
     * Each case casts this to a different type, so it must match what the chosen case expects.
     */
    public final Object captured;

    public SwitchLambda(int caseIndex, Object captured) {
        super(1);
        this.caseIndex = caseIndex;
        this.captured = captured;
    }

    /**
     * Always selects case 15 and stores only the first argument as the captured value.
     */
    public SwitchLambda(P5.e_2 capturedClass, d6.e_2 scope, F6.B_2 captured2, d6.a_2 capturedClass3) {
        super(1);
        this.caseIndex = 15;
        this.captured = capturedClass;
    }

    /**
     * Dispatches on caseIndex, so each call runs exactly one body and returns its boxed result,
     * Unit.INSTANCE, or null.
     */
    @Override
    public final Object invoke(Object input) {
        switch (this.caseIndex) {
            case 0:
                // Linear search that returns the first index whose element equals the needle under
                // the null-safe areEqual, or -1. For example, elements [a, b, a] and needle a give
                // 0. A null needle fails the check and throws.
                Intrinsics.checkNotNullParameter(input, "needle");
                IndexedElements elements = (IndexedElements) this.captured;
                // The count is read once, so the loop bound stays fixed for the whole search.
                int count = elements.count();
                for (int index = 0; index < count; index++) {
                    if (Intrinsics.areEqual(elements.get(index), input)) {
                        return index;
                    }
                }
                return -1;
            case 1:
                // Passes a picked Uri to the pending file chooser callback as a one-element array,
                // or passes null when no Uri arrived. If no callback is pending, nothing is
                // delivered. The callback field is not cleared here.
                Uri uri = (Uri) input;
                ConnectSDKActivity connectSDKActivity = (ConnectSDKActivity) this.captured;
                if (uri != null) {
                    ValueCallback valueCallback = connectSDKActivity.filePathCallback;
                    if (valueCallback != null) {
                        valueCallback.onReceiveValue(new Uri[]{uri});
                    }
                } else {
                    ValueCallback valueCallback2 = connectSDKActivity.filePathCallback;
                    if (valueCallback2 != null) {
                        valueCallback2.onReceiveValue(null);
                    }
                }
                return Unit.INSTANCE;
            case 2:
                // The context is only null-checked, and each call returns the same captured
                // WebView instance.
                Intrinsics.checkNotNullParameter((Context) input, "<anonymous parameter 0>");
                return (WebView) this.captured;
            case 3:
                Intrinsics.checkNotNullParameter((P5.c_2) input, "it");
                // The result depends only on the captured value and G_2.j. The input is checked
                // for null and then ignored.
                return Boolean.valueOf(G_2.j.containsKey(x3_2.c((N_2) this.captured)));
            case 4:
                // Keeps the entries whose key equals the target, or equals target.e() when
                // target.d() is false, and returns the value of the winner. With two matches whose
                // computed lengths are 5 and 2, the second wins. On a tie, the earlier entry stays
                // because the comparison is strict.
                o6.c_2 target = (o6.c_2) input;
                Intrinsics.checkNotNull(target);
                Map values = (Map) ((w2.r_2) this.captured).L;
                Intrinsics.checkNotNullParameter(values, "values");
                // A LinkedHashMap keeps the source map's iteration order, which decides ties in
                // the loop below.
                Map matching = new LinkedHashMap();
                for (Map.Entry entry : (Set<Map.Entry>) values.entrySet()) {
                    o6.c_2 entryKey = (o6.c_2) entry.getKey();
                    if (!Intrinsics.areEqual(target, entryKey)) {
                        Intrinsics.checkNotNullParameter(entryKey, "packageName");
                        // When target.d() is true, the comparand is null, so only an exact key
                        // match can pass.
                        if (!Intrinsics.areEqual(target.d() ? null : target.e(), entryKey)) {
                            continue;
                        }
                    }
                    matching.put(entry.getKey(), entry.getValue());
                }
                // Turning an empty result into null lets the no-match case fall straight through
                // to a null return.
                if (matching.isEmpty()) {
                    matching = null;
                }
                Object found = null;
                if (matching != null) {
                    Iterator it = matching.entrySet().iterator();
                    Object best;
                    if (!it.hasNext()) {
                        best = null;
                    } else {
                        best = it.next();
                        // With a single match, no length is computed and that entry is returned
                        // directly.
                        if (it.hasNext()) {
                            // keep the entry whose relative name is shortest
                            int bestLength = I1_2.b((o6.c_2) ((Map.Entry) best).getKey(), target).b().length();
                            do {
                                Object next = it.next();
                                int length = I1_2.b((o6.c_2) ((Map.Entry) next).getKey(), target).b().length();
                                if (bestLength > length) {
                                    best = next;
                                    bestLength = length;
                                }
                            } while (it.hasNext());
                        }
                    }
                    Map.Entry bestEntry = (Map.Entry) best;
                    if (bestEntry != null) {
                        found = bestEntry.getValue();
                    }
                }
                return found;
            case 5:
                // The input must be a Number, and its float value is forwarded unchanged.
                float fraction = ((Number) input).floatValue();
                ((Z.B_2) this.captured).b.M.a(fraction);
                return Unit.INSTANCE;
            case 6:
                View view = (View) input;
                Intrinsics.checkNotNullParameter(view, "v");
                X_2 controller = (X_2) this.captured;
                // The cast to long happens before the multiply, so the millisecond delay is
                // computed in long arithmetic. For example, g = 3 gives 3000 ms, and a very large
                // g cannot wrap around as an int would.
                controller.e.postDelayed(new A.c_2(controller, 14, view), (long) controller.g * 1000);
                return Unit.INSTANCE;
            case 7:
                // Acts only when h0_2.c(activity) is true. The retried flag limits the reload and
                // load to the first qualifying call on this activity, while the delayed post runs
                // on every qualifying call.
                ErrorHandlerActivity errorHandlerActivity = (ErrorHandlerActivity) this.captured;
                errorHandlerActivity.getClass();
                if (h0_2.c(errorHandlerActivity)) {
                    if (!errorHandlerActivity.retried) {
                        errorHandlerActivity.retried = true;
                        // Reloads the shared WebView, then loads its current URL, or the fixed
                        // fallback string when getUrl() returns null.
                        MainActivity.webView.reload();
                        String url;
                        if (MainActivity.webView.getUrl() != null) {
                            url = MainActivity.webView.getUrl();
                        } else {
                            url = "https://demo.example/api/v1/demo/handleDemoRedirection?requestId=REQUEST_ID&expiryTime=2024-08-03";
                        }
                        Intrinsics.checkNotNull(url);
                        MainActivity.webView.loadUrl(url);
                    }
                    // Posts to the main looper with a 100 ms delay, whatever the thread this runs
                    // on.
                    new Handler(Looper.getMainLooper()).postDelayed(new A.G_2(24, errorHandlerActivity), 100L);
                }
                return Unit.INSTANCE;
            case 8:
                // Forwards the annotation together with the captured scope's K and M fields to
                // Z5.c_2.b and returns that result.
                V5.d_2 annotationItem = (V5.d_2) input;
                Intrinsics.checkNotNullParameter(annotationItem, "annotation");
                b6.c_2 annotationScope = (b6.c_2) this.captured;
                return Z5.c_2.b(annotationScope.K, annotationItem, annotationScope.M);
            case 9:
                // Returns null for a type parameter that owner.O does not map to a position.
                V5.B_2 typeParameter = (V5.B_2) input;
                Intrinsics.checkNotNullParameter(typeParameter, "typeParameter");
                S_2 owner = (S_2) this.captured;
                Integer num = (Integer) ((LinkedHashMap) owner.O).get(typeParameter);
                if (num != null) {
                    int position = num.intValue();
                    B.i outerContext = (B.i) owner.M;
                    Intrinsics.checkNotNullParameter(outerContext, "<this>");
                    b6.a_2 components = (b6.a_2) outerContext.L;
                    n5.e_2 lazyValue = (n5.e_2) outerContext.N;
                    // The child context reuses the outer context's components and lazy value, with
                    // owner as the new second argument.
                    B.i childContext = new B.i(components, owner, lazyValue);
                    P5.k_2 declaration = (P5.k_2) owner.N;
                    // The index passed on is owner.L plus the looked-up position. For example, L =
                    // 2 and position 1 give 3.
                    return new c6.E_2(p2_2.b(childContext, declaration.o()), typeParameter, owner.L + position, declaration);
                }
                return null;
            case 10:
                ((b7.i) this.captured).b();
                return Unit.INSTANCE;
            case 11:
                // When a size is captured, sets p and q to the same pixel value, so the bounds
                // become a square. The red tint below is applied even when the size is null.
                R4.d_2 drawable = (R4.d_2) input;
                Intrinsics.checkNotNullParameter(drawable, "$this$apply");
                Number number = (Integer) this.captured;
                if (number != null) {
                    Resources resources = drawable.a;
                    // Reading a res field that was never set throws the uninitialized-property
                    // exception instead of a NullPointerException.
                    if (resources == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("res");
                        throw null;
                    }
                    // 24 dp at density 2.0 gives 48 px, and any fraction is truncated by the int
                    // cast.
                    int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, number.floatValue(), resources.getDisplayMetrics());
                    drawable.p = size;
                    // The first setBounds still uses the old q, and the second call sets the final
                    // size-by-size bounds.
                    drawable.setBounds(0, 0, size, drawable.q);
                    drawable.q = size;
                    drawable.setBounds(0, 0, drawable.p, size);
                }
                int red = Color.parseColor("#FF0000");
                if (drawable.a == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("res");
                    throw null;
                }
                // The tint is a ColorStateList that holds only red, applied in every call that
                // gets this far.
                drawable.e(ColorStateList.valueOf(red));
                return Unit.INSTANCE;
            case 12:
                // A member passes only if the captured predicate accepts it. A member declared on
                // an interface is then dropped when it only restates Object's toString, hashCode
                // or equals.
                V5.w_2 member = (V5.w_2) input;
                Intrinsics.checkNotNullParameter(member, "m");
                if (!(Boolean) ((c6.a_2) this.captured).b.invoke(member)) {
                    return false;
                }
                // member.b() is cast to Method, so this case expects members backed by reflective
                // methods.
                Class<?> declaringClass = ((Method) member.b()).getDeclaringClass();
                Intrinsics.checkNotNullExpressionValue(declaringClass, "getDeclaringClass(...)");
                if (declaringClass.isInterface()) {
                    // interface members that only redeclare Object's methods are skipped
                    String memberName = member.c().b();
                    boolean objectMethod = false;
                    if (memberName.equals("toString") || memberName.equals("hashCode")) {
                        // toString or hashCode counts as Object's method only when it has no value
                        // parameters.
                        objectMethod = ((ArrayList) member.g()).isEmpty();
                    } else if (memberName.equals("equals")) {
                        // For equals, the parameter taken by o5.m_2.T must be a class type named
                        // java.lang.Object. So equals(Object) on an interface gives false, while
                        // equals(String) still gives true.
                        V5.C_2 firstParameter = (V5.C_2) o5.m_2.T(member.g());
                        V5.A_2 parameterType = firstParameter != null ? firstParameter.a : null;
                        if (parameterType instanceof V5.p_2) {
                            V5.r_2 classifier = ((V5.p_2) parameterType).b;
                            objectMethod = classifier instanceof V5.n_2
                                    && Intrinsics.areEqual(((V5.n_2) classifier).c().b(), "java.lang.Object");
                        }
                    }
                    if (objectMethod) {
                        return false;
                    }
                }
                return true;
            case 13:
                Intrinsics.checkNotNullParameter((G6.f) input, "it");
                c6.i javaScope = (c6.i) this.captured;
                // Builds a new c6.n_2 on every call from the scope's fields. The fourth argument
                // is true exactly when T is non-null.
                return new c6.n_2(javaScope.U, javaScope, javaScope.S, javaScope.T != null, javaScope.b0);
            case 14:
                Intrinsics.checkNotNullParameter((c1.b_2) input, "it");
                ((K0.D_2) this.captured).R((c1.b_2) input);
                return Unit.INSTANCE;
            case 15:
                // Returns null on every call, and the result of v6.d_2.f is discarded.
                Intrinsics.checkNotNullParameter((G6.f) input, "kotlinTypeRefiner");
                P5.e_2 classDescriptor = (P5.e_2) this.captured;
                if (!(classDescriptor instanceof P5.e_2)) {
                    classDescriptor = null;
                }
                if (classDescriptor != null) {
                    v6.d_2.f(classDescriptor);
                }
                return null;
            case 16:
                // Formats element fieldIndex as "name: " followed by the b() of the descriptor at
                // that index. For example, e[0] = "id" gives "id: " plus f[0].b(). An index
                // outside the arrays throws ArrayIndexOutOfBoundsException.
                int fieldIndex = ((Number) input).intValue();
                e7.f serialDescriptor = (e7.f) this.captured;
                return serialDescriptor.e[fieldIndex] + ": " + serialDescriptor.f[fieldIndex].b();
            case 17:
                // Maps a type to one g6.a_2 per pair of type parameter and argument. It returns
                // null for a null type, for a type with no constructor, or, in strict mode, for a
                // d6.g_2.
                g6.a_2 typeItem = (g6.a_2) input;
                Intrinsics.checkNotNullParameter(typeItem, "it");
                d2.b_2 typeContext = (d2.b_2) this.captured;
                boolean strict = typeContext.b;
                I6.d_2 type = typeItem.a;
                // Strict mode rejects any type that is not an F6.x_2, with an
                // IllegalArgumentException whose message names the type and its class.
                if (strict && type != null) {
                    if (!(type instanceof F6.x_2)) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("ClassicTypeSystemContext couldn't handle: ");
                        sb.append(type);
                        sb.append(", ");
                        Class<?> cls = type.getClass();
                        String message = f0.e_2.f(A5.x_2.a, cls, sb).toString();
                        throw new IllegalArgumentException(message);
                    }
                    if (type instanceof d6.g_2) {
                        return null;
                    }
                }
                if (type != null) {
                    // Tries r2_2.h first. If that gives null, it tries r2_2.R on the result of
                    // r2_2.g. As a last resort it calls r2_2.h again, with a non-null check that
                    // throws if it still gives null.
                    F6.B_2 simpleType = r2_2.h(type);
                    if (simpleType == null) {
                        F6.q_2 flexibleType = r2_2.g(type);
                        if (flexibleType != null) {
                            simpleType = r2_2.R(flexibleType);
                            if (simpleType == null) {
                                simpleType = r2_2.h(type);
                                Intrinsics.checkNotNull(simpleType);
                            }
                        } else {
                            simpleType = r2_2.h(type);
                            Intrinsics.checkNotNull(simpleType);
                        }
                    }
                    L_2 typeConstructor = r2_2.a0(simpleType);
                    if (typeConstructor != null) {
                        Iterable parameters = (Iterable) r2_2.q(typeConstructor);
                        Iterable arguments = (Iterable) r2_2.n(type);
                        Iterator it2 = parameters.iterator();
                        Iterator it3 = arguments.iterator();
                        ArrayList arrayList = new ArrayList(Math.min(o5.o_2.n(parameters, 10), o5.o_2.n(arguments, 10)));
                        // Pairs stop when either iterator runs out. For example, 2 parameters and
                        // 3 arguments give a list of 2 items.
                        while (it2.hasNext() && it3.hasNext()) {
                            Object nextParameter = it2.next();
                            P_2 argument = (P_2) it3.next();
                            U_2 parameter = (U_2) nextParameter;
                            boolean starProjection = r2_2.N(argument);
                            Y5.u_2 qualifiers = typeItem.b;
                            g6.a_2 item;
                            // A star projection gets a null type and keeps the incoming qualifiers
                            // unchanged. Other arguments get qualifiers transformed by the
                            // components' q for the argument's type.
                            if (starProjection) {
                                item = new g6.a_2(null, qualifiers, parameter);
                            } else {
                                F6.x_2 argumentType = r2_2.t(argument);
                                Y5.u_2 transformed = ((b6.a_2) ((B.i) typeContext.d).L).q.b(qualifiers, argumentType.o());
                                item = new g6.a_2(argumentType, transformed, parameter);
                            }
                            arrayList.add(item);
                        }
                        return arrayList;
                    }
                }
                return null;
            case 18:
                P5.b_2 callable = (P5.c_2) input;
                Intrinsics.checkNotNullParameter(callable, "it");
                // Takes the value parameter at the captured index Q from the input callable and
                // returns its type. An index beyond c1() makes get throw.
                F6.x_2 valueParameterType = ((W_2) (V_2) callable.c1().get(((V_2) this.captured).Q)).d();
                Intrinsics.checkNotNullExpressionValue(valueParameterType, "getType(...)");
                return valueParameterType;
            case 19:
                e7.a_2 serialBuilder = (e7.a_2) input;
                Intrinsics.checkNotNullParameter(serialBuilder, "$this$buildSerialDescriptor");
                ((g7.L_2) this.captured).getClass();
                // Only field b of the builder is set, always to o5.u_2.K.
                serialBuilder.b = o5.u_2.K;
                return Unit.INSTANCE;
            case 20:
                int elementIndex = ((Number) input).intValue();
                O_2 generatedDescriptor = (O_2) this.captured;
                // Works like case 16, except that the element's descriptor comes from
                // j(elementIndex).
                return generatedDescriptor.e[elementIndex] + ": " + generatedDescriptor.j(elementIndex).b();
            case 21:
                Throwable error = (Throwable) input;
                // The original error becomes the cause, so it stays reachable from the
                // cancellation exception.
                CancellationException cancellationException = new CancellationException("Recomposer effect job completed");
                cancellationException.initCause(error);
                i0_2 recomposer = (i0_2) this.captured;
                // Every state change below happens under the recomposer's b lock.
                synchronized (recomposer.b) {
                    T6.X_2 job = recomposer.c;
                    if (job != null) {
                        // With a live job, this path moves to ShuttingDown, cancels the job,
                        // clears m, and registers a completion handler on the job.
                        recomposer.o.i(c0_2.ShuttingDown);
                        job.e(cancellationException);
                        recomposer.m = null;
                        ((g0_2) job).V(false, true, new D6.j_2(recomposer, 29, error));
                    } else {
                        // Without a job, the exception is stored in d and the state moves straight
                        // to ShutDown.
                        recomposer.d = cancellationException;
                        recomposer.o.i(c0_2.ShutDown);
                    }
                }
                return Unit.INSTANCE;
            case 22:
                Intrinsics.checkNotNullParameter(input, "value");
                ((h0.A_2) this.captured).v(input);
                return Unit.INSTANCE;
            case 23:
                Intrinsics.checkNotNullParameter(input, "it");
                ((Set) this.captured).add(input);
                return Unit.INSTANCE;
            case 24:
                // Scans the class's declared methods, then its constructors, then its fields,
                // through reflection. It records their annotations through the visitor and returns
                // the three maps wrapped in an h6.c_2.
                U5.b_2 kotlinClass = (U5.b_2) input;
                Intrinsics.checkNotNullParameter(kotlinClass, "kotlinClass");
                t2_2 loader = (t2_2) this.captured;
                loader.getClass();
                HashMap memberAnnotations = new HashMap();
                HashMap constantValues = new HashMap();
                HashMap defaultValues = new HashMap();
                w2.r_2 visitor = new w2.r_2(loader, memberAnnotations, constantValues);
                Class klass = kotlinClass.a;
                Intrinsics.checkNotNullParameter(klass, "klass");
                Method[] declaredMethods = klass.getDeclaredMethods();
                Intrinsics.checkNotNullExpressionValue(declaredMethods, "getDeclaredMethods(...)");
                for (Method method : declaredMethods) {
                    o6.f methodName = o6.f.e(method.getName());
                    // Builds a descriptor of the form "(params)return" from V5.c_2.b of each
                    // parameter class and of the return type.
                    StringBuilder sb2 = new StringBuilder("(");
                    Class<?>[] parameterTypes = method.getParameterTypes();
                    Intrinsics.checkNotNullExpressionValue(parameterTypes, "getParameterTypes(...)");
                    for (Class<?> parameterClass : parameterTypes) {
                        Intrinsics.checkNotNull(parameterClass);
                        sb2.append(V5.c_2.b(parameterClass));
                    }
                    sb2.append(")");
                    Class<?> returnType = method.getReturnType();
                    Intrinsics.checkNotNullExpressionValue(returnType, "getReturnType(...)");
                    sb2.append(V5.c_2.b(returnType));
                    String signature = sb2.toString();
                    Intrinsics.checkNotNullExpressionValue(signature, "toString(...)");
                    w2.i methodVisitor = visitor.H0(methodName, signature);
                    Annotation[] declaredAnnotations = method.getDeclaredAnnotations();
                    Intrinsics.checkNotNullExpressionValue(declaredAnnotations, "getDeclaredAnnotations(...)");
                    for (Annotation annotation : declaredAnnotations) {
                        Intrinsics.checkNotNull(annotation);
                        Class annotationClass = m0_2.b(m0_2.a(annotation));
                        o6.b_2 classId = V5.c_2.a(annotationClass);
                        U5.a_2 source = new U5.a_2(annotation);
                        // Each method annotation goes to the loader's B together with the
                        // visitor's list. Z1_2.c fills its arguments only when B returns a
                        // non-null visitor.
                        r1_2 argumentVisitor = ((t2_2) ((w2.r_2) methodVisitor.N).L).B(classId, source, (ArrayList) methodVisitor.M);
                        if (argumentVisitor != null) {
                            Z1_2.c(argumentVisitor, annotation, annotationClass);
                        }
                    }
                    Annotation[][] parameterAnnotations = method.getParameterAnnotations();
                    Intrinsics.checkNotNullExpressionValue(parameterAnnotations, "getParameterAnnotations(...)");
                    int parameterCount = parameterAnnotations.length;
                    // Parameter annotations are matched by position, with index 0 for the first
                    // declared parameter.
                    for (int parameterIndex = 0; parameterIndex < parameterCount; parameterIndex++) {
                        Annotation[] annotationArr = parameterAnnotations[parameterIndex];
                        Intrinsics.checkNotNull(annotationArr);
                        for (Annotation annotation2 : annotationArr) {
                            Class annotationClass2 = m0_2.b(m0_2.a(annotation2));
                            r1_2 parameterVisitor = methodVisitor.t0(parameterIndex, V5.c_2.a(annotationClass2), new U5.a_2(annotation2));
                            if (parameterVisitor != null) {
                                Z1_2.c(parameterVisitor, annotation2, annotationClass2);
                            }
                        }
                    }
                    // c() runs once per method, after both annotation passes for that method.
                    methodVisitor.c();
                }
                Constructor<?>[] declaredConstructors = klass.getDeclaredConstructors();
                Intrinsics.checkNotNullExpressionValue(declaredConstructors, "getDeclaredConstructors(...)");
                for (Constructor<?> constructor : declaredConstructors) {
                    // Every constructor is registered under the same name, o6.h_2.e, so the
                    // constructors differ only by their descriptors.
                    o6.f constructorName = o6.h_2.e;
                    Intrinsics.checkNotNull(constructor);
                    StringBuilder sb3 = new StringBuilder("(");
                    Class<?>[] parameterTypes2 = constructor.getParameterTypes();
                    Intrinsics.checkNotNullExpressionValue(parameterTypes2, "getParameterTypes(...)");
                    for (Class<?> parameterClass2 : parameterTypes2) {
                        Intrinsics.checkNotNull(parameterClass2);
                        sb3.append(V5.c_2.b(parameterClass2));
                    }
                    // Constructors always end in a V return, so one without parameters gives
                    // "()V".
                    sb3.append(")V");
                    String signature2 = sb3.toString();
                    Intrinsics.checkNotNullExpressionValue(signature2, "toString(...)");
                    w2.i constructorVisitor = visitor.H0(constructorName, signature2);
                    Annotation[] declaredAnnotations2 = constructor.getDeclaredAnnotations();
                    Intrinsics.checkNotNullExpressionValue(declaredAnnotations2, "getDeclaredAnnotations(...)");
                    for (Annotation annotation3 : declaredAnnotations2) {
                        Intrinsics.checkNotNull(annotation3);
                        Class annotationClass3 = m0_2.b(m0_2.a(annotation3));
                        o6.b_2 classId3 = V5.c_2.a(annotationClass3);
                        U5.a_2 source3 = new U5.a_2(annotation3);
                        r1_2 argumentVisitor3 = ((t2_2) ((w2.r_2) constructorVisitor.N).L).B(classId3, source3, (ArrayList) constructorVisitor.M);
                        if (argumentVisitor3 != null) {
                            Z1_2.c(argumentVisitor3, annotation3, annotationClass3);
                        }
                    }
                    Annotation[][] parameterAnnotations2 = constructor.getParameterAnnotations();
                    Intrinsics.checkNotNull(parameterAnnotations2);
                    // An empty annotation array skips the parameter pass entirely, so no shift is
                    // computed.
                    if (parameterAnnotations2.length != 0) {
                        // annotations may be missing for leading synthetic parameters
                        int indexShift = constructor.getParameterTypes().length - parameterAnnotations2.length;
                        int annotatedCount = parameterAnnotations2.length;
                        for (int i4 = 0; i4 < annotatedCount; i4++) {
                            Annotation[] annotationArr2 = parameterAnnotations2[i4];
                            Intrinsics.checkNotNull(annotationArr2);
                            for (Annotation annotation4 : annotationArr2) {
                                Class annotationClass4 = m0_2.b(m0_2.a(annotation4));
                                r1_2 parameterVisitor2 = constructorVisitor.t0(i4 + indexShift, V5.c_2.a(annotationClass4), new U5.a_2(annotation4));
                                if (parameterVisitor2 != null) {
                                    Z1_2.c(parameterVisitor2, annotation4, annotationClass4);
                                }
                            }
                        }
                    }
                    constructorVisitor.c();
                }
                Field[] declaredFields = klass.getDeclaredFields();
                Intrinsics.checkNotNullExpressionValue(declaredFields, "getDeclaredFields(...)");
                for (Field field : declaredFields) {
                    o6.f fieldName = o6.f.e(field.getName());
                    Class<?> fieldType = field.getType();
                    Intrinsics.checkNotNullExpressionValue(fieldType, "getType(...)");
                    String typeDesc = V5.c_2.b(fieldType);
                    Intrinsics.checkNotNullParameter(typeDesc, "desc");
                    String nameString = fieldName.b();
                    Intrinsics.checkNotNullExpressionValue(nameString, "asString(...)");
                    // A field key is its name, then "#", then its type descriptor.
                    String fieldSignature = nameString + "#" + typeDesc;
                    h6.q_2 memberSignature = new h6.q_2(fieldSignature);
                    ArrayList fieldAnnotations = new ArrayList();
                    Annotation[] declaredAnnotations3 = field.getDeclaredAnnotations();
                    Intrinsics.checkNotNullExpressionValue(declaredAnnotations3, "getDeclaredAnnotations(...)");
                    for (Annotation annotation5 : declaredAnnotations3) {
                        Intrinsics.checkNotNull(annotation5);
                        Class annotationClass5 = m0_2.b(m0_2.a(annotation5));
                        o6.b_2 classId5 = V5.c_2.a(annotationClass5);
                        U5.a_2 source5 = new U5.a_2(annotation5);
                        r1_2 argumentVisitor5 = ((t2_2) visitor.L).B(classId5, source5, fieldAnnotations);
                        if (argumentVisitor5 != null) {
                            Z1_2.c(argumentVisitor5, annotation5, annotationClass5);
                        }
                    }
                    // A field with no collected annotations adds no entry to the visitor's M map.
                    if (!fieldAnnotations.isEmpty()) {
                        ((HashMap) visitor.M).put(memberSignature, fieldAnnotations);
                    }
                }
                return new h6.c_2(memberAnnotations, constantValues, defaultValues);
            case 25:
                // Loads the redirect only when it is non-null and differs from the shared
                // WebView's current URL. The load happens on the onboarding view, not on the
                // shared one.
                String redirectUrl = (String) input;
                OnboardingActivity onboardingActivity = (OnboardingActivity) this.captured;
                if (redirectUrl != null && !Intrinsics.areEqual(redirectUrl, MainActivity.webView.getUrl())) {
                    onboardingActivity.webView.loadUrl(redirectUrl);
                    // After this, every reader of the static MainActivity.webView sees the
                    // onboarding activity's view.
                    MainActivity.webView = onboardingActivity.webView;
                }
                // The result is always RESULT_OK and the activity always finishes, even when no URL
                // was delivered.
                onboardingActivity.setResult(Activity.RESULT_OK, new Intent());
                onboardingActivity.finish();
                return Unit.INSTANCE;
            case 26:
                Throwable failure = (Throwable) input;
                n2.l_2 future = (n2.l_2) this.captured;
                // A null failure means normal completion, and it requires the future to be done
                // already, otherwise it throws IllegalArgumentException.
                if (failure == null) {
                    if (!future.K.isDone()) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                } else if (failure instanceof CancellationException) {
                    future.K.cancel(true);
                } else {
                    // A non-cancellation failure completes the future through k with its cause
                    // when one exists. For example, a wrapper around an IOException passes on the
                    // IOException.
                    future.K.k(failure.getCause() != null ? failure.getCause() : failure);
                }
                return Unit.INSTANCE;
            case 27:
                // The check uses reference identity, so a collection that holds itself prints the
                // placeholder and never formats itself again.
                return input == ((o5.a_2) this.captured) ? "(this Collection)" : String.valueOf(input);
            case 28:
                // Formats an entry as key=value, with either side replaced by "(this Map)" when it
                // is the map itself. For example, an entry (k, map) gives "k=(this Map)".
                Map.Entry mapEntry = (Map.Entry) input;
                Intrinsics.checkNotNullParameter(mapEntry, "it");
                o5.e_2 map = (o5.e_2) this.captured;
                map.getClass();
                Object key = mapEntry.getKey();
                if (key == map) {
                    key = "(this Map)";
                }
                Object value = mapEntry.getValue();
                if (value == map) {
                    value = "(this Map)";
                }
                return key + "=" + value;
            default:
                // Runs for any caseIndex outside 0 through 28. It returns true when there is no
                // registry and otherwise returns the registry's b(input).
                Intrinsics.checkNotNullParameter(input, "it");
                p0.i registry = ((p0.f) this.captured).c;
                return registry != null ? registry.b(input) : true;
        }
    }
}
