/*
 * Wraps a nested result whose useful record arrives as a string. returnobject holds outputs, each
 * output holds an OutputValue, and OutputValue.parseInnerJson passes its dataValue text to
 * JsonUtils.fromJson to build a RealNameDetailMsg. The fields of that record are public and are
 * read directly.
 */
package cn.velderix.meiliba.data.model;

import cn.velderix.meiliba.utils.JsonUtils;

import java.util.List;

public class WodeRealName {
    private String retImgUrl;

    private Returnobject returnobject;

    public class Returnobject
    {
        public List<Outputs> outputs;

    }

    public class OutputValue{
        private String dataValue;

        /**
         * Parses again on every call and keeps no result, so two calls return two separate
         * objects.
         */
        public RealNameDetailMsg parseInnerJson(){
            return JsonUtils.fromJson(dataValue,RealNameDetailMsg.class);
        }
    }

    public class Outputs {
        public OutputValue outputValue;
    }

    public class RealNameDetailMsg
    {
        public boolean success;

        public String issue;

        public String request_id;

        public String start_date;

        public String sex;

        public String address;

        public String nationality;

        public String end_date;

        public String num;

        public String birth;

        public String name;

        public String config_str;

    }

    public String getRetImgUrl() {
        return retImgUrl;
    }

    public void setRetImgUrl(String retImgUrl) {
        this.retImgUrl = retImgUrl;
    }

    public Returnobject getReturnobject() {
        return returnobject;
    }

    public void setReturnobject(Returnobject returnobject) {
        this.returnobject = returnobject;
    }
}
