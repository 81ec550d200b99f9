// Stand-in for the Alibaba IM (YWSDK) SDK: smiley cache handed to notification hooks.
package com.alibaba.mobileim.utility;

public class IMSmilyCache {
}
