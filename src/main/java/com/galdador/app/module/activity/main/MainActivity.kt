/*
 * Hosts the app's main screen: a bottom radio-button bar built from the tab list, plus one
 * fragment per tab inside the attach layout. Checking a button routes through onCheckedChanged,
 * which reuses or creates that tab's fragment and applies hide, show or add, and lifecycle caps in
 * one transaction. Interstitials are shown on tab switches, except the default selection made in
 * onCreate, and on each return after a stop. On first creation the activity also builds the shared
 * playback controller held in AppGlobals. It checks the service is declared, creates and connects
 * the player client, seeds LiveData from the client's current state, then attaches the listeners
 * before marking the controller initialized.
 */
package com.galdador.app.module.activity.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.activity.viewModels
import androidx.core.view.get
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import app.dialog.binding.AppGlobals
import app.res.DrawableRes
import app.res.ViewIds
import app.ui.getApp
import com.galdador.xctkgl.databinding.ActivityMainBinding
import com.galdador.xctkgl.module.fragment.filemanage.FileManageFragment
import com.galdador.xctkgl.module.fragment.home.HomeFragment
import com.galdador.xctkgl.module.fragment.mine.MineFragment
import com.galdador.xctkgl.module.fragment.uploaddoc.UploadDocFragment
import com.galdador.xctkgl.module.fragment.service.MyPlayerService
import playback.BufferingListener
import playback.ClockCallback
import playback.CompletionListener
import playback.ConnectStateListener
import playback.ErrorListener
import playback.ModeListener
import playback.PlaybackController
import playback.PlayerConnectCallback
import playback.PlaylistListener
import playback.PreparedListener
import playback.ProgressListener
import playback.QueueListener
import playback.SleepListener
import playback.SongListener
import playback.StalledListener
import playback.StateListener
import playback.VolumeListener
import snow.player.PlayerClient
import snow.player.R
import splitties.views.dsl.core.view

/**
 * The activity is its own RadioGroup listener, so every check in the bottom bar, including the
 * programmatic default one, ends up in onCheckedChanged.
 */
class MainActivity :
        Hilt_MainActivity<ActivityMainBinding>(), RadioGroup.OnCheckedChangeListener {

    /**
     * Stays false until the first onStop; after that, every later onStart shows the return
     * interstitial.
     */
    private var wasStopped = false

    /**
     * True only around the programmatic default check in onCreate, so that first selection does
     * not show a tab interstitial.
     */
    private var suppressTabAd = false

    /**
     * Created lazily by viewModels(); the bare property read in onCreate is what forces creation.
     */
    private val viewModel: MainViewModel by viewModels()

    companion object {
        /** 默认打开的 Tab 索引（0 = 首页） */
        const val DEFAULT_TAB_INDEX = 0
    }

    /** Tab 配置列表，新增/删除/调整顺序只需修改此列表 */
    private val tabs = listOf(
            MainTabConfig(
                    "首页",
                    DrawableRes.selector_tab_home,
                    ::HomeFragment,
                    DrawableRes.selector_tab_home
            ),
            MainTabConfig(
                    "文件管理",
                    DrawableRes.selector_tab_file_manage,
                    ::FileManageFragment,
                    DrawableRes.selector_tab_file_manage
            ),
            MainTabConfig(
                    "上传文档",
                    DrawableRes.selector_tab_upload_doc,
                    ::UploadDocFragment,
                    DrawableRes.selector_tab_upload_doc
            ),
            MainTabConfig(
                    "我的",
                    DrawableRes.selector_tab_mine,
                    ::MineFragment,
                    DrawableRes.selector_tab_mine
            )
    )

    /**
     * Each tab's fragment is found by using the tab text as its fragment tag, and the tab factory
     * is called only when no fragment has that tag. For example, checking "文件管理" the first time
     * builds a FileManageFragment and adds it under that tag; later checks find and show the same
     * instance.
     */
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // Returns without doing anything if no button has this id, or if its tag is not a
        // MainTabConfig.
        val tab = group.findViewById<RadioButton>(checkedId)?.tag as? MainTabConfig ?: return
        val tag = tab.text
        // Because lookup is by text, tab texts must be unique, or two tabs would share one
        // fragment.
        val target = supportFragmentManager.findFragmentByTag(tag) ?: tab.onChecked()
        with(supportFragmentManager.beginTransaction()) {
            // Every fragment is hidden, the target included; the show call below undoes this for
            // the target within the same transaction.
            for (fm in supportFragmentManager.fragments) {
                hide(fm)
                // 未选中的 Fragment 限制在 STARTED 状态，使其不再处于 RESUMED
                if (fm != target) {
                    // Each fragment other than the target is capped at STARTED.
                    setMaxLifecycle(fm, Lifecycle.State.STARTED)
                }
            }
            // A fragment found by tag is already added, so only a newly created one reaches add().
            if (target.isAdded) {
                show(target)
            } else {
                // The tag passed here is what findFragmentByTag matches on the next switch to this
                // tab.
                add(ViewIds.attach_layout, target, tag)
            }
            // 设置当前 Fragment 为 RESUMED，与 add/show 合并为单次 commit
            setMaxLifecycle(target, Lifecycle.State.RESUMED)
            // Allowing state loss lets a switch commit even after the activity state was saved, at
            // the cost of that change possibly not being restored.
            commitAllowingStateLoss()
        }

        // Tab 切换时触发插屏广告
        if (!suppressTabAd) {
            // The string is the placement key passed to the ad config; it is skipped only while
            // suppressTabAd is set.
            getApp().iAdConfig.showInterstitial(this, "inters_ad_tab")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model sets up the two fixed folders when it is made.
        viewModel.foldersLiveData

        // Each button gets LayoutParams(0, -1, 1f): zero width with weight 1 splits the bar
        // evenly, and -1 is MATCH_PARENT height. For example, four tabs on a 1080 px bar get 270
        // px each.
        tabs.forEach { tab ->
            view<RadioButton> {
                text = tab.text
                // Converts 28 dp to pixels; at density 3.0 this gives 84 px. setCompoundDrawables
                // uses the drawable's bounds as set, so the bounds must be set first or the icon
                // has no size.
                val iconSize = (28 * resources.displayMetrics.density).toInt()
                // One StateListDrawable per config, which switches between its selected and plain
                // icons with the button's checked state.
                val icon = tab.stateIcon
                icon.setBounds(0, 0, iconSize, iconSize)
                setCompoundDrawables(null, icon, null, null)
                // Two dp of padding between icon and text; at density 3.0 this is 6 px.
                compoundDrawablePadding = (2 * resources.displayMetrics.density).toInt()
                setTextColor(tab.textColors)
                tag = tab // 存储 MainTabConfig，供 checkedId → config 反查
                buttonDrawable = null // 移除 RadioButton 默认圆点
                setBackgroundResource(0) // 移除 RadioButton 默认背景
                gravity = Gravity.CENTER // 居中
            }.let { radio ->
                binding.radioGroup.addView(radio, LinearLayout.LayoutParams(0, -1, 1f))
            }
        }

        // 设置选中监听
        binding.radioGroup.setOnCheckedChangeListener(this)
        // Setting isChecked fires onCheckedChanged synchronously, so the listener has to be
        // attached first for the default fragment to appear, and the flag has to be set around the
        // call to skip the ad.
        suppressTabAd = true
        (binding.radioGroup[DEFAULT_TAB_INDEX] as RadioButton).isChecked = true
        suppressTabAd = false

        // ── 音乐播放初始化 ────────────────────────
        // 步骤1：保存 Application 并创建 PlayerViewModel
        AppGlobals.app = application
        // ViewModelProvider(this) scopes the controller to this activity; the same instance is
        // then stored globally for other code to use.
        AppGlobals.playerViewModel = ViewModelProvider(this)[PlaybackController::class.java]
        // 步骤2：创建播放器客户端并注册 PlayerListener
        if (!AppGlobals.playerViewModel.isInitialized) {
            val app = AppGlobals.app

            // 验证 PlayerService 是否已注册到 AndroidManifest
            if (app.packageManager.resolveService(Intent(app, MyPlayerService::class.java), 0) == null) {
                // Throws out of onCreate when the package manager cannot resolve the service
                // intent.
                throw IllegalArgumentException(
                        "PlayerService not found, Please check your 'AndroidManifest.xml'"
                )
            }

            // 创建播放器客户端（snow.player.PlayerClient）并连接 PlayerService
            val player = PlayerClient.newInstance(app, MyPlayerService::class.java)
            // If the browser is already connected, the connected callback runs at once and
            // connect() is not called again; otherwise the callback is stored on the client for
            // later.
            val browser = player.mMediaBrowser
            val connectCallback = PlayerConnectCallback(10)
            if (browser.isConnected) {
                PlayerConnectCallback.connected()
            } else {
                player.mConnectCallback = connectCallback
                if (!player.mConnecting && !browser.isConnected) {
                    // mConnecting is set before connect() and checked above, so connect() runs at most once
                    // while mConnecting stays true.
                    player.mConnecting = true
                    browser.connect()
                }
            }

            // PlayerViewModel 初始化：创建 LiveData 并注册所有 PlayerListener 回调。
            // 注册后 PlayerViewModel 通过 LiveData 暴露状态给 UI。
            val playerViewModel = AppGlobals.playerViewModel
            val context: Context = AppGlobals.app
            // These strings come from the player library's resources and serve as both the
            // fallback values and the initial title, artist and album LiveData values.
            val unknownTitle = context.getString(R.string.snow_music_item_unknown_title)
            val unknownArtist = context.getString(R.string.snow_music_item_unknown_artist)
            val unknownAlbum = context.getString(R.string.snow_music_item_unknown_album)
            if (playerViewModel.isInitialized) {
                throw IllegalArgumentException(
                        "PlayerViewModel is initialized, please do not repeat initialization."
                )
            }
            // Throws rather than attaching listeners to a controller that was already cleared.
            if (playerViewModel.isCleared) {
                throw IllegalStateException("PlayerViewModel is cleared.")
            }
            playerViewModel.player = player
            playerViewModel.defaultTitle = unknownTitle
            playerViewModel.defaultArtist = unknownArtist
            playerViewModel.defaultAlbum = unknownAlbum
            playerViewModel.title = MutableLiveData(unknownTitle)
            playerViewModel.artist = MutableLiveData(playerViewModel.defaultArtist)
            playerViewModel.album = MutableLiveData(playerViewModel.defaultAlbum)
            // With no playing item, the icon URI starts as an empty string instead of null.
            playerViewModel.iconUri = MutableLiveData(playerViewModel.player.playingMusicItem?.iconUri ?: "")
            // Values are divided by 1000 before being stored; for example, 185000 becomes 185. The
            // sleep-timer values below are divided the same way and then cast to Int.
            playerViewModel.duration = MutableLiveData(playerViewModel.player.playingMusicItemDuration / 1000)
            playerViewModel.playProgress = MutableLiveData(playerViewModel.playProgressSeconds())
            playerViewModel.bufferedProgress = MutableLiveData(playerViewModel.player.bufferedProgress / 1000)
            playerViewModel.playing = MutableLiveData(playerViewModel.player.t())
            playerViewModel.sleepTimerTime = MutableLiveData((playerViewModel.player.sleepTimerTime / 1000L).toInt())
            playerViewModel.sleepTimerProgress = MutableLiveData((playerViewModel.player.sleepTimerElapsedTime / 1000L).toInt())
            playerViewModel.playPosition = MutableLiveData(playerViewModel.player.playPosition)
            playerViewModel.playMode = MutableLiveData(playerViewModel.player.playMode)
            playerViewModel.speed = MutableLiveData(playerViewModel.player.speed)
            playerViewModel.playbackState = MutableLiveData(playerViewModel.player.playbackState)
            playerViewModel.stalled = MutableLiveData(playerViewModel.player.isStalled)
            playerViewModel.connected = MutableLiveData(playerViewModel.player.mMediaBrowser.isConnected)
            playerViewModel.preparing = MutableLiveData(playerViewModel.player.isPreparing)
            playerViewModel.errorMessage = MutableLiveData(playerViewModel.player.errorMessage)
            playerViewModel.playingMusicItem = MutableLiveData(playerViewModel.player.playingMusicItem)
            // True only when the client reports playing and not stalled; for example, a playing
            // but stalled client gives false.
            playerViewModel.playingNoStalled = MutableLiveData(
                    playerViewModel.player.isPlaying && !playerViewModel.player.isStalled
            )
            playerViewModel.sleepTimerStarted = MutableLiveData(playerViewModel.player.v())
            playerViewModel.volume = MutableLiveData(playerViewModel.player.volume)
            // Each listener is built around the controller it reports into.
            playerViewModel.stateListener = StateListener(playerViewModel)
            playerViewModel.progressListener = ProgressListener(playerViewModel)
            playerViewModel.bufferingListener = BufferingListener(playerViewModel)
            playerViewModel.sleepListener = SleepListener(playerViewModel)
            playerViewModel.modeListener = ModeListener(playerViewModel)
            playerViewModel.songListener = SongListener(playerViewModel)
            playerViewModel.playlistListener = PlaylistListener(playerViewModel)
            playerViewModel.preparedListener = PreparedListener(playerViewModel)
            playerViewModel.queueListener = QueueListener(playerViewModel)
            playerViewModel.errorListener = ErrorListener(playerViewModel)
            playerViewModel.stalledListener = StalledListener(playerViewModel)
            playerViewModel.connectStateListener = ConnectStateListener(playerViewModel)
            playerViewModel.volumeListener = VolumeListener(playerViewModel)
            playerViewModel.completionListener = CompletionListener(playerViewModel)
            playerViewModel.progressUpdater = snow.player.util.ProgressClock(false, ClockCallback(playerViewModel, 0))
            playerViewModel.progressUpdater.b = true
            playerViewModel.timerUpdater = snow.player.util.ProgressClock(true, ClockCallback(playerViewModel, 1))

            // 注册各类监听：未注册过时加入列表并同步一次当前状态
            val client = playerViewModel.player
            val stateListener = playerViewModel.stateListener
            // The contains check puts each listener in its list at most once, and the client call
            // after add runs only on that first registration.
            if (!client.L.contains(stateListener)) {
                client.L.add(stateListener)
                client.D(stateListener)
            }
            val progressListener = playerViewModel.progressListener
            if (!client.N.contains(progressListener)) {
                client.N.add(progressListener)
                client.E(progressListener)
            }
            val bufferingListener = playerViewModel.bufferingListener
            if (!client.O.contains(bufferingListener)) {
                client.O.add(bufferingListener)
                client.B(bufferingListener)
            }
            val sleepListener = playerViewModel.sleepListener
            if (!client.U.contains(sleepListener)) {
                client.U.add(sleepListener)
                client.K(sleepListener)
            }
            val modeListener = playerViewModel.modeListener
            if (!client.P.contains(modeListener)) {
                client.P.add(modeListener)
                client.y(modeListener)
            }
            val songListener = playerViewModel.songListener
            if (!client.K.contains(songListener)) {
                client.K.add(songListener)
                client.A(songListener)
            }
            client.b(playerViewModel.playlistListener)
            val preparedListener = playerViewModel.preparedListener
            if (!client.S.contains(preparedListener)) {
                client.S.add(preparedListener)
                client.M(preparedListener)
            }
            val queueListener = playerViewModel.queueListener
            if (!client.M.contains(queueListener)) {
                client.M.add(queueListener)
                client.H(queueListener)
            }
            val errorListener = playerViewModel.errorListener
            if (!client.J.contains(errorListener)) {
                client.J.add(errorListener)
                client.L(errorListener)
            }
            val stalledListener = playerViewModel.stalledListener
            if (!client.I.contains(stalledListener)) {
                client.I.add(stalledListener)
                client.G(stalledListener)
            }
            val connectStateListener = playerViewModel.connectStateListener
            if (!client.V.contains(connectStateListener)) {
                client.V.add(connectStateListener)
                // The connect-state listener receives the current connection flag directly rather than
                // through a client call.
                connectStateListener.onConnectStateChanged(client.mMediaBrowser.isConnected)
            }
            val volumeListener = playerViewModel.volumeListener
            // The volume listener is only added to the list; no initial call is made for it.
            if (!client.T.contains(volumeListener)) {
                client.T.add(volumeListener)
            }
            client.c(playerViewModel.completionListener)
            // Set only after every listener is registered, so the isInitialized checks before and
            // after this point see a fully wired controller.
            playerViewModel.isInitialized = true

            // PlayerViewModel 初始化完成；它被清理时断开播放器连接。
            AppGlobals.playerViewModel.autoDisconnect = true

            val readyViewModel = AppGlobals.playerViewModel
            // Re-reads the controller from AppGlobals and requires it to be initialized before the
            // final connect callback is registered.
            if (!readyViewModel.isInitialized) {
                throw IllegalStateException("PlayerViewModel not initialized yet.")
            }
            readyViewModel.player.E.a(PlayerConnectCallback(11))
        }
    }

    /**
     * The first start after creation sees wasStopped as false, so the return ad is shown only when
     * the activity comes back after a stop.
     */
    override fun onStart() {
        super.onStart()
        if (wasStopped) {
            getApp().iAdConfig.showInterstitial(this, "return_inter")
        }
    }

    override fun onStop() {
        super.onStop()
        // Set after super.onStop(), so the next onStart knows the activity has been stopped at
        // least once.
        wasStopped = true
    }

}
