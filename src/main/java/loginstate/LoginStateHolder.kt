package loginstate

import androidx.lifecycle.MutableLiveData
import com.valvovik.commonbase.bean.MemberUserInfo

/** The signed-in member, null while nobody is signed in. */
object LoginStateHolder {
    val userInfo = MutableLiveData<MemberUserInfo?>(null)
}
