/*
 * Hosts a paged knowledge base whose layout is bound directly to KnowledgeBaseViewModel. The
 * toolbar share action logs an event and hands the current page's text to a system share intent.
 * The launch intent's share flag is copied into the view model's lastPageShareEnabled. Each
 * openShareActivity emission replaces this screen with ShareAppActivity.
 */
package pl.evnovel.alkyrecovery

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import org.koin.androidx.viewmodel.ext.android.viewModel
import pl.evnovel.alkyrecovery.base.BaseActivity
import pl.evnovel.alkyrecovery.databinding.ActivityKnowledgeBaseBinding
import pl.evnovel.alkyrecovery.utils.CrashlyticsLogger
import pl.evnovel.alkyrecovery.utils.SystemIntents
import pl.evnovel.alkyrecovery.viewmodel.KnowledgeBaseViewModel

class KnowledgeBaseActivity : BaseActivity() {

    val viewModel: KnowledgeBaseViewModel by viewModel()

    fun shareKnowledgeText(text: String) {
        // Passes a "share" event to logEvent, prefixed with "Knowledge base: ", before the chooser
        // opens.
        logEvent(listOf("content" to "Knowledge base: $text"), "share")
        startActivity(SystemIntents.shareText(this, text))
    }

    /**
     * Reads false when the extra is absent; for example, intent(context) with no second argument
     * also stores false.
     */
    fun hasShareExtra(): Boolean = intent.getBooleanExtra(EXTRA_SHARE, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        CrashlyticsLogger.log("Knowledge base create")

        val binding = DataBindingUtil.setContentView<ActivityKnowledgeBaseBinding>(
            this,
            R.layout.activity_knowledge_base
        )

        // Without a lifecycle owner, LiveData-backed expressions in the layout would not refresh
        // when the view model changes.
        binding.lifecycleOwner = this
        binding.viewModel = this.viewModel

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }

        // Finishing after the launch keeps this screen off the back stack, so back from sharing
        // skips the knowledge base.
        viewModel.openShareActivity.observe(this,  {
            startActivity(ShareAppActivity.intent(this))
            finish()
        })
        // Set on every creation from the launch intent, so the flag follows the extra rather than
        // any earlier value.
        viewModel.lastPageShareEnabled.value = hasShareExtra()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.menu_knowledge_base, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_share -> {
                // The current page is used as an index into texts. page must hold a value within
                // the bounds of texts, otherwise the !! or the list lookup throws.
                shareKnowledgeText(viewModel.texts[viewModel.page.value!!])
                true
            }
            // The Up arrow simply finishes this activity and returns to whatever screen launched
            // it.
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {
        private const val EXTRA_SHARE = "KnowledgeBaseActivity.EXTRA_SHARE"

        /**
         * JvmStatic lets Java callers use KnowledgeBaseActivity.intent(...) without going through
         * Companion.
         */
        @JvmStatic
        fun intent(context: Context, addShare: Boolean = false) =
                Intent(context, KnowledgeBaseActivity::class.java)
                        .putExtra(EXTRA_SHARE, addShare)
    }
}
