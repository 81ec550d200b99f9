/*
 * Holds only a photo string for one person who liked a post, with a plain getter and setter.
 */
package cn.velderix.meiliba.data.model.community;

public class CommunityDynamicDetailGoodPersonBean {

    private String cl_Photo;

    public String getCl_Photo() {
        return cl_Photo;
    }

    public void setCl_Photo(String cl_Photo) {
        this.cl_Photo = cl_Photo;
    }
}
