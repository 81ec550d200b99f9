/*
 * Holds two optional groups of settings, each in its own inner class, reached through plain
 * getters and setters with no checks or defaults. Nothing is derived or shared: every value read
 * back is the one last set, or null (false for the boolean) when never set.
 */
package cn.velderix.meiliba.data.model.service_order.orderlist;

public class SOLHeadConfigBean {
    /**
     * Null until setCl_QueryBoxConfig is called; the getter does not create an instance, so
     * callers must check for null before reading it.
     */
    private QueryBoxConfig cl_QueryBoxConfig;

    private QueryConfig cl_QueryConfig;

    public QueryBoxConfig getCl_QueryBoxConfig() {
        return cl_QueryBoxConfig;
    }

    public void setCl_QueryBoxConfig(QueryBoxConfig cl_QueryBoxConfig) {
        this.cl_QueryBoxConfig = cl_QueryBoxConfig;
    }

    public QueryConfig getCl_QueryConfig() {
        return cl_QueryConfig;
    }

    public void setCl_QueryConfig(QueryConfig cl_QueryConfig) {
        this.cl_QueryConfig = cl_QueryConfig;
    }

    /**
     * Non-static inner class, so each instance is tied to an enclosing SOLHeadConfigBean and is
     * built as outer.new QueryBoxConfig(); its constructor takes that outer instance as a hidden
     * parameter.
     */
    public class QueryBoxConfig {
        /**
         * Primitive, so a fresh instance reports false until setCl_HasQueryBox(true) is called.
         */
        private boolean cl_HasQueryBox;

        private String cl_Placeholder;

        public boolean isCl_HasQueryBox() {
            return cl_HasQueryBox;
        }

        public void setCl_HasQueryBox(boolean cl_HasQueryBox) {
            this.cl_HasQueryBox = cl_HasQueryBox;
        }

        public String getCl_Placeholder() {
            return cl_Placeholder;
        }

        public void setCl_Placeholder(String cl_Placeholder) {
            this.cl_Placeholder = cl_Placeholder;
        }
    }

    /**
     * Also a non-static inner class needing an outer instance. Its six strings come in pairs of a
     * plain value and a checked value for text, color and logo (cl_Logo with cl_CheckLogo), each
     * independent and null until set.
     */
    public class QueryConfig {
        private String cl_Text;

        private String cl_Color;

        private String cl_CheckedText;

        private String cl_CheckedColor;

        private String cl_Logo;

        private String cl_CheckLogo;

        public String getCl_Text() {
            return cl_Text;
        }

        public void setCl_Text(String cl_Text) {
            this.cl_Text = cl_Text;
        }

        public String getCl_Color() {
            return cl_Color;
        }

        public void setCl_Color(String cl_Color) {
            this.cl_Color = cl_Color;
        }

        public String getCl_CheckedText() {
            return cl_CheckedText;
        }

        public void setCl_CheckedText(String cl_CheckedText) {
            this.cl_CheckedText = cl_CheckedText;
        }

        public String getCl_CheckedColor() {
            return cl_CheckedColor;
        }

        public void setCl_CheckedColor(String cl_CheckedColor) {
            this.cl_CheckedColor = cl_CheckedColor;
        }

        public String getCl_Logo() {
            return cl_Logo;
        }

        public void setCl_Logo(String cl_Logo) {
            this.cl_Logo = cl_Logo;
        }

        public String getCl_CheckLogo() {
            return cl_CheckLogo;
        }

        public void setCl_CheckLogo(String cl_CheckLogo) {
            this.cl_CheckLogo = cl_CheckLogo;
        }
    }
}
