/*
 * Runs the quiz question screen. It takes a PlayGroundViewModel shared across the graph_quiz
 * navigation graph and starts it with the quiz setting from the arguments. Button clicks,
 * pull-to-refresh and the LiveData streams go to PlayGroundClickListener and PlayGroundObserver
 * instances, which are told apart by an integer kind. Those listeners receive the fragment itself,
 * so they can reach binding and viewModel and call setImmersive and showErrors. Injection in
 * onAttach must run before onCreate first reads the lazy viewModel. Back cancels the view model's
 * jobs, and onDestroy brings back the system bars and the theme's status bar colour.
 */
package com.lanrito.projects.quizzer.presentation.quiz.playground

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.lanrito.projects.quizzer.QuizApplication
import com.lanrito.projects.quizzer.R
import app.databinding.QuizQuestionBinding
import com.lanrito.projects.quizzer.factory.ViewModelFactory
import app.util.hide
import app.util.show
import javax.inject.Inject
import quiz.playground.listeners.PlayGroundClickListener
import quiz.playground.listeners.PlayGroundInsetsListener
import quiz.playground.listeners.PlayGroundObserver
import com.lanrito.projects.quizzer.presentation.quiz.playground.PlayGroundViewModel

class QuizPlayGroundFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * The view model is scoped to the graph_quiz back stack entry, so QuizScoreFragment in the
     * same graph gets this same instance. The factory lambda reads viewModelFactory only on first
     * access.
     */
    val viewModel: PlayGroundViewModel by navGraphViewModels(R.id.graph_quiz) { viewModelFactory }
    lateinit var binding: QuizQuestionBinding

    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {

            // The view model's jobs are cancelled before navigating up, so its work is stopped
            // before this screen is left.
            viewModel.jobs.cancel()

            findNavController().navigateUp()

        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requireActivity().onBackPressedDispatcher.addCallback(backPressedCallback)
        // The !! makes a missing KEY_QUIZ_SETTING argument throw here, instead of starting the
        // view model with null.
        viewModel.start(requireArguments().getParcelable(PlayGroundViewModel.KEY_QUIZ_SETTING)!!)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = QuizQuestionBinding.inflate(inflater)


        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()

        // Leaving the screen always shows the system bars again, even if the quiz had hidden them.
        setImmersive(false)
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS has to be set for the window to apply statusBarColor.
        // The colour is taken from the resolved attribute's data.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            val window = requireActivity().window
            // Restore the status bar color defined by the theme
            val typedValue = TypedValue()
            requireContext().theme.resolveAttribute(android.R.attr.statusBarColor, typedValue, true)
            window.statusBarColor = typedValue.data

        }
    }

    override fun onStart() {
        super.onStart()
        // Added again on each start, since onStop removes it.
        requireActivity().onBackPressedDispatcher.addCallback(backPressedCallback)
    }

    override fun onStop() {
        // The callback is removed before super.onStop, so Back is not intercepted while the
        // fragment is stopped.
        backPressedCallback.remove()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The insets listener is attached only on API 30 and later. Older devices get no custom
        // insets handling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            binding.root.setOnApplyWindowInsetsListener(PlayGroundInsetsListener(this))

        }

        // One listener class serves both buttons. Kind 0 is given to the next button and kind 1 to
        // the close button below.
        binding.nextButton.setOnClickListener(PlayGroundClickListener(this, 0))
        requireActivity().onBackPressedDispatcher.addCallback(backPressedCallback)

        binding.closeButton.setOnClickListener(
            PlayGroundClickListener(
                this,
                1,
            )
        )

        // Refresh uses kind 0, and the LiveData observers below use 1 to 6, one per stream.
        binding.swipeRefresh.setOnRefreshListener(
            PlayGroundObserver(
                this,
                0
            )
        )
        // Each observer is bound to viewLifecycleOwner, so it detaches when the view is destroyed.
        // A recreated view subscribes again with new instances.
        viewModel.quizStateLiveData.observe(
            viewLifecycleOwner,
            PlayGroundObserver(
                this,
                1
            )
        )
        viewModel.questionLiveData.observe(
            viewLifecycleOwner,
            PlayGroundObserver(
                this,
                2
            )
        )
        viewModel.progressLiveData.observe(
            viewLifecycleOwner,
            PlayGroundObserver(
                this,
                3
            )
        )
        viewModel.quizSettingLiveData.observe(
            viewLifecycleOwner,
            PlayGroundObserver(
                this,
                4
            )
        )
        viewModel.countDownLiveData.observe(
            viewLifecycleOwner,
            PlayGroundObserver(
                this,
                5
            )
        )
        viewModel.onPlayGroundEventLiveData.observe(
            viewLifecycleOwner,
            PlayGroundObserver(
                this,
                6
            )
        )


    }

    /**
     * A new controller is built on each call. The swipe behaviour lets hidden bars appear for a
     * moment and hide again. The same call enters immersive mode with true and leaves it with
     * false.
     */
    fun setImmersive(immersive: Boolean) {
        val windowInsetController =
            WindowInsetsControllerCompat(requireActivity().window, requireActivity().window.decorView)
        windowInsetController.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        if (immersive)
            windowInsetController.hide(WindowInsetsCompat.Type.systemBars())
        else
            windowInsetController.show(WindowInsetsCompat.Type.systemBars())
    }

    /**
     * Swaps the question content for the error state. The swipe-refresh layout is shown so that a
     * pull reaches PlayGroundObserver kind 0. The cast throws if the host is not an
     * AppCompatActivity.
     */
    fun showErrors(errorRes: Int) {
        setImmersive(false)
        (activity as AppCompatActivity).supportActionBar?.show()
        binding.progressBar.hide()
        binding.dataLayout.hide()
        binding.swipeRefresh.show()
        // errorRes must be a string resource id.
        binding.errorText.text = resources.getString(errorRes)
    }

    /**
     * Injection happens here, before onCreate reads the lazy viewModel that depends on
     * viewModelFactory.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity().application as QuizApplication).appComponent.inject(this)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
