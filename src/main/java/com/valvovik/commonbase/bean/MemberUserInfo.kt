package com.valvovik.commonbase.bean

import java.io.Serializable

/**
 * The signed-in member as the server describes it; a member is VIP while the membership has not expired.
 */
class MemberUserInfo(
    var nickname: String? = null,
    var avatar: String? = null,
    var memberExpireTimeInLong: Long = 0L,
) : Serializable {
    fun isVip(): Boolean = memberExpireTimeInLong > System.currentTimeMillis()
}
