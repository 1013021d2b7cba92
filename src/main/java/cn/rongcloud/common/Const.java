/*
 * Keys for intent extras that carry a portrait or a user id between screens.
 */
package cn.rongcloud.common;

/**
 * Intent extra keys.
 */
public class Const {
    public static final String PORTRAIT = "portrait";
    public static final String USER_ID = "userId";
}
