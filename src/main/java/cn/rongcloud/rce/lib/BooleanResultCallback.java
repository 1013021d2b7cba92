/*
 * Two-way outcome of a lib call, delivered on the UI thread.
 */
package cn.rongcloud.rce.lib;

public interface BooleanResultCallback {

    void onTrueOnUiThread();

    void onFalseOnUiThread(RceErrorCode errorCode);
}
