/*
 * Request codes naming the pages a common web screen can show; each value is the same text as its
 * constant name, so comparisons are plain string equality.
 */
package cn.velderix.meiliba.activities.web;

public interface WebRequestCode {

     /**
      * Values are case-sensitive, e.g. mlbSysMsgPage starts lowercase while AgreementUrl does not.
      */
     String AgreementUrl = "AgreementUrl";                          //美丽吧用户协议
     String AboutUsUrl = "AboutUsUrl";                              //关于我们
     String EmpDetailsPage = "EmpDetailsPage";                      //技师详情
     String ShopDetailsPage = "ShopDetailsPage";                    //店铺详情
     String mlbJFManagerPage = "mlbJFManagerPage";                  //会员积分
     String mlbSysMsgPage = "mlbSysMsgPage";                        //消息中心
     String mlbCheckInPage = "mlbCheckInPage";                      //签到
     String mlbShapHomePage = "mlbShapHomePage";                    //商城首页
     String AllServicePage = "AllServicePage";                      //某类服务
     String HomeAllPage = "HomeAllPage";                            //预约
}
