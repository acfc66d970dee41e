/*
 * Replacement for Tencent XG push's operation callback (the push client is not served by Maven
 * Central).
 */
package com.tencent.android.tpush;

public interface XGIOperateCallback {

    void onSuccess(Object data, int flag);

    void onFail(Object data, int errCode, String msg);
}
