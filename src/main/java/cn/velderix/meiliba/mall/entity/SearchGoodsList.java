package cn.velderix.meiliba.mall.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of mall goods (POST goods/search and goods/query/prefer) with the filters the
 * server offers: acrossCondition for the bar above the list, sideCondition for the side dialog.
 */
public class SearchGoodsList {
    private ArrayList<BrandGoods> goods;
    private ArrayList<AcrossConditionBean> acrossCondition;
    private ArrayList<SideConditionBean> sideCondition;

    public ArrayList<BrandGoods> getGoods() {
        return goods;
    }

    public void setGoods(ArrayList<BrandGoods> goods) {
        this.goods = goods;
    }

    public ArrayList<AcrossConditionBean> getAcrossCondition() {
        return acrossCondition;
    }

    public void setAcrossCondition(ArrayList<AcrossConditionBean> acrossCondition) {
        this.acrossCondition = acrossCondition;
    }

    public ArrayList<SideConditionBean> getSideCondition() {
        return sideCondition;
    }

    public void setSideCondition(ArrayList<SideConditionBean> sideCondition) {
        this.sideCondition = sideCondition;
    }

    /**
     * A filter of the bar; id 1 is "all", 2 the price order.
     */
    public static class AcrossConditionBean {
        private int id;
        /**
         * Index into list of the chosen option, -1 while none is chosen. The app sets it; it
         * starts at -1 when the server does not send it.
         */
        private int position = -1;
        private List<ListBean> list;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }
    }

    /**
     * A filter group of the side dialog; id 3 is brand, 4 category. type 0 shows name-only
     * cards, any other type cards with a logo.
     */
    public static class SideConditionBean {
        private int id;
        private String name;
        private int type;
        /**
         * Index into list of the chosen option, -1 while none is chosen. The app sets it; it
         * starts at -1 when the server does not send it.
         */
        private int position = -1;
        private List<ListBean> list;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }
    }

    /**
     * One option of a filter; choosing it sends key=value with the goods request.
     */
    public static class ListBean {
        private String name;
        private String shortName;
        private String key;
        private String value;
        private String logo;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getShortName() {
            return shortName;
        }

        public void setShortName(String shortName) {
            this.shortName = shortName;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }
    }
}
