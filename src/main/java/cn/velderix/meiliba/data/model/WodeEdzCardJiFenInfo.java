package cn.velderix.meiliba.data.model;

/**
 * One points entry of a member card. occurrence is the signed amount as text, "-" first
 * for an expense; time is also the paging cursor of the next request.
 */
public class WodeEdzCardJiFenInfo {
    private String title;
    private String time;
    private String occurrence;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getOccurrence() {
        return occurrence;
    }

    public void setOccurrence(String occurrence) {
        this.occurrence = occurrence;
    }
}
