// Stand-in for a UI library's holder of an optional saveable registry.
package p0;

public class f {
    public i c;

    public f(i c) {
        this.c = c;
    }
}
