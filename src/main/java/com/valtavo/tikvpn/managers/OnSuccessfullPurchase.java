/*
 * Callback with one method that receives a boxed Boolean result, which may be null.
 */
package com.valtavo.tikvpn.managers;

public interface OnSuccessfullPurchase {
    void isSuccessful(Boolean result);
}
