/*
 * Holds the five strings of one share request, each null until set; the getters return the fields
 * as stored, and nothing here checks that img or url are valid links.
 */
package cn.velderix.meiliba.data.model;

/**
 * Share request from a web page (JumpDealHelper "Share"), given as URL-encoded JSON.
 */
public class ShareBean {
    private String title;
    private String desc;
    private String img;
    private String url;
    /**
     * type is kept as the raw string sent; this class puts no limit on its values.
     */
    private String type;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
