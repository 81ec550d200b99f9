/*
 * Holds a notification message's fields as Strings. Param and Data keep raw JSON text that is
 * parsed into a ParamsBean each time their getter runs. Their setters take Strings while their
 * getters return ParamsBean, so the getter and setter of each pair differ in type.
 */
package cn.velderix.meiliba.data.model;

import cn.velderix.meiliba.utils.JsonUtils;

public class NotificationMsgBean {

    private String MsgType;
    private String _ALIYUN_NOTIFICATION_PRIORITY_;
    private String _ALIYUN_NOTIFICATION_ID_;
    private String Param;
    private String Data;

    public String getMsgType() {
        return MsgType;
    }

    public void setMsgType(String MsgType) {
        this.MsgType = MsgType;
    }

    public String get_ALIYUN_NOTIFICATION_PRIORITY_() {
        return _ALIYUN_NOTIFICATION_PRIORITY_;
    }

    public void set_ALIYUN_NOTIFICATION_PRIORITY_(String _ALIYUN_NOTIFICATION_PRIORITY_) {
        this._ALIYUN_NOTIFICATION_PRIORITY_ = _ALIYUN_NOTIFICATION_PRIORITY_;
    }

    public String get_ALIYUN_NOTIFICATION_ID_() {
        return _ALIYUN_NOTIFICATION_ID_;
    }

    public void set_ALIYUN_NOTIFICATION_ID_(String _ALIYUN_NOTIFICATION_ID_) {
        this._ALIYUN_NOTIFICATION_ID_ = _ALIYUN_NOTIFICATION_ID_;
    }

    /**
     * Parses Param through JsonUtils.fromJson on every call, so each call returns a new ParamsBean
     * and changes to it are not written back. What comes back for null or malformed text depends
     * on JsonUtils, and callers reading it repeatedly may keep the result.
     */
    public ParamsBean getParam() {
        return JsonUtils.fromJson(Param, ParamsBean.class);
    }

    public void setParam(String Param) {
        this.Param = Param;
    }

    /**
     * Parses Data into the same ParamsBean type as getParam, so both strings are read with one
     * field layout.
     */
    public ParamsBean getData() {
        return JsonUtils.fromJson(Data, ParamsBean.class);
    }

    public void setData(String Data) {
        this.Data = Data;
    }

    /**
     * Inner, non-static class, so creating one directly needs an enclosing NotificationMsgBean
     * instance.
     */
    public class ParamsBean {

        private String cl_JumpType;
        private String cl_AndroidUrl;
        private String cl_TargetUrlIos;
        private String cl_Param;
        private String cl_Needconfirm;
        /**
         * Unlike the cl_ fields this name is capitalized, and its accessors are getUrl and setUrl.
         */
        private String Url;
        private String cl_Key;

        public String getUrl() {
            return Url;
        }

        public void setUrl(String Url) {
            this.Url = Url;
        }

        public String getCl_JumpType() {
            return cl_JumpType;
        }

        public void setCl_JumpType(String cl_JumpType) {
            this.cl_JumpType = cl_JumpType;
        }

        public String getCl_AndroidUrl() {
            return cl_AndroidUrl;
        }

        public void setCl_AndroidUrl(String cl_AndroidUrl) {
            this.cl_AndroidUrl = cl_AndroidUrl;
        }

        public String getCl_TargetUrlIos() {
            return cl_TargetUrlIos;
        }

        public void setCl_TargetUrlIos(String cl_TargetUrlIos) {
            this.cl_TargetUrlIos = cl_TargetUrlIos;
        }

        public String getCl_Param() {
            return cl_Param;
        }

        public void setCl_Param(String cl_Param) {
            this.cl_Param = cl_Param;
        }

        public String getCl_Needconfirm() {
            return cl_Needconfirm;
        }

        public void setCl_Needconfirm(String cl_Needconfirm) {
            this.cl_Needconfirm = cl_Needconfirm;
        }

        public String getCl_Key() {
            return cl_Key;
        }

        public void setCl_Key(String cl_Key) {
            this.cl_Key = cl_Key;
        }
    }
}
