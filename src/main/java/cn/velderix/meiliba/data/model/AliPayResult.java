package cn.velderix.meiliba.data.model;

/**
 * Result of an Alipay SDK payment as handed back by DataRepository.doAliPay. resultStatus is the
 * SDK code ("9000" is success, "6001" cancelled, "6002" network error, "4000" failed, "5000" repeated);
 * resultPay is the parsed "result" JSON of a successful payment.
 */
public class AliPayResult {
    private String resultStatus;
    private ResultPay resultPay;

    public String getResultStatus() {
        return resultStatus;
    }

    public void setResultStatus(String resultStatus) {
        this.resultStatus = resultStatus;
    }

    public ResultPay getResultPay() {
        return resultPay;
    }

    public void setResultPay(ResultPay resultPay) {
        this.resultPay = resultPay;
    }

    /**
     * The parsed "result" JSON of the SDK reply.
     */
    public static class ResultPay {
        private AlipayTradeAppPayResponse alipay_trade_app_pay_response;

        public AlipayTradeAppPayResponse getAlipay_trade_app_pay_response() {
            return alipay_trade_app_pay_response;
        }

        public void setAlipay_trade_app_pay_response(AlipayTradeAppPayResponse alipay_trade_app_pay_response) {
            this.alipay_trade_app_pay_response = alipay_trade_app_pay_response;
        }
    }

    /**
     * Trade numbers that AliPayStatus sends to the server to confirm the payment.
     */
    public static class AlipayTradeAppPayResponse {
        private String out_trade_no;
        private String trade_no;

        public String getOut_trade_no() {
            return out_trade_no;
        }

        public void setOut_trade_no(String out_trade_no) {
            this.out_trade_no = out_trade_no;
        }

        public String getTrade_no() {
            return trade_no;
        }

        public void setTrade_no(String trade_no) {
            this.trade_no = trade_no;
        }
    }
}
