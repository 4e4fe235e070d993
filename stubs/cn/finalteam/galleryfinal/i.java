// Stand-in for the photo picker under its shrunk names, which no registry serves: it hands the
// picking on to the system gallery. The picker's theme: the system gallery draws its own screen, so the
// colours and drawables are taken and not used.
package cn.finalteam.galleryfinal;

import android.graphics.drawable.Drawable;

public class i {

    public static class a_2 {
        public a_2 a(Drawable drawable) {
            return this;
        }

        public a_2 b(Drawable drawable) {
            return this;
        }

        public a_2 a(int color) {
            return this;
        }

        public a_2 b(int color) {
            return this;
        }

        public a_2 c(int color) {
            return this;
        }

        public a_2 d(int color) {
            return this;
        }

        public a_2 g(int color) {
            return this;
        }

        public i a() {
            return new i();
        }
    }
}
