// Stand-in for the collections library's empty list.
package o5;

public final class u_2 extends java.util.AbstractList {
    public static final u_2 K = new u_2();

    private u_2() {
    }

    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index);
    }

    public int size() {
        return 0;
    }
}
