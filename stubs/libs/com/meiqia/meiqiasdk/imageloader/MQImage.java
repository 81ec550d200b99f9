// Stand-in for the Meiqia SDK (com.meiqia.meiqiasdk.imageloader): holds the image loader in use.
package com.meiqia.meiqiasdk.imageloader;

public final class MQImage {

    private static volatile MQImageLoader imageLoader;

    private MQImage() {
    }

    public static void setImageLoader(MQImageLoader loader) {
        imageLoader = loader;
    }
}
