/*
 * Presenter contract: fetch a QR code, then check whether it was scanned.
 */
package cn.velderix.meiliba.activities.qrcode;

public interface IShowQRCodePresenter {
    void getQRCode();
    void checkScan();
}
