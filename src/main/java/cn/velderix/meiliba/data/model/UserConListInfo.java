package cn.velderix.meiliba.data.model;

import java.util.List;

/**
 * Reply of the legacy Api.getUserConInfo call. Only the dictionary entries are read
 * (ApiUtils.getDicNameInfo).
 */
public class UserConListInfo {
    private List<DicListBean> dicList;

    public List<DicListBean> getDicList() {
        return dicList;
    }

    public void setDicList(List<DicListBean> dicList) {
        this.dicList = dicList;
    }

    /**
     * Dictionary entry: name is the label of value under parentcode.
     */
    public static class DicListBean {
        private String value;
        private String parentcode;
        private String name;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getParentcode() {
            return parentcode;
        }

        public void setParentcode(String parentcode) {
            this.parentcode = parentcode;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
