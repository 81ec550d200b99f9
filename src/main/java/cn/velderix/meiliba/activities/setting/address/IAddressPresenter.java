/*
 * Marker interface for the address presenter; it declares no methods.
 */
package cn.velderix.meiliba.activities.setting.address;

public interface IAddressPresenter {
}
