// One search text of a user: greenDAO entity of table SEARCH_HISTORY (see db/gen/SearchHistoryDao).
package cn.velderix.meiliba.data.model;

/**
 * id stays null until the row is inserted; the database then assigns it. date is in ms.
 */
public class SearchHistory {
    private Long id;
    private long userId;
    private long date;
    private String text;

    public SearchHistory() {
    }

    public SearchHistory(Long id, long userId, long date, String text) {
        this.id = id;
        this.userId = userId;
        this.date = date;
        this.text = text;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
