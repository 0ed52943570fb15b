// Stand-in for the reflection library's Java method member.
package V5;

public interface w_2 {
    Object b();

    o6.f c();

    java.util.List g();
}
