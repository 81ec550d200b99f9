// One boss-side search text of a user: greenDAO entity of table SEARCH_BOSS_HISTORY
// (see db/gen/SearchBossHistoryDao).
package cn.velderix.meiliba.boss.bean;

/**
 * id is a boxed Long: null lets the database assign it on insert. date is in ms.
 */
public class SearchBossHistory {
    private Long id;
    private long userId;
    private long date;
    private String text;

    public SearchBossHistory() {
    }

    public SearchBossHistory(Long id, long userId, long date, String text) {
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
