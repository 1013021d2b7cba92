package cn.rongcloud.contact;

import cn.rongcloud.base.BaseNoActionbarActivity;

/**
 * A user's details; the Const.USER_ID extra names the user.
 */
public class UserDetailActivity extends BaseNoActionbarActivity {
}
