/*
 * Records one mall search: a boxed id, a user id, a date as a long, the search word and three int
 * ids for brand, category and item. The full constructor sets every field at once. The no-argument
 * one leaves id and word null and the numbers at 0.
 */
package cn.velderix.meiliba.mall.entity;

public class SearchMallHistory {
    private Long id;
    private long userId;
    private long date;
    private String word;

    private int cl_BrandId;
    private int cl_CategoryId;
    private int cl_ItemId;

    public SearchMallHistory(Long id, long userId, long date, String word, int cl_BrandId, int cl_CategoryId, int cl_ItemId) {
        this.id = id;
        this.userId = userId;
        this.date = date;
        this.word = word;
        this.cl_BrandId = cl_BrandId;
        this.cl_CategoryId = cl_CategoryId;
        this.cl_ItemId = cl_ItemId;
    }

    public SearchMallHistory() {
    }

    /**
     * Returns the boxed id, which is null if the no-argument constructor was used and no setId
     * call followed.
     */
    public Long getId() {
        return id;
    }

    /**
     * With two setId overloads, an int or long argument binds here, because Java prefers widening
     * to boxing; a Long, including null, binds to setId(Long).
     */
    public void setId(long newId) {
        id = newId;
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

    /**
     * A null word reads as "".
     */
    public String getWord() {
        if (word == null)
            return "";

        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public int getCl_BrandId() {
        return cl_BrandId;
    }

    public void setCl_BrandId(int cl_BrandId) {
        this.cl_BrandId = cl_BrandId;
    }

    public int getCl_CategoryId() {
        return cl_CategoryId;
    }

    public void setCl_CategoryId(int cl_CategoryId) {
        this.cl_CategoryId = cl_CategoryId;
    }

    public int getCl_ItemId() {
        return cl_ItemId;
    }

    public void setCl_ItemId(int cl_ItemId) {
        this.cl_ItemId = cl_ItemId;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
