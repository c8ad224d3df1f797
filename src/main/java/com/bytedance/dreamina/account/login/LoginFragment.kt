/*
 * Shows the login screen: onCreateView inflates the layout, and onViewCreated calls initViews,
 * which loads a body fragment chosen by the key_login_type argument and a top fragment through one
 * child fragment transaction. For any login type other than 0 it also calls initTextureView, which
 * picks one of three bundled videos other than the one recorded last time in default shared
 * preferences, copies it into app files if needed and plays it on a loop in a TextureView. The
 * player stays in the player field until onDestroy releases it. Every method first asks PatchProxy
 * whether to return its result instead.
 */
package com.bytedance.dreamina.account.login

import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.preference.PreferenceManager
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager

import com.bytedance.dreamina.ui.delegate.fragment.DelegateFragment
import com.bytedance.dreamina.ui.textview.VerticalImageSpan
import com.bytedance.dreamina.utils.file.FileUtils
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.ralmedor.and.R
import com.ss.ttvideoengine.model.VideoModel
import com.mimenix.core.context.getCoreContext
import com.mimenix.core.utils.ScreenUtils
import com.mimenix.libmedia.player.DreaminaPlayer
import com.mimenix.libmedia.player.strategy.PlayerOptions
import com.mimenix.ui.IFragmentManagerProvider
import com.mimenix.ui.activity.getStatusBarHeight
import com.mimenix.ui.mvi.MviView
import com.mimenix.ui.util.dpToPx
import com.mimenix.ui.util.setMarginTop
import com.mimenix.ui.util.updateHeight

import java.io.File

import kotlin.random.Random

import kotlinx.coroutines.CoroutineScope

class LoginFragment : DelegateFragment(), IFragmentManagerProvider, MviView {
    companion object {
        /**
         * Patch hook passed to every PatchProxy.proxy call in this class, including those in the
         * player listener; it starts null.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * The caller's bundle itself gets key_login_type and becomes the arguments, so
         * getLoginType can read it back later; for example loginType 0 later selects
         * AccountGroupLoginFragment.
         */
        fun newInstance(args: Bundle, loginType: Int): LoginFragment {
            val proxy = PatchProxy.proxy(
                arrayOf<Any>(args, loginType),
                this,
                changeQuickRedirect,
                false,
                3647
            )
            // When the proxy reports support, its result is returned and the normal body is
            // skipped; the same guard opens every method below.
            if (proxy.isSupported) {
                return proxy.result as LoginFragment
            }
            val loginFragment = LoginFragment()
            args.putInt("key_login_type", loginType)
            loginFragment.arguments = args
            return loginFragment
        }
    }

    private lateinit var accountCenterTips: TextView
    private lateinit var gradientView: View
    private lateinit var rootContainer: View
    /**
     * Computed on first read only, through getScreenHeight in initViews; requireContext throws if
     * that first read happens while the fragment is detached.
     */
    private val screenHeightWithSystemBar: Int by lazy {
        val proxy = PatchProxy.proxy(
            emptyArray<Any>(),
            this,
            changeQuickRedirect,
            false,
            3661
        )
        if (proxy.isSupported) {
            return@lazy proxy.result as Int
        }
        ScreenUtils.getScreenHeightWithSystemBar(requireContext())
    }

    private lateinit var loginBodyFragmentContainer: FragmentContainerView

    private lateinit var loginTopFragmentContainer: FragmentContainerView

    /**
     * Null until initTextureView finds the video file, and set back to null by releasePlayer; the
     * listener reads this field, not a captured local, so after release its calls do nothing.
     */
    @JvmField
    var player: DreaminaPlayer? = null

    /**
     * Assigned only in initTextureView, which runs only for a non-zero login type; reading it
     * before that throws UninitializedPropertyAccessException.
     */
    lateinit var textureView: TextureView

    private fun releasePlayer() {
        val proxy = PatchProxy.proxy(
            emptyArray<Any>(),
            this,
            changeQuickRedirect,
            false,
            3676
        )
        if (proxy.isSupported) {
            return
        }
        // Copied into a local so the null check can smart-cast a mutable property.
        val player = this.player
        if (player != null) {
            player.release()
        }
        // Clearing the field makes a second call and any later listener callback a no-op.
        this.player = null
    }

    override fun provideFragmentManager(): FragmentManager {
        val proxy = PatchProxy.proxy(
            emptyArray<Any>(),
            this,
            changeQuickRedirect,
            false,
            3668
        )
        if (proxy.isSupported) {
            return proxy.result as FragmentManager
        }
        // The qualified super call runs the IFragmentManagerProvider default implementation.
        return super<IFragmentManagerProvider>.provideFragmentManager()
    }

    override fun getScope(): CoroutineScope {
        val proxy = PatchProxy.proxy(
            emptyArray<Any>(),
            this,
            changeQuickRedirect,
            false,
            3662
        )
        if (proxy.isSupported) {
            return proxy.result as CoroutineScope
        }
        return super<MviView>.getScope()
    }

    override fun onDestroy() {
        val proxy = PatchProxy.proxy(
            emptyArray<Any>(),
            this,
            changeQuickRedirect,
            false,
            3681
        )
        if (proxy.isSupported) {
            return
        }
        // The player is released before the fragment's own teardown in super.onDestroy.
        releasePlayer()
        super.onDestroy()
    }

    private fun getLoginType(): Int {
        val proxy = PatchProxy.proxy(
            emptyArray<Any>(),
            this,
            changeQuickRedirect,
            false,
            3671
        )
        if (proxy.isSupported) {
            return proxy.result as Int
        }
        // requireArguments throws when no arguments are set, and getInt yields 0 for a missing
        // key, so a bundle without key_login_type behaves as login type 0.
        return requireArguments().getInt("key_login_type")
    }

    private fun getScreenHeight(): Int {
        val proxy = PatchProxy.proxy(
            emptyArray<Any>(),
            this,
            changeQuickRedirect,
            false,
            3673
        )
        if (proxy.isSupported) {
            return proxy.result as Int
        }
        return screenHeightWithSystemBar
    }

    private fun initViews(view: View) {
        val proxy = PatchProxy.proxy(
            arrayOf<Any>(view),
            this,
            changeQuickRedirect,
            false,
            3669
        )
        if (proxy.isSupported) {
            return
        }
        this.rootContainer = view.findViewById<View>(R.id.rootContainer)
        this.gradientView = view.findViewById<View>(R.id.loginGradientView)
        this.accountCenterTips = view.findViewById<TextView>(R.id.tv_account_center_tips)
        // The tips text must contain the token passed here, since its position is used as the span
        // start; the icon is sized 36 by 10 dp.
        appendIconToText(
            this.accountCenterTips,
            "[jianying-icon]",
            R.drawable.ic_tips_logo,
            36.dpToPx(),
            10.dpToPx()
        )
        // A single child transaction serves both containers, with a() called for the body and top
        // fragments before b().
        val beginTransaction = getChildFragmentManager().beginTransaction()
        this.loginBodyFragmentContainer =
            view.findViewById<FragmentContainerView>(R.id.loginBodyFragmentContainer)
        // Type 0 gives the account-group body with no video or gradient; any other value, such as
        // 1 or -1, takes the else branch.
        if (getLoginType() == 0) {
            beginTransaction.a(
                R.id.loginBodyFragmentContainer,
                AccountGroupLoginFragment.newInstance(requireArguments())
            )
        } else {
            beginTransaction.a(
                R.id.loginBodyFragmentContainer,
                CommonLoginFragment.newInstance(requireArguments())
            )
            // This is the only call to initTextureView, so the video and textureView exist only on
            // this branch.
            initTextureView(view)
            this.gradientView.setVisibility(View.VISIBLE)
            val layoutParams = this.loginBodyFragmentContainer.getLayoutParams()
            val layoutParams2 = layoutParams as ConstraintLayout.LayoutParams
            layoutParams2.i = (-1)
            // -2 is WRAP_CONTENT, so the body container takes the height of its content.
            layoutParams2.height = (-2)
            // The changed params are set back on the view so the new height is applied.
            this.loginBodyFragmentContainer.setLayoutParams(layoutParams2)
        }
        this.loginTopFragmentContainer =
            view.findViewById<FragmentContainerView>(R.id.loginTopFragmentContainer)
        val fragmentContainerView = this.loginTopFragmentContainer
        // Shifts the top container below the status bar.
        fragmentContainerView.setMarginTop(requireActivity().getStatusBarHeight())
        beginTransaction.a(
            R.id.loginTopFragmentContainer,
            LoginTopFragment().apply { this.arguments = this@LoginFragment.arguments })
        beginTransaction.b()
        (view.findViewById<View>(R.id.design_bottom_sheet))?.apply {
            updateHeight(this@LoginFragment.getScreenHeight())
            setBackgroundColor(0)
        }
    }

    private fun initTextureView(root: View) {
        val proxy = PatchProxy.proxy(
            arrayOf<Any>(root),
            this,
            changeQuickRedirect,
            false,
            3670
        )
        if (proxy.isSupported) {
            return
        }
        this.textureView = root.findViewById<TextureView>(R.id.loginTextureView)
        val sharedPrefs: SharedPreferences =
            PreferenceManager.getDefaultSharedPreferences(getCoreContext().getApplication())
        // Holds the key of the chosen video; it is set after the random pick.
        var string: String = ""
        // A first run gets "", which matches no key, so all three videos stay candidates.
        val lastPlayedVideoId: String? = sharedPrefs.getString("lastPlayedVideoId", "")
        val array: TextureView = this.textureView
        // Adds to any existing translation, so each call moves the view down by another status bar
        // height.
        array.setTranslationY(array.getTranslationY() + requireActivity().getStatusBarHeight())
        val videoIds: Map<String, Int> = mapOf(
            "video_dreamina_login1" to R.raw.video_dreamina_login1,
            "video_dreamina_login2" to R.raw.video_dreamina_login2,
            "video_dreamina_login3" to R.raw.video_dreamina_login3
        )
        // Pick a random video other than the one played last time
        val array2: Collection<Int> =
            videoIds.filter { (key, _) -> key != lastPlayedVideoId }.values
        // Example: last key video_dreamina_login2 leaves the ids of videos 1 and 3, and one is
        // drawn at random; at most one of the three entries is filtered out, so the array is never
        // empty.
        val randomVideoId: Int = array2.toIntArray().random(Random.Default)
        val editor = sharedPrefs.edit()
        // Reverse lookup from the drawn resource id to its key; the id came from the map's values,
        // so a key is found.
        string = videoIds.entries.find { it.value == randomVideoId }?.key ?: ""
        // Recorded so that the next call leaves this video out.
        editor.putString("lastPlayedVideoId", string)
        editor.apply()
        // Example: key video_dreamina_login3 gives <filesDir>/login_video/video_dreamina_login3.
        val videoPath: String =
            requireActivity().getFilesDir().getAbsolutePath() + "/login_video/" + string
        // The raw resource is copied only when the file is absent, so later runs reuse the earlier
        // copy.
        if (!File(videoPath).exists()) {
            FileUtils.copyRawToFile(
                requireActivity(),
                randomVideoId,
                "login_video",
                string
            )
        }
        // Checked again because the copy may not produce the file; if the file is still missing,
        // no player is made, player stays null and no video plays.
        if (File(videoPath).exists()) {
            val player = DreaminaPlayer(false, PlayerOptions(retryCount = 3))
            this.player = player
            player.bindTextureView(this.textureView)
            // Most callbacks only pass through to the interface defaults after the patch guard;
            // onPlaybackStateChanged and onError act, and onFirstFrameRendered does nothing.
            player.setPlayerListener(object : DreaminaPlayer.PlayerListener {
                override fun onPrepared() {
                    val proxy = PatchProxy.proxy(
                        emptyArray<Any>(),
                        this,
                        LoginFragment.changeQuickRedirect,
                        false,
                        3655
                    )
                    if (proxy.isSupported) {
                        return
                    }
                    super<DreaminaPlayer.PlayerListener>.onPrepared()
                }

                override fun onStarted() {
                    val proxy = PatchProxy.proxy(
                        emptyArray<Any>(),
                        this,
                        LoginFragment.changeQuickRedirect,
                        false,
                        3659
                    )
                    if (proxy.isSupported) {
                        return
                    }
                    super<DreaminaPlayer.PlayerListener>.onStarted()
                }

                override fun onPaused() {
                    val proxy = PatchProxy.proxy(
                        emptyArray<Any>(),
                        this,
                        LoginFragment.changeQuickRedirect,
                        false,
                        3649
                    )
                    if (proxy.isSupported) {
                        return
                    }
                    super<DreaminaPlayer.PlayerListener>.onPaused()
                }

                override fun onStopped() {
                    val proxy = PatchProxy.proxy(
                        emptyArray<Any>(),
                        this,
                        LoginFragment.changeQuickRedirect,
                        false,
                        3648
                    )
                    if (proxy.isSupported) {
                        return
                    }
                    super<DreaminaPlayer.PlayerListener>.onStopped()
                }

                override fun onCompleted() {
                    val proxy = PatchProxy.proxy(
                        emptyArray<Any>(),
                        this,
                        LoginFragment.changeQuickRedirect,
                        false,
                        3653
                    )
                    if (proxy.isSupported) {
                        return
                    }
                    super<DreaminaPlayer.PlayerListener>.onCompleted()
                }

                override fun onReleased() {
                    val proxy = PatchProxy.proxy(
                        emptyArray<Any>(),
                        this,
                        LoginFragment.changeQuickRedirect,
                        false,
                        3652
                    )
                    if (proxy.isSupported) {
                        return
                    }
                    super<DreaminaPlayer.PlayerListener>.onReleased()
                }

                override fun onRenderStart() {
                    val proxy = PatchProxy.proxy(
                        emptyArray<Any>(),
                        this,
                        LoginFragment.changeQuickRedirect,
                        false,
                        3658
                    )
                    if (proxy.isSupported) {
                        return
                    }
                    super<DreaminaPlayer.PlayerListener>.onRenderStart()
                }

                // Left empty without a patch guard, so the interface default is not run either.
                override fun onFirstFrameRendered() {
                }

                override fun onBufferingUpdate(percent: Int) {
                    val proxy = PatchProxy.proxy(
                        arrayOf<Any>(percent),
                        this,
                        LoginFragment.changeQuickRedirect,
                        false,
                        3654
                    )
                    if (proxy.isSupported) {
                        return
                    }
                    super<DreaminaPlayer.PlayerListener>.onBufferingUpdate(percent)
                }

                override fun onPlaybackStateChanged(state: Int) {
                    val proxy = PatchProxy.proxy(
                        arrayOf<Any>(state),
                        this,
                        LoginFragment.changeQuickRedirect,
                        false,
                        3651
                    )
                    if (proxy.isSupported) {
                        return
                    }
                    // Stretch the texture to a 16:9 portrait height before playback starts
                    val layoutParams = textureView.getLayoutParams()
                    // Example: width 1080 gives 1080 × 1.777 = 1919.16, truncated to 1919; this
                    // runs on every state change whatever the state is.
                    layoutParams.height = (textureView.getWidth() * 1.777).toInt()
                    textureView.setLayoutParams(layoutParams)
                    val player2: DreaminaPlayer? = this@LoginFragment.player
                    // Playback is started only here, and it goes through the field, so it does
                    // nothing once the player is released.
                    player2?.start()
                }

                override fun onVideoModelFetched(model: VideoModel?) {
                    val proxy = PatchProxy.proxy(
                        arrayOf<Any?>(model),
                        this,
                        LoginFragment.changeQuickRedirect,
                        false,
                        3660
                    )
                    if (proxy.isSupported) {
                        return
                    }
                    super<DreaminaPlayer.PlayerListener>.onVideoModelFetched(model)
                }

                override fun onError(error: com.ss.ttvideoengine.utils.Error?) {
                    val proxy = PatchProxy.proxy(
                        arrayOf<Any?>(error),
                        this,
                        LoginFragment.changeQuickRedirect,
                        false,
                        3650
                    )
                    if (proxy.isSupported) {
                        return
                    }
                    val player2: DreaminaPlayer? = this@LoginFragment.player
                    // The only handling of an error is to reset the current player, if one is
                    // still held.
                    player2?.reset()
                }

                override fun onLoadingChanged(loading: Boolean) {
                    val proxy = PatchProxy.proxy(
                        arrayOf<Any>(java.lang.Boolean.valueOf(loading)),
                        this,
                        LoginFragment.changeQuickRedirect,
                        false,
                        3656
                    )
                    if (proxy.isSupported) {
                        return
                    }
                    super<DreaminaPlayer.PlayerListener>.onLoadingChanged(loading)
                }

                override fun onVideoSizeChanged(width: Int, height: Int, rotation: Int) {
                    val proxy = PatchProxy.proxy(
                        arrayOf<Any>(width, height, rotation),
                        this,
                        LoginFragment.changeQuickRedirect,
                        false,
                        3657
                    )
                    if (proxy.isSupported) {
                        return
                    }
                    super<DreaminaPlayer.PlayerListener>.onVideoSizeChanged(width, height, rotation)
                }
            })
            // Looping and the data source are set on the field before prepare is called on the
            // local reference.
            val player2: DreaminaPlayer? = this.player
            if (player2 != null) {
                player2.setLoop(true)
            }
            val player3: DreaminaPlayer? = this.player
            if (player3 != null) {
                player3.setDataSource(true, videoPath)
            }
            // prepare does not start playback itself; start is called only from
            // onPlaybackStateChanged.
            player.prepare()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val proxy = PatchProxy.proxy(
            arrayOf<Any?>(view, savedInstanceState),
            this,
            changeQuickRedirect,
            false,
            3666
        )
        if (proxy.isSupported) {
            return
        }
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView has inflated the layout, so every findViewById in initViews
        // searches that view.
        initViews(view)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val proxy = PatchProxy.proxy(
            arrayOf<Any?>(inflater, container, savedInstanceState),
            this,
            changeQuickRedirect,
            false,
            3667
        )
        if (proxy.isSupported) {
            return proxy.result as View?
        }
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_login, container, false)
    }

    private fun appendIconToText(
        responseTextView: TextView,
        flag: String,
        iconId: Int,
        width: Int,
        height: Int
    ) {
        val proxy = PatchProxy.proxy(
            arrayOf<Any>(
                responseTextView,
                flag,
                Integer.valueOf(iconId),
                Integer.valueOf(width),
                Integer.valueOf(height)
            ),
            this,
            changeQuickRedirect,
            false,
            3677
        )
        if (proxy.isSupported) {
            return
        }
        // The builder copies the current text, so span positions found in the original text match
        // the builder.
        val spannableStringBuilder = SpannableStringBuilder(responseTextView.getText())
        val drawable: Drawable? = ContextCompat.getDrawable(responseTextView.getContext(), iconId)
        if (drawable != null) {
            // Mutating first keeps setBounds from changing drawable state that is shared with
            // other uses of the same resource.
            drawable.mutate()
            drawable.setBounds(0, 0, width, height)
            // Only the first occurrence of flag gets the icon span.
            val indexOf = responseTextView.getText().indexOf(flag)
            spannableStringBuilder.setSpan(
                VerticalImageSpan(drawable),
                indexOf,
                flag.length + indexOf,
                17
            )
            // When getDrawable returns null the text stays as it was.
            responseTextView.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE)
        }
    }
}
