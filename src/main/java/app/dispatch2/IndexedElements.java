/*
 * Wraps a list for reading its size and elements by position; an index out of range reaches
 * List.get, which throws.
 */
package app.dispatch2;

import java.util.List;

/** Elements that are read by position. */
public class IndexedElements {
    private final List<?> elements;

    public IndexedElements(List<?> elements) {
        this.elements = elements;
    }

    public int count() {
        return elements.size();
    }

    public Object get(int index) {
        return elements.get(index);
    }
}
