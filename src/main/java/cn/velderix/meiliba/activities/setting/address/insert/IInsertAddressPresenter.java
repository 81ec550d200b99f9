/*
 * Declares the one action a presenter offers for submitting the address form.
 */
package cn.velderix.meiliba.activities.setting.address.insert;

public interface IInsertAddressPresenter {
    void modifyAddress();
}
