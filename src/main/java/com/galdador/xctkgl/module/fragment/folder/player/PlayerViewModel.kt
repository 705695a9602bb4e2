package com.galdador.xctkgl.module.fragment.folder.player

import android.app.Application
import com.galdador.xctkgl.module.base.BaseViewModel

/** The music player screen's own view model; the playback state lives in AppGlobals.playerViewModel. */
class PlayerViewModel(app: Application) : BaseViewModel(app)
