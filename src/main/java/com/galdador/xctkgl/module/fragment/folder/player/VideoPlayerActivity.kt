/*
 * Plays one local file, named by the FILE_INFO extra, in an ExoPlayer shown by the binding's
 * player view. onCreate wires the back and lock buttons, the controller's play and speed buttons,
 * window insets, touch gestures and a back-press callback. The helper listeners receive this
 * activity, so gestures and the lock share its mutable fields: locked, speedPressed, speedState
 * and the brightness and volume start values. endGesture resets that gesture state when a finger
 * lifts. onStop only pauses, while onDestroy releases the player and drops it.
 */
package com.galdador.xctkgl.module.fragment.folder.player

import android.media.AudioManager
import android.net.Uri
import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.view.ViewCompat
import androidx.lifecycle.MutableLiveData
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import app.res.ViewIds
import app.ui.dialog.ConfigDialogFragment
import com.belrenor.util.GeneralUtils
import com.galdador.xctkgl.data.bean.FileInfo
import com.galdador.xctkgl.databinding.ActivityVideoPlayerBinding
import com.galdador.xctkgl.databinding.DialogSpeedBinding
import com.galdador.xctkgl.module.fragment.folder.file.FileDialogCallback
import com.valvovik.base.base.BaseVmActivity
import java.io.File
import util.ToastUtil

// 视频播放页：FILE_INFO 给出要播放的文件
class VideoPlayerActivity : BaseVmActivity<ActivityVideoPlayerBinding>() {

    var player: ExoPlayer? = null
    /**
     * The speed chosen by the user, starting at 1.0. endGesture restores it after a long press and
     * falls back to 1.0 if it holds null.
     */
    val speedState = MutableLiveData(1.0f)
    val speedOptions = listOf(0.5f, 0.75f, 1.0f, 1.25f, 1.5f, 2.0f)
    var locked = false
    /**
     * When true at finger up, endGesture restores speedState's speed, hides tvSpeedTip and turns
     * the controller back on.
     */
    var speedPressed = false
    var screenWidth = 0
    var screenHeight = 0
    // 亮度手势起始值，-1 未设置
    var brightnessStartValue = -1f
    // 音量手势起始值，-1 未设置
    var volumeStartValue = -1
    /**
     * Assigned in onCreate; reading it before then throws.
     */
    lateinit var audioManager: AudioManager
    /**
     * Upper bound of the music stream volume, read once in onCreate.
     */
    var maxVolume = 0
    var tipOffset = 0
    /**
     * Posted by toggleLock to hide the lock button. It is removed before each re-post and again in
     * onDestroy.
     */
    val hideLockRunnable = Runnable { binding.ivLock.visibility = View.GONE }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws if the extra is missing, so the activity cannot start without FILE_INFO.
        val info = intent.getParcelableExtra<FileInfo>("FILE_INFO")!!
        screenWidth = resources.displayMetrics.widthPixels
        screenHeight = resources.displayMetrics.heightPixels
        audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        binding.tvTitle.text = info.name
        binding.ivBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.ivLock.setOnClickListener { toggleLock() }

        // The listener is added before prepare so it sees preparation events, and playWhenReady
        // starts playback as soon as the media is ready.
        player = ExoPlayer.Builder(this).build().also {
            it.addListener(PlayerEventListener(this))
            it.setMediaItem(MediaItem.fromUri(Uri.fromFile(File(info.path))))
            it.prepare()
            it.playWhenReady = true
        }
        val playerView = binding.playerView
        playerView.player = player
        // The controller hides itself 2000 ms after it is shown.
        playerView.setControllerShowTimeoutMs(2000)
        // One listener instance handles both layoutTop's insets and controller visibility changes.
        val insetsListener = PlayerInsetsListener(this)
        ViewCompat.setOnApplyWindowInsetsListener(binding.layoutTop, insetsListener)
        playerView.setControllerVisibilityListener(insetsListener)
        // The safe call skips wiring if the controller layout has no iv_play. A click pauses while
        // playing and plays otherwise.
        playerView.findViewById<ImageView>(ViewIds.iv_play)?.setOnClickListener {
            player?.run { if (isPlaying) pause() else play() }
        }
        // 倍速：底部弹出 dialog_speed，选中项即播放速度
        playerView.findViewById<View>(ViewIds.tv_speed)?.setOnClickListener {
            val manager = ToastUtil.fragmentManagerOf(this)
            val config = GeneralUtils.createDialogConfig(manager, "fragmentManager", DialogSpeedBinding::class.java, "clazz")
            config.bindingClassName = DialogSpeedBinding::class.java.name
            config.bottomStyle = true
            val dialog = ConfigDialogFragment()
            GeneralUtils.setDialogArguments("dialog_config", config, dialog)
            dialog.onBindingReady = FileDialogCallback(2, this)
            dialog.show(manager, GeneralUtils.currentTimeString(config, "config"))
        }

        val detector = GestureDetector(this, PlayerGestureListener(this))
        // Returning true consumes every event, so the view's own onTouchEvent never receives them.
        playerView.setOnTouchListener { _, event ->
            detector.onTouchEvent(event)
            // Cancel is handled like up, so an interrupted gesture still restores the speed and
            // clears the tips.
            if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) endGesture()
            true
        }
        onBackPressedDispatcher.addCallback(this, VideoPlayerBackCallback(this))
    }

    // 手指抬起：恢复长按前的倍速，清除手势起始值
    private fun endGesture() {
        // Only a long-press speed change needs undoing; otherwise just the start values and the
        // tip are reset.
        if (speedPressed) {
            speedPressed = false
            player?.setPlaybackSpeed(speedState.value ?: 1.0f)
            binding.tvSpeedTip.visibility = View.GONE
            binding.playerView.useController = true
        }
        // Back to the -1 sentinels, so the next gesture records fresh start values.
        brightnessStartValue = -1f
        volumeStartValue = -1
        binding.layoutCenterTip.visibility = View.GONE
    }

    /**
     * Shows the centre icon and text; endGesture hides it at finger up.
     */
    fun showCenterTip(@DrawableRes icon: Int, text: String) {
        binding.ivCenterTip.setImageResource(icon)
        binding.tvCenterTip.text = text
        binding.layoutCenterTip.visibility = View.VISIBLE
    }

    // 锁定后控制器与顶部栏隐藏，锁按钮 3 秒后隐藏
    private fun toggleLock() {
        locked = !locked
        binding.ivLock.isSelected = locked
        binding.playerView.useController = !locked
        binding.layoutTop.visibility = if (locked) View.GONE else View.VISIBLE
        // Cancels any pending hide first, so only one is ever queued. Locking then hides the
        // button after 3000 ms, while unlocking shows the controller and leaves the button
        // visible.
        binding.ivLock.removeCallbacks(hideLockRunnable)
        if (locked) binding.ivLock.postDelayed(hideLockRunnable, 3_000)
        else binding.playerView.showController()
    }

    override fun onStop() {
        super.onStop()
        // Pauses without releasing, so the player and its position remain when the activity is
        // shown again.
        player?.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The pending hide is removed before the views go away. Nulling player afterwards turns
        // the safe calls elsewhere into no-ops.
        binding.ivLock.removeCallbacks(hideLockRunnable)
        player?.release()
        player = null
    }
}
