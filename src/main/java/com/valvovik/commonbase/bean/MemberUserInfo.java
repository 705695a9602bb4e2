package com.valvovik.commonbase.bean;

import com.valvovik.commonbase.plugin.login.ILoginPlugin;

import java.io.Serializable;

/**
 * A signed-in member as the server answers it.
 */
public class MemberUserInfo implements Serializable {
    private String openid;
    private String nickname;
    private String avatar;
    private ILoginPlugin.LoginType login_type;
    private boolean is_vip;
    private long member_expire_time;

    public String getOpenid() {
        return openid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public ILoginPlugin.LoginType getLogin_type() {
        return login_type;
    }

    public boolean isVip() {
        return is_vip;
    }

    /** The end of the membership, in milliseconds. */
    public long getMemberExpireTimeInLong() {
        return member_expire_time;
    }
}
