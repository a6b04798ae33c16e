/*
 * Runs the profile editing screen, where one of six user fields is edited at a time, and the
 * avatar and password can also be changed. The view model's dataEditingFieldIndex drives the
 * layout: 0 to 5 opens nickname, email, gender, birth date, city or description, and any other
 * value closes every field and reloads its text from viewModel.user. Saving reads only the field
 * whose edit widgets are visible, passes it to validateData, and shows any returned error under
 * the field at the current index. Back presses and the password menu item first ask the view model
 * whether unsaved text needs a confirmation dialog. The avatar comes from a camera or gallery
 * pick, or from a pager of twenty built-in drawables whose 1-based number is posted to
 * selectedAvatarIndex and drawn by its observer.
 */
package pl.evnovel.alkyrecovery.fragment.settings

import android.os.Bundle
import android.text.Editable
import android.text.InputType.TYPE_CLASS_TEXT
import android.text.InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.textfield.TextInputLayout
import com.vansuita.pickimage.bean.PickResult
import com.vansuita.pickimage.bundle.PickSetup
import com.vansuita.pickimage.dialog.PickImageDialog
import com.vansuita.pickimage.listeners.IPickResult

import java.util.Date

import kotlin.math.absoluteValue

import org.joda.time.DateTime
import org.koin.androidx.viewmodel.ext.android.viewModel

import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.SplashScreenActivity
import pl.evnovel.alkyrecovery.databinding.FragmentSettingsEditProfileBinding
import pl.evnovel.alkyrecovery.fragment.base.BaseFragment
import pl.evnovel.alkyrecovery.utils.AvatarsPagerAdapter
import pl.evnovel.alkyrecovery.utils.DateHelper
import pl.evnovel.alkyrecovery.utils.TextInputAdapter
import pl.evnovel.alkyrecovery.utils.setAvatar as setAvatarHelper
import pl.evnovel.alkyrecovery.utils.transaction
import pl.evnovel.alkyrecovery.utils.views.FixedDatePickerDialog
import pl.evnovel.alkyrecovery.viewmodel.ProfileEditViewModel

/**
 * Hosts the profile form; every user value shown here is read from viewModel.user, and every
 * change goes through the view model.
 */
class ProfileEditFragment : BaseFragment() {
    companion object {
        @JvmField
        val TAG: String = ProfileEditFragment::class.java.simpleName
    }

    override fun getTitle() = getString(R.string.your_data)

    private lateinit var binding: FragmentSettingsEditProfileBinding

    /**
     * Resolved lazily through Koin on first access and scoped to this fragment; it holds the user
     * and every LiveData the observers in onViewCreated react to.
     */
    val viewModel: ProfileEditViewModel by viewModel()

    /**
     * Enabled from the start, so while this fragment is started it takes every system back press.
     * The Boolean from onBackPressed is dropped here, so the press is consumed even when nothing
     * is popped.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBackPressed()
        }

    }

    /**
     * Returns the text of the field now being edited, using the same 0 to 5 order as the edit-mode
     * observer. Gender and birth date are read from their labels, not from edit texts. It returns
     * null when no field is open, and the back and password checks pass that value to the view
     * model.
     */
    fun getCurrentFieldText() : String?{
        return when(viewModel.dataEditingFieldIndex.value){
            0 -> binding.nicknameLayout.enabledEditText.text.toString()
            1 -> binding.emailLayout.enabledEditText.text.toString()
            2 -> binding.genderLayout.genderLabel.text.toString()
            3 -> binding.birthDateLayout.dateLabel.text.toString()
            4 -> binding.cityLayout.enabledEditText.text.toString()
            5 -> binding.descriptionLayout.enabledEditText.text.toString()
            else -> null
        }
    }


    override fun analyticsFriendlyName() = "Settings profile edit screen"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering with this fragment as lifecycle owner makes the callback active only while
        // the fragment is started, and it is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressCallback)
        // Without this flag, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Data binding gets the view lifecycle so its LiveData expressions stop at onDestroyView.
        // notifyChange forces the first bind to evaluate every expression against the view model.
        binding = FragmentSettingsEditProfileBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@ProfileEditFragment.viewModel
            notifyChange()
        }
        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_profile_edit, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when {
            // The up arrow follows the same path as the toolbar navigation icon and the system
            // back button.
            item.itemId == android.R.id.home -> {
                onBackPressed()
                return true
            }
            item.itemId == R.id.editPassword -> {
                onEditPasswordClicked()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Setup runs before the observers are registered. The avatar drawn by setupAvatarPicker is a
     * starting state that stored LiveData values can replace once they are delivered to the new
     * observers.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupFieldListeners()
        setupAvatarPicker()
        setupAvatarPager()
        binding.saveButton.setOnClickListener {
            submitChanges()
        }

        viewModel.loggedOut.observe(viewLifecycleOwner, Observer {
            // Restarts the app at the splash screen with a cleared task, then finishes this
            // activity.
            startActivity(SplashScreenActivity.getIntentClearTask(requireContext()))
            requireActivity().finish()
        })
        viewModel.showRemoveConfirmation.observe(viewLifecycleOwner, Observer {
            if (it) {
                showDeleteAccountDialog()
            }
        })

        viewModel.showCloseEditingConfirmation.observe(viewLifecycleOwner, Observer {
            if(it){
                showCloseEditingDialog()
            }
        })
        // Each setXEditMode(true) closes the other five fields, so at most one field is open. Any
        // value outside 0 to 5, including null, first rewrites every widget from viewModel.user,
        // which discards unsaved text, and then closes all six fields.
        viewModel.dataEditingFieldIndex.observe(viewLifecycleOwner, Observer {
            when(viewModel.dataEditingFieldIndex.value){
                0 -> setNicknameEditMode(true)
                1 -> setEmailEditMode(true)
                2 -> setGenderEditMode(true)
                3 -> setBirthDateEditMode(true)
                4 -> setCityEditMode(true)
                5 -> setDescriptionEditMode(true)
                else -> {
                    populateFields()
                    setNicknameEditMode(false)
                    setEmailEditMode(false)
                    setGenderEditMode(false)
                    setBirthDateEditMode(false)
                    setCityEditMode(false)
                    setDescriptionEditMode(false)
                }
            }
        })

        // A null photo falls back to setupAvatarPicker, which redraws the stored avatar (own URL
        // or built-in drawable) and reattaches the gallery listeners.
        viewModel.userPhoto.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                setAvatar(it)
            } else {
                setupAvatarPicker()
            }
        })

        viewModel.isPhotoChanged.observe(viewLifecycleOwner, Observer{
            // Comparing with false means a null value does nothing; only an explicit false
            // restores the stored avatar.
            if(it == false){
                setupAvatarPicker()
            }
        })

        viewModel.showCloseConfirmation.observe(viewLifecycleOwner, Observer {
            if(it){
                showCloseConfirmDialog()
            }
        })

        viewModel.selectedAvatarIndex.observe(viewLifecycleOwner, Observer {
            // Looks up the drawable named avatar<n> by name, where n is the 1-based avatar number.
            // For example, pager page 4 posts 5 and loads avatar5. This needs an attached context.
            setAvatar(resources.getIdentifier("avatar$it", "drawable", context!!.packageName))
        })

        viewModel.saved.observe(viewLifecycleOwner, Observer {
            // Shows the toast on every emission, whatever value was posted.
            Toast.makeText(context, R.string.data_saved, Toast.LENGTH_SHORT).show()
        })

        viewModel.error.observe(viewLifecycleOwner, Observer {
            // A null error clears the messages on all six fields. A non-null error is shown only
            // on the field at the current editing index, so it stays hidden when no field is open.
            if(it == null){
                binding.nicknameLayout.enabledTextInputLayout.setError(null)
                binding.emailLayout.enabledTextInputLayout.setError(null)
                binding.genderLayout.error.visibility = View.GONE
                binding.birthDateLayout.error.visibility = View.GONE
                binding.cityLayout.enabledTextInputLayout.setError(null)
                binding.descriptionLayout.enabledTextInputLayout.setError(null)
            } else {
                when (viewModel.dataEditingFieldIndex.value) {
                    0 -> binding.nicknameLayout.enabledTextInputLayout.setError(it)
                    1 -> binding.emailLayout.enabledTextInputLayout.setError(it)
                    // The gender and birth date rows have no TextInputLayout, so they show the
                    // message in a separate TextView that is made visible.
                    2 -> {
                        binding.genderLayout.error.text = it
                        binding.genderLayout.error.visibility = View.VISIBLE
                    }
                    3 -> {
                        binding.birthDateLayout.error.text = it
                        binding.birthDateLayout.error.visibility = View.VISIBLE
                    }
                    4 -> binding.cityLayout.enabledTextInputLayout.setError(it)
                    5 -> binding.descriptionLayout.enabledTextInputLayout.setError(it)
                }
            }
        })
    }

    /**
     * Draws the user's current avatar: the own avatar URL when the user has one, otherwise a
     * built-in drawable identifier. Drawing is skipped while detached. Each call replaces the
     * click listeners on both the gallery icon and its label.
     */
    private fun setupAvatarPicker() {
        val user = viewModel.user
        context?.let {
            if (user.hasOwnAvatar()) {
                setAvatar(user.ownAvatarUrl)
            } else {
                setAvatar(user.getAvatarDrawableIdentifier(it))
            }
        }

        listOf<View>(binding.addFromGallery, binding.addFromGalleryLabel).forEach {
            it.setOnClickListener {
                PickImageDialog.build(PickSetup()
                    .setCancelText(getString(R.string.cancel))
                    .setTitle(getString(R.string.select_image))
                    .setCameraButtonText(getString(R.string.choose_camera))
                    .setGalleryButtonText(getString(R.string.gallery_choose)))
                    .setOnPickCancel { }
                    .setOnPickResult(object: IPickResult {
                        override fun onPickResult(pickResult: PickResult) {
                            // A successful pick is forwarded to the view model. A failed pick
                            // shows the error's message as a long toast, and cancelling does
                            // nothing.
                            if (pickResult.error == null) {
                                viewModel.oImageChosen(pickResult)
                            } else {
                                Toast.makeText(context, pickResult.error.message, Toast.LENGTH_LONG).show()
                            }
                        }
                    })
                    .show(activity)
            }
        }
    }

    /**
     * Builds a pager of the built-in avatars avatar1 to avatar20, where pager position p stands
     * for avatar number p + 1.
     */
    private fun setupAvatarPager() {
        val user = viewModel.user
        val avatars = (1..20).map { resources.getIdentifier("avatar$it", "drawable", activity?.packageName) }
        // Turning clipping off lets the neighbouring pages show beside the centred one.
        binding.avatarViewpager.clipChildren = false
        binding.avatarViewpager.adapter = AvatarsPagerAdapter(avatars, object : AvatarsPagerAdapter.OnAvatarClickListener {
            override fun onClick(position: Int) {
                viewModel.setSelectedAvatar(position + 1)
            }
        })
        // Keeping all twenty pages alive means pages are never rebuilt while the user swipes.
        binding.avatarViewpager.offscreenPageLimit = avatars.size
        binding.avatarViewpager.pageMargin = resources.getDimensionPixelSize(R.dimen.default_padding)

        // position is the page's offset from the centre. Scale is 1 - min(|position| / 2, 0.5).
        // For example, 0 gives 1.0, 0.4 gives 0.8, and 1 or more gives 0.5. The same value fades
        // the page through alpha.
        binding.avatarViewpager.setPageTransformer(true) { page, position ->
            val diff = position.absoluteValue / 2
            val scale = 1 - diff.coerceAtMost(0.5f)
            page.scaleX = scale
            page.scaleY = scale
            page.alpha = scale
        }

        binding.avatarViewpager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // postValue delivers the number on the main thread, and the selectedAvatarIndex
                // observer then redraws the preview, so swiping alone changes the shown avatar.
                viewModel.selectedAvatarIndex.postValue(position + 1)
            }
        })

        // A user with an own avatar starts on page 0. Otherwise the pager starts at
        // basicAvatarNumber - 1; for example, avatar 5 is page 4. Because the page listener is
        // already attached, moving to a different page here can post that number to
        // selectedAvatarIndex.
        if (user.hasOwnAvatar()) {
            binding.avatarViewpager.currentItem = 0
        } else {
            binding.avatarViewpager.currentItem = user.basicAvatarNumber - 1
        }
    }
    /**
     * Sets the hints, fills in the fields, and wires each field's edit, save and change handlers.
     * The indices passed to setEditionFieldPosition must match the 0 to 5 order used by the
     * observer and getCurrentFieldText.
     */
    private fun setupFieldListeners(){
        binding.nicknameLayout.disableHint.text = getString(R.string.nickname)
        binding.emailLayout.disableHint.text = getString(R.string.email)
        binding.cityLayout.disableHint.text = getString(R.string.town_hint)

        // The hint is set on the TextInputLayout inside the edit layout, so it is shown while the
        // field is being edited.
        binding.nicknameLayout.enabledLayout.findViewById<TextInputLayout>(R.id.enabledTextInputLayout).hint = getString(R.string.nickname)
        binding.emailLayout.enabledLayout.findViewById<TextInputLayout>(R.id.enabledTextInputLayout).hint = getString(R.string.email)
        binding.cityLayout.enabledLayout.findViewById<TextInputLayout>(R.id.enabledTextInputLayout).hint = getString(R.string.town_hint)
        populateFields()

        binding.emailLayout.enabledEditText.inputType = TYPE_CLASS_TEXT or TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        binding.nicknameLayout.disabledEditLabel.setOnClickListener {
            viewModel.setEditionFieldPosition(0)
        }
        binding.emailLayout.disabledEditLabel.setOnClickListener {
            viewModel.setEditionFieldPosition(1)
        }
        binding.genderLayout.editLabel.setOnClickListener {
            viewModel.setEditionFieldPosition(2)
        }
        binding.genderLayout.genderGroup.setOnCheckedChangeListener { _, i ->
            binding.genderLayout.genderLabel.text = getString(when (i) {
                R.id.womanOption -> R.string.woman
                else -> R.string.man
            })
        }

        binding.birthDateLayout.editLabel.setOnClickListener {
            viewModel.setEditionFieldPosition(3)
        }
        // The label is enabled only in birth date edit mode, and a disabled view does not run its
        // click listener, so the picker opens only while editing.
        binding.birthDateLayout.dateLabel.setOnClickListener {
            showBirthDatePicker()
        }
        binding.cityLayout.disabledEditLabel.setOnClickListener {
            viewModel.setEditionFieldPosition(4)
        }
        binding.descriptionLayout.disabledEditLabel.setOnClickListener {
            viewModel.setEditionFieldPosition(5)
        }
        // All six save labels share one listener that submits whichever field is visible.
        View.OnClickListener{
            submitChanges()
        }.let {
            binding.nicknameLayout.enabledSaveLabel.setOnClickListener(it)
            binding.emailLayout.enabledSaveLabel.setOnClickListener(it)
            binding.genderLayout.saveLabel.setOnClickListener(it)
            binding.birthDateLayout.saveLabel.setOnClickListener(it)
            binding.cityLayout.enabledSaveLabel.setOnClickListener(it)
            binding.descriptionLayout.enabledSaveLabel.setOnClickListener(it)
        }
        // One watcher is shared by all six fields. Any text change clears the view model's errors,
        // including programmatic changes from populateFields, the gender radio group and the date
        // picker.
        object : TextInputAdapter(){
            override fun afterTextChanged(s: Editable?) {
                viewModel.clearErrorList()
            }
        }.let {
            binding.nicknameLayout.enabledEditText.addTextChangedListener(it)
            binding.emailLayout.enabledEditText.addTextChangedListener(it)
            binding.genderLayout.genderLabel.addTextChangedListener(it)
            binding.birthDateLayout.dateLabel.addTextChangedListener(it)
            binding.cityLayout.enabledEditText.addTextChangedListener(it)
            binding.descriptionLayout.enabledEditText.addTextChangedListener(it)
        }
    }


    private fun setupToolbar() {
        // The toolbar becomes the action bar, so the home item in onOptionsItemSelected and this
        // navigation listener both lead to onBackPressed.
        setSupportActionBar(binding.toolbarLayout.toolbar)
        binding.toolbarLayout.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        getSupportActionBar()?.let {
            it.setTitle(R.string.your_data)
            it.setHomeButtonEnabled(true)
            it.setDisplayHomeAsUpEnabled(true)
        }
    }

    /**
     * Copies viewModel.user into both the edit widgets and the read-only labels. Any gender other
     * than "FEMALE", including null, shows man. The date label is later read back through
     * DateHelper.parseDate, so the format written here must be one parseDate accepts.
     */
    private fun populateFields(){
        binding.nicknameLayout.enabledEditText.setText(viewModel.user.username)
        binding.emailLayout.enabledEditText.setText(viewModel.user.email)
        binding.genderLayout.genderLabel.text = getString(if (viewModel.user.gender == "FEMALE") R.string.woman else R.string.man)
        binding.birthDateLayout.dateLabel.text = DateHelper.getSimpleFormattedDate(viewModel.user.birthDate)
        binding.cityLayout.enabledEditText.setText(viewModel.user.town)
        binding.descriptionLayout.enabledEditText.setText(viewModel.user.description)

        binding.nicknameLayout.disabledContent.text = viewModel.user.username
        binding.emailLayout.disabledContent.text = viewModel.user.email
        binding.cityLayout.disabledContent.text = viewModel.user.town
        binding.descriptionLayout.disabledContent.text = viewModel.user.description
    }

    /**
     * When unsaved text needs confirmation, the dialog opens with closeOnly false, so its positive
     * button opens the password screen instead of leaving this one.
     */
    private fun onEditPasswordClicked() {
       if(viewModel.needToShowCloseConfirm(getCurrentFieldText())){
           showCloseConfirmDialog(false)
       } else {
           openPasswordChangeScreen()
        }
    }

    private fun openPasswordChangeScreen() {
        // Editing is cancelled before the swap so no field stays open. Adding the transaction to
        // the back stack lets back return to this screen.
        viewModel.cancelEditingUserData()
        fragmentManager?.transaction {
            replace(R.id.container, PasswordChangeFragment.instance(), PasswordChangeFragment::class.java.simpleName)
            addToBackStack(null)
        }
    }

    /**
     * A field counts as edited only while its edit widgets are visible. The text fields are
     * checked through enabledLayout, and gender and birth date through saveLabel. Every other
     * argument is null, and with no field open all six are null. Gender is sent as its displayed
     * label text, and birthDate is null if the label does not parse.
     */
    private fun submitChanges() {
        val username = if(binding.nicknameLayout.enabledLayout.visibility == View.VISIBLE) binding.nicknameLayout.enabledEditText.text.toString() else null
        val email = if(binding.emailLayout.enabledLayout.visibility == View.VISIBLE) binding.emailLayout.enabledEditText.text.toString() else null
        val gender = if(binding.genderLayout.saveLabel.visibility == View.VISIBLE) binding.genderLayout.genderLabel.text.toString() else null
        val birthDate = if(binding.birthDateLayout.saveLabel.visibility == View.VISIBLE) DateHelper.parseDate(binding.birthDateLayout.dateLabel.text.toString()) else null
        val city = if(binding.cityLayout.enabledLayout.visibility == View.VISIBLE) binding.cityLayout.enabledEditText.text.toString() else null
        val description = if(binding.descriptionLayout.enabledLayout.visibility == View.VISIBLE) binding.descriptionLayout.enabledEditText.text.toString() else null
        viewModel.validateData(username, email, gender, birthDate, city, description)
    }

    /**
     * Pops this screen only when the view model's check returns true. Otherwise it returns false,
     * and nothing here leaves the screen.
     */
    override fun onBackPressed(): Boolean {
        return if(viewModel.needToShowCloseConfirmWithCloseActions(getCurrentFieldText())) {
            requireActivity().supportFragmentManager.popBackStack()
            true
        } else {
            false
        }
    }

    /**
     * The picker opens on the label's date only when that date parses and falls strictly before
     * the 18-years-ago cutoff; otherwise it opens on the cutoff. maxDate then blocks any later
     * day.
     */
    private fun showBirthDatePicker() {
        val parsedDate = DateHelper.parseDate(binding.birthDateLayout.dateLabel.text.toString())
        val dateTime = if (parsedDate != null && parsedDate.before(Date(DateHelper.getTime18YearsAgo()))) {
            DateTime(parsedDate)
        } else {
            DateTime(DateHelper.getTime18YearsAgo())
        }

        val dialog = FixedDatePickerDialog(context, { _, year, month, day ->
            val selectedTime = DateTime(year, month + 1, day, 12, 0)
            binding.birthDateLayout.dateLabel.text = selectedTime.toString("dd.MM.yyyy")
        }, dateTime.year, dateTime.monthOfYear - 1, dateTime.dayOfMonth)
        dialog.datePicker.maxDate = DateHelper.getTime18YearsAgo()

        dialog.show()
    }

    /**
     * The positive button discards changes. With closeOnly it pops this screen; otherwise it opens
     * the password screen. The negative button has no handler of its own and leaves the user here.
     */
    private fun showCloseConfirmDialog(closeOnly: Boolean = true) {
        context?.let { context ->
            MaterialDialog.Builder(context)
                .title(getString(R.string.confirm_close_title)).content(R.string.confirm_close_content)
                .positiveText(R.string.dont_save).negativeText(R.string.goBack)
                .positiveColor(ContextCompat.getColor(context, R.color.hh_dialog_button_text_color))
                .negativeColor(ContextCompat.getColor(context, R.color.black))
                .onPositive(object: MaterialDialog.SingleButtonCallback{
                    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
                        dialog.dismiss()
                        if(closeOnly) {
                            requireActivity().supportFragmentManager.popBackStack()
                        } else {
                            openPasswordChangeScreen()
                        }
                    }
                }).build().show()
        }
    }

    /**
     * The positive button asks the view model to cancel editing and leaves the fragment on screen.
     * Any reset of the fields comes from the observers reacting to the view model.
     */
    private fun showCloseEditingDialog(){
        context?.let { context ->
            MaterialDialog.Builder(context)
                .title(getString(R.string.confirm_close_title)).content(R.string.confirm_close_content)
                .positiveText(R.string.exit_edition).negativeText(R.string.goBack)
                .positiveColor(ContextCompat.getColor(context, R.color.hh_dialog_button_text_color))
                .negativeColor(ContextCompat.getColor(context, R.color.black))
                .onPositive(object: MaterialDialog.SingleButtonCallback{
                    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
                        dialog.dismiss()
                        viewModel.cancelEditingUserData()
                    }
                }).build().show()
        }
    }

    /**
     * Unlike the two close dialogs, which skip showing while detached, requireContext throws when
     * the fragment is detached.
     */
    private fun showDeleteAccountDialog() {
        MaterialDialog.Builder(requireContext())
            .title(resources.getString(R.string.are_you_sure))
            .content(resources.getString(R.string.can_not_undone))
            .positiveText(resources.getString(R.string.yes_delete))
            .negativeText(resources.getString(R.string.cancel))
            .onNegative { dialog, _ ->
                dialog.dismiss()
            }
            .onPositive { _, _ -> viewModel.deleteAccount() }
            .build()
            .show()
    }

    /**
     * Gender has no read-only layout: edit mode swaps the edit label for the radio group and the
     * save label. Opening it closes the other five fields. The false path never calls further
     * setters, so the mutual calls always end.
     */
    private fun setGenderEditMode(edit : Boolean){
        binding.genderLayout.editLabel.visibility = if(edit) View.GONE else View.VISIBLE
        binding.genderLayout.genderGroup.visibility = if(edit) View.VISIBLE else View.GONE
        binding.genderLayout.saveLabel.visibility = if(edit) View.VISIBLE else View.GONE

        if(edit){
            setNicknameEditMode(false)
            setEmailEditMode(false)
            setBirthDateEditMode(false)
            setCityEditMode(false)
            setDescriptionEditMode(false)
        }
    }

    /**
     * Swaps the read-only nickname row for the edit row. Opening it closes the other five fields.
     */
    private fun setNicknameEditMode(edit : Boolean) {
        binding.nicknameLayout.disabledLayout.visibility = if (edit) View.GONE else View.VISIBLE
        binding.nicknameLayout.enabledLayout.visibility = if (edit) View.VISIBLE else View.GONE

        if (edit) {
            setEmailEditMode(false)
            setGenderEditMode(false)
            setBirthDateEditMode(false)
            setCityEditMode(false)
            setDescriptionEditMode(false)
        }
    }

    private fun setEmailEditMode(edit : Boolean){
        binding.emailLayout.disabledLayout.visibility = if(edit) View.GONE else View.VISIBLE
        binding.emailLayout.enabledLayout.visibility = if(edit) View.VISIBLE else View.GONE

        if(edit){
            setNicknameEditMode(false)
            setGenderEditMode(false)
            setBirthDateEditMode(false)
            setCityEditMode(false)
            setDescriptionEditMode(false)
        }
    }

    /**
     * Birth date edits in place. The label is enabled only in edit mode, which is what stops the
     * picker from opening at other times.
     */
    private fun setBirthDateEditMode(edit : Boolean){
        binding.birthDateLayout.editLabel.visibility = if(edit) View.GONE else View.VISIBLE
        binding.birthDateLayout.saveLabel.visibility = if(edit) View.VISIBLE else View.GONE
        binding.birthDateLayout.dateLabel.setEnabled(edit)

        if(edit){
            setNicknameEditMode(false)
            setEmailEditMode(false)
            setGenderEditMode(false)
            setCityEditMode(false)
            setDescriptionEditMode(false)
        }
    }

    private fun setCityEditMode(edit : Boolean){
        binding.cityLayout.disabledLayout.visibility = if(edit) View.GONE else View.VISIBLE
        binding.cityLayout.enabledLayout.visibility = if(edit) View.VISIBLE else View.GONE
        if(edit){
            setNicknameEditMode(false)
            setEmailEditMode(false)
            setGenderEditMode(false)
            setBirthDateEditMode(false)
            setDescriptionEditMode(false)
        }
    }

    private fun setDescriptionEditMode(edit : Boolean){
        binding.descriptionLayout.disabledLayout.visibility = if(edit) View.GONE else View.VISIBLE
        binding.descriptionLayout.enabledLayout.visibility = if(edit) View.VISIBLE else View.GONE
        if(edit){
            setNicknameEditMode(false)
            setEmailEditMode(false)
            setGenderEditMode(false)
            setBirthDateEditMode(false)
            setCityEditMode(false)
        }
    }

    /**
     * Accepts either the own avatar URL or a drawable resource id, passed untyped to the shared
     * setAvatar helper. The user's therapist flag is passed as isDoctor.
     */
    private fun setAvatar(avatar: Any?) {
        binding.avatar.findViewById<ImageView>(R.id.avatar).setAvatarHelper(
            avatar = avatar,
            isDoctor = viewModel.user.isTherapist
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
