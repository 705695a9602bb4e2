package com.valvovik.base.util

/**
 * What a sign-in started from a screen leads to. Kind 8, the mine header, needs nothing more: the header
 * follows the member LiveData.
 */
class LoginAction(val kind: Int) : () -> Unit {
    override fun invoke() {
    }
}
