/*
 * Gives top-level Kotlin code the application object that BaseApp.application holds.
 */
package app.ui

import com.valvovik.base.base.BaseApp

fun getApp(): BaseApp = BaseApp.application
