// Stand-in for the font library's holder of a request callback.
package model;

public class FontHolder {
    public Object callbackRef;

    public FontHolder(Object callbackRef) {
        this.callbackRef = callbackRef;
    }
}
