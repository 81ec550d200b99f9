/*
 * Holds request codes for result-returning jumps; all are distinct positive numbers, so none
 * clashes with the -1 that ARouterJump treats as "no result".
 */
package cn.velderix.meiliba.router;

/**
 * 用途  跳转请求码的存储
 */

public interface ARouterJumpRequestCode {
    int ADDRESS_REQUESTCODE = 5;

    int ALBUM_REQUESTCODE = 1;
    int CAPTURE_REQUESTCODE = 2;
    int CAPTUREPERMISSIONS_REQUESTCODE = 3;
    int REQUEST_WRITE_EXTERNAL_PERMISSION_GRANT = 4;

    int addressModifyRequestCode = 6;

    int REQUEST_CODE_PAY = 7;

    int REQUEST_CODE_SYSTEM_MSG = 8;

    int REQUEST_CODE_SELECT_MEMBER = 9;
}
