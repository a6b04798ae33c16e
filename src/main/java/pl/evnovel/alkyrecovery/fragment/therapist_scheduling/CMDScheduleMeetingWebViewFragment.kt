/*
 * Hosts a web shop in a WebView for booking a therapist session and turns the checkout result into
 * app state. Once the view exists, a handler loop polls the page URL. On the checkout page it
 * injects JavaScript that sends the cart back as JSON through the "Android" bridge into
 * extractSession, which fills cartItems and lastCartItems. The WebViewClient catches the success
 * and failure pages and calls showPaymentConfirmation. That method looks up each cart item's
 * therapist by name and fills the shared SchedulingViewModel through ConfirmedSessionMapper or
 * ErrorSessionCallback, then tells a ScheduleListener host to show the confirmation.
 */
package pl.evnovel.alkyrecovery.fragment.therapist_scheduling

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.google.gson.Gson
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.LocalDate
import org.threeten.bp.temporal.ChronoUnit
import pl.evnovel.alkyrecovery.ScheduleListener
import pl.evnovel.alkyrecovery.api.model.JSCartItem
import pl.evnovel.alkyrecovery.api.model.User
import pl.evnovel.alkyrecovery.api.model.scheduling.Session
import pl.evnovel.alkyrecovery.api.model.scheduling.SessionType
import pl.evnovel.alkyrecovery.api.model.scheduling.Specialization
import pl.evnovel.alkyrecovery.databinding.FragmentCmdScheduleMeetingWebviewBinding
import pl.evnovel.alkyrecovery.fragment.base.BaseFragment
import pl.evnovel.alkyrecovery.repository.TherapyScheduleRepository
import pl.evnovel.alkyrecovery.repository.UserRepository
import pl.evnovel.alkyrecovery.utils.AvailabilityTimeUtils
import pl.evnovel.alkyrecovery.utils.CrashlyticsLogger
import pl.evnovel.alkyrecovery.utils.api.ApiResource
import pl.evnovel.alkyrecovery.utils.items.scheduling.CalendarTimeModel
import pl.evnovel.alkyrecovery.utils.items.therapistslist.TherapistBasicData
import pl.evnovel.alkyrecovery.viewmodel.SchedulingViewModel
import pl.evnovel.alkyrecovery.viewmodel.TherapyModel
import timber.log.Timber

/**
 * Implements WebAppInterface so the fragment itself can be registered as the JavaScript bridge
 * object.
 */
class CMDScheduleMeetingWebViewFragment: BaseFragment(), WebAppInterface {

	/**
	 * Scoped to the host activity, so the therapist, time and payment status written here outlive
	 * this fragment and are visible to the activity's other fragments.
	 */
	val viewModel by sharedViewModel<SchedulingViewModel>()
	val userRepository by inject<UserRepository>()
	val therapyScheduleRepository by inject<TherapyScheduleRepository>()

	private lateinit var binding: FragmentCmdScheduleMeetingWebviewBinding

	/**
	 * The no-argument Handler binds to the looper of the thread that creates the fragment; it
	 * drives the polling loop in timer.
	 */
	private val handler = Handler()
	private val disposables = CompositeDisposable()
	/**
	 * Written by extractSession on the WebView's JavaScript bridge thread and read on the main
	 * thread, hence volatile.
	 */
	@Volatile
	private var cartItems = listOf<JSCartItem>()
	/**
	 * Holds the last non-empty cart, so a later empty extraction does not wipe what
	 * showPaymentConfirmation falls back to.
	 */
	@Volatile
	private var lastCartItems = listOf<JSCartItem>()
	// Polls the web view URL and pulls the cart out of localStorage while on the checkout page
	private val timer = object : Runnable {
		override fun run() {
			Timber.d("timer: ${binding.webView.url}")
			CrashlyticsLogger.log("Timer ${binding.webView.url}")
			// Polls every 2 s on checkout and every 1 s elsewhere; the loop reschedules itself
			// until onDestroyView removes it.
			if ("https://store.example/checkout" == binding.webView.url) {
				// The script maps each cart entry to the keys dn, vd and vt, which are the
				// properties later read from JSCartItem.
				binding.webView.loadUrl("javascript:Android.extractSession(JSON.stringify(JSON.parse(window.localStorage['shop/carts/current-cart']).map(i=>({dn:i.doctor_name,vd:i.visit_date,vt:i.visit_time}))))");

				handler.postDelayed(this, 2000L)
			} else {
				handler.postDelayed(this, 1000L)
			}
		}
	}

	private fun setupToolbar() {
		setSupportActionBar(binding.toolbarLayout.toolbar)
		binding.toolbarLayout.toolbar.setNavigationOnClickListener {
			(activity as? ScheduleListener)?.goBackIgnoreFragments()
		}
		supportActionBar?.apply {
			title = arguments?.getString(EXTRA_TITLE)
			setHomeButtonEnabled(true)
			setDisplayHomeAsUpEnabled(true)
		}
	}

	@SuppressLint("SetJavaScriptEnabled")
	private fun setupWebView() {
		binding.webView.settings.javaScriptEnabled = true
		// DOM storage must be on, or the localStorage read in the polling script has no cart to
		// return.
		binding.webView.settings.domStorageEnabled = true
		// Exposes this fragment as window.Android, the object the injected script calls
		// extractSession on.
		binding.webView.addJavascriptInterface(this, "Android");
		binding.webView.loadUrl(arguments?.getString(EXTRA_URL))
		binding.webView.webChromeClient = WebChromeClient()
		binding.webView.webViewClient = object : WebViewClient() {
			// Returning true keeps the WebView from loading the intercepted page. On the store
			// root, history is cleared and the start URL reloaded, so back navigation stays within
			// the new session.
			override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
				Timber.d("shouldOverrideUrlLoading: $url")
				if ("https://store.example/thank-you" == url) {
					showPaymentConfirmation(true)
					return true
				} else if ("https://store.example/failure" == url) {
					showPaymentConfirmation(false)
					return true
				} else if ("https://store.example/" == url) {
					logEvent("clear_history_and_load_url")
					view.clearHistory()
					view.loadUrl(arguments?.getString(EXTRA_URL))
					return true
				}
				return false
			}
		}
	}

	private fun showPaymentConfirmation(isPaymentSuccess: Boolean) {
		// Falls back to the last non-empty cart when the latest extraction came back empty.
		if (cartItems.isEmpty()) {
			cartItems = lastCartItems
		}
		CrashlyticsLogger.log("showConfirmation $isPaymentSuccess")
		Timber.d("showConfirmation $isPaymentSuccess ${cartItems.size}")
		viewModel.paymentStatus.postValue(ApiResource.success(isPaymentSuccess))
		if (isPaymentSuccess) {
			logEvent("show_confirmation_success")
			// Each item starts its own lookup, and each success calls showConfirmation with that
			// item's session id. A cart with two items therefore confirms twice, and a failed
			// lookup or booking passes "" instead.
			cartItems.forEach { item ->
				CrashlyticsLogger.log("getUserByName $item")
				userRepository.getUserByName(item.dn)
					.flatMap(ConfirmedSessionMapper(item, this))
					.subscribeBy(
						onSuccess = {
							(activity as? ScheduleListener)?.showConfirmation(it.id)

						},
						onError = {
							(activity as? ScheduleListener)?.showConfirmation("")

						}
					)
					.addTo(disposables)
			}
			// With no items, no lookup runs, so the confirmation is shown directly with an empty
			// id.
			if (cartItems.isEmpty()) {
				(activity as? ScheduleListener)?.showConfirmation("")
			}
		} else {
			logEvent("show_confirmation_error")
			// Only the last cart item is used to describe the failed session.
			cartItems.lastOrNull()?.let {
				CrashlyticsLogger.log("getUserByName $it")
				userRepository.getUserByName(it.dn).subscribeBy(
					onSuccess = ErrorSessionCallback(it, this),
					onError = {
						viewModel.paymentStatus.value = ApiResource.error(Exception())
						(activity as? ScheduleListener)?.showConfirmation(null)
					}
				).addTo(disposables)
			} ?: run {
				CrashlyticsLogger.log("cart last null")
				logEvent(
					listOf("content" to "cart is empty"),
					"error_session_info"
				)
				viewModel.paymentStatus.value = ApiResource.error(Exception())
				(activity as? ScheduleListener)?.showConfirmation(null)
			}
		}
	}

	/**
	 * Mirrors ConfirmedSessionMapper in filling the view model. It then marks the payment as
	 * failed and shows the confirmation with a null id, without creating a session.
	 */
	class ErrorSessionCallback(private val item: JSCartItem, private val fragment: CMDScheduleMeetingWebViewFragment) :
		(User) -> Unit {
		override fun invoke(it: User) {
			fragment.viewModel.selectedTherapist = TherapistBasicData.fromUser(fragment.requireContext(), it)
			// The cart's date and time are joined as a UTC string. A visit at 14:30 gives
			// …T14:30Z, and the end string becomes …T15:30Z.
			val dateStartString = "${item.vd}T${item.vt}Z"
			CrashlyticsLogger.log("dateStartString $dateStartString")
			val dateEndString = "${fragment.formatEndDate(item)}T${item.vt.split(":").mapIndexed { i, it1 ->
				fragment.formatTimeComponent(i, it1) }.joinToString(":")}Z"
			CrashlyticsLogger.log("dateEndString $dateEndString")
			val startDate = AvailabilityTimeUtils.parseDateString(dateStartString)!!
			// The end Date is the parsed start plus one hour, computed independently of
			// dateEndString.
			val endDate = DateTimeUtils.toDate(DateTimeUtils.toInstant(startDate).plus(1, ChronoUnit.HOURS))
			fragment.viewModel.selectedTime =
				CalendarTimeModel(
					startDate,
					endDate,
					listOf(it.id),
					therapyType = SessionType.INDIVIDUAL_VIDEO.typeName
				)
			// The 60 matches the one-hour span set in selectedTime.
			fragment.viewModel.selectedTherapy = TherapyModel(
				SessionType.INDIVIDUAL_VIDEO,
				"",
				60
			)
			fragment.viewModel.paymentStatus.value = ApiResource.error(Exception())
			fragment.logEvent(
				listOf(
					"content" to dateStartString,
					"content" to dateEndString,
					"content" to SessionType.INDIVIDUAL_VIDEO.typeName,
					"content" to fragment.viewModel.selectedTherapist?.fullName
				),
				"error_session_info"
			)
			(fragment.activity as? ScheduleListener)?.showConfirmation(null)
		}

	}

	// Shifts the hour component by one to build the session end time
	fun formatTimeComponent(index: Int, component: String) = if (index == 0) {
		val hh = ((component.toInt() + 1) % 24).toString()
		if (hh.length == 1) "0$hh" else hh
	} else component

	// Date of the session end, moved to the next day when the session starts at 23:00
	private fun formatEndDate(item: JSCartItem) =
		if (item.vt.split(":")[0].toInt() == 23) LocalDate.parse(item.vd).plusDays(1).toString() else item.vd

	/**
	 * Used inside flatMap. All view-model writes and logging happen when the therapist lookup
	 * succeeds, before the returned booking Single runs.
	 */
	class ConfirmedSessionMapper(private val item: JSCartItem, private val fragment: CMDScheduleMeetingWebViewFragment) :
		Function<User, Single<Session>> {
		override fun apply(it: User): Single<Session> {
			fragment.viewModel.selectedTherapist = TherapistBasicData.fromUser(fragment.requireContext(), it)
			val dateStartString = "${item.vd}T${item.vt}Z"
			CrashlyticsLogger.log("dateStartString $dateStartString")
			val dateEndString = "${fragment.formatEndDate(item)}T${item.vt.split(":").mapIndexed { i, it1 ->
				fragment.formatTimeComponent(i, it1) }.joinToString(":")}Z"
			CrashlyticsLogger.log("dateEndString $dateEndString")
			val startDate = AvailabilityTimeUtils.parseDateString(dateStartString)!!
			val endDate = DateTimeUtils.toDate(DateTimeUtils.toInstant(startDate).plus(1, ChronoUnit.HOURS))
			fragment.viewModel.selectedTime =
				CalendarTimeModel(
					startDate,
					endDate,
					listOf(it.id),
					therapyType = SessionType.INDIVIDUAL_VIDEO.typeName
				)
			fragment.viewModel.selectedTherapy = TherapyModel(
				SessionType.INDIVIDUAL_VIDEO,
				"",
				60
			)
			fragment.viewModel.paymentStatus.value = ApiResource.success(true)
			fragment.logEvent(
				listOf(
					"content" to dateStartString,
					"content" to dateEndString,
					"content" to SessionType.INDIVIDUAL_VIDEO.typeName,
					"content" to fragment.viewModel.selectedTherapist?.fullName
				),
				"creating_confirmed_session"
			)

			// The start and end strings and the therapist's username are passed on. The emitted
			// Session's id becomes the confirmation id in showPaymentConfirmation.
			return fragment.therapyScheduleRepository
				.createConfirmedTherapistSession(
					dateStartString,
					dateEndString,
					it.username
				)
		}

	}

	override fun analyticsFriendlyName(): String {
		return "Selecting specialist screen"
	}

	override fun getTitle(): String {
		return ""
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		binding = FragmentCmdScheduleMeetingWebviewBinding.inflate(inflater, container, false)
		binding.lifecycleOwner = this
		binding.viewModel = viewModel
		setHasOptionsMenu(true)
		return binding.root
	}

	override fun onDestroyView() {
		// Polling must stop with the view, because every tick reads the web view through binding.
		handler.removeCallbacks(timer)
		super.onDestroyView()
	}

	// The bookings run on while a confirmation covers this screen, so they are disposed only with it.
	override fun onDestroy() {
		disposables.clear()
		super.onDestroy()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		setupToolbar()
		setupWebView()
		// The first poll runs one second after the page starts loading.
		handler.postDelayed(timer, 1000L)
	}

	override fun onBackPressed(): Boolean {
		// Back steps through the web view's own history first and leaves the screen only when none
		// is left.
		return if (binding.webView.canGoBack()) {
			binding.webView.goBack()
			true
		} else {
			super.onBackPressed()
		}
	}

	@JavascriptInterface
	override fun extractSession(cartData: String) {
		CrashlyticsLogger.log("extractSession $cartData ${cartItems.size}")
		// Each call replaces the whole current cart, so an empty array clears cartItems while
		// lastCartItems keeps its previous value.
		cartItems = Gson().fromJson<Array<JSCartItem>>(cartData, Array<JSCartItem>::class.java).toList()
		if (cartItems.isNotEmpty()) {
			lastCartItems = cartItems
		}
		Timber.d("extractSession ${cartItems.size}")
	}

	companion object {
		const val TAG = "CMDScheduleMeetingFragment"

		const val EXTRA_TITLE = "CMDScheduleMeetingFragment.EXTRA_TITLE"
		const val EXTRA_URL = "CMDScheduleMeetingFragment.EXTRA_URL"

		/**
		 * The specialization's name becomes the toolbar title, and its shop URL becomes the page
		 * loaded at start and after a return to the store root.
		 */
		fun instance(specialization: Specialization) = CMDScheduleMeetingWebViewFragment().apply {
			arguments = Bundle().apply {
				putString(EXTRA_TITLE, specialization.name)
				putString(EXTRA_URL, specialization.shopUrl)
			}
		}
	}
}
