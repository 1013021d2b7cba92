/*
 * Failure reasons reported through BooleanResultCallback.onFalseOnUiThread.
 */
package cn.rongcloud.rce.lib;

public enum RceErrorCode {
    NOT_STAR_CONTACT
}
