/*
 * Shows a motivational screen whose image slides in sideways when the view opens, then flies off
 * diagonally after the start button is tapped, before the app moves on. onCreateView must inflate
 * the binding before onViewCreated wires the buttons and starts the entry animation. Both
 * animations size their moves from the activity's decor view and the image's drawable. Each
 * animation's listener locks the start button while it runs. When the exit ends, a user the Parse
 * session reports as logged in goes to the main screen, and anyone else restarts the intro in a
 * cleared task.
 */
package pl.evnovel.alkyrecovery.fragment.do_you_know

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.parse.ParseUser
import pl.evnovel.alkyrecovery.IntroActivity1
import pl.evnovel.alkyrecovery.MainActivity
import pl.evnovel.alkyrecovery.api.model.User
import pl.evnovel.alkyrecovery.databinding.FragmentMotivatedBinding
import pl.evnovel.alkyrecovery.fragment.base.BaseFragment
import pl.evnovel.alkyrecovery.utils.ViewsUtils

class MotivatedFragment : BaseFragment()
{
    companion object
    {
        // Offset in dp; animateImageIn converts it to pixels and adds it to half the window width.
        const val INITIAL_IMAGE_OFFSET = 300.0F
    }

    lateinit var binding: FragmentMotivatedBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        binding = FragmentMotivatedBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        binding.backButton.setOnClickListener {
            activity?.onBackPressed()
        }

        binding.letsStart.setOnClickListener {
            animateOutAndContinue()
        }

        animateImageIn()
    }

    fun animateImageIn()
    {
        val imageWidth = binding.motivatedImage.drawable.intrinsicWidth
        // With a 300 px offset, a 1080 px wide window and a 200 px wide image, this gives 300 +
        // 540 - 100 = 740. A missing activity or window counts as width 0.
        val initialX :Float = ViewsUtils.dpToPx(context, INITIAL_IMAGE_OFFSET) + (activity?.window?.decorView?.width ?: 0)/2 - imageWidth/2.0F
        // Given one value, the animator runs from the image's current translation to this target.
        val animator = ObjectAnimator.ofFloat(binding.motivatedImage, View.TRANSLATION_X, initialX)
        animator.duration = 500
        animator.addListener(object : AnimatorListenerAdapter()
        {
            override fun onAnimationStart(animation: Animator?)
            {
                binding.letsStart.isClickable = false
            }

            override fun onAnimationEnd(animation: Animator?)
            {
                binding.letsStart.isClickable = true
                binding.letsStart.visibility = View.VISIBLE
            }
        })
        animator.start()
    }

    fun animateOutAndContinue()
    {
        val imageHeight = binding.motivatedImage.drawable.intrinsicHeight
        // A 1920 px tall window and a 200 px tall image give -960 - 200 = -1160, which moves the
        // image up past the top edge.
        val offscreenY :Float = -(activity?.window?.decorView?.height ?: 0)/2 - imageHeight.toFloat()

        // Negating the Y target for X moves the image right by the same distance it rises, so it
        // leaves diagonally.
        val animatorX = ObjectAnimator.ofFloat(binding.motivatedImage, View.TRANSLATION_X, -offscreenY)
        val animatorY = ObjectAnimator.ofFloat(binding.motivatedImage, View.TRANSLATION_Y, offscreenY)

        val set = AnimatorSet()
        set.playTogether(animatorX, animatorY)
        set.duration = 500

        set.addListener(object : AnimatorListenerAdapter()
                        {
                            override fun onAnimationStart(animation: Animator?)
                            {
                                // Hiding the start button and disabling back stops the user from
                                // repeating or leaving during the exit.
                                binding.letsStart.isClickable = false
                                binding.letsStart.visibility = View.GONE
                                binding.backButton.isClickable = false
                            }

                            override fun onAnimationEnd(animation: Animator?)
                            {
                                // A fragment with no context here starts no activity.
                                context?.let {context ->
                                    ParseUser.getCurrentUser()?.let { user ->
                                        if (User(user).isLoggedIn)
                                        {
                                            startActivity(MainActivity.getIntentClearTask(context))
                                            // Returning here keeps the intro from also being
                                            // started.
                                            return
                                        }
                                    }
                                    // These flags clear the task, so back cannot return to this
                                    // screen.
                                    startActivity(IntroActivity1.intent(context)
                                             .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                             .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                             .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK))
                                }
                            }
                        })
        set.start()
    }

    // region BaseFragment implementation
    override fun analyticsFriendlyName(): String = "Motivated screen"
    /**
     * This screen has no title text.
     */
    override fun getTitle(): String = ""
    // endregion
}
