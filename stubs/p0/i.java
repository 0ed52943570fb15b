// Stand-in for a UI library's saveable-value registry.
package p0;

public interface i {
    boolean b(Object value);
}
