/*
 * Event carrying an image URL, a video URL, width, height, type and file size, all as strings, so
 * dimensions and size arrive as text rather than numbers.
 */
package cn.velderix.meiliba.event;

public class EventUpload {
    private String imageUrl;
    private String width;
    private String height;
    private String type;
    private String fileSize;
    private String videoUrl;

    /**
     * Arguments are stored as given; videoUrl comes last, after fileSize, unlike the field order
     * suggests for the two URLs.
     */
    public EventUpload(String imageUrl, String width, String height, String type, String fileSize,String videoUrl) {
        this.imageUrl = imageUrl;
        this.width = width;
        this.height = height;
        this.type = type;
        this.fileSize = fileSize;
        this.videoUrl=videoUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
