/*
 * Shows a form with the old password and two copies of a new one, passes the trimmed texts to
 * PasswordEditViewModel for validation, and reacts to the view model's passwordChanged and errors
 * LiveData. On success it shows a toast and leaves; on error it offers a retry snackbar. The
 * errors map puts messages on the matching input layouts, and typing in any field clears them.
 * System back, the toolbar arrow and the home menu item all reach onBackPressed, which asks
 * needToShowConfirmClose whether to show a discard dialog before popping the back stack.
 */
package pl.evnovel.alkyrecovery.fragment.settings

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.snackbar.Snackbar
import org.koin.androidx.viewmodel.ext.android.viewModel
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.databinding.FragmentSettingsPasswordChangeBinding
import pl.evnovel.alkyrecovery.fragment.base.BaseFragment
import pl.evnovel.alkyrecovery.utils.TextInputAdapter
import pl.evnovel.alkyrecovery.utils.api.ApiResourceStatus
import pl.evnovel.alkyrecovery.viewmodel.PasswordEditViewModel

class PasswordChangeFragment : BaseFragment() {

    /**
     * Koin's viewModel delegate resolves this lazily, and the binding setup in onCreateView is the
     * first read.
     */
    val viewModel by viewModel<PasswordEditViewModel>()

    companion object {
        fun instance(): PasswordChangeFragment {
            return PasswordChangeFragment()
        }
    }

    /**
     * Set in onCreateView, so any access before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentSettingsPasswordChangeBinding

    /**
     * Enabled from the start, so it takes every system back press while registered, and it ignores
     * the Boolean that onBackPressed returns.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBackPressed()
        }
    }

    fun closeFragment() {
        // Undoes the top transaction of the activity's fragment manager, not
        // parentFragmentManager.
        requireActivity().supportFragmentManager.popBackStack()
    }

    fun setupInputs() {
        // A single font lookup is shared by all three layouts.
        ResourcesCompat.getFont(
            requireContext(),
            R.font.ubuntu_regular
        )
            .let {
                binding.oldLayout.typeface = it
                binding.newLayout.typeface = it
                binding.newRepeatLayout.typeface = it
            }

        // Each of the three watchers clears every field's error, not only its own, on any edit.
        binding.oldEditText.addTextChangedListener(object : TextInputAdapter() {
            override fun afterTextChanged(s: Editable?) {
                viewModel.clearErrors()
            }
        })

        binding.newEditText.addTextChangedListener(object : TextInputAdapter() {
            override fun afterTextChanged(s: Editable?) {
                viewModel.clearErrors()
            }
        })

        binding.newRepeatEditText.addTextChangedListener(object : TextInputAdapter() {
            override fun afterTextChanged(s: Editable?) {
                viewModel.clearErrors()
            }
        })

        binding.newRepeatEditText.setOnEditorActionListener { _, actionId, _ ->
            return@setOnEditorActionListener when (actionId) {
                // Only Done on the last field submits, and returning true consumes that action;
                // any other action falls through.
                EditorInfo.IME_ACTION_DONE -> {
                    submitPasswordChange()
                    true
                }
                else -> false
            }
        }
    }

    fun observeViewModel() {
        viewModel.passwordChanged.observe(viewLifecycleOwner, Observer {
            when (it.status) {
                ApiResourceStatus.SUCCESS -> {
                    Toast.makeText(requireContext(), R.string.password_changed, Toast.LENGTH_SHORT).show()
                    // Leaves through onBackPressed, so needToShowConfirmClose is checked here as
                    // well.
                    onBackPressed()
                }

                ApiResourceStatus.ERROR -> {
                    Snackbar.make(binding.root, R.string.error_occured, Snackbar.LENGTH_LONG)
                        .setActionTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                        .setAction(R.string.try_again) {
                            // Retry resubmits whatever the fields hold when it is tapped.
                            submitPasswordChange()
                        }
                        .show()
                }
                else -> {}
            }
        })

        viewModel.errors.observe(viewLifecycleOwner, Observer { errors ->
            if (errors.size() == 0) {
                // An empty map clears all three layouts at once.
                listOf(binding.oldLayout, binding.newLayout, binding.newRepeatLayout).forEach {
                    it.error = null
                }
            } else {
                // Keys 0, 1 and 2 map to the old, new and repeated password fields
                (0 until errors.size()).map {
                    // Pairs each key with its message by index. Keys outside 0 to 2 are ignored,
                    // and a field whose key is absent keeps its current error text.
                    errors.keyAt(it) to errors.valueAt(it)
                }.forEach {
                    when (it.first) {
                        0 -> binding.oldLayout.error = it.second
                        1 -> binding.newLayout.error = it.second
                        2 -> binding.newRepeatLayout.error = it.second
                    }
                }
            }
        })
    }

    fun setupToolbar() {
        setSupportActionBar(binding.toolbarLayout.toolbar)
        // The arrow runs the same confirm-or-close logic as the system back button.
        binding.toolbarLayout.toolbar.setNavigationOnClickListener { onBackPressed() }

        getSupportActionBar()?.apply {
            title = getString(R.string.your_data)
            setDisplayShowTitleEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    fun submitPasswordChange() {
        // Surrounding spaces are trimmed before validation, and the outcome arrives through
        // passwordChanged or errors.
        viewModel.validate(
            binding.oldEditText.text.toString().trim(),
            binding.newEditText.text.toString().trim(),
            binding.newRepeatEditText.text.toString().trim()
        )
    }

    fun showConfirmCloseDialog() {
        // With no attached context nothing is shown. The negative button only dismisses the
        // dialog, so the fragment and its input stay.
        context?.let {
            MaterialDialog.Builder(it)
                .title(getString(R.string.confirm_close_title))
                .content(R.string.confirm_close_content)
                .positiveText(R.string.exit_edition)
                .negativeText(R.string.goBack)
                .positiveColor(ContextCompat.getColor(context!!, R.color.hh_dialog_button_text_color))
                .negativeColor(ContextCompat.getColor(context!!, R.color.black))
                .onPositive { _, _ ->
                    closeFragment()
                }
                .build()
                .show()
        }
    }

    override fun getTitle(): String {
        return getString(R.string.your_data)
    }

    override fun onBackPressed(): Boolean {
        val oldPasswordInput = binding.oldEditText.text.toString().trim()
        val newPasswordInput = binding.newEditText.text.toString().trim()
        val newPasswordAgainInput = binding.newRepeatEditText.text.toString().trim()

        if (viewModel.needToShowConfirmClose(oldPasswordInput, newPasswordInput, newPasswordAgainInput)) {
            // Returns false because the fragment stays until the dialog's positive button calls
            // closeFragment.
            showConfirmCloseDialog()
            return false
        }

        closeFragment()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Passing this ties the callback to the fragment's lifecycle, so it is removed when the
        // fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressCallback)
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_password_change, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSettingsPasswordChangeBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        // Lets layout expressions read from the view model.
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Goes through the activity's back dispatch and so reaches backPressCallback. super's
            // result is returned even when an item matched.
            android.R.id.home -> activity?.onBackPressed()
            R.id.menu_password_edit_submit -> submitPasswordChange()
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after onCreateView has set binding. The observers use viewLifecycleOwner and are
        // dropped along with the view.
        setupToolbar()
        setupInputs()
        observeViewModel()
    }

    override fun analyticsFriendlyName(): String {
        return "Settings password change screen"
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
