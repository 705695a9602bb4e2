/*
 * Receives the result of the QQ authorization started by login. On success it stores the openid
 * and token on the plugin's Tencent instance and saves the session. It then shows a loading dialog
 * and runs completeQqLogin in the dialog's lifecycle scope. An error or a cancel only shows a
 * toast.
 */
package com.valvovik.login.qq

import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError
import kotlinx.coroutines.launch
import org.json.JSONObject

class QqLoginListener(val plugin: LoginPluginQQImpl) : IUiListener {
    override fun onWarning(p0: Int) {
        println("LoginActivity.onWarning")
        println("p0 = [${p0}]")
    }

    override fun onComplete(response: Any?) {
        response as JSONObject
        val openId = response.optString("openid")
        plugin.tencent.openId = openId

        plugin.tencent.setAccessToken(
            response.optString("access_token"),
            response.optString("expires_in")
        )
        // Saving the session lets init restore and check it on a later start.
        plugin.tencent.saveSession(response)

        val dialog = QMUITipDialog.Builder(plugin.activity)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("正在登录中，请稍候")
            .create(true)

        dialog.show()

        //QQAPI获取用户信息授权登陆
      val job = dialog.lifecycleScope.launch {
          completeQqLogin(plugin, openId, dialog)

      }

        // Cancelling the dialog cancels the launched job, so the login steps stop when the user
        // dismisses the wait.
        dialog.setOnCancelListener { job.cancel() }

    }

    override fun onError(e: UiError?) {
        Toast.makeText(plugin.activity,"QQ登录失败，错误码：${e!!.errorCode}",0).show()
    }


    override fun onCancel() {
        Toast.makeText(plugin.activity, "您取消了QQ登录", Toast.LENGTH_SHORT).show()
    }
}
