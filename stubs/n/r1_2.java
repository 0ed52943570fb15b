// Stand-in for the reflection library's annotation-argument visitor.
package n;

public interface r1_2 {
    void a(o6.f name, Object value);

    void c();
}
