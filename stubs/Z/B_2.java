// Stand-in for a UI library's animator holder.
package Z;

public class B_2 {
    public final Anim b = new Anim();

    public static final class Anim {
        public final Target M = new Target();
    }

    public static final class Target {
        public float f;

        public void a(float fraction) {
            f = fraction;
        }
    }
}
