/*
 * Describes a group of items with a label, a count and a list of ItemList entries. Each entry
 * carries total, used and remaining counts, prices, shop values and a creation value. Setters
 * store values as given and getters return them. No totals, sums or checks are computed across
 * fields or items.
 */
package cn.velderix.meiliba.data.model;

import java.util.List;

public class YueBaSetmeal {


    /**
     * name : 还有2个赠项
     * count : 2
     */

    private String name;
    /**
     * The sample label text contains the same 2 as this count, yet setName and setCount are
     * independent. Changing one leaves the other stale unless both are set.
     */
    private int count;
    /**
     * Null until setItemList is called. getItemList returns the stored list itself, and nothing
     * checks that its size matches count.
     */
    private List<ItemList> itemList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<ItemList> getItemList() {
        return itemList;
    }

    public void setItemList(List<ItemList> itemList) {
        this.itemList = itemList;
    }

    /**
     * Non-static inner class, so direct construction needs an enclosing YueBaSetmeal, as in
     * setmeal.new ItemList(). No member uses the outer instance.
     */
    public class ItemList {
        /**
         * id : 13
         * cl_ProId : 10953
         * cl_Type : 赠
         * cl_Count : 3
         * cl_UseCount : 1
         * cl_SurCount : 2
         */

        private int cl_OrderId;
        private int id;
        private int cl_ProId;
        private String cl_ProName;
        private String cl_Type;
        /**
         * The sample has a count of 3, 1 used and 2 remaining, so 1 + 2 = 3, but no code enforces
         * that sum. Each of the three is set on its own, and updating cl_UseCount alone leaves
         * cl_SurCount unchanged.
         */
        private int cl_Count;
        private int cl_UseCount;
        private int cl_SurCount;

        /**
         * Boxed Doubles that may be null, so unboxing either unset price into a double throws
         * NullPointerException.
         */
        private Double cl_Price;
        private Double cl_ScPrice;

        /**
         * An int with no meaning given here. It sits beside cl_TcProId and cl_TcProName, and this
         * class does not check them against each other.
         */
        private int cl_IsTc;
        private int cl_TcProId;
        /**
         * A String here, while the other models keep their create dates as long. The value is
         * never parsed.
         */
        private String cl_CreateDate;
        private String cl_TcProName;
        private String cl_ProImage;
        private int cl_ShopId;
        private String cl_ShopName;

        public int getCl_OrderId() {
            return cl_OrderId;
        }

        public void setCl_OrderId(int cl_OrderId) {
            this.cl_OrderId = cl_OrderId;
        }

        public int getCl_ProId() {
            return cl_ProId;
        }

        public void setCl_ProId(int cl_ProId) {
            this.cl_ProId = cl_ProId;
        }

        public String getCl_ProName() {
            return cl_ProName;
        }

        public void setCl_ProName(String cl_ProName) {
            this.cl_ProName = cl_ProName;
        }

        public Double getCl_Price() {
            return cl_Price;
        }

        public void setCl_Price(Double cl_Price) {
            this.cl_Price = cl_Price;
        }

        public Double getCl_ScPrice() {
            return cl_ScPrice;
        }

        public void setCl_ScPrice(Double cl_ScPrice) {
            this.cl_ScPrice = cl_ScPrice;
        }

        public String getCl_Type() {
            return cl_Type;
        }

        public void setCl_Type(String cl_Type) {
            this.cl_Type = cl_Type;
        }

        public int getCl_Count() {
            return cl_Count;
        }

        public void setCl_Count(int cl_Count) {
            this.cl_Count = cl_Count;
        }

        public int getCl_UseCount() {
            return cl_UseCount;
        }

        public void setCl_UseCount(int cl_UseCount) {
            this.cl_UseCount = cl_UseCount;
        }

        public int getCl_SurCount() {
            return cl_SurCount;
        }

        public void setCl_SurCount(int cl_SurCount) {
            this.cl_SurCount = cl_SurCount;
        }

        public int getCl_IsTc() {
            return cl_IsTc;
        }

        public void setCl_IsTc(int cl_IsTc) {
            this.cl_IsTc = cl_IsTc;
        }

        public int getCl_TcProId() {
            return cl_TcProId;
        }

        public void setCl_TcProId(int cl_TcProId) {
            this.cl_TcProId = cl_TcProId;
        }

        public String getCl_CreateDate() {
            return cl_CreateDate;
        }

        public void setCl_CreateDate(String cl_CreateDate) {
            this.cl_CreateDate = cl_CreateDate;
        }

        public String getCl_TcProName() {
            return cl_TcProName;
        }

        public void setCl_TcProName(String cl_TcProName) {
            this.cl_TcProName = cl_TcProName;
        }

        public String getCl_ProImage() {
            return cl_ProImage;
        }

        public void setCl_ProImage(String cl_ProImage) {
            this.cl_ProImage = cl_ProImage;
        }

        public int getCl_ShopId() {
            return cl_ShopId;
        }

        public void setCl_ShopId(int cl_ShopId) {
            this.cl_ShopId = cl_ShopId;
        }

        public String getCl_ShopName() {
            return cl_ShopName;
        }

        public void setCl_ShopName(String cl_ShopName) {
            this.cl_ShopName = cl_ShopName;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
