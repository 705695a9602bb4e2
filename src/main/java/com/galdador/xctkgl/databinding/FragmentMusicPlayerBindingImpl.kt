/*
 * Binds the music player fragment's layout to its variables and to LiveData from the playback
 * controller. It fills in the title, artist, progress and duration texts, the seek bar, the cover
 * rotation and the button states. Setters and LiveData change callbacks only OR bits into
 * mDirtyFlags under the object lock and request a rebind. executeBindings later takes the flags
 * and recomputes only the groups whose bits are set. The six LiveData sources sit in registration
 * slots 0 to 5, and onFieldChange sends each slot back to the handler that sets that slot's bit.
 */
package com.galdador.xctkgl.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.SeekBarBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import playback.PlaybackController
import com.valvovik.base.util.ViewBindingUtils
import com.galdador.xctkgl.module.fragment.folder.player.MusicPlayerFragment
import com.galdador.xctkgl.module.fragment.folder.player.PlayerViewModel
import app.dialog.binding.AppGlobals
import app.res.DrawableRes
import app.res.ViewIds
import snow.player.PlaybackState
import snow.player.audio.MusicItem
import snow.player.util.ProgressClock
import java.util.ArrayList

/**
 * The 6 passed to the base is the number of local observable slots used by
 * updateLiveDataRegistration (0 to 5), and bindings[11] is the view registered under ViewIds.iv_cd
 * in sViewsWithIds, handed to the base as its ImageView.
 */
class FragmentMusicPlayerBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : FragmentMusicPlayerBinding(component, view, 6, bindings[11] as ImageView) {
    /**
     * Slots 0 to 10 of the mapped bindings array, one field per view, named by slot index: root,
     * close, cover, title, artist, progress text, seek bar, duration text, previous, play/pause
     * and next.
     */
    private val mboundView0: FrameLayout
    private val mboundView1: ImageView
    private val mboundView10: Button
    private val mboundView2: ImageView
    private val mboundView3: TextView
    private val mboundView4: TextView
    private val mboundView5: TextView
    private val mboundView6: SeekBar
    private val mboundView7: TextView
    private val mboundView8: Button
    private val mboundView9: Button

    // Bit flags marking which bound values need to be rebound
    private var mDirtyFlags: Long = -1

    /**
     * Listener instances are created lazily on the first rebind that needs them and then kept, so
     * later rebinds only retarget the same objects at the current store, controller or fragment.
     */
    private var playPauseListener: PlayPauseListener? = null
    private var prevListener: SkipPreviousListener? = null
    private var nextListener: SkipNextListener? = null
    private var seekStartListener: SeekStartListener? = null
    private var seekStopListener: SeekStopListener? = null
    private var fragmentActionListener: FragmentActionListener? = null

    /**
     * mapBindings walks the view tree into a 12-slot array, filling slots from tagged views and
     * from sViewsWithIds; a null sIncludes means no included layouts are resolved.
     */
    constructor(component: DataBindingComponent?, view: View) :
        this(component, view, ViewDataBinding.mapBindings(component, view, 12, sIncludes, sViewsWithIds))

    /**
     * Each view's tag is cleared once its slot has been filled, because the tag was only needed to
     * locate it during mapping.
     */
    init {
        val root = bindings[0] as FrameLayout
        mboundView0 = root.also { it.tag = null }

        val close = bindings[1] as ImageView
        mboundView1 = close.also { it.tag = null }

        val btnNext = bindings[10] as Button
        mboundView10 = btnNext.also { it.tag = null }

        val cover = bindings[2] as ImageView
        mboundView2 = cover.also { it.tag = null }

        val title = bindings[3] as TextView
        mboundView3 = title.also { it.tag = null }

        val artist = bindings[4] as TextView
        mboundView4 = artist.also { it.tag = null }

        val progress = bindings[5] as TextView
        mboundView5 = progress.also { it.tag = null }

        val seekBar = bindings[6] as SeekBar
        mboundView6 = seekBar.also { it.tag = null }

        val duration = bindings[7] as TextView
        mboundView7 = duration.also { it.tag = null }

        val btnPrev = bindings[8] as Button
        mboundView8 = btnPrev.also { it.tag = null }

        val btnPlayPause = bindings[9] as Button
        mboundView9 = btnPlayPause.also { it.tag = null }

        // setRootTag links the root view back to this binding. invalidateAll then replaces the -1
        // start value with 512, so the first executeBindings runs every group.
        setRootTag(view)
        invalidateAll()
    }

    /**
     * Slot 3 handler. Like the other slot handlers, it reacts only to fieldId 0 (the whole value
     * changed), ORs its bit in under the lock and returns true so a rebind is scheduled. Any other
     * fieldId returns false and leaves the flags untouched.
     */
    private fun onChangeDuration(data: LiveData<Int?>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 8L
            }
            return true
        }
        return false
    }

    /**
     * Slot 5 handler: bit 32 refreshes only the seek bar's progress.
     */
    private fun onChangePlayProgress(data: MutableLiveData<Int?>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 32L
            }
            return true
        }
        return false
    }

    /**
     * Slot 2 handler: bit 4 refreshes the cover rotation and the play/pause background.
     */
    private fun onChangePlaybackState(data: LiveData<PlaybackState?>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 4L
            }
            return true
        }
        return false
    }

    /**
     * Slot 1 handler: bit 2 refreshes the title and artist texts.
     */
    private fun onChangePlayingMusicItem(data: LiveData<MusicItem?>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2L
            }
            return true
        }
        return false
    }

    /**
     * Slot 4 handler: bit 16 refreshes the duration text.
     */
    private fun onChangeTextDuration(data: LiveData<String?>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 16L
            }
            return true
        }
        return false
    }

    /**
     * Slot 0 handler: bit 1 refreshes the progress text.
     */
    private fun onChangeTextPlayProgress(data: LiveData<String?>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
            }
            return true
        }
        return false
    }

    /**
     * Runs the pending work in two phases: it first computes every value for the dirty groups,
     * then pushes them into the views. A group left clean keeps its local at null, 0 or false, and
     * its view write is skipped by the same mask.
     */
    override fun executeBindings() {
        var dirtyFlags: Long = 0

        // The flags are swapped to 0 under the lock, so a change arriving during this pass sets
        // fresh bits and triggers a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }

        // The variables are read once into locals, so a setter call during this pass does not mix
        // old and new values.
        val musicStore = mMusicStore
        val page = mPage
        var textDuration: String? = null
        var drawable: Drawable? = null
        var mPlaybackStateGetValue: PlaybackState? = null
        var seekStartListener: SeekStartListener? = null
        var mPlayProgressGetValue: Int = 0
        var artist: String? = null
        var prevListener: SkipPreviousListener? = null
        var seekStopListener: SeekStopListener? = null
        var nextListener: SkipNextListener? = null
        var textPlayProgress: String? = null
        var title: String? = null
        var enabled: Boolean = false
        var playPauseListener: PlayPauseListener? = null
        var mDurationGetValue: Int = 0

        // 639 is the OR of every LiveData bit, 64 and 512; if none is set, the whole controller
        // phase is skipped.
        if ((dirtyFlags and 639) != 0L) {
            // 576 is musicStore (64) plus full invalidation (512); this group rebuilds the button
            // listeners and the enabled state.
            val storeFlags = dirtyFlags and 576
            if (storeFlags != 0L) {
                val items: ArrayList<*>?
                if (musicStore != null) {
                    playPauseListener = this.playPauseListener
                    if (playPauseListener == null) {
                        playPauseListener = PlayPauseListener()
                        this.playPauseListener = playPauseListener
                    }
                    playPauseListener.player = musicStore

                    prevListener = this.prevListener
                    if (prevListener == null) {
                        prevListener = SkipPreviousListener()
                        this.prevListener = prevListener
                    }
                    prevListener.player = musicStore

                    nextListener = this.nextListener
                    if (nextListener == null) {
                        nextListener = SkipNextListener()
                        this.nextListener = nextListener
                    }
                    nextListener.player = musicStore

                    // When musicStore is null, items stays null and none of the three button
                    // listeners is created, so null is passed to bindAction for them.
                    items = AppGlobals.items
                } else {
                    items = null
                }
                // With no items or one item, enabled is false and previous/next are disabled. For
                // example, 3 items gives 3 > 1, so both are enabled.
                enabled = (if (items != null) items.size else 0) > 1
            }

            // The controller is AppGlobals.playerViewModel, not a member of musicStore. musicStore
            // only has to be non-null for it to be read.
            val controller: PlaybackController? =
                if (musicStore != null) AppGlobals.playerViewModel else null

            if ((dirtyFlags and 577) != 0L) {
                val textPlayProgressData: LiveData<*>?
                if (controller != null) {
                    // Each LiveData group throws if the controller is not initialized yet, so
                    // bindings must not run before it is.
                    if (!controller.isInitialized) {
                        throw IllegalStateException("PlayerViewModel not initialized yet.")
                    }
                    // map builds a new derived LiveData on every pass through this group.
                    // updateLiveDataRegistration then moves slot 0 from the previous instance to
                    // the new one.
                    textPlayProgressData = controller.playProgress.map { ProgressClock.asText(it) }
                } else {
                    textPlayProgressData = null
                }
                updateLiveDataRegistration(0, textPlayProgressData)
                // The value read is whatever the derived LiveData holds at this moment; later
                // emissions come back through slot 0 as bit 1.
                textPlayProgress = textPlayProgressData?.value as String?
            }

            if ((dirtyFlags and 578) != 0L) {
                val playingMusicItemData: LiveData<MusicItem>?
                if (controller != null) {
                    if (!controller.isInitialized) {
                        throw IllegalStateException("PlayerViewModel not initialized yet.")
                    }
                    playingMusicItemData = controller.playingMusicItem
                } else {
                    playingMusicItemData = null
                }
                updateLiveDataRegistration(1, playingMusicItemData)
                // When there is no current item, title and artist stay null and null is passed to
                // both text views.
                val mPlayingMusicItemGetValue: MusicItem? = playingMusicItemData?.value
                if (mPlayingMusicItemGetValue != null) {
                    title = mPlayingMusicItemGetValue.title
                    artist = mPlayingMusicItemGetValue.artist
                }
            }

            // The seek listeners need both a dirty store group and a controller. If either is
            // missing, the seek bar gets null start and stop listeners.
            if (storeFlags != 0L && controller != null) {
                seekStartListener = this.seekStartListener
                if (seekStartListener == null) {
                    seekStartListener = SeekStartListener()
                    this.seekStartListener = seekStartListener
                }
                seekStartListener.controller = controller

                seekStopListener = this.seekStopListener
                if (seekStopListener == null) {
                    seekStopListener = SeekStopListener()
                    this.seekStopListener = seekStopListener
                }
                seekStopListener.controller = controller
            }

            val stateFlags = dirtyFlags and 580
            if (stateFlags != 0L) {
                val playbackStateData: LiveData<PlaybackState>?
                if (controller != null) {
                    if (!controller.isInitialized) {
                        throw IllegalStateException("PlayerViewModel not initialized yet.")
                    }
                    playbackStateData = controller.playbackState
                } else {
                    playbackStateData = null
                }
                updateLiveDataRegistration(2, playbackStateData)
                mPlaybackStateGetValue = playbackStateData?.value
                // Any state other than PLAYING, including null, counts as not playing.
                val playing = mPlaybackStateGetValue == PlaybackState.PLAYING
                if (stateFlags != 0L) {
                    dirtyFlags = if (playing)
                        dirtyFlags or 2048 else
                        dirtyFlags or 1024
                }

                // While playing, the button background uses play_pause_b; otherwise it uses
                // play_play_b.
                drawable = if (playing) {
                    AppCompatResources.getDrawable(mboundView9.context, DrawableRes.play_pause_b)
                } else {
                    AppCompatResources.getDrawable(mboundView9.context, DrawableRes.play_play_b)
                }
            }

            if ((dirtyFlags and 584) != 0L) {
                val durationData: LiveData<Int>?
                if (controller != null) {
                    if (!controller.isInitialized) {
                        throw IllegalStateException("PlayerViewModel not initialized yet.")
                    }
                    durationData = controller.duration
                } else {
                    durationData = null
                }
                updateLiveDataRegistration(3, durationData)
                // safeUnbox turns a missing value into 0, so a null duration sets the seek bar
                // maximum to 0.
                mDurationGetValue = ViewDataBinding.safeUnbox(durationData?.value)
            }

            if ((dirtyFlags and 592) != 0L) {
                val textDurationData: LiveData<*>?
                if (controller != null) {
                    if (!controller.isInitialized) {
                        throw IllegalStateException("PlayerViewModel not initialized yet.")
                    }
                    textDurationData = controller.duration.map { ProgressClock.asText(it) }
                } else {
                    textDurationData = null
                }
                updateLiveDataRegistration(4, textDurationData)
                textDuration = textDurationData?.value as String?
            }

            if ((dirtyFlags and 608) != 0L) {
                val playProgressData: LiveData<Int>?
                if (controller != null) {
                    if (!controller.isInitialized) {
                        throw IllegalStateException("PlayerViewModel not initialized yet.")
                    }
                    playProgressData = controller.playProgress
                } else {
                    playProgressData = null
                }
                updateLiveDataRegistration(5, playProgressData)
                // A null progress also becomes 0 through safeUnbox.
                mPlayProgressGetValue = ViewDataBinding.safeUnbox(playProgressData?.value)
            }
        }

        // 640 is page (128) plus 512. The close view's listener is rebuilt only when the page
        // changes or on full invalidation.
        val pageFlags = dirtyFlags and 640
        var fragmentActionListener: FragmentActionListener? = null
        if (pageFlags != 0L && page != null) {
            fragmentActionListener = this.fragmentActionListener
            if (fragmentActionListener == null) {
                fragmentActionListener = FragmentActionListener()
                this.fragmentActionListener = fragmentActionListener
            }
            fragmentActionListener.fragment = page
        }
        // This runs even when page is null, in which case null is passed as the close action.
        if (pageFlags != 0L) {

            ViewBindingUtils.bindAction(mboundView1, fragmentActionListener)
        }
        if ((dirtyFlags and 576) != 0L) {

            ViewBindingUtils.bindAction(mboundView10, nextListener)

            ViewBindingUtils.setEnabled(mboundView10, enabled)

            // Only the start and stop tracking callbacks are wired; the progress-changed callback
            // and the attribute-change listener are passed as null.
            SeekBarBindingAdapter.setOnSeekBarChangeListener(
                mboundView6,
                seekStartListener,
                seekStopListener,
                null,
                null
            )

            ViewBindingUtils.bindAction(mboundView8, prevListener)

            ViewBindingUtils.setEnabled(mboundView8, enabled)

            ViewBindingUtils.bindAction(mboundView9, playPauseListener)
        }
        if ((dirtyFlags and 580) != 0L) {

            // The cover rests at 0 degrees while playing and tilts to -20 degrees in every other
            // state.
            mboundView2.rotation = if (mPlaybackStateGetValue == PlaybackState.PLAYING) 0f else -20f

            ViewBindingAdapter.setBackground(mboundView9, drawable)
        }
        if ((dirtyFlags and 578) != 0L) {

            TextViewBindingAdapter.setText(mboundView3, title)

            TextViewBindingAdapter.setText(mboundView4, artist)
        }
        if ((dirtyFlags and 577) != 0L) {

            TextViewBindingAdapter.setText(mboundView5, textPlayProgress)
        }

        if ((dirtyFlags and 584) != 0L) {

            // The maximum is written before the progress. Since the seek bar clamps progress to
            // its maximum, the reverse order would clip the value: with an old max of 100, a new
            // duration of 240 and a progress of 180, setting progress first would leave 100.
            mboundView6.setMax(mDurationGetValue)
        }
        if ((dirtyFlags and 608) != 0L) {

            SeekBarBindingAdapter.setProgress(mboundView6, mPlayProgressGetValue)
        }
        if ((dirtyFlags and 592) != 0L) {

            TextViewBindingAdapter.setText(mboundView7, textDuration)
        }
    }

    /**
     * Reports true while any bit is set, including bits set after the last executeBindings swapped
     * them out.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Assigns 512 instead of ORing it in; that is enough because every group's mask contains 512.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 512
        }
        requestRebind()
    }

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration. Slots outside 0 to 5
     * return false, so nothing is scheduled.
     */
    override fun onFieldChange(
        localFieldId: Int,
        observable: Any?,
        fieldId: Int
    ): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeTextPlayProgress(observable as LiveData<String?>?, fieldId)
            }

            1 -> {
                return onChangePlayingMusicItem(observable as LiveData<MusicItem?>?, fieldId)
            }

            2 -> {
                return onChangePlaybackState(observable as LiveData<PlaybackState?>?, fieldId)
            }

            3 -> {
                return onChangeDuration(observable as LiveData<Int?>?, fieldId)
            }

            4 -> {
                return onChangeTextDuration(observable as LiveData<String?>?, fieldId)
            }

            5 -> {
                return onChangePlayProgress(observable as MutableLiveData<Int?>?, fieldId)
            }
        }
        return false
    }

    /**
     * Bit 64 reaches the store group and every LiveData group, because each of those masks
     * includes 64.
     */
    override fun setMusicStore(musicStore: AppGlobals?) {
        mMusicStore = musicStore
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 64
        }
        notifyPropertyChanged(12)
        super.requestRebind()
    }

    /**
     * Bit 128 only affects the close view's action.
     */
    override fun setPage(page: MusicPlayerFragment?) {
        this.mPage = page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 128
        }
        notifyPropertyChanged(17)
        super.requestRebind()
    }

    /**
     * Returns false for any id other than 12, 17 or 25, which tells the caller this binding has no
     * such variable.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (12 == variableId) {
            setMusicStore(value as AppGlobals?)
        } else if (17 == variableId) {
            setPage(value as MusicPlayerFragment?)
        } else if (25 == variableId) {
            setViewModel(value as PlayerViewModel?)
        } else {
            return false
        }
        return true
    }

    /**
     * Only stores the value. It sets no dirty bit and requests no rebind, and executeBindings
     * never reads mViewModel.
     */
    override fun setViewModel(viewModel: PlayerViewModel?) {
        this.mViewModel = viewModel
    }

    public companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // Gives the iv_cd view slot 11 in the 12-slot array, which is the slot the primary
            // constructor passes to the base class.
            sViewsWithIds.put(ViewIds.iv_cd, 11)
        }
    }
}
