/*
 * Receives a lib read's result, which runAsync delivers on the UI thread.
 */
package cn.rongcloud.rce.lib;

public interface SimpleResultCallback<T> {

    void onSuccessOnUiThread(T result);
}
