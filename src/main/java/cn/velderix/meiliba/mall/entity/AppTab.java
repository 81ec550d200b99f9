/*
 * Serializable holder for tab-bar settings: a tag value, a background image URL and a list of
 * per-tab entries, each giving normal and checked text, colour and logo URL plus a font size and a
 * type string. String getters turn null into an empty string, and the list getter turns null into
 * a new empty list, so callers can read any field without null checks. Setters store values as
 * given, including null.
 */
package cn.velderix.meiliba.mall.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class AppTab implements Serializable {
    /**
     * Defaults to 0 when never set, so an absent tag cannot be told apart from a tag of 0.
     */
    private int cl_Tag;// 标签值
    private String cl_BgUrl;// 背景图Url
    private ArrayList<ClAndroidConfigBean> cl_AndroidConfig;// Tab导航集合

    public int getCl_Tag() {
        return cl_Tag;
    }

    public void setCl_Tag(int cl_Tag) {
        this.cl_Tag = cl_Tag;
    }

    public String getCl_BgUrl() {
        return cl_BgUrl == null ? "" : cl_BgUrl;
    }

    public void setCl_BgUrl(String cl_BgUrl) {
        this.cl_BgUrl = cl_BgUrl;
    }

    public ArrayList<ClAndroidConfigBean> getCl_AndroidConfig() {
        // The empty list made for a null field is not stored, so adding to it leaves this object
        // unchanged; call setCl_AndroidConfig to keep items.
        return cl_AndroidConfig == null ? new ArrayList<>() : cl_AndroidConfig;
    }

    public void setCl_AndroidConfig(ArrayList<ClAndroidConfigBean> cl_AndroidConfig) {
        this.cl_AndroidConfig = cl_AndroidConfig;
    }

    /**
     * Must itself be Serializable, since Java serialization of an AppTab also writes every entry
     * in cl_AndroidConfig.
     */
    public static class ClAndroidConfigBean implements Serializable{
        private String cl_Text;
        private String cl_CheckedText;
        private String cl_Color;
        private String cl_CheckedColor;
        private String cl_LogoUrl;
        private String cl_CheckedLogoUrl;
        /**
         * An int, so an unset font size reads as 0 rather than as empty.
         */
        private int cl_FontSize;
        private String cl_Type;

        public String getCl_Text() {
            return cl_Text == null ? "" : cl_Text;
        }

        public void setCl_Text(String cl_Text) {
            this.cl_Text = cl_Text;
        }

        public String getCl_CheckedText() {
            return cl_CheckedText == null ? "" : cl_CheckedText;
        }

        public void setCl_CheckedText(String cl_CheckedText) {
            this.cl_CheckedText = cl_CheckedText;
        }

        public String getCl_Color() {
            return cl_Color == null ? "" : cl_Color;
        }

        public void setCl_Color(String cl_Color) {
            this.cl_Color = cl_Color;
        }

        public String getCl_CheckedColor() {
            return cl_CheckedColor == null ? "" : cl_CheckedColor;
        }

        public void setCl_CheckedColor(String cl_CheckedColor) {
            this.cl_CheckedColor = cl_CheckedColor;
        }

        public String getCl_LogoUrl() {
            return cl_LogoUrl == null ? "" : cl_LogoUrl;
        }

        public void setCl_LogoUrl(String cl_LogoUrl) {
            this.cl_LogoUrl = cl_LogoUrl;
        }

        public String getCl_CheckedLogoUrl() {
            return cl_CheckedLogoUrl == null ? "" : cl_CheckedLogoUrl;
        }

        public void setCl_CheckedLogoUrl(String cl_CheckedLogoUrl) {
            this.cl_CheckedLogoUrl = cl_CheckedLogoUrl;
        }

        public int getCl_FontSize() {
            return cl_FontSize;
        }

        public void setCl_FontSize(int cl_FontSize) {
            this.cl_FontSize = cl_FontSize;
        }

        public String getCl_Type() {
            return cl_Type == null ? "" : cl_Type;
        }

        public void setCl_Type(String cl_Type) {
            this.cl_Type = cl_Type;
        }
    }
}
