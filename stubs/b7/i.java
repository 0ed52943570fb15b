// Stand-in for a UI library's single-action object.
package b7;

public class i {
    public int a;

    public void b() {
        a++;
    }
}
