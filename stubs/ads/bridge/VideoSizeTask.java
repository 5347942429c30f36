// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class VideoSizeTask implements Runnable {
    public VideoSizeTask(Object holder, int width, int height, int rotation, float pixelRatio) {
    }

    @Override
    public void run() {
    }
}
