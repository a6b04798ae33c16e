/*
 * Drives the public message board and one-to-one or group dialogs on top of Parse, publishing
 * results through observable events for the screen. A dialog is resolved from dialogId by
 * loadDialog, which stores it, starts a live query for new dialog messages and decides whether
 * writing is allowed; the later dialog calls return without effect while dialog is null. Public
 * messages are paged from lastMessageDate, and live updates start only after a successful
 * total-count request. Live query events and refetches add to newMessages or newDialogMessages and
 * bump totalCount, which the count requests compare against to report whether the server has
 * messages the screen lacks.
 */
package pl.evnovel.alkyrecovery.viewmodel

import android.content.Context
import android.graphics.Bitmap
import android.widget.Toast

import androidx.lifecycle.MutableLiveData

import com.parse.ParseUser
import com.parse.livequery.SubscriptionHandling
import com.vansuita.pickimage.bean.PickResult

import io.reactivex.rxkotlin.subscribeBy

import java.util.Date

import org.threeten.bp.LocalDateTime

import pl.evnovel.alkyrecovery.BuildConfig
import pl.evnovel.alkyrecovery.ClientType
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.api.model.Dialog
import pl.evnovel.alkyrecovery.api.model.DialogMessage
import pl.evnovel.alkyrecovery.api.model.Messages
import pl.evnovel.alkyrecovery.api.model.User
import pl.evnovel.alkyrecovery.api.model.scheduling.SessionStatus
import pl.evnovel.alkyrecovery.api.model.scheduling.SessionType
import pl.evnovel.alkyrecovery.base.AbstractViewModel
import pl.evnovel.alkyrecovery.extensions.generateParseFile
import pl.evnovel.alkyrecovery.repository.MessagingRepository
import pl.evnovel.alkyrecovery.repository.TherapyScheduleRepository
import pl.evnovel.alkyrecovery.utils.AvailabilityTimeUtils
import pl.evnovel.alkyrecovery.utils.CrashlyticsLogger
import pl.evnovel.alkyrecovery.utils.api.ApiResource
import pl.evnovel.alkyrecovery.utils.databinding.SingleLiveEvent
import pl.evnovel.alkyrecovery.utils.items.UserItem
import pl.evnovel.alkyrecovery.utils.items.therapistslist.TherapistBasicData

import timber.log.Timber

class MessagingViewModel(private val context: Context, private val messagingRepository: MessagingRepository, private val therapyScheduleRepository: TherapyScheduleRepository) : AbstractViewModel() {
    val messagesResult: SingleLiveEvent<ApiResource<List<Messages>>> = SingleLiveEvent()
    val dialogMessagesResult: SingleLiveEvent<ApiResource<List<DialogMessage>>> = SingleLiveEvent()
    val saveDialogMessageResult: SingleLiveEvent<ApiResource<Boolean>> = SingleLiveEvent()
    val saveMessageResult: SingleLiveEvent<ApiResource<Boolean>> = SingleLiveEvent()
    val totalCountResult: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val newDialogMessageLoaded = SingleLiveEvent<List<DialogMessage>>()
    val newMessageLoaded = SingleLiveEvent<List<Messages>>()
    val messageUpdated = SingleLiveEvent<Messages>()
    val dialogLoaded = SingleLiveEvent<Unit>()
    val likeGivers = SingleLiveEvent<List<UserItem>>()
    val dialogTitle = MutableLiveData<String>()
    val showNeedToScheduleInfo = SingleLiveEvent<Unit>()
    val isDialogSettingIconShow = MutableLiveData<Boolean>()
    val isPhotoAddingEnable = MutableLiveData<Boolean>(false)
    val photoToSend = MutableLiveData<Bitmap?>(null)

    /**
     * Grows for the life of the view model, and the same list object is posted each time; nothing
     * here clears it.
     */
    var newDialogMessages: MutableList<DialogMessage> = mutableListOf()
    var newMessages: MutableList<Messages> = mutableListOf()
    /**
     * Cursor passed to both paged queries; nothing in this class advances it, so callers must move
     * it to page further.
     */
    var lastMessageDate = Date()
    /**
     * Shared by the public and dialog flows: live query inserts raise it by one, and the count
     * requests overwrite it with the server value.
     */
    var totalCount = 0
    /**
     * Stays false until checkIfMessagingIsEnabled sets it, so a dialog message sent before that
     * check finishes only shows showNeedToScheduleInfo.
     */
    private var writeMessageEnabled = false
    /**
     * Set by loadDialog on success; every other dialog method reads it and does nothing when it is
     * null.
     */
    var dialog: Dialog? = null
    /**
     * An explicitly set id wins; otherwise the loaded dialog's id is used, and when both are null
     * loadDialog does nothing.
     */
    var dialogId: String? = null
        get() = field ?: dialog?.objectId


    /**
     * Sends a dialog message with the currently selected photo, if any, attached as a Parse file;
     * without a loaded dialog it logs and shows a toast instead of sending.
     */
    fun saveDialogMessage(message: String) {
        val curDialog = dialog
        if(curDialog == null){
            CrashlyticsLogger.log(Exception("Save dialog message error - no dialog"), "Save dialog message error - no dialog")
            Toast.makeText(context, R.string.error_sending_message_no_dialog, Toast.LENGTH_SHORT).show()
            return
        }
        if (!writeMessageEnabled) {
            showNeedToScheduleInfo.call()
        } else {
            launch {
                val user = ParseUser.getCurrentUser()
                val dialogMessage = DialogMessage.generate(message, user, curDialog)
                // photoToSend is read when the send starts, so an image chosen afterwards is not
                // attached.
                messagingRepository.saveDialogMessage(dialogMessage, photoToSend.value?.generateParseFile("dialogPhoto.png")).subscribeBy(
                    onError = {
                        if(it is RuntimeException && it.message.toString().contains("Attempted to change an objectId")){
                            //pass, message saved successfully;
                            saveDialogMessageResult.postValue(ApiResource.success(true))
                            // The image is cleared only after success; on a real error it stays
                            // selected so the same send can be repeated.
                            removeSelectedImage()
                        }else{
                            CrashlyticsLogger.log(it, "Dialog message: error saving message $message ${dialogMessage.author?.objectId} ${dialogMessage.dialog?.objectId}")
                            saveDialogMessageResult.postValue(ApiResource.error(it))
                        }
                    },
                    onComplete = {
                        saveDialogMessageResult.postValue(ApiResource.success(true))
                        removeSelectedImage()
                    }
                )
            }
        }
    }

    /**
     * Loads the dialog, fetches its authors inside map so they are available before onSuccess,
     * then wires up everything that depends on the dialog.
     */
    fun loadDialog() {
        dialogId?.let { id ->
            launch {
                messagingRepository.getDialog(id)
                    .map { dialog ->
                        dialog.fetchAuthors()
                        // onSuccess assigns the dialog property first because the icon check and
                        // checkIfMessagingIsEnabled below read it, not the lambda parameter.
                        dialog
                    }
                    .subscribeBy(onError = {
                        CrashlyticsLogger.log(it, "error loading dialog $dialogId")
                    }, onSuccess = {
                        dialog = it
                        dialogLoaded.call()
                        dialogTitle.postValue(it.displayName)
                        startListeningForDialogMessages(it)
                        // Settings are shown only for non-public dialogs of types other than 0 and 2
                        val showIcon = dialog?.acl?.publicReadAccess == false && dialog?.type != 0 && dialog?.type != 2
                        isDialogSettingIconShow.postValue(showIcon)
                        checkIfMessagingIsEnabled()
                    })
            }
        }
    }

    /**
     * Routes each CREATE event to handleDialogMessageCreate; the other handlers only log.
     */
    private fun startListeningForDialogMessages(dialog: Dialog) {
        Timber.d("Parse startListeningForDialogMessages init ${dialog.objectId}")
        messagingRepository.dialogMessagesLiveQuery(dialog)
            .handleEvent(SubscriptionHandling.Event.CREATE) { _, dialogMessage ->
                // A message whose author can't be read is fetched again
                try {
                    // If the author is null or building a User from it throws, the catch sends the
                    // message down the refetch path instead.
                    dialogMessage.author!!.let { author ->
                        User(author)
                        handleDialogMessageCreate(dialogMessage, false)

                    }
                }catch (e: Exception){
                    handleDialogMessageCreate(dialogMessage, true)
                }
            }.handleError { _, exception ->
                Timber.e(exception, "Parse startListeningForDialogMessages handleError")
            }.handleSubscribe {
                Timber.d("Parse startListeningForDialogMessages handleSubscribe")
            }.handleEvents { _, event, dialogMessage ->
                Timber.d("Parse startListeningForDialogMessages handleEvents ${event.name} ${dialogMessage.objectId}")
            }
    }

    /**
     * Public-board counterpart of the dialog listener: CREATE and UPDATE use the same author
     * check, and all other event kinds are ignored.
     */
    fun startListeningForMessages() {
        Timber.d("Parse startListeningForMessages init")
        messagingRepository.messagesLiveQuery()
            .handleError { _, exception ->
                Timber.e(exception, "Parse startListeningForMessages handleError")
            }.handleSubscribe {
                Timber.d("Parse startListeningForMessages handleSubscribe")
            }.handleEvents { _, event, message ->
                Timber.d("Parse startListeningForMessages handleEvents ${event.name} ${message.objectId}")
                when (event) {
                    SubscriptionHandling.Event.CREATE -> {
                            // Any exception from the null author or the User constructor switches
                            // to refetching the message by id.
                            try {
                                message.author!!.let { author ->
                                    User(author)
                                    handleMessageCreate(message, false, event)
                                }
                            }catch (e: Exception){
                                handleMessageCreate(message, true, event)
                            }
                    }
                    SubscriptionHandling.Event.UPDATE -> {
                        try {
                            message.author!!.let { author ->
                                User(author)
                                handleMessageUpdate(message, false, event)
                            }
                        }catch (e: Exception){
                            handleMessageUpdate(message, true, event)
                        }
                    }
                    else -> {}
                }
            }
    }

    /**
     * Decides whether the current user may write in the loaded dialog; with no dialog and no force
     * flag nothing changes. Dialogs without exactly two authors, and two-author dialogs with no
     * therapist, are always writable, while a two-author therapist dialog is writable only during
     * a live chat session. Every branch that sets isPhotoAddingEnable posts false, and the forced
     * branch leaves it untouched.
     */
    fun checkIfMessagingIsEnabled(forceEnabled: Boolean = false) {
        when {
            forceEnabled -> writeMessageEnabled = true
            dialog != null -> {
                dialog?.let {
                    if (it.authors.size != 2) {
                        writeMessageEnabled = true
                        isPhotoAddingEnable.postValue(false)
                    } else if (it.authors.any { author -> author.isTherapist }) {
                        // The answer arrives asynchronously, so writeMessageEnabled keeps its
                        // earlier value until the session query returns.
                        launch {
                            val now = LocalDateTime.now()
                            // CMD builds also accept sessions of the individual any type; other
                            // builds accept only individual chat sessions.
                            val sessionTypes = if(BuildConfig.CLIENT_TYPE == ClientType.CMD){listOf(SessionType.INDIVIDUAL_CHAT.typeName, SessionType.INDIVIDUAL_ANY.typeName)
                            }else{
                                listOf(SessionType.INDIVIDUAL_CHAT.typeName)
                            }
                            // Accepted sessions for the current user are requested for the window
                            // from now to sixty minutes ahead.
                            therapyScheduleRepository.getSessions(
                                userId = ParseUser.getCurrentUser().objectId,
                                statuses = SessionStatus.ACCEPTED.statusName,
                                startDate = AvailabilityTimeUtils.parseDate(now),
                                endDate = AvailabilityTimeUtils.parseDate(now.plusMinutes(60)),
                                sessionTypes = sessionTypes
                            )
                                .map { it.filter { session -> session.dateStart.isBefore(now) && now.isBefore(session.dateEnd) } }
                                .map { sessions -> (it.parseAuthorsWithoutCurrentUser?.any { author -> sessions.any { session -> session.therapistId == author.objectId } } == true) }
                                .subscribeBy(
                                    onError = {
                                        writeMessageEnabled = false
                                        isPhotoAddingEnable.postValue(false)
                                    },
                                    onSuccess = {
                                        writeMessageEnabled = it
                                        isPhotoAddingEnable.postValue(false)
                                    }
                                )
                        }
                    } else {
                        writeMessageEnabled = true
                        isPhotoAddingEnable.postValue(false)
                    }
                }
            }
        }
    }

    /**
     * Appends a live-created public message and posts the whole list; when the live object was
     * unreadable it refetches by id, and a failed refetch is only logged, so the count is not
     * raised.
     */
    private fun handleMessageCreate(message: Messages, error: Boolean, event: SubscriptionHandling.Event) {
        if (!error) {
            totalCount++
            newMessages.add(message)
            newMessageLoaded.postValue(newMessages)
        } else {
            launch {
                // The message is fetched again. The list gets the refetched object, not the live
                // query one.
                messagingRepository.getMessage(message.objectId)
                    .subscribeBy(
                        onError = { CrashlyticsLogger.log(it, "error while fetching public message on live query $event ${message.objectId}") },
                        onSuccess = {
                            totalCount++
                            newMessages.add(it)
                            newMessageLoaded.postValue(newMessages)
                        }
                    )
            }
        }
    }

    /**
     * Posts the updated message, refetching it by id first when the live object's author could not
     * be read.
     */
    private fun handleMessageUpdate(message: Messages, error: Boolean, event: SubscriptionHandling.Event) {
        if (!error) {
            messageUpdated.postValue(message)
        } else {
            launch {
                // As in create, the refetched object is posted, not the live query one.
                messagingRepository.getMessage(message.objectId)
                    .subscribeBy(
                        onError = { CrashlyticsLogger.log(it, "error while fetching public message on live query $event ${message.objectId}") },
                        onSuccess = {
                            messageUpdated.postValue(it)
                        }
                    )
            }
        }
    }

    /**
     * Same as handleMessageCreate but for dialog messages, adding to newDialogMessages and raising
     * the shared totalCount.
     */
    private fun handleDialogMessageCreate(dialogMessage: DialogMessage, error: Boolean)
    {
        if (!error) {
            totalCount++
            newDialogMessages.add(dialogMessage)
            newDialogMessageLoaded.postValue(newDialogMessages)
        } else {
            launch {
                messagingRepository.getDialogMessage(dialogMessage.objectId)
                    .subscribeBy(
                        onError = { CrashlyticsLogger.log(it, "startListeningForDialogMessages") },
                        onSuccess = {
                            totalCount++
                            newDialogMessages.add(it)
                            newDialogMessageLoaded.postValue(newDialogMessages)
                        }
                    )
            }
        }

    }

    /**
     * Posts loading, then one page of the loaded dialog's messages starting from lastMessageDate.
     */
    fun getDialogMessages() {
        dialog?.let { curDialog ->
            launch {
                dialogMessagesResult.postValue(ApiResource.loading())
                messagingRepository.getDialogMessages(curDialog, lastMessageDate).subscribeBy(
                    onError = {
                        dialogMessagesResult.postValue(ApiResource.error(it))
                        CrashlyticsLogger.log(it, "error getting dialog messages ${curDialog.objectId}")
                    },
                    onSuccess = { dialogMessagesResult.postValue(ApiResource.success(it)) }
                )
            }
        }
    }

    /**
     * Posts true only when the server count differs from totalCount, which it then adopts; errors
     * are logged and post nothing.
     */
    fun getDialogMessagesTotalCount() {
        dialog?.let { curDialog ->
            launch { messagingRepository.getDialogMessagesTotalCount(curDialog).subscribeBy(
                onError = {
                    CrashlyticsLogger.log(it, "Dialog messages: error on loading total count ${curDialog.objectId}")
                },
                onSuccess = {
                    if (it != totalCount) {
                        totalCount = it
                        totalCountResult.postValue(true)
                    } else {
                        totalCountResult.postValue(false)
                    }
                }
            ) }
        }
    }

    /**
     * Posts loading, then one page of public messages from lastMessageDate, dropping any message
     * with three or more violation reporters: a message with 2 reporters is shown, one with 3 is
     * hidden.
     */
    fun getMessages() {
        launch {
            messagesResult.postValue(ApiResource.loading())
            messagingRepository.getMessages(lastMessageDate).map { it.filter { message -> message.getViolationReportersArray().size < 3 } }.subscribeBy(
                onError = {
                    messagesResult.postValue(ApiResource.error(it))
                    CrashlyticsLogger.log(it, "error getting messages")
                },
                onSuccess = { messagesResult.postValue(ApiResource.success(it)) }
            )
        }
    }

    /**
     * Unlike the dialog version, an error here posts false; only a successful count starts the
     * public live query, and each successful call starts it again.
     */
    fun getMessagesTotalCount() {

        launch { messagingRepository.getMessagesTotalCount().subscribeBy(
            onError = {
                CrashlyticsLogger.log(it, "Public messages: error on loading total count")
                totalCountResult.postValue(false)
            },
            onSuccess = {
                if (it != totalCount) {
                    totalCount = it
                    totalCountResult.postValue(true)
                } else {
                    totalCountResult.postValue(false)
                }
                startListeningForMessages()
            }
        ) }
    }

    /**
     * Uses the first dialog author who is not the current user; returns null with no dialog or no
     * such author.
     */
    fun getTherapistBasicDataFromDialog(): TherapistBasicData? {
        val user = dialog?.authorsWithoutCurrentUser?.firstOrNull()

        return user?.let {
            TherapistBasicData.fromUser(context, it) }
    }

    /**
     * Likes via a repository call with the message id only; errors are logged and the local
     * message is not changed.
     */
    fun likeMessage(messageId: String) {
        launch {
            messagingRepository.likeMessage(mapOf("messageId" to messageId)).subscribeBy(
                onError = { CrashlyticsLogger.log(it, "error on like message $messageId") },
                onComplete = { Timber.d("like completed!") }
            )
        }
    }

    /**
     * Records the report on the local message before the server call and keeps it even if the call
     * fails, so a second attempt shows the already-reported toast.
     */
    fun reportMessage(message: Messages) {
        if (!message.isViolationReported()) {
            val user = ParseUser.getCurrentUser()
            message.reportViolation(user)
            launch {
                messagingRepository.reportMessage(mapOf("messageId" to message.objectId)).subscribeBy(
                    onError = { CrashlyticsLogger.log(it, "error on report violation message ${message.objectId}") },
                    onComplete = { Toast.makeText(context, R.string.violation_accepted, Toast.LENGTH_SHORT).show() }
                )
            }
        } else {
            Toast.makeText(context, R.string.already_reported_violation, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Unlike dialog messages, public messages are sent without checking writeMessageEnabled and
     * without a photo.
     */
    fun saveMessage(message: String) {
        val user = ParseUser.getCurrentUser()
        val newMessage = Messages.generate(message, user)
        launch {
            messagingRepository.saveMessage(newMessage)
                .subscribeBy(
                    onError = {
                        if(it is RuntimeException && it.message.toString().contains("Attempted to change an objectId")){
                            //pass, message saved successfully;
                            saveMessageResult.postValue(ApiResource.success(false))
                        }else{
                            CrashlyticsLogger.log(it, "Public message: error saving message $message ${user.objectId}")
                            saveMessageResult.postValue(ApiResource.error(it))
                        }
                    },
                    onComplete = {
                        saveMessageResult.postValue(ApiResource.success(true))
                    })
        }
    }

    /**
     * Copies the message's like array into a list, loads those users and wraps each in a UserItem.
     */
    fun getLikeGivers(message: Messages) {
        launch {
            messagingRepository.likeGivers(listOf(*message.getLikesArray())).map { userList -> userList.map { UserItem(it) } }.subscribeBy(
                onError = { CrashlyticsLogger.log(it, "error on getting like givers ${message.objectId}") },
                onSuccess = { likeGivers.postValue(it) }
            )
        }
    }

    /**
     * A successful pick stores the bitmap for the next saveDialogMessage; a failed one shows a
     * toast and logs the error.
     */
    fun onImageChosen(pickResult: PickResult) {
        if(pickResult.error == null) {
            photoToSend.postValue(pickResult.bitmap)
        }else{
            Toast.makeText(context, R.string.error_occured, Toast.LENGTH_SHORT).show()
            CrashlyticsLogger.log(pickResult.error, "Error while pick image to send in dialog")
        }
    }

    /**
     * Posts null, so the next dialog message is sent without a photo.
     */
    fun removeSelectedImage() {
        photoToSend.postValue(null)
    }

}
