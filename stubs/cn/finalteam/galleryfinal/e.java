// Stand-in for the photo picker under its shrunk names, which no registry serves: it hands the
// picking on to the system gallery. The image loader that an app hands in; the system gallery draws its
// own thumbnails, so nothing is asked of it.
package cn.finalteam.galleryfinal;

public interface e {
}
