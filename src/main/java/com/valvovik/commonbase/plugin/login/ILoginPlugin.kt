/*
 * Lists the sign-in platforms a LoginInfo can name; the enum holds QQ alone.
 */
package com.valvovik.commonbase.plugin.login

interface ILoginPlugin {
    enum class LoginType { QQ }
}
