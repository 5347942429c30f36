// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package measurement;

public class FileDirProvider {
    public java.io.File getDirectory() { return null; }
}
