/*
 * Lists the dialog's authors other than the current user as selectable rows so one of them can be
 * chosen as the new group admin. A tapped row is recorded in the shared DialogSettingsViewModel
 * through onNewAdminSelected. updateUsers rebuilds the rows and restores the checked state by
 * comparing each user's parse object id with newAdminSelected. Save calls changeAdmin, and when
 * adminChanged emits, a success toast is shown and the fragment is popped off the back stack.
 */
package pl.evnovel.alkyrecovery.fragment.messages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.ISelectionListener
import com.mikepenz.fastadapter.adapters.ModelAdapter
import com.mikepenz.fastadapter.diff.FastAdapterDiffUtil
import com.mikepenz.fastadapter.select.getSelectExtension
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.api.model.User
import pl.evnovel.alkyrecovery.databinding.FragmentChangeGroupAdminBinding
import pl.evnovel.alkyrecovery.fragment.base.BaseFragment
import pl.evnovel.alkyrecovery.utils.items.groups.GroupSelectionUserItem
import pl.evnovel.alkyrecovery.viewmodel.DialogSettingsViewModel

class GroupAdminChangeFragment : BaseFragment() {

    lateinit var binding: FragmentChangeGroupAdminBinding
    val viewModel: DialogSettingsViewModel by sharedViewModel()

    companion object {
        fun instance(): GroupAdminChangeFragment {
            return GroupAdminChangeFragment()
        }
    }

    /**
     * Converts each User into a row item, although updateUsers builds its items itself so that it
     * can preset their selection.
     */
    private val userAdapter = ModelAdapter { user: User ->
        GroupSelectionUserItem(user)
    }
    private val fastAdapter = FastAdapter.with(userAdapter)

    /**
     * A null list clears the adapter. A row counts as selected when its parseUser objectId equals
     * the one stored as the new admin.
     */
    private fun updateUsers(list: List<User>?) {
        val selected = viewModel.newAdminSelected?.parseUser?.objectId
        val userList = list?.map {
            GroupSelectionUserItem(it).apply {
                isSelected = selected == it.parseUser?.objectId
            }
        } ?: emptyList<GroupSelectionUserItem>()

        // Diffs the new items against the current ones and dispatches only the changed positions
        // to the RecyclerView.
        FastAdapterDiffUtil.set(userAdapter, userList)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentChangeGroupAdminBinding.inflate(inflater, container, false)
        binding.apply {
            lifecycleOwner = this@GroupAdminChangeFragment
        }


        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = fastAdapter
        // Without an item animator, a row that is redrawn after a selection change doesn't play
        // the default change animation.
        binding.recyclerView.itemAnimator = null

        fastAdapter.getSelectExtension().run {
            isSelectable = true
            selectionListener = object : ISelectionListener<GroupSelectionUserItem> {
                // The view model records the tapped user, and the row at the item's position is
                // redrawn so that its checked state is refreshed.
                override fun onSelectionChanged(item: GroupSelectionUserItem?, selected: Boolean) {
                    item?.let {
                        viewModel.onNewAdminSelected(it.user)
                        fastAdapter.notifyAdapterItemChanged(userAdapter.adapterItems.indexOf(item))
                    }
                }
            }
        }
        // The authors are read once here and aren't observed, so changes made later to the dialog
        // won't update the list.
        updateUsers(viewModel.dialog?.authorsWithoutCurrentUser)

        binding.saveButton.setOnClickListener {
            viewModel.changeAdmin()
        }

        // Runs on each adminChanged emission: it confirms success with a toast and returns to the
        // previous screen.
        viewModel.adminChanged.observe(viewLifecycleOwner, Observer {
            Toast.makeText(context, R.string.admin_change_success, Toast.LENGTH_SHORT).show()
            fragmentManager?.popBackStack()
        })
    }


    /**
     * No title is shown for this screen.
     */
    override fun getTitle(): String = ""

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun analyticsFriendlyName() = "Group admin change dialog"
}
