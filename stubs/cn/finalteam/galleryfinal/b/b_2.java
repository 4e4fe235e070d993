// Stand-in for the photo picker under its shrunk names, which no registry serves: it hands the
// picking on to the system gallery. One picked photo; a() is its file's path.
package cn.finalteam.galleryfinal.b;

public class b_2 {
    private final String path;

    public b_2(String path) {
        this.path = path;
    }

    public String a() {
        return path;
    }
}
