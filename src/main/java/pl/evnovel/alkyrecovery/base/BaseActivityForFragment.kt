package pl.evnovel.alkyrecovery.base

import android.annotation.SuppressLint
import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.databinding.ActivityForFragmentBinding
import pl.evnovel.alkyrecovery.utils.transaction

/**
 * Activity intended to hold single fragment
 */
@SuppressLint("Registered")
abstract class BaseActivityForFragment : BaseActivity() {

    /**
     * The fragment to show.
     *
     * `override fun getFragment(): TestFragment = TestFragment.instance(param)`
     */
    abstract fun getFragment(): Fragment

    lateinit var binding: ActivityForFragmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set first so R.id.container exists for the transaction.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_for_fragment)
        // Runs only on first creation; a recreated activity keeps the restored fragment. Replace,
        // not add, swaps out any fragment already in the container instead of stacking a second one.
        if (savedInstanceState == null) {
            supportFragmentManager.transaction {
                replace(R.id.container, getFragment())
            }
        }
    }
}
