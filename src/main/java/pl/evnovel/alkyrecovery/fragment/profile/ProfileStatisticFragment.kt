/*
 * Shows the profile statistics screen: sober days, savings and profile details read from the
 * shared ProfileMyViewModel user, plus a motivation photo. Tapping the photo or its change button
 * opens an image picker. A picked bitmap is shown at once and handed to the view model to save.
 * Upload failures arrive through motivationPhotoUpdating and offer a retry snackbar. Views are
 * bound once in onViewCreated from the user as it is at that moment.
 */
package pl.evnovel.alkyrecovery.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.snackbar.Snackbar
import com.vansuita.pickimage.bean.PickResult
import com.vansuita.pickimage.bundle.PickSetup
import com.vansuita.pickimage.dialog.PickImageDialog
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.databinding.FragmentProfileStatisticsBinding
import pl.evnovel.alkyrecovery.fragment.base.BaseFragment
import pl.evnovel.alkyrecovery.utils.CrashlyticsLogger
import pl.evnovel.alkyrecovery.utils.DateHelper
import pl.evnovel.alkyrecovery.utils.api.ApiResourceStatus
import pl.evnovel.alkyrecovery.viewmodel.ExpensesSettingsViewModel
import pl.evnovel.alkyrecovery.viewmodel.ProfileMyViewModel

class ProfileStatisticFragment : BaseFragment() {
    override fun analyticsFriendlyName() = "Profile info screen"

    /**
     * sharedViewModel scopes the view model to the host activity, so the user and upload state are
     * shared with sibling fragments.
     */
    private val viewModel: ProfileMyViewModel by sharedViewModel()
    lateinit var binding: FragmentProfileStatisticsBinding

    override fun getTitle(): String = ""


    companion object {
        fun instance(): ProfileStatisticFragment {
            return ProfileStatisticFragment()
        }
    }

    private fun setupMotivationPhoto() {
        val user = viewModel.user
        val changePhotoClickListener = View.OnClickListener { showImagePickDialog() }

        // With no stored URL nothing is loaded, and the photo view keeps whatever its layout
        // defines.
        user.motivationImage?.let { url ->
            Glide.with(this)
                .load(url)
                .apply(RequestOptions().placeholder(R.drawable.ic_add_photo_icon))
                .into(binding.photo)
        }
        binding.changeMotivation.setOnClickListener(changePhotoClickListener)
        binding.photo.setOnClickListener(changePhotoClickListener)
    }

    private fun observeMotivationPhotoUpdating() {
        // Only ERROR is acted on. Other statuses leave the screen unchanged.
        viewModel.motivationPhotoUpdating.observe(viewLifecycleOwner, { resource ->
            if (resource.status == ApiResourceStatus.ERROR) {
                Snackbar.make(binding.root, R.string.error_updating_motivation_photo, Snackbar.LENGTH_LONG)
                    .setActionTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                    .setAction(R.string.try_again) { viewModel.saveMotivationPhoto() }
                    .show()
            }
        })
    }

    private fun bindStatistics() {
        val user = viewModel.user
        // Passes the sober date as epoch milliseconds for DateHelper to count days up to now.
        binding.statsSoberLayout.title.text = DateHelper.getFormattedDaysCountSinceNow(
            requireContext(),
            user.soberDate.time
        )
        binding.statsSoberLayout.subtitle.text = getString(R.string.of_sober)
        binding.statsSavingsLayout.title.text = getString(
            R.string.expenses_format,
            ExpensesSettingsViewModel.calculateSavings(user).toString()
        )
        binding.statsSavingsLayout.subtitle.text = getString(R.string.of_savings)

        // The reset-counter block is always hidden on this screen.
        binding.statsResetCounterLayout.layout.visibility = View.GONE
    }

    private fun bindProfileDetails() {
        val user = viewModel.user

        // The description views are made visible only for a non-null description. A blank string
        // still shows them.
        user.description?.let {
            binding.description.visibility = View.VISIBLE
            binding.descriptionLabel.visibility = View.VISIBLE
            binding.description.text = it
        }

        // The city group is hidden for null, empty or whitespace-only towns. For example, a town
        // of " " hides it.
        binding.cityGroup.visibility = if (user.town.isNullOrBlank()) View.GONE else View.VISIBLE
        binding.city.text = user.town ?: ""
    }

    private fun showImagePickDialog() {
        val builder = PickSetup()
            .setCancelText(getString(R.string.cancel))
            .setTitle(getString(R.string.select_image))
            .setCameraButtonText(getString(R.string.choose_camera))
            .setGalleryButtonText(getString(R.string.gallery_choose))

        PickImageDialog.build(builder)
            .setOnPickResult { handlePickResult(it) }
            .show(activity)
    }

    /**
     * A pick error wins over any bitmap. It shows a toast and logs to Crashlytics, and nothing is
     * saved.
     */
    private fun handlePickResult(pickResult: PickResult) {
        pickResult.error?.let {
            Toast.makeText(requireContext(), R.string.unknownError, Toast.LENGTH_SHORT).show()
            CrashlyticsLogger.log(it, "Profile motivation: error on pick image")
        } ?: run {
            viewModel.saveMotivationPhoto(pickResult.bitmap)
            // The preview is set immediately, so it stays visible even if the later upload fails.
            binding.photo.setImageBitmap(pickResult.bitmap)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentProfileStatisticsBinding.inflate(inflater, container, false)
        // Needed so LiveData used in binding expressions follows this fragment's lifecycle.
        binding.lifecycleOwner = this

        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeMotivationPhotoUpdating()
        bindStatistics()
        bindProfileDetails()
        setupMotivationPhoto()
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

}
