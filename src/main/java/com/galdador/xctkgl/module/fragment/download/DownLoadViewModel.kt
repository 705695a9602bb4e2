/*
 * Application-aware view model with no state or behaviour of its own.
 */
package com.galdador.xctkgl.module.fragment.download

import android.app.Application
import androidx.lifecycle.AndroidViewModel

class DownLoadViewModel(
    app : Application
) : AndroidViewModel(app) {
}
