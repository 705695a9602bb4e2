package com.valvovik.commonbase.plugin.login

/**
 * A sign-in plugin: preInit runs at every start, init once the user has agreed to the privacy terms.
 */
abstract class LoginPlugin {
    open fun preInit() {}

    open fun init() {}
}
