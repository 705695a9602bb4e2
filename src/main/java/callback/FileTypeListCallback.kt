package callback

import com.valvovik.base.base.ActivityCallbackDispatcher

class FileTypeListCallback(kind: Int) : ActivityCallbackDispatcher(kind)
