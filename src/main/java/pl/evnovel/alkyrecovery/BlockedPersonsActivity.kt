package pl.evnovel.alkyrecovery

import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.MaterialDialog
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import org.koin.android.ext.android.inject

import pl.evnovel.alkyrecovery.api.model.IgnoredMessages
import pl.evnovel.alkyrecovery.base.BaseActivity
import pl.evnovel.alkyrecovery.repository.UserRepository
import pl.evnovel.alkyrecovery.utils.CrashlyticsLogger
import pl.evnovel.alkyrecovery.utils.items.UserItem

import rx.bolts2.RxTask

import java.util.concurrent.Callable

/**
 * The users whose messages the current user blocked (IgnoredMessages where ignoredBy is the
 * current user). Tapping a person offers to unblock them; their messages show again in the chats.
 */
class BlockedPersonsActivity : BaseActivity() {

    private val userRepository: UserRepository by inject()

    private val disposables = CompositeDisposable()

    private val itemAdapter = ItemAdapter<UserItem>()
    private val fastAdapter = FastAdapter.with(itemAdapter)

    /**
     * The block record of each listed user, by the blocked user's objectId.
     */
    private val records = mutableMapOf<String, IgnoredMessages>()

    private lateinit var emptyLabel: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val padding = resources.getDimensionPixelSize(R.dimen.default_padding)
        val toolbar = Toolbar(this)
        val recyclerView = RecyclerView(this).apply {
            layoutManager = LinearLayoutManager(this@BlockedPersonsActivity)
            addItemDecoration(DividerItemDecoration(this@BlockedPersonsActivity, DividerItemDecoration.VERTICAL))
            adapter = fastAdapter
        }
        emptyLabel = TextView(this).apply {
            text = "Nie blokujesz nikogo."
            gravity = Gravity.CENTER
            setPadding(padding, padding, padding, padding)
            visibility = View.GONE
        }
        val content = FrameLayout(this).apply {
            addView(recyclerView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            addView(emptyLabel, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(toolbar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            addView(content, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        })
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setTitle(R.string.blocked_persons)
            setDisplayHomeAsUpEnabled(true)
        }

        fastAdapter.onClickListener = { _, _, item, _ ->
            confirmUnblock(item)
            true
        }

        loadBlockedPersons()
    }

    private fun loadBlockedPersons() {
        showLoadingDialog()
        RxTask.single(Callable { IgnoredMessages.getIgnoredByMe().include("ignored").findInBackground() })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    CrashlyticsLogger.log(it, "Error while loading blocked persons")
                    hideLoadingDialog()
                    Toast.makeText(this, R.string.loading_data_error, Toast.LENGTH_SHORT).show()
                },
                onSuccess = { list ->
                    hideLoadingDialog()
                    records.clear()
                    // A record whose user no longer exists has nothing to show.
                    val items = list.mapNotNull { record ->
                        record.ignored?.let { user ->
                            records[user.objectId] = record
                            UserItem(user)
                        }
                    }
                    itemAdapter.set(items)
                    updateEmptyLabel()
                }
            ).addTo(disposables)
    }

    private fun confirmUnblock(item: UserItem) {
        val userId = item.user.parseUser?.objectId ?: return
        val record = records[userId] ?: return
        MaterialDialog.Builder(this)
            .content("Odblokować użytkownika ${item.user.username}? Jego wiadomości znów będą dla Ciebie widoczne.")
            .positiveText("Odblokuj")
            .negativeText(R.string.close)
            .negativeColor(ContextCompat.getColor(this, R.color.black_80_opacity))
            .onPositive { _, _ -> unblock(userId, record) }
            .build()
            .show()
    }

    private fun unblock(userId: String, record: IgnoredMessages) {
        showLoadingDialog()
        userRepository.unblockUser(record)
            .subscribeBy(
                onError = {
                    CrashlyticsLogger.log(it, "Error while unblocking user in blocked persons")
                    hideLoadingDialog()
                    Toast.makeText(this, R.string.unknownError, Toast.LENGTH_SHORT).show()
                },
                onComplete = {
                    hideLoadingDialog()
                    records.remove(userId)
                    val position = itemAdapter.adapterItems.indexOfFirst { it.user.parseUser?.objectId == userId }
                    if (position != -1) itemAdapter.remove(position)
                    updateEmptyLabel()
                }
            ).addTo(disposables)
    }

    private fun updateEmptyLabel() {
        emptyLabel.visibility = if (itemAdapter.adapterItemCount == 0) View.VISIBLE else View.GONE
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }
}
