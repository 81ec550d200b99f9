// Stand-in for the Alibaba IM (YWSDK) SDK: kind of password in a login parameter.
package com.alibaba.mobileim.login;

public enum YWPwdType {
    pwd
}
