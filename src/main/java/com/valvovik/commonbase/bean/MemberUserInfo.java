package com.valvovik.commonbase.bean;

import com.valvovik.commonbase.plugin.login.ILoginPlugin;

import java.io.Serializable;

/**
 * A signed-in member as the server answers it; a member is VIP while the membership has not expired.
 */
public class MemberUserInfo implements Serializable {
    private String openid;
    private String nickname;
    private String avatar;
    private ILoginPlugin.LoginType login_type;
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
        return member_expire_time > System.currentTimeMillis();
    }

    /** The end of the membership, in milliseconds. */
    public long getMemberExpireTimeInLong() {
        return member_expire_time;
    }
}
