/*
 * Callback interface that receives a finished video selection as two path strings plus four int
 * values.
 */
package cn.velderix.meiliba.im;

public interface ISendVideoContactListener {
    void onSelectCompleted(String videoPath, String previewImagePath, int time, int width, int height, int pictureHeight);
}
