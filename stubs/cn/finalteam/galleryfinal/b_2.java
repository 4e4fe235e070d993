// Stand-in for the photo picker under its shrunk names, which no registry serves: it hands the
// picking on to the system gallery. The picker's functions: the system gallery picks one photo, so the
// switches are taken and not used.
package cn.finalteam.galleryfinal;

public class b_2 {

    public static class a_2 {
        public a_2 a(boolean enabled) {
            return this;
        }

        public a_2 b(boolean enabled) {
            return this;
        }

        public a_2 c(boolean enabled) {
            return this;
        }

        public a_2 d(boolean enabled) {
            return this;
        }

        public a_2 e(boolean enabled) {
            return this;
        }

        public a_2 f(boolean enabled) {
            return this;
        }

        public a_2 g(boolean enabled) {
            return this;
        }

        public a_2 h(boolean enabled) {
            return this;
        }

        public b_2 a() {
            return new b_2();
        }
    }
}
